// Bukkit API stand-in.
package org.bukkit;

public class Location {
    public final World world;
    public final int x, y, z;

    public Location(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Bukkit's Location prints the world and every field; this prints just "x,y,z", the form
     * World.blocks stores.
     */
    public String toString() { return x + "," + y + "," + z; }
}
