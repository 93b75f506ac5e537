// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public Location location = new Location(0, 64, 0);
	public final List<String> messages = new ArrayList<>();

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Hashes the bare name, unlike Bukkit's account-based player UUIDs.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		messages.add(message);
	}
}
