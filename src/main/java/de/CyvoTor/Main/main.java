/*
 * Serves as the plug-in's entry point and its store of shared settings. On enable it logs to the
 * console, registers three event listeners and the /fj executor, then loads the configuration into
 * public static fields. getConfig(Player) rereads the config file, registers a default for each
 * key before reading it, turns '&' colour codes into '§', and finally writes missing defaults back
 * to disk. The static fields and the four static collections are reached directly through the
 * class name. Until getConfig(Player) has run once, every configured field is null or zero.
 */
package de.CyvoTor.Main;

import de.CyvoTor.Commands.FunJump;
import de.CyvoTor.Listener.Bosster;
import de.CyvoTor.Listener.Events;
import de.CyvoTor.Listener.Signs;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

/**
 * Bukkit creates this class itself and drives it through onEnable and onDisable.
 */
public class main extends JavaPlugin {
	

	
	
	
	/**
	 * The message strings from here on are stored after '&' has already become '§', so they can be
	 * sent as coloured chat text with no further conversion; Perm is the one string kept exactly
	 * as written.
	 */
	public static String prefix;
	public static String noperm;
	public static String Perm;
	public static String SetSpawnMessage;
	public static String JoinMessage;
	public static String LeaveMessage;
	public static String NoArena;
	public static String FailsMessage1;
	public static String FailsMessage2;
	
	/**
	 * The win block and item come from numeric ids in the config, and the sound comes from an enum
	 * constant name.
	 */
	public static Sound WinSound;
	public static Material WinBlock;
	public static Material WinItem;
	public static int WinOften;
	public static String WinMessage;
	
	public static Material UpgradeBlock;
	/**
	 * This is looked up by name, so it is null when the configured name matches no potion effect
	 * type.
	 */
	public static PotionEffectType UpgradeEffect;
	public static int UpgradeEffectSec;
	public static int UpgradeEffectStärtke;
	public static String UpgradeMessage;
	
	/**
	 * This is resolved from a numeric id, the same way as the win and upgrade blocks.
	 */
	public static Material KillBlock;
	
	public static Material ReSpawnItemMat;
	/**
	 * This is read with getInt and used as given; no range check is applied.
	 */
	public static int ReSpawnItemPossizion;
	public static String ReSpawnItemDisplayName;
	
	public static String Coins;

	/**
	 * The fail counters are plain integers from the config and have no range check here.
	 */
	public static int FailsMax;
	public static int FailsAdd;
	public static int FailsGewinn;
	public static int FailsVerhlorehn;
	
	
	/**
	 * HelpMessage1 to HelpMessage7 hold the config keys HelpMessage.1 to HelpMessage.7 in the same
	 * order.
	 */
	public static String HelpMessage1;
	public static String HelpMessage2;
	public static String HelpMessage3;
	public static String HelpMessage4;
	public static String HelpMessage5;
	public static String HelpMessage6;
	public static String HelpMessage7;
	
	
	public static Sound ShildSound;
	/**
	 * Each sign level N fills three fields named Shild, then N-1 as two digits, then the line
	 * number 1 to 3. For example, level 3 reads Shild.LV3.1 to .3 into Shild021, Shild022 and
	 * Shild023. The first line of every level is kept literal and has no colour translation.
	 */
	public static String Shild001;
	public static String Shild002;
	public static String Shild003;
	public static String Shild011;
	public static String Shild012;
	public static String Shild013;
	public static String Shild021;
	public static String Shild022;
	public static String Shild023;
	public static String Shild031;
	public static String Shild032;
	public static String Shild033;
	public static String Shild041;
	public static String Shild042;
	public static String Shild043;
	public static String Shild051;
	public static String Shild052;
	public static String Shild053;
	public static String Shild061;
	public static String Shild062;
	public static String Shild063;
	public static String Shild071;
	public static String Shild072;
	public static String Shild073;
	public static String Shild081;
	public static String Shild082;
	public static String Shild083;
	public static String Shild091;
	public static String Shild092;
	public static String Shild093;
	public static String Shild101;
	public static String Shild102;
	public static String Shild103;
	public static String Shild111;
	public static String Shild112;
	public static String Shild113;
	public static String Shild121;
	public static String Shild122;
	public static String Shild123;
	public static String Shild131;
	public static String Shild132;
	public static String Shild133;
	public static String Shild141;
	public static String Shild142;
	public static String Shild143;
	
	
	
