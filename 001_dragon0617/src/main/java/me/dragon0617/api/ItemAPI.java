/*
 * Builds Bukkit ItemStacks. Each method creates a new stack from a Material and may add
 * enchantments. Most then take the stack's ItemMeta, set a display name, lore or leather colour on
 * it, and write it back with setItemMeta, because the fetched meta is a copy. Apart from the
 * static instance handle the methods keep no state, so they can be called in any order and each
 * returns a fresh stack.
 */
package me.dragon0617.api;

import java.util.Arrays;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemAPI {

    /**
     * Shared instance handle, assigned by the constructor; it stays null until an ItemAPI has been
     * constructed.
     */
    private static ItemAPI itemAPI;
    /**
     * Every construction registers this object as the shared static instance.
     */
    public ItemAPI(ItemAPI itemAPI) {
        ItemAPI.itemAPI = this;
    }

    public static ItemAPI getItemAPI() {
        // Returns null if no ItemAPI has been constructed yet; after that it returns the most
        // recently built one.
        return itemAPI;
    }

    // Making an item

    public ItemStack makeItem(Material material) {
        return new ItemStack(material);
    }

    // Adding a name to the item

    public ItemStack addNamedItem(Material material, String name) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

    // Enchanted tool
    public ItemStack addEnchantment(Material mat, Enchantment enchantment, int level, String name) {
        ItemStack item = new ItemStack(mat);
        // Bukkit's checked addEnchantment throws IllegalArgumentException when the level is
        // outside the enchantment's range or the enchantment does not apply to this material.
        item.addEnchantment(enchantment, level);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;

    }

    // Adding multiple enchantments
    public ItemStack multipleEnchants(Material mat, Enchantment enchantment1, int lvl1, Enchantment enchantment2, int lvl2,String name) {
        ItemStack item = new ItemStack(mat);
        item.addEnchantment(enchantment1, lvl1);
        item.addEnchantment(enchantment2, lvl2);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(name);
        item.setItemMeta(itemMeta);
        return item;
    }

    // Adding lore
    public ItemStack addLore(Material mat, String name, String l) {
        ItemStack item = new ItemStack(mat);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        // Arrays.asList wraps the single string, so the lore has exactly one line.
        meta.setLore(Arrays.asList(l));
        item.setItemMeta(meta);
        return item;
    }

    // Multiple lores
    public ItemStack addMultipleLores(Material m, String name, String l1, String l2, String l3) {
        ItemStack itemStack = new ItemStack(m);
        ItemMeta meta = itemStack.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(Arrays.asList(l1, l2, l3));
        itemStack.setItemMeta(meta);
        return itemStack;

    }

    // Item amount
    public ItemStack itemAmount(Material m, int amount) {
        // The amount is passed straight through; this method does not clamp it.
        return new ItemStack(m,amount);
    }

    // Item with a data value
    public ItemStack addIDItem(Material mat, int amount, byte itemID, String name) {
        // The third argument is the data (damage) value; the byte widens to short, so itemID 3
        // gives damage 3.
        ItemStack itemStack = new ItemStack(mat, amount, itemID);
        ItemMeta meta = itemStack.getItemMeta();
        meta.setDisplayName(name);
        itemStack.setItemMeta(meta);
        return  itemStack;
    }

    // Custom Item
    public ItemStack customItem(Material m, Enchantment e1, int lvl1, Enchantment e2, int lvl2, String name, String l1, String l2, String l3) {
        ItemStack itemStack = new ItemStack(m);
        // The unsafe variant skips level and item-type checks, so for example a level 10
        // enchantment on any material is accepted.
        itemStack.addUnsafeEnchantment(e1,lvl1);
        itemStack.addUnsafeEnchantment(e2,lvl2);
        ItemMeta meta = itemStack.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(Arrays.asList(l1, l2, l3));
        itemStack.setItemMeta(meta);
        return itemStack;
    }

    // Normal Potion
    public ItemStack makeNormalPotion(int amount, byte potID) {
        // The byte potID widens to the short damage value that selects the potion variant.
        return new ItemStack(Material.POTION, amount, potID);
    }

    // Splash Potion
    public ItemStack makeSplashPotion(int amount, short potID) {
        return new ItemStack(Material.POTION, amount, potID);
    }


    // Colored armor
    public ItemStack coloredArmor(Material material, Color c, String name) {
        ItemStack itemStack = new ItemStack(material);
        // The material must be leather armor, otherwise this cast throws ClassCastException.
        LeatherArmorMeta armorMeta = (LeatherArmorMeta) itemStack.getItemMeta();
        armorMeta.setColor(c);
        armorMeta.setDisplayName(name);
        itemStack.setItemMeta(armorMeta);
        return  itemStack;
    }



}
