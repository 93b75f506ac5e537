/*
 * Loads the compiled plug-in once before all tests, then checks each ItemAPI builder by its item's
 * text: amount, type:durability, enchantments, display name, lore and, for leather armour, colour.
 * Fields a method leaves unset print as null. Invalid enchantments must raise
 * IllegalArgumentException, and dyeing stone must raise ClassCastException.
 */
package me.dragon0617.api;

import static org.bukkit.Material.DIAMOND_SWORD;
import static org.bukkit.Material.STONE;
import static org.bukkit.enchantments.Enchantment.DAMAGE_ALL;
import static org.bukkit.enchantments.Enchantment.FIRE_ASPECT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemAPITest {
    private static ItemAPI api;

    @BeforeClass
    public static void enable() throws Exception {
        Bukkit.load("target/classes");
        api = ItemAPI.getItemAPI();
    }

    @Test
    public void namedLoreAmountDataAndPotionItems() {
        assertEquals("1 STONE:0 {} A null", api.addNamedItem(STONE, "A").toString());
        assertEquals("1 STONE:0 {} A [b]", api.addLore(STONE, "A", "b").toString());
        assertEquals("1 STONE:0 {} A [b, c, d]", api.addMultipleLores(STONE, "A", "b", "c", "d").toString());
        assertEquals("16 STONE:0 {} null null", api.itemAmount(STONE, 16).toString());
        assertEquals("3 STONE:14 {} A null", api.addIDItem(STONE, 3, (byte) 14, "A").toString());
        assertEquals("2 POTION:16 {} null null", api.makeNormalPotion(2, (byte) 16).toString());
        // 16428 is past the byte range, so splash potions take a short while normal potions take a
        // byte.
        assertEquals("3 POTION:16428 {} null null", api.makeSplashPotion(3, (short) 16428).toString());
    }

    @Test
    public void enchanting() {
        assertEquals("1 DIAMOND_SWORD:0 {DAMAGE_ALL=5} A null", api.addEnchantment(DIAMOND_SWORD, DAMAGE_ALL, 5, "A").toString());
        assertEquals("1 DIAMOND_SWORD:0 {DAMAGE_ALL=3, FIRE_ASPECT=2} A null", api.multipleEnchants(DIAMOND_SWORD, DAMAGE_ALL, 3, FIRE_ASPECT, 2, "A").toString());
        // FIRE_ASPECT tops out at level 2 in the Enchantment table, so level 3 is refused.
        assertThrows(IllegalArgumentException.class, () -> api.addEnchantment(DIAMOND_SWORD, FIRE_ASPECT, 3, "A"));
        assertThrows(IllegalArgumentException.class, () -> api.addEnchantment(STONE, DAMAGE_ALL, 1, "A"));
        // DAMAGE_ALL 9 is past its top level of 5 yet passes, so customItem does not go through
        // the level check.
        assertEquals("1 DIAMOND_SWORD:0 {DAMAGE_ALL=9, FIRE_ASPECT=2} A [b, c, d]", api.customItem(DIAMOND_SWORD, DAMAGE_ALL, 9, FIRE_ASPECT, 2, "A", "b", "c", "d").toString());
    }

    @Test
    public void coloredArmor() {
        Color red = Color.fromRGB(255, 0, 0);
        assertEquals("1 LEATHER_CHESTPLATE:0 {} A null " + red, api.coloredArmor(Material.LEATHER_CHESTPLATE, red, "A").toString());
        assertThrows(ClassCastException.class, () -> api.coloredArmor(STONE, red, "A"));
    }
}
