/*
 * Runs the FunJump plugin end to end: each test feeds console lines to a StandInServer, captures
 * everything it prints, and checks player messages, "* " action lines and the YAML files the
 * plugin leaves under plugins/FunJump. cleanPluginsFolder runs before each test, so spawns, coins
 * and fails never carry over from another test, while files written within one test last across
 * its several run calls. write prepares a file before run so the plugin finds it at start; read
 * and value inspect files afterwards, and count and teleports pick pieces out of the output.
 */
package de.CyvoTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Each test starts the stand-in server (working directory target/test-work) and types console lines as a user does. */
class FunJumpTest {

	/**
	 * How a message to Steve reads once Player.sendMessage prints it: his name in brackets, then
	 * the plugin prefix, whose & codes from config.yml appear here as § codes.
	 */
	static final String STEVE = "[Steve] §8[§cFunJump§8] ";
	/**
	 * The reply Steve gets to /fj leave or /fj fails while he is in no level.
	 */
	static final String NO_LEVEL = STEVE + "§7Du bist in §ckeinem §7Level";

	@BeforeEach
	void cleanPluginsFolder() throws IOException {
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
				// Reverse order lists each file before its folder, because File.delete leaves a
				// non-empty folder in place without throwing.
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
	}

	static String run(String... lines) throws IOException {
		// The output is captured as UTF-8 because the messages carry § colour codes.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The lines are joined with \n and read as console input, so each string is one typed
		// line.
		new StandInServer(new PrintStream(bytes, true, "UTF-8")).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return bytes.toString("UTF-8");
	}

	/** Alex sets lv1's spawn at 5 64 5; Steve, holding 3 diamonds, joins lv1 from 0 64 0; then the lines. */
	static String runInLevel(String... lines) throws IOException {
		// The output of these setup lines is part of the result, so teleports(out) already starts
		// with the join's teleport to 5 64 5, and a later teleport is at index 1. Alex needs op
		// for setspawn.
		List<String> all = new ArrayList<String>(Arrays.asList("Alex op", "Alex move 5 64 5", "Alex /fj setspawn lv1", "Steve give DIAMOND 3", "Steve /fj join lv1"));
		all.addAll(Arrays.asList(lines));
		return run(all.toArray(new String[0]));
	}

	static String read(String file) throws IOException {
		// Reads the raw text, for checks that the parsed values hide, such as the header comment
		// or quoting. A missing file makes Files.readAllBytes throw.
		return new String(Files.readAllBytes(Paths.get("plugins/FunJump", file)), StandardCharsets.UTF_8);
	}

	static void write(String file, String text) throws IOException {
		// The folder may not exist yet, because cleanPluginsFolder removed it.
		Files.createDirectories(Paths.get("plugins/FunJump"));
		Files.write(Paths.get("plugins/FunJump", file), text.getBytes(StandardCharsets.UTF_8));
	}

	static int value(String file, String path) {
		// getInt gives 0 for a missing path as well as for a stored 0, so a zero result alone does
		// not prove that the key exists.
		return YamlConfiguration.loadConfiguration(new File("plugins/FunJump", file)).getInt(path);
	}

	static int count(String text, String part) {
		// The limit -1 keeps trailing empty pieces, so an occurrence at the very end still counts:
		// count("a|b|", "|") splits into "a", "b" and "", which gives 2. Pattern.quote keeps [ and
		// similar characters literal.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	static List<String> teleports(String out) {
		// The prefix "* Steve teleported to " is 22 characters, so what remains is the Location
		// text, for example "world 5.0 64.0 5.0". A move command walks and prints no such line.
		return Arrays.stream(out.split("\n")).filter(line -> line.startsWith("* Steve teleported to ")).map(line -> line.substring(22)).collect(Collectors.toList());
	}

