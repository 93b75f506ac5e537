/*
 * Loads the built plug-in jar with Bukkit.load, takes its ItemAPI and prints four items it builds:
 * an enchanted sword, a stone with lore, dyed armour and splash potions.
 */
import me.dragon0617.api.ItemAPI;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemAPIExample {
    public static void main(String[] args) throws Exception {
        // Relative path, so this runs from the parent folder of 001_dragon0617.
        Bukkit.load("001_dragon0617/target/ItemUtil-1.0.jar");
        ItemAPI api = ItemAPI.getItemAPI();
        System.out.println(api.addEnchantment(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 5, "Sword"));
        System.out.println(api.addLore(Material.STONE, "Rock", "Mined"));
        System.out.println(api.coloredArmor(Material.LEATHER_CHESTPLATE, Color.fromRGB(0, 0, 255), "Coat"));
        System.out.println(api.makeSplashPotion(3, (short) 16428));
    }
}
