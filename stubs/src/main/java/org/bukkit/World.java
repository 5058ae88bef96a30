// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

public class World {
    public final Set<String> blocks = new HashSet<>();
    public final List<Location> strikes = new ArrayList<>();

    /**
     * Bukkit returns the spawned LightningStrike; this only records the location and prints it.
     */
    public void strikeLightning(Location location) {
        strikes.add(location);
        System.out.println("Lightning strikes " + location);
    }
}
