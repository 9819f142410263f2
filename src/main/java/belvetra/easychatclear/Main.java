/*
 * Plugin entry point that, on enable, binds the clearchat command to the chat-clearing executor.
 */
package belvetra.easychatclear;

import belvetra.easychatclear.commands.MainCommand;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("clearchat").setExecutor(new MainCommand());
    }

    @Override
    public void onDisable() {
    }
}
