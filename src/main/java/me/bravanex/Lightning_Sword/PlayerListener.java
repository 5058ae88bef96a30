/*
 * Turns clicks made while holding a gold sword into lightning strikes. A click only acts when the
 * player holds one of three permissions and Lightning_Sword.RetSword() returns true. A right click
 * strikes where the player stands, and a left click in the air strikes the block they look at.
 */
package me.bravanex.Lightning_Sword;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerListener implements Listener {

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {


		Player player = event.getPlayer();

		// A new Permissions object is built for every event, and any one of the three permission
		// checks is enough to pass.
		if (player.hasPermission(new Permissions().canDoSwordShock) || player.hasPermission("ls.use") || player.hasPermission("ls.*")) {
         
            if (Lightning_Sword.RetSword()) {
                

                if (player.getInventory().getItemInMainHand().getType() == Material.GOLD_SWORD) {
                	

                    // Right clicks on air and on blocks both strike at the player's own location.
                    if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) { //for right click

                        Location playerLoc = player.getLocation();  // Store player's Location
                        World world = player.getWorld();            //grabs player's world

                        world.strikeLightning(playerLoc);
                    }

                    // Only a left click into air counts, so a left click on a block strikes
                    // nothing.
                    if (event.getAction() == Action.LEFT_CLICK_AIR) {       //for left click

                        // With a null set, only air counts as see-through, and the search reaches
                        // at most 50 blocks.
                        Block blowUp = player.getTargetBlock(null, 50); //store looked at block within 50 blocks

                        Location location = blowUp.getLocation(); //get location of block

                        World world = player.getWorld();
                        world.strikeLightning(location);   //striking block where youre looking
                    }
                }
            }
		}
	}
}
