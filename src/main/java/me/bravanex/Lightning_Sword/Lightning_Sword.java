/*
 * Runs a Bukkit plugin that logs when it is enabled or disabled, registers a PlayerListener for
 * events, and handles two player-only commands. The bolt command strikes lightning at one named
 * online player. The ls command sets the static sword flag on or off, or strikes lightning at
 * every other online player. Because the flag is static, its value is shared by all code in the
 * class loader and is read through RetSword.
 */
package me.bravanex.Lightning_Sword;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** 
 * This is the main class of the Lightning_Sword Plugin for Bukkit.
**/

public class Lightning_Sword extends JavaPlugin implements Listener {
    public final Logger logger = Logger.getLogger("Minecraft");
    public static Lightning_Sword plugin;
    public final PlayerListener pl = new PlayerListener();
    /**
     * Starts true when the class loads; the ls on and off arguments set it.
     */
    public static boolean sword = true;
    public static boolean RetSword()
    {
    	return sword;
    }
    
    public void onDisable(){
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info( pdfFile.getName() + " Has Been Disabled!" );
        }

    public void onEnable(){
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info( pdfFile.getName() + " Version " + pdfFile.getVersion()+ " Has Been Enabled!");
        PluginManager pm = this.getServer().getPluginManager();
        // Without this registration the listener receives no events.
        pm.registerEvents(pl, this);
        }
    
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
 
        // Console and other non-player senders are turned away here, before the cast below that
        // would otherwise throw ClassCastException.
        if (!(sender instanceof Player))
        {
        	sender.sendMessage(ChatColor.RED + "Players only!");
        	return true;
        }
        Player player = (Player) sender;
        
        if (commandLabel.equalsIgnoreCase("bolt"))
        {
        	// Holding any one of these three permissions grants access.
        	if (player.hasPermission(new Permissions().canDoBolt) || (player.hasPermission("ls.bolt") || player.hasPermission("ls.*")))
        	{
        		// Exactly one argument, a player name, is required; any other count gets an error
        		// message instead.
        		if(args.length == 1)
        		{
        			// getPlayer returns null when no online player matches the given name.
        			Player hit = player.getServer().getPlayer(args[0]);
        			if( hit != null)
        			{
        				Location loc = hit.getLocation();
        				World world = hit.getWorld();
                		world.strikeLightning(loc);
                		sender.sendMessage(ChatColor.YELLOW + hit.getDisplayName() + " was struck by lightning. How 'Shocking'");
        			}
        			else player.sendMessage(ChatColor.RED + "No such player online!");
        		}	
        		else if(args.length > 1)  sender.sendMessage(ChatColor.RED + "Too Many Arguments!");	
        	else sender.sendMessage(ChatColor.RED + "Too Few Arguments!");
        	}
        else sender.sendMessage(ChatColor.RED + "You don't have permission!");
        }
        
        // This label is checked separately from bolt, so if neither label matches, the method
        // still returns true without sending any message; a player lacking the toggle permission
        // also gets no reply.
        if (commandLabel.equalsIgnoreCase("ls"))
        {
        	if (player.hasPermission(new Permissions().canDoSwordToggle) || (player.hasPermission("ls.toggle") || player.hasPermission("ls.*")))
        	{
        		if(args.length == 1)
        		{	
        			// Matching is by substring and tested in this order, so "turnon" turns the
        			// sword on, and an argument containing both "on" and "off" also turns it on.
        			if(args[0].contains("on"))
        			{
        				sword = true;
        				player.sendMessage(ChatColor.YELLOW + "Lightning Sword turned on!");
        			}
        			else if(args[0].contains("off"))
        			{
        				sword = false;
        				player.sendMessage(ChatColor.YELLOW + "Lightning Sword turned off!");
        			}
        			else if(args[0].contains("zeus"))
        			{
        				// Zeus needs this permission on top of the toggle permission.
        				if (player.hasPermission("ls.toggle.zeus") || player.hasPermission("ls.*"))
        				{
        				   	for (Player players : Bukkit.getServer().getOnlinePlayers()) {
        				   		// Reference comparison picks out the sender, who gets a message
        				   		// but is not struck.
        				   		if (players == player)
        				   		{
        				    		player.sendMessage(ChatColor.YELLOW + "Judgement has been passed.");
        				   		}
        				   		else
        				   		{
        				   	 		Location current = players.getLocation();
        				   	 		World pw = players.getWorld();
        				    		pw.strikeLightning(current);
        				    		players.sendMessage(ChatColor.YELLOW + player.getDisplayName() + " likes to watch the world burn.");
        				   		}
        					}
        				}
        				else player.sendMessage(ChatColor.RED + "You dont have permission!");
        			}	
        		}
        		else
        		{
        			// Any argument count other than one shows this usage line.
        			player.sendMessage(ChatColor.RED + "/ls (on/off/zeus)");
        		}

        	}
        	
        }
        // Returning true tells Bukkit the command was handled, so it does not print the command's
        // registered usage text.
        return true;
        }
    
}
