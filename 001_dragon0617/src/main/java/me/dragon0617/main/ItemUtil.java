package me.dragon0617.main;

import me.dragon0617.api.ItemAPI;

import org.bukkit.plugin.java.JavaPlugin;

public class ItemUtil extends JavaPlugin {
    private ItemAPI itemAPI;

    public void onEnable() {
        // The new ItemAPI registers itself as the shared instance.
        itemAPI = new ItemAPI(ItemAPI.getItemAPI());
    }
}