	/**
	 * This prefix is fixed in code with '§' codes already in place and does not depend on the
	 * configurable prefix. Being private, it is used only for the console lines in onEnable and
	 * onDisable.
	 */
	private static String prefix1 = "§8[§cFunJump§8] ";
	
	/**
	 * The four collections are keyed by string and created once, when the class loads. Nothing in
	 * this class clears them, so their contents survive a config reload.
	 */
	public static ArrayList<String> inJump = new ArrayList<String>();
	public static HashMap<String, Location> oldloc = new HashMap<String, Location>();
	public static HashMap<String, Location> startloc = new HashMap<String, Location>();
	public static HashMap<String, ItemStack[]> oldItems = new HashMap<String,ItemStack[]>();
	
	
	
	
	/**
	 * Listeners and the command are registered first, and the configuration fields are filled only
	 * when getConfig(null) finishes at the end of this method.
	 */
	public void onEnable() {
		
	Bukkit.getConsoleSender().sendMessage(" ");
	Bukkit.getConsoleSender().sendMessage(prefix1 + "§aPlugin waurde Aktiviert");
	Bukkit.getConsoleSender().sendMessage(prefix1 + "§aVersion: 1.0");
	Bukkit.getConsoleSender().sendMessage(prefix1 + "§amade by ExampleDev");
	Bukkit.getConsoleSender().sendMessage(" ");
	
	onEvents();
	onCommand();
	getConfig(null);
	
	}
	
