// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

public class Player extends CommandSender {
    private final Location location;
    private final List<String> nodes;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, Location location, List<String> nodes) {
        super(name);
        this.location = location;
        this.nodes = nodes;
    }

    /**
     * Checks the listed nodes only, without Bukkit's op and default rules.
     */
    public boolean hasPermission(String node) { return nodes.contains(node); }

    public boolean hasPermission(Permission permission) { return hasPermission(permission.getName()); }

    public Server getServer() { return Bukkit.getServer(); }

    public Location getLocation() { return location; }

    public World getWorld() { return location.world; }

    public String getDisplayName() { return name; }

    public PlayerInventory getInventory() { return inventory; }

    /**
     * Walks +x only and ignores transparent, unlike Bukkit's sight-line trace.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        Location at = location;
        for (int i = 1; i <= maxDistance; i++) {
            at = new Location(location.world, location.x + i, location.y, location.z);
            if (location.world.blocks.contains(at.toString())) break;
        }
        return new Block(at);
    }
}
