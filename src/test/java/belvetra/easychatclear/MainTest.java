/*
 * Feeds /clearchat lines for given players through the stub server's main and compares all
 * captured chat output, covering full clears, single-player clears and refusals.
 */
package belvetra.easychatclear;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    /**
     * Redirects the JVM-wide standard streams so Player messages land in out; players lists
     * name:permission entries, and input has one sender-and-command per line.
     */
    private static String run(String players, String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(players.split(" "));
        return out.toString("UTF-8");
    }

    /**
     * Expected lines for one cleared player: 201 one-space messages, then line; for example,
     * cleared("bob", x) yields 201 "bob>  " lines followed by "bob> x".
     */
    private static String cleared(String name, String line) {
        return (name + ">  \n").repeat(201) + name + "> " + line + "\n";
    }

    @Test
    public void clearsAll() throws Exception {
        // carol holds the bypass permission, so she gets a notice instead of the cleared chat.
        String line = "§aYour chat got cleared by alice.";
        assertEquals(cleared("alice", line) + cleared("bob", line) + "carol> §aYou bypassed a chat-clear from alice.\n",
                run("alice:easychatclear.clear bob carol:easychatclear.bypass", "alice /clearchat"));
    }

    @Test
    public void clearsOthers() throws Exception {
        assertEquals(cleared("bob", "§cYour chat got cleared by alice.") + "alice> §aYou successfully cleared the chat of bob.\n"
                + "alice> §cYou are not allowed to clear the chat of that player!\nalice> §cThis player is currently not online!\n",
                run("alice:easychatclear.clear.others bob carol:easychatclear.bypass", "alice /clearchat bob\nalice /clearchat carol\nalice /clearchat dave"));
    }

    @Test
    public void refuses() throws Exception {
        // The last line shows the console sender being refused, printed without a name prefix.
        assertEquals("alice> §cYou don't have permission to clear the chat!\nbob> §cYou don't have Permission to clear the chat of other people!\n"
                + "bob> §cEasyChatClear §8>> §cWrong Syntax!\nbob> §a/clearchat §6- Clears the Server-Chat.\n"
                + "bob> §a/clearchat §9<player> §6- Clears the chat of a specific player.\nPlease use this command ingame!\n",
                run("alice bob:easychatclear.clear", "alice /clearchat\nbob /clearchat alice\nbob /clearchat a b\nconsole /clearchat"));
    }
}
