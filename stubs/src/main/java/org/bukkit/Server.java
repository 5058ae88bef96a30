// Bukkit server stand-in: loads the plug-in and runs it from typed lines.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's Server interface, this is a class holding one world, the players and the
 * plug-in.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();
    private final List<Player> players = new ArrayList<>();
    public final PluginDescriptionFile description;
    private final JavaPlugin plugin;

    public Server(ClassLoader loader) throws Exception {
        // Each new Server replaces this field, whereas Bukkit.setServer refuses a second server.
        Bukkit.server = this;
        description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) server.run(in.nextLine());
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        Player player = getPlayer(words[0]);
        if (words[0].equals("join")) {
            players.add(new Player(words[1], at(words, 2), Arrays.asList(words).subList(5, words.length)));
        } else if (words[0].equals("block")) {
            world.blocks.add(at(words, 1).toString());
        } else if (words[0].equals("stop")) {
            plugin.onDisable();
        } else if (words[1].equals("hold")) {
            player.getInventory().mainHand = Material.valueOf(words[2]);
        } else if (words[1].equals("click")) {
            pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2])));
        } else if (words[1].startsWith("/") && description.getCommands().containsKey(words[1].substring(1))) {
            plugin.onCommand(player == null ? new CommandSender(words[0]) : player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else {
            player.sendMessage("Unknown command.");
        }
    }

    private Location at(String[] words, int i) {
        return new Location(world, Integer.parseInt(words[i]), Integer.parseInt(words[i + 1]), Integer.parseInt(words[i + 2]));
    }

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Only an exact, case-insensitive match is found; Bukkit's getPlayer(String) also matches a
     * name prefix.
     */
    public Player getPlayer(String name) {
        return players.stream().filter(player -> player.name.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public List<Player> getOnlinePlayers() { return players; }
}
