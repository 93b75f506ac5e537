// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	STONE, POTION, DIAMOND_SWORD, LEATHER_CHESTPLATE
}
