package de.CyvoTor.Utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Each level's spawn lives in its own file plugins/FunJump/Games/<level>.yml, so it outlasts a
 * restart.
 */
public class LocationManager {

	public static void setLocation(String level, Player p) {
		File file = file(level);
		// The file is read first, so any keys other than the six set below survive the save.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		Location loc = p.getLocation();
		cfg.set("World", loc.getWorld().getName());
		cfg.set("X", loc.getX());
		cfg.set("Y", loc.getY());
		cfg.set("Z", loc.getZ());
		cfg.set("Yaw", loc.getYaw());
		cfg.set("Pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
			// A failed save is only printed; the caller goes on as if the spawn were set.
			e.printStackTrace();
		}
	}
	
	// Without a spawn set for the level the player stays where they are.
	public static void useLocation(Player p, String level) {
		File file = file(level);
		if(file.exists()) {
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			// Yaw and pitch come back as doubles and are narrowed to float again.
			Location loc = new Location(Bukkit.getWorld(cfg.getString("World")), cfg.getDouble("X"), cfg.getDouble("Y"), cfg.getDouble("Z"), (float)cfg.getDouble("Yaw"), (float)cfg.getDouble("Pitch"));
			p.teleport(loc);
		}
	}
	
	private static File file(String level) {
		// File collapses the doubled slashes; the path is relative to the working directory.
		return new File("plugins//FunJump//Games//"+level +".yml");
	}

}