	@Test
	void startWritesConfigWithDefaultsAndAnEditedValueIsKept() throws IOException {
		// With "stop" as the only line, the output holds just the enable and disable messages.
		String out = run("stop");
		assertTrue(out.contains("§8[§cFunJump§8] §aPlugin waurde Aktiviert"));
		assertTrue(out.contains("§8[§cFunJump§8] §cPlugin wurde Deaktiviert"));
		String config = read("config.yml");
		assertTrue(config.startsWith("# !! Achtung !! sie ist sehr sensiebel\n"));
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/FunJump/config.yml"));
		assertEquals("&8[&cFunJump&8] ", cfg.getString("Config.Prefix.prefix"));
		assertEquals(57, cfg.getInt("Config.FJ.Win.Block"));
		assertEquals("&cLV: lv15", cfg.getString("Config.FJ.Shild.LV15.3"));

		// Only the help text is edited; the later save keeps the edit because it adds only the
		// defaults the file lacks.
		write("config.yml", config.replace("&eSendet dir eine Hilfe Nachicht", "&eHilfe"));
		assertTrue(run("Steve /fj").contains(STEVE + "§b/fj §7- §eHilfe\n"));
		// The value ends in a quote because a YAML scalar starting with & would be read as an
		// anchor, so it is written quoted.
		assertTrue(read("config.yml").contains("&eHilfe'"));
	}

	// with both permission branches
	@Test
	void helpShowsLineThreeOnlyWithThePermission() throws IOException {
		// Steve sees the help three times (for /fj, for an unknown argument, and for /fj after
		// op), but the setspawn line only the last time.
		String out = run("Steve /fj", "Steve /fj nonsense", "Steve op", "Steve /fj");
		assertEquals(3, count(out, STEVE + "§b/fj §7- §eSendet dir eine Hilfe Nachicht"));
		assertEquals(3, count(out, STEVE + "§b/fj coins §7- §eDeine Game Coins sehen"));
		assertEquals(1, count(out, STEVE + "§b/fj setspawn <lv1 bis 15> §7- §eSetzt ein Spawn"));
	}

	// with both permission branches; the spawn outlasts a restart
	@Test
	void setspawnNeedsThePermissionAndLastsARestart() throws IOException {
		String out = run("Steve /fj setspawn lv2", "Steve op", "Steve move 5 70 5", "Steve /fj setspawn lv2");
		assertTrue(out.contains(STEVE + "§7Du hast dafür §ckeine Rechte"));
		assertTrue(out.contains(STEVE + "§7Du hast den §5Spawn §7fürs Level §blv2"));
		// A new run is a restart; the spawn file from the first run is still on disk, and Alex,
		// who is not op, can still join lv2.
		assertTrue(run("Alex /fj join lv2").contains("* Alex teleported to world 5.0 70.0 5.0"));
	}

	@Test
	void joinClearsTheInventoryAndSendsToTheSpawnOnce() throws IOException {
		// runInLevel has already joined lv1, so this second join must add no teleport, and show
		// must list no slot because the diamonds were cleared.
		String out = runInLevel("Steve /fj join lv1", "Steve show");
		assertTrue(out.contains("* Steve hears CREEPER_HISS"));
		assertTrue(out.contains(STEVE + "§7Du bist nun im Level §blv1"));
		assertEquals(Arrays.asList("world 5.0 64.0 5.0"), teleports(out));
		assertTrue(out.contains("* Steve at world 5.0 64.0 5.0"));
		assertFalse(out.contains("* Steve slot"));
	}

	// also /fj leave outside a level
	@Test
	void leaveGivesInventoryAndPlaceBackAndEndsTheEffect() throws IOException {
		// A block at y 63 lies under a player standing at y 64. The second leave finds Steve
		// outside any level.
		String out = runInLevel("setblock 5 63 5 GOLD_BLOCK", "Steve move 5 64 5", "Steve /fj leave", "Steve show", "Steve /fj leave");
		// Index 0 is the join, index 1 the leave back to where Steve stood before joining.
		assertEquals("world 0.0 64.0 0.0", teleports(out).get(1));
		assertTrue(out.contains(STEVE + "§7Du hast das Level §cverlassen\n* Steve at world 0.0 64.0 0.0"));
		assertTrue(out.contains("* Steve slot 0: DIAMOND:0 x3\n"));
		assertFalse(out.contains("* Steve effect"));
		assertTrue(out.contains(NO_LEVEL));
	}

