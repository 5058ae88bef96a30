// Bukkit API stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    public final String name;
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name) { this.name = name; }

    /**
     * Bukkit delivers this to the sender; here it is only stored in messages and printed with the
     * name.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
