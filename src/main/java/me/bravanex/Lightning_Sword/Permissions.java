/*
 * Holds three Bukkit Permission objects for the shock, bolt and toggle actions, built anew per
 * instance.
 */
package me.bravanex.Lightning_Sword;

import org.bukkit.permissions.Permission;

public class Permissions {

    public Permission canDoSwordShock = new Permission("Bukkit.canDoSwordShock");
    
    public Permission canDoBolt = new Permission("Bukkit.canDoBolt");

    public Permission canDoSwordToggle = new Permission("Bukkit.canDoSwordToggle");

}
