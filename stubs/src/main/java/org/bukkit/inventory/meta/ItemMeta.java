// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public void setDisplayName(String displayName) { this.displayName = displayName; }
	/**
	 * Keeps the given list; Bukkit stores a copy.
	 */
	public void setLore(List<String> lore) { this.lore = lore; }

	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch(CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public String toString() { return displayName + " " + lore; }
}
