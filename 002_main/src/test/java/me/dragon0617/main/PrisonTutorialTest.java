/*
 * Loads the tutorial plug-in once, then drives players with console lines and checks their
 * messages and position; expected texts come from the plug-in's config.yml with & colour codes
 * translated.
 */
package me.dragon0617.main;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class PrisonTutorialTest {
	private static JavaPlugin tutorial;

	@BeforeClass
	public static void enable() throws Exception {
		tutorial = Bukkit.load("target/classes");
	}

	private static String text(String key) {
		return ChatColor.translateAlternateColorCodes('&', tutorial.getConfig().getString(key));
	}

	@Test
	public void startHoldsThePlayerThroughEveryStop() throws Exception {
		Player alex = Bukkit.getPlayer("Alex");
		Bukkit.run("Alex /tutorial start");
		Bukkit.run("Alex /tutorial start");
		// At 44 seconds, which is 880 ticks, Alex is still held, so the move below is undone.
		Bukkit.run("wait 44");
		Bukkit.run("Alex move 5 64 5");
		assertEquals(new Location(0, 64, 0), alex.location);
		Bukkit.run("wait 1");
		// The refusal comes first, so the first start sends StartMessage on a later tick.
		assertEquals(List.of(ChatColor.RED + "You're already going through the tutorial", text("StartMessage")), alex.messages.subList(0, 2));
		for(int i = 1; i <= 7; i++) {
			assertEquals(text("Message" + i), alex.messages.get(i + 1));
		}
		Bukkit.run("Alex move 5 64 5");
		assertEquals(new Location(5, 64, 5), alex.location);
		Bukkit.run("Alex /tutorial start");
		// A finished player gets no reply: the list still holds one refusal, StartMessage and
		// seven stop messages.
		assertEquals(9, alex.messages.size());
	}

	@Test
	public void usageAndHelp() throws Exception {
		Bukkit.run("Sam /tutorial");
		Bukkit.run("Sam /tutorial help");
		assertEquals(List.of(ChatColor.RED + "Please provide more arguments! /tutorial <help, start>", text("HelpMessage")), Bukkit.getPlayer("Sam").messages);
	}
}