	@Test
	void coinsComeFromTheCoinsFile() throws IOException {
		write("coins.yml", "Steve:\n  Coins: 7\n");
		assertTrue(run("Steve /fj coins").contains(STEVE + "§67\n"));
	}

	// also /fj fails outside a level
	@Test
	void failsAreShownInALevelOnly() throws IOException {
		// Standing on the water before joining counts nothing. lv1 has no spawn file here, so
		// LocationManager.useLocation leaves Steve in place and the next move onto the water
		// counts one fail.
		String out = run("Steve /fj fails", "setblock 0 63 0 STATIONARY_WATER", "Steve move 0 64 0", "Steve /fj join lv1", "Steve move 0 64 0", "Steve /fj fails");
		assertTrue(out.contains(NO_LEVEL));
		assertTrue(out.contains(STEVE + "§7Deine Fails sind:\n" + STEVE + "§61\n"));
	}

	// for all 15 levels: each sign joins its own level once
	@Test
	void joinSignsOfAllFifteenLevels() throws IOException {
		List<String> lines = new ArrayList<String>();
		for (int n = 1; n <= 15; n++) {
			// Each round places a sign, clicks it and leaves, so each level is entered exactly
			// once and left once, 15 leaves in all.
			lines.addAll(Arrays.asList("Steve sign " + n + " 64 9 [JoinGame_" + n + "]||", "Steve click " + n + " 64 9", "Steve /fj leave"));
		}
		String out = run(lines.toArray(new String[0]));
		for (int n = 1; n <= 15; n++) {
			assertEquals(1, count(out, STEVE + "§7Du bist nun im Level §blv" + n + "\n"), "lv" + n);
		}
		assertEquals(15, count(out, STEVE + "§7Du hast das Level §cverlassen"));
	}

	@Test
	void levelOneSignHandsOutTheRespawnItemAndResetsFails() throws IOException {
		write("fails.yml", "Steve:\n  Fails: 4\n");
		String out = run("Steve give DIAMOND 3", "Steve sign 1 64 1 [JoinGame_1]", "Steve click 1 64 1", "Steve show");
		assertTrue(out.contains("* Steve slot 1: BLAZE_ROD:0 x1 §6§nReSpawn\n"));
		assertFalse(out.contains("DIAMOND"));
		// The raw text check on the next line backs this up, since value also gives 0 when the key
		// is missing.
		assertEquals(0, value("fails.yml", "Steve.Fails"));
		assertTrue(read("fails.yml").contains("Fails: 0"));
	}

	@Test
	void killBlockCountsAFailTakesCoinsAndSendsBack() throws IOException {
		String out = runInLevel("setblock 9 63 9 STATIONARY_WATER", "Steve move 9 64 9", "Steve show");
		assertEquals(1, value("fails.yml", "Steve.Fails"));
		// No coins file existed, so the fail takes Steve from 0 to -2.
		assertEquals(-2, value("coins.yml", "Steve.Coins"));
		assertTrue(out.contains("* Steve slot 1: BLAZE_ROD:0 x1 §6§nReSpawn\n"));
		// The first teleport is the join and the second is the fail sending Steve back to the
		// level spawn.
		assertEquals(Arrays.asList("world 5.0 64.0 5.0", "world 5.0 64.0 5.0"), teleports(out));
	}