	/**
	 * This only logs. It does not save the config and leaves the static collections as they are.
	 */
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(prefix1 + "§cPlugin wurde Deaktiviert");
		Bukkit.getConsoleSender().sendMessage(prefix1 + "§cVersion: 1.0");
		Bukkit.getConsoleSender().sendMessage(prefix1 + "§cmade by ExampleDev");
		Bukkit.getConsoleSender().sendMessage(" ");
	}
	
	
	
	/**
	 * Registers the listeners; called from onEnable, once the plug-in is enabled.
	 */
	public void onEvents(){
		
		
		PluginManager pm = Bukkit.getServer().getPluginManager();
		
		// Events and Signs receive this plug-in instance, while Bosster is built without one.
		pm.registerEvents(new Events(this), this);
		pm.registerEvents(new Signs(this), this);
		pm.registerEvents(new Bosster(), this);
		
	}
	
	
	public void onCommand(){
		
		// getCommand returns null when "fj" is not declared in plugin.yml, so that declaration is
		// a precondition for enabling to succeed.
		getCommand("fj").setExecutor(new FunJump());
	
	}
	
	
	
	// Reloads the config, adds missing defaults and caches the values in the static fields
	public void getConfig(Player p) {
		
		// This drops the in-memory config and reads config.yml again, so every value below
		// reflects the current file. Edits to the file take effect each time this method runs.
		reloadConfig();
		
		// The header appears in the file only when saveConfig writes it at the end of this method.
		getConfig().options().header("!! Achtung !! sie ist sehr sensiebel");
		
		// Each addDefault must come before its matching getString. A key missing from the file
		// then falls back to the default instead of giving null, which would make the following
		// replaceAll throw a NullPointerException.
		getConfig().addDefault("Config.Prefix.prefix", "&8[&cFunJump&8] ");
		getConfig().addDefault("Config.Prefix.noperm", "&7Du hast dafür &ckeine Rechte");
		
		// replaceAll takes a regex, but '&' has no special meaning there, so every ampersand is
		// replaced. For example, "&8[&cFunJump&8] " becomes "§8[§cFunJump§8] ".
		prefix = getConfig().getString("Config.Prefix.prefix").replaceAll("&", "§");
		noperm = getConfig().getString("Config.Prefix.noperm").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Perm", "funjump.fj");
		getConfig().addDefault("Config.FJ.SetSpawn", "&7Du hast den &5Spawn &7fürs Level &b%level%");
		getConfig().addDefault("Config.FJ.JoinArena", "&7Du bist nun im Level &b%level%");
		getConfig().addDefault("Config.FJ.LeaveArena", "&7Du hast das Level &cverlassen");
		getConfig().addDefault("Config.FJ.NoArena", "&7Du bist in &ckeinem &7Level");
		
		
		SetSpawnMessage = getConfig().getString("Config.FJ.SetSpawn").replaceAll("&", "§");
		JoinMessage = getConfig().getString("Config.FJ.JoinArena").replaceAll("&", "§");
		LeaveMessage = getConfig().getString("Config.FJ.LeaveArena").replaceAll("&", "§");
		NoArena = getConfig().getString("Config.FJ.NoArena").replaceAll("&", "§");
		
		
		// Blocks and items are configured as numeric ids. Material.getMaterial(int) returns null
		// for an id it does not know, so the matching field then becomes null.
		getConfig().addDefault("Config.FJ.Win.Block", 57);
		getConfig().addDefault("Config.FJ.Win.Item", 264);
		getConfig().addDefault("Config.FJ.Win.Often", 1);
		getConfig().addDefault("Config.FJ.Win.Sound", "EXPLODE");
		getConfig().addDefault("Config.FJ.Win.Message", "&7Der Spieler &b%player% &7hat das Level durch");
		
		getConfig().addDefault("Config.FJ.Upgrade.Block", 41);
		getConfig().addDefault("Config.FJ.Upgrade.Effect", "SPEED");
		getConfig().addDefault("Config.FJ.Upgrade.Effect_Sec", 6);
		getConfig().addDefault("Config.FJ.Upgrade.Effect_Strength", 3);
		getConfig().addDefault("Config.FJ.Upgrade.Message", "&bRunnnning");
		
		getConfig().addDefault("Config.FJ.Kill.Block", 9);
		
		WinBlock = Material.getMaterial(getConfig().getInt("Config.FJ.Win.Block"));
		WinItem = Material.getMaterial(getConfig().getInt("Config.FJ.Win.Item"));
		WinOften = getConfig().getInt("Config.FJ.Win.Often");
		// Sound.valueOf throws IllegalArgumentException for an unknown name. That stops the rest
		// of this method, including the final save, and leaves the later fields at their previous
		// values.
		WinSound = Sound.valueOf(getConfig().getString("Config.FJ.Win.Sound"));
		WinMessage = getConfig().getString("Config.FJ.Win.Message").replaceAll("&", "§");
		
		UpgradeBlock = Material.getMaterial(getConfig().getInt("Config.FJ.Upgrade.Block"));
		// getByName does not throw; an unknown effect name just leaves UpgradeEffect null.
		UpgradeEffect = PotionEffectType.getByName(getConfig().getString("Config.FJ.Upgrade.Effect"));
		UpgradeEffectSec = getConfig().getInt("Config.FJ.Upgrade.Effect_Sec");
		UpgradeEffectStärtke = getConfig().getInt("Config.FJ.Upgrade.Effect_Strength");
		UpgradeMessage = getConfig().getString("Config.FJ.Upgrade.Message").replaceAll("&", "§");
		
		KillBlock =  Material.getMaterial(getConfig().getInt("Config.FJ.Kill.Block"));
		
		// These defaults are registered after the earlier reads but before these four getInt
		// calls, so each read still sees its default.
		getConfig().addDefault("Config.FJ.Fails.Max", 100);
		getConfig().addDefault("Config.FJ.Fails.AddFails", 1);
		getConfig().addDefault("Config.FJ.Fails.Win", 25);
		getConfig().addDefault("Config.FJ.Fails.Kill", 2);
		
		FailsMax = getConfig().getInt("Config.FJ.Fails.Max");
		FailsAdd = getConfig().getInt("Config.FJ.Fails.AddFails");
		FailsGewinn = getConfig().getInt("Config.FJ.Fails.Win");
		FailsVerhlorehn = getConfig().getInt("Config.FJ.Fails.Kill");
		
		
		getConfig().addDefault("Config.FJ.ReSpawnItem.Mat", 369);
		// The key is spelled "Posizion" in the file, and existing configs must use that exact
		// spelling to override the default.
		getConfig().addDefault("Config.FJ.ReSpawnItem.Posizion", 1);
		getConfig().addDefault("Config.FJ.ReSpawnItem.DisplayName", "&6&nReSpawn");
		
		
		ReSpawnItemMat = Material.getMaterial(getConfig().getInt("Config.FJ.ReSpawnItem.Mat"));
		ReSpawnItemPossizion = getConfig().getInt("Config.FJ.ReSpawnItem.Posizion");
		// The display name is colour-translated like the chat messages, so "&6&nReSpawn" is stored
		// as "§6§nReSpawn".
		ReSpawnItemDisplayName = getConfig().getString("Config.FJ.ReSpawnItem.DisplayName").replaceAll("&", "§");
		
		
		// These seven help lines are registered here but read further down, after the Perm, Coins
		// and Fails message entries.
		getConfig().addDefault("Config.FJ.HelpMessage.1", "&b============&eFunJump&b============");
		getConfig().addDefault("Config.FJ.HelpMessage.2", "&b/fj &7- &eSendet dir eine Hilfe Nachicht");
		getConfig().addDefault("Config.FJ.HelpMessage.3", "&b/fj setspawn <lv1 bis 15> &7- &eSetzt ein Spawn");
		getConfig().addDefault("Config.FJ.HelpMessage.4", "&b/fj leave &7- &eVerlässt die Level");
		getConfig().addDefault("Config.FJ.HelpMessage.5", "&b/fj join <lv1 bis 15> &7- &eJoin a Level");
		getConfig().addDefault("Config.FJ.HelpMessage.6", "&b/fj coins &7- &eDeine Game Coins sehen");
		getConfig().addDefault("Config.FJ.HelpMessage.7", "&b============&eFunJump&b============");
		
		// Its default was registered at the top of the method. It is read as is, with no '&'
		// translation.
		Perm = getConfig().getString("Config.FJ.Perm");
		
		getConfig().addDefault("Config.FJ.Coins", "&6");
		// With the default "&6", Coins holds only the colour code "§6".
		Coins = getConfig().getString("Config.FJ.Coins").replaceAll("&", "§");
		
		// The keys are spelled "Fails.Messge", so a config file must use that spelling for its
		// values to be picked up.
		getConfig().addDefault("Config.FJ.Fails.Messge.1", "&7Deine Fails sind:");
		getConfig().addDefault("Config.FJ.Fails.Messge.2", "&6");
		
		
		FailsMessage1 = getConfig().getString("Config.FJ.Fails.Messge.1").replaceAll("&", "§");
		FailsMessage2 = getConfig().getString("Config.FJ.Fails.Messge.2").replaceAll("&", "§");
		
		
		HelpMessage1 = getConfig().getString("Config.FJ.HelpMessage.1").replaceAll("&", "§");
		HelpMessage2 = getConfig().getString("Config.FJ.HelpMessage.2").replaceAll("&", "§");
		HelpMessage3 = getConfig().getString("Config.FJ.HelpMessage.3").replaceAll("&", "§");
		HelpMessage4 = getConfig().getString("Config.FJ.HelpMessage.4").replaceAll("&", "§");
		HelpMessage5 = getConfig().getString("Config.FJ.HelpMessage.5").replaceAll("&", "§");
		HelpMessage6 = getConfig().getString("Config.FJ.HelpMessage.6").replaceAll("&", "§");
		HelpMessage7 = getConfig().getString("Config.FJ.HelpMessage.7").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.Sound", "CREEPER_HISS");
		// Like WinSound, an unknown name here throws and ends the method before any sign text or
		// the save.
		ShildSound = Sound.valueOf(getConfig().getString("Config.FJ.Shild.Sound"));
		
		getConfig().addDefault("Config.FJ.Shild.LV1.1", "[JoinGame_1]");
		getConfig().addDefault("Config.FJ.Shild.LV1.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV1.3", "&cLV: lv1");
		Shild001 = getConfig().getString("Config.FJ.Shild.LV1.1");
		Shild002 = getConfig().getString("Config.FJ.Shild.LV1.2").replaceAll("&", "§");
		Shild003 = getConfig().getString("Config.FJ.Shild.LV1.3").replaceAll("&", "§");
		
		// The level number in the key runs one ahead of the middle digits of the field names, so
		// LV2 fills Shild011 to Shild013.
		getConfig().addDefault("Config.FJ.Shild.LV2.1", "[JoinGame_2]");
		getConfig().addDefault("Config.FJ.Shild.LV2.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV2.3", "&cLV: lv2");
		Shild011 = getConfig().getString("Config.FJ.Shild.LV2.1");
		Shild012 = getConfig().getString("Config.FJ.Shild.LV2.2").replaceAll("&", "§");
		Shild013 = getConfig().getString("Config.FJ.Shild.LV2.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV3.1", "[JoinGame_3]");
		getConfig().addDefault("Config.FJ.Shild.LV3.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV3.3", "&cLV: lv3");
		Shild021 = getConfig().getString("Config.FJ.Shild.LV3.1");
		Shild022 = getConfig().getString("Config.FJ.Shild.LV3.2").replaceAll("&", "§");
		Shild023 = getConfig().getString("Config.FJ.Shild.LV3.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV4.1", "[JoinGame_4]");
		getConfig().addDefault("Config.FJ.Shild.LV4.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV4.3", "&cLV: lv4");
		Shild031 = getConfig().getString("Config.FJ.Shild.LV4.1");
		Shild032 = getConfig().getString("Config.FJ.Shild.LV4.2").replaceAll("&", "§");
		Shild033 = getConfig().getString("Config.FJ.Shild.LV4.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV5.1", "[JoinGame_5]");
		getConfig().addDefault("Config.FJ.Shild.LV5.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV5.3", "&cLV: lv5");
		Shild041 = getConfig().getString("Config.FJ.Shild.LV5.1");
		Shild042 = getConfig().getString("Config.FJ.Shild.LV5.2").replaceAll("&", "§");
		Shild043 = getConfig().getString("Config.FJ.Shild.LV5.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV6.1", "[JoinGame_6]");
		getConfig().addDefault("Config.FJ.Shild.LV6.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV6.3", "&cLV: lv6");
		Shild051 = getConfig().getString("Config.FJ.Shild.LV6.1");
		Shild052 = getConfig().getString("Config.FJ.Shild.LV6.2").replaceAll("&", "§");
		Shild053 = getConfig().getString("Config.FJ.Shild.LV6.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV7.1", "[JoinGame_7]");
		getConfig().addDefault("Config.FJ.Shild.LV7.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV7.3", "&cLV: lv7");
		Shild061 = getConfig().getString("Config.FJ.Shild.LV7.1");
		Shild062 = getConfig().getString("Config.FJ.Shild.LV7.2").replaceAll("&", "§");
		Shild063 = getConfig().getString("Config.FJ.Shild.LV7.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV8.1", "[JoinGame_8]");
		getConfig().addDefault("Config.FJ.Shild.LV8.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV8.3", "&cLV: lv8");
		Shild071 = getConfig().getString("Config.FJ.Shild.LV8.1");
		Shild072 = getConfig().getString("Config.FJ.Shild.LV8.2").replaceAll("&", "§");
		Shild073 = getConfig().getString("Config.FJ.Shild.LV8.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV9.1", "[JoinGame_9]");
		getConfig().addDefault("Config.FJ.Shild.LV9.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV9.3", "&cLV: lv9");
		Shild081 = getConfig().getString("Config.FJ.Shild.LV9.1");
		Shild082 = getConfig().getString("Config.FJ.Shild.LV9.2").replaceAll("&", "§");
		Shild083 = getConfig().getString("Config.FJ.Shild.LV9.3").replaceAll("&", "§");
		
		// From level 10 onward the field index has two digits, so LV10 fills Shild091 to Shild093
		// and LV15 fills Shild141 to Shild143.
		getConfig().addDefault("Config.FJ.Shild.LV10.1", "[JoinGame_10]");
		getConfig().addDefault("Config.FJ.Shild.LV10.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV10.3", "&cLV: lv10");
		Shild091 = getConfig().getString("Config.FJ.Shild.LV10.1");
		Shild092 = getConfig().getString("Config.FJ.Shild.LV10.2").replaceAll("&", "§");
		Shild093 = getConfig().getString("Config.FJ.Shild.LV10.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV11.1", "[JoinGame_11]");
		getConfig().addDefault("Config.FJ.Shild.LV11.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV11.3", "&cLV: lv11");
		Shild101 = getConfig().getString("Config.FJ.Shild.LV11.1");
		Shild102 = getConfig().getString("Config.FJ.Shild.LV11.2").replaceAll("&", "§");
		Shild103 = getConfig().getString("Config.FJ.Shild.LV11.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV12.1", "[JoinGame_12]");
		getConfig().addDefault("Config.FJ.Shild.LV12.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV12.3", "&cLV: lv12");
		Shild111 = getConfig().getString("Config.FJ.Shild.LV12.1");
		Shild112 = getConfig().getString("Config.FJ.Shild.LV12.2").replaceAll("&", "§");
		Shild113 = getConfig().getString("Config.FJ.Shild.LV12.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV13.1", "[JoinGame_13]");
		getConfig().addDefault("Config.FJ.Shild.LV13.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV13.3", "&cLV: lv13");
		Shild121 = getConfig().getString("Config.FJ.Shild.LV13.1");
		Shild122 = getConfig().getString("Config.FJ.Shild.LV13.2").replaceAll("&", "§");
		Shild123 = getConfig().getString("Config.FJ.Shild.LV13.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV14.1", "[JoinGame_14]");
		getConfig().addDefault("Config.FJ.Shild.LV14.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV14.3", "&cLV: lv14");
		Shild131 = getConfig().getString("Config.FJ.Shild.LV14.1");
		Shild132 = getConfig().getString("Config.FJ.Shild.LV14.2").replaceAll("&", "§");
		Shild133 = getConfig().getString("Config.FJ.Shild.LV14.3").replaceAll("&", "§");
		
		getConfig().addDefault("Config.FJ.Shild.LV15.1", "[JoinGame_15]");
		getConfig().addDefault("Config.FJ.Shild.LV15.2", "&cJoin a Game");
		getConfig().addDefault("Config.FJ.Shild.LV15.3", "&cLV: lv15");
		Shild141 = getConfig().getString("Config.FJ.Shild.LV15.1");
		Shild142 = getConfig().getString("Config.FJ.Shild.LV15.2").replaceAll("&", "§");
		Shild143 = getConfig().getString("Config.FJ.Shild.LV15.3").replaceAll("&", "§");
		
		
		// copyDefaults(true) copies each registered default whose key is missing into the live
		// config, and saveConfig writes the result to config.yml. A new or partial file therefore
		// gains every key with its default value, while values already set are kept. This runs
		// only after all reads, so the file on disk is updated even though the fields above
		// already hold the defaults.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}
	

}
