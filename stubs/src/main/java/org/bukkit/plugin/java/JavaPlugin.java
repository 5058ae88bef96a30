// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    public Server getServer() { return Bukkit.getServer(); }

    /**
     * One shared description, not one per plugin as in Bukkit.
     */
    public PluginDescriptionFile getDescription() { return getServer().description; }

    public void onEnable() {}

    public void onDisable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
