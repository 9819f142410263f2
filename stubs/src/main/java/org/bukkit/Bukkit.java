// Stand-in for the Bukkit API, and a server that runs the plug-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final List<Player> players = new ArrayList<>();

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static Player getPlayer(String name) {
        return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static final Map<String, Object> pluginYml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));

    /**
     * Bukkit has no such method: this enables the plug-in, builds players from name:permission
     * arguments, then runs each input line as sender, command and arguments.
     */
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        players.clear();
        for(String arg : args) {
            List<String> parts = Arrays.asList(arg.split(":"));
            players.add(new Player(parts.get(0), parts.subList(1, parts.size())));
        }
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()) {
            String[] words = in.nextLine().replace(" /", " ").split(" ");
            CommandSender sender = words[0].equals("console") ? new CommandSender() {} : getPlayer(words[0]);
            plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
        plugin.onDisable();
    }
}
