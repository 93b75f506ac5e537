// Stand-in for Bukkit's BukkitScheduler: runs tasks on the ticks, 20 a second.
package org.bukkit.scheduler;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private record Task(Runnable runnable, long first, long period) {}

	private final Map<Integer, Task> tasks = new HashMap<>();
	private long tick;
	private int lastId;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		tasks.put(++lastId, new Task(runnable, tick + delay, period));
		return lastId;
	}

	public void cancelTask(int id) { tasks.remove(id); }

	// Runs each due task that is not cancelled by then.
	public void tick() {
		tick++;
		for(int id : tasks.keySet().toArray(new Integer[0])) {
			Task task = tasks.get(id);
			if(task != null && tick >= task.first() && (tick - task.first()) % task.period() == 0) {
				task.runnable().run();
			}
		}
	}
}
