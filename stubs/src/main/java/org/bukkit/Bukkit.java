// Stand-in for Bukkit's Bukkit class and for the server: loads plug-ins, runs console lines.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final CommandSender console = System.out::println;
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final List<JavaPlugin> plugins = new ArrayList<>();
	private static final Map<String, JavaPlugin> commands = new HashMap<>();
	private static final Map<String, Player> players = new HashMap<>();

	public static CommandSender getConsoleSender() { return console; }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static BukkitScheduler getScheduler() { return scheduler; }
	/**
	 * Unlike Bukkit, which returns null for a name with no online player, this makes and keeps a
	 * Player for any name.
	 */
	public static Player getPlayer(String name) { return players.computeIfAbsent(name, Player::new); }

	public static boolean dispatchCommand(CommandSender sender, String line) {
		System.out.println(sender.getName() + ": /" + line);
		String[] words = line.split(" ");
		JavaPlugin plugin = commands.get(words[0]);
		return plugin != null && plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// Loads a plug-in's jar or classes folder by its plugin.yml, and enables it.
	public static JavaPlugin load(String path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(path).toURI().toURL()});
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugins.add(plugin);
		((Map<?, ?>) yml.getOrDefault("commands", Map.of())).keySet().forEach(name -> commands.put((String) name, plugin));
		plugin.onEnable();
		return plugin;
	}

	// A console line: "NAME /command args" (NAME may be console), "NAME move X Y Z" or "wait SECONDS".
	public static void run(String line) throws Exception {
		String[] words = line.split(" +");
		if(words[0].equals("wait")) {
			double ticks = 20 * Double.parseDouble(words[1]);
			for(int tick = 0; tick < ticks; tick++) {
				scheduler.tick();
			}
		} else if(words[1].equals("move")) {
			Player player = getPlayer(words[0]);
			PlayerMoveEvent event = new PlayerMoveEvent(player, player.location,
					new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			pluginManager.callEvent(event);
			player.location = event.getTo();
			System.out.println(words[0] + " is at " + event.getTo());
		} else {
			dispatchCommand(words[0].equals("console") ? console : getPlayer(words[0]), line.substring(line.indexOf('/') + 1));
		}
	}

	public static void main(String[] args) throws Exception {
		for(String arg : args) {
			load(arg);
		}
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine().trim();
			if(!line.isEmpty()) {
				run(line);
			}
		}
		for(JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
