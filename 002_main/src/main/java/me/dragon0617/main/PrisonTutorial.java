/*
 * Runs a timed tour for a player who types "/tutorial start": the player is frozen in place while
 * a once-per-second repeating task warps them between locations and sends configured messages,
 * ending at spawn. The frozen list is shared by the command handler, which adds the player, the
 * move listener, which cancels their movement, and the task, which removes them at the end. Each
 * task id is stored per player so the final step can cancel its own task.
 */
package me.dragon0617.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PrisonTutorial extends JavaPlugin implements Listener {
	
	/**
	 * UUIDs of players mid-tutorial; membership both blocks movement and rejects a second start.
	 */
	private ArrayList<UUID> frozen = new ArrayList<UUID>();
	private String enableMessage;
	private String disableMessage;
	private FileConfiguration config;
	/**
	 * Player UUID to scheduler task id, filled after scheduling and cleared at the tutorial's last
	 * step.
	 */
	private HashMap<UUID, Integer> taskIds;
	
	
	public PrisonTutorial() {
		this.enableMessage = ChatColor.GREEN + "Prison Tutorial Enabled!";
		this.disableMessage = ChatColor.RED + "Prison Tutorial Disabled!";
		this.config = this.getConfig(); 
		this.taskIds = new HashMap<UUID, Integer>();
	}
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(enableMessage);
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(disableMessage);
	}
	
	@EventHandler
	public void freeze(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		UUID uuid = p.getUniqueId();
		if(frozen.contains(uuid)) {
			// The origin location includes yaw and pitch, so turning the head is undone too, not
			// only walking.
			e.setTo(e.getFrom());
		}
	}
	
	
	private String format(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	/**
	 * Always returns true, so Bukkit never shows the command's usage text.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(!(s instanceof Player)) {
			System.out.println("Only players can use this command!");
			return true;
		}
		
		Player p = (Player) s;
		
		if(cmd.getName().equalsIgnoreCase("tutorial")) {
			if(args.length == 0) {
				p.sendMessage(ChatColor.RED + "Please provide more arguments! /tutorial <help, start>");
				return true;
			}

			if(args[0].equalsIgnoreCase("help")) {
				p.sendMessage(format(config.getString("HelpMessage")));
				return true;
			} else if(args[0].equalsIgnoreCase("start")) {
				// Prevents two overlapping tasks for one player, which would send every message
				// twice.
				if(frozen.contains(p.getUniqueId())) {
					p.sendMessage(ChatColor.RED + "You're already going through the tutorial");
					return true;
				}
				frozen.add(p.getUniqueId());
				
				
				// Runs once per second (every 20 ticks); i counts the seconds elapsed
				int task = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new BukkitRunnable() {
					
					int i = 0;

					@Override
					public void run() {
						i++;
						// Timeline: second 2 goes to staff, seconds 10 to 38 warp every 7 seconds,
						// and second 45 returns to spawn and ends the task.
						if(i == 2) {
							p.sendMessage(format(config.getString("StartMessage")));
							Bukkit.dispatchCommand(p, "warp staff");
						}
						if(i == 3) {
							p.sendMessage(format(config.getString("Message1")));
						}
						if(i == 10) {
							Bukkit.dispatchCommand(p, "warp crates");
							p.sendMessage(format(config.getString("Message2")));
						}
						if(i == 17) {
							Bukkit.dispatchCommand(p, "warp shop");
							p.sendMessage(format(config.getString("Message3")));
						}
						if(i == 24) {
							Bukkit.dispatchCommand(p, "warp pvp");
							p.sendMessage(format(config.getString("Message4")));
						}
						if(i == 31) {
							Bukkit.dispatchCommand(p, "warp tokens");
							p.sendMessage(format(config.getString("Message5")));
						}
						if(i == 38) {
							Bukkit.dispatchCommand(p, "warp wood");
							p.sendMessage(format(config.getString("Message6")));
						}
						if(i == 45) {
							Bukkit.dispatchCommand(p, "spawn");
							p.sendMessage(format(config.getString("Message7")));
							frozen.remove(p.getUniqueId());
							if(taskIds.containsKey(p.getUniqueId())) {
								Bukkit.getScheduler().cancelTask(taskIds.get(p.getUniqueId()));
							}
							taskIds.remove(p.getUniqueId());
							
						}
						
					}
					
				}, 20, 20);
				// Stored before the first run 20 ticks later, so the lookup at second 45 finds it.
				taskIds.put(p.getUniqueId(), task);
				
			}
		}
		
		return true;
	}

}
