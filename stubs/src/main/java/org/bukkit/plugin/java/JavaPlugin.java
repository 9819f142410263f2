// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private final Map<?, ?> declared = (Map<?, ?>) Bukkit.pluginYml.get("commands");
    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {}

    public void onDisable() {}

    public Command getCommand(String name) {
        // Gives a bare Command, without Bukkit's plugin.yml usage or permission settings.
        return declared != null && declared.containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }
}
