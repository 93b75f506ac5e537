// Stand-in for Bukkit's Enchantment: sword enchantments only.
package org.bukkit.enchantments;

import org.bukkit.Material;

public enum Enchantment {
	DAMAGE_ALL(5), FIRE_ASPECT(2);

	private final int maxLevel;

	Enchantment(int maxLevel) { this.maxLevel = maxLevel; }

	/**
	 * Only type names ending in _SWORD fit here, whereas Bukkit's DAMAGE_ALL also accepts axes.
	 */
	public boolean fits(Material type, int level) { return level >= 1 && level <= maxLevel && type.name().endsWith("_SWORD"); }
}
