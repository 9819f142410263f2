/*
 * Handles the clearchat command for players by flooding blank lines to push old messages off
 * screen. With no argument this hits every online player; with one name, only that player.
 * Permissions gate both forms, and holders of the bypass permission are skipped. Other argument
 * counts print usage, and non-player senders are refused.
 */
package belvetra.easychatclear.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Only players may run it, since the sender is needed for permission checks and for naming
        // who cleared the chat.
        if(commandSender instanceof Player) {
            Player p = (Player) commandSender;

            if(args.length == 0) {
                if(p.hasPermission("easychatclear.clear")) {
                    for(Player allp : Bukkit.getOnlinePlayers()) {
                        // The sender is part of this loop, so they are cleared too unless they
                        // hold the bypass permission.
                        if(!allp.hasPermission("easychatclear.bypass")) {
                            // The bound is inclusive, so 201 blank lines are sent to scroll
                            // earlier messages out of view.
                            for(int i = 0; i <= 200; i++) {
                                allp.sendMessage(" ");
                            }
                            allp.sendMessage("§aYour chat got cleared by " + p.getName() + ".");
                        } else {
                            allp.sendMessage("§aYou bypassed a chat-clear from " + p.getName() + ".");
                        }
                    }
                } else {
                    p.sendMessage("§cYou don't have permission to clear the chat!");
                }
            } else if(args.length == 1) {
                if(p.hasPermission("easychatclear.clear.others")) {
                    // Null here means no online player matched the given name.
                    Player ap = Bukkit.getPlayer(args[0]);
                    if(ap != null) {
                        if(!ap.hasPermission("easychatclear.bypass")) {
                            for(int i = 0; i <= 200; i++) {
                                ap.sendMessage(" ");
                            }
                            ap.sendMessage("§cYour chat got cleared by " + p.getName() + ".");
                            p.sendMessage("§aYou successfully cleared the chat of " + ap.getName() + ".");
                        } else {
                            p.sendMessage("§cYou are not allowed to clear the chat of that player!");
                        }
                    } else {
                        p.sendMessage("§cThis player is currently not online!");
                    }
                } else {
                    p.sendMessage("§cYou don't have Permission to clear the chat of other people!");
                }

            } else {
                p.sendMessage("§cEasyChatClear §8>> §cWrong Syntax!");
                p.sendMessage("§a/clearchat §6- Clears the Server-Chat.");
                p.sendMessage("§a/clearchat §9<player> §6- Clears the chat of a specific player.");
            }
        } else {
            System.out.println("Please use this command ingame!");
        }
        // Returning true on every path, including wrong syntax, stops Bukkit from also printing
        // the command's registered usage text.
        return true;
    }
}