	@Test
	void winBlockGivesBackTheInventoryCoinsAndTheWinItem() throws IOException {
		String out = runInLevel("setblock 9 63 9 DIAMOND_BLOCK", "Steve move 9 64 9", "Steve show", "Steve /fj leave");
		// Slot 0 holds the inventory given back and slot 1 the win item.
		assertTrue(out.contains("* Steve slot 0: DIAMOND:0 x3\n* Steve slot 1: DIAMOND:0 x1\n"));
		assertEquals(25, value("coins.yml", "Steve.Coins"));
		assertEquals("world 0.0 64.0 0.0", teleports(out).get(1));
		assertTrue(out.contains("* Steve hears EXPLODE\n[broadcast] §8[§cFunJump§8] §7Der Spieler §bSteve §7hat das Level durch\n"));
		// The win already ended the level, so the leave after it gets NO_LEVEL.
		assertTrue(out.contains(NO_LEVEL));
	}

	@Test
	void upgradeBlockGivesTheEffect() throws IOException {
		String out = runInLevel("setblock 9 63 9 GOLD_BLOCK", "Steve move 9 64 9", "Steve show");
		assertTrue(out.contains(STEVE + "§bRunnnning"));
		assertTrue(out.contains("* Steve effect SPEED for 120 ticks, strength 3"));
	}

	@Test
	void respawnItemSendsBackToTheLevelStartAndCountsAFail() throws IOException {
		// The level is joined by sign, because that path hands out the respawn item in slot 1. The
		// first use, with slot 0 held, must not teleport.
		String out = run("Alex op", "Alex move 5 64 5", "Alex /fj setspawn lv1", "Steve sign 1 64 1 [JoinGame_1]", "Steve click 1 64 1",
				"Steve move 7 64 7", "Steve use", "Steve hold 1", "Steve use", "Steve /fj fails");
		assertEquals(Arrays.asList("world 5.0 64.0 5.0", "world 5.0 64.0 5.0"), teleports(out));
		assertTrue(out.contains(STEVE + "§61\n"));
	}

	// once outside and once inside a level
	@Test
	void aLevelCancelsHungerDamageBuildingBreakingAndPickingUp() throws IOException {
		// The acts run twice; the join at the end of the first round makes the second round happen
		// inside the level.
		String[] acts = {"Steve place 1 64 1 STONE", "Steve break 1 64 1", "Steve pickup DIAMOND 1", "Steve damage 2", "Steve hunger 1", "Steve /fj join lv1"};
		List<String> lines = new ArrayList<String>(Arrays.asList(acts));
		lines.addAll(Arrays.asList(acts));
		String out = run(lines.toArray(new String[0]));
		// %1$s repeats the one argument in every line, so the same five event lines are searched
		// once as not cancelled and once as cancelled.
		String events = "BlockPlaceEvent %1$s\nBlockBreakEvent %1$s\nPlayerPickupItemEvent %1$s\nEntityDamageEvent %1$s\nFoodLevelChangeEvent %1$s\n";
		assertTrue(out.contains(String.format(events, "not cancelled")));
		assertTrue(out.contains(String.format(events, "cancelled")));
	}

	// going over Fails.Max (1, set in config.yml before the start): a kill, the respawn item and /fj fails send back where the player was
	@Test
	void goingOverFailsMax() throws IOException {
		// Only Fails.Max is written; the plugin fills in the other defaults when it saves at
		// start.
		write("config.yml", "Config:\n  FJ:\n    Fails:\n      Max: 1\n");
		String out = runInLevel("setblock 9 63 9 STATIONARY_WATER", "Steve move 9 64 9", "Steve /fj fails", "Steve move 9 64 9", "Steve move 9 64 9", "Steve hold 1", "Steve use", "Steve /fj fails");
		String spawn = "world 5.0 64.0 5.0", before = "world 0.0 64.0 0.0";
		// The join and the first teleports go to the spawn; once the fails are over the maximum,
		// Steve is sent to 0 64 0, where he stood before joining, and the fails reach 4.
		assertEquals(Arrays.asList(spawn, spawn, spawn, before, before, before), teleports(out));
		assertTrue(out.contains(STEVE + "§64\n"));
	}
}
