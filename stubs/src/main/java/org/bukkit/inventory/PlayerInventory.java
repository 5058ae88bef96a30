// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    /**
     * A public field, unlike Bukkit, whose PlayerInventory is an interface.
     */
    public Material mainHand = Material.AIR;

    public ItemStack getItemInMainHand() { return new ItemStack(mainHand); }
}
