/*
 * Runs the player-only /funjump command. setspawn stores a named level location through
 * LocationManager. join stashes the player's inventory and position and sends them to that level.
 * coins and fails read per-player counters from two YAML files, and leave puts back what join
 * stashed. leave and fails act only once a join has added the name to main.inJump and filled the
 * maps, and the listeners depend on the same entries. The static configs are shared with the
 * listeners, which change and save them.
 */
package de.CyvoTor.Commands;

import de.CyvoTor.Main.main;
import de.CyvoTor.Utils.LocationManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Handles /funjump subcommands; each player's state is keyed by name across main.inJump, oldItems,
 * oldloc and startloc.
 */
public class FunJump implements CommandExecutor {

	
	/**
	 * coins.yml holds each count under "<name>.Coins"; it is loaded once when the class loads, and
	 * the listeners edit this in-memory copy.
	 */
	public static File file = new File("plugins//FunJump//coins.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	/**
	 * Writes the whole coin config back; an IOException is only printed, so callers never learn
	 * that disk and memory differ.
	 */
	public static void save() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Fail counts live apart under "<name>.Fails", with save2 as their writer.
	 */
	public static File file2 = new File("plugins//FunJump//fails.yml");
	public static FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
	public static void save2() {
		try {
			cfg2.save(file2);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player can run the command; the console or a command block gets the usage.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player)sender;
		// No arguments shows help, and any unknown subcommand falls through to the same help at
		// the end.
		if(args.length == 0) {
			HelpMessage(p);
		}else if(args[0].equalsIgnoreCase("setspawn")) {
				if(p.hasPermission(main.Perm)) {
					// With permission but a wrong argument count, nothing is sent.
					if(args.length == 2) {
						LocationManager.setLocation(args[1], p);
						p.sendMessage(main.prefix+ main.SetSpawnMessage.replaceAll("%level%", args[1]));
					}
			}else {
				p.sendMessage(main.prefix + main.noperm);
			}
		}else if(args[0].equalsIgnoreCase("join")) {
			if(args.length == 2) {
				p.playSound(p.getLocation(), main.ShildSound, 5, 5);
				p.sendMessage(main.prefix+ main.JoinMessage.replaceAll("%level%", args[1]));
				// A repeat join still plays the sound and message but skips the stash, so the
				// first saved inventory and locations are kept.
				if(!main.inJump.contains(p.getName())) {
				main.inJump.add(p.getName());
				// Stored before the clear so leave or a win can put the items back.
				main.oldItems.put(p.getName(), p.getInventory().getContents());
				p.getInventory().clear();
				p.updateInventory();
				// oldloc holds where the player stood before joining; startloc is taken after the
				// teleport and is the level start used on respawn.
				main.oldloc.put(p.getName(), p.getLocation());
				LocationManager.useLocation(p, args[1]);
				main.startloc.put(p.getName(), p.getLocation());
				}
			}
		}else if(args[0].equalsIgnoreCase("coins")) {
			if(args.length == 1) {
					// getInt gives 0 for a player with no entry yet.
					int coin = cfg.getInt(p.getName()+".Coins");
					p.sendMessage(main.prefix+ main.Coins +coin);
			}
		}else if(args[0].equalsIgnoreCase("fails")) {
			if(args.length == 1) {
				if(main.inJump.contains(p.getName())){
				int fail = cfg2.getInt(p.getName()+".Fails");
				cfg2.set(p.getName()+".Fails", fail);
				save();
				// Over FailsMax the player is moved to the pre-join spot, but the name stays in
				// inJump; only leave or a win removes it.
				if(fail > main.FailsMax) {
					Location loc2 = main.oldloc.get(p.getName());
					p.teleport(loc2);
				}
					p.sendMessage(main.prefix+ main.FailsMessage1);
					p.sendMessage(main.prefix+ main.FailsMessage2 + fail);
				}else {
					p.sendMessage(main.prefix + main.NoArena);
				}
			}
		}else if(args[0].equalsIgnoreCase("leave")) {
			// The oldItems and oldloc entries stay in their maps after leave; the next join
			// overwrites them.
			if(main.inJump.contains(p.getName())) {
				main.inJump.remove(p.getName());
				p.getInventory().clear();
				ItemStack[] old = main.oldItems.get(p.getName());
				p.getInventory().setContents(old);
				p.updateInventory();
				Location loc = main.oldloc.get(p.getName());
				p.removePotionEffect(main.UpgradeEffect);
				p.teleport(loc);
				p.sendMessage(main.prefix+ main.LeaveMessage);
			}else {
				p.sendMessage(main.prefix + main.NoArena);
			}
		}else {
			HelpMessage(p);
		}
		// Returning true for every player path stops Bukkit from printing the usage text; only the
		// non-player path returns false.
		return true;
	}
	
	/**
	 * Holders of main.Perm get seven lines, and everyone else gets six with HelpMessage3 left out.
	 */
	public void HelpMessage(Player p) {
		if(p.hasPermission(main.Perm)) {
			p.sendMessage(main.prefix+main.HelpMessage1);
			p.sendMessage(main.prefix+main.HelpMessage2);
			p.sendMessage(main.prefix+main.HelpMessage3);
			p.sendMessage(main.prefix+main.HelpMessage4);
			p.sendMessage(main.prefix+main.HelpMessage5);
			p.sendMessage(main.prefix+main.HelpMessage6);
			p.sendMessage(main.prefix+main.HelpMessage7);
		}else {
			p.sendMessage(main.prefix+main.HelpMessage1);
			p.sendMessage(main.prefix+main.HelpMessage2);
			p.sendMessage(main.prefix+main.HelpMessage4);
			p.sendMessage(main.prefix+main.HelpMessage5);
			p.sendMessage(main.prefix+main.HelpMessage6);
			p.sendMessage(main.prefix+main.HelpMessage7);
		}
		
	}

}
