/*
 * Runs a console-driven imitation of a server. run installs this object as the Bukkit server and
 * loads the plug-in named by plugin.yml through its own class loader. It enables the plug-in, then
 * turns each input line into block changes, commands or events sent through the shared
 * PluginManager, and disables the plug-in after "stop" or the end of input. Players and blocks
 * live only in memory, and all results go to out.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server (not the real one). It loads the plug-in that plugin.yml names as a
 * server does, holds one world of blocks, and reads console lines in which a user acts as players;
 * README.md lists the lines.
 */
public class StandInServer implements Server {

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public StandInServer(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws IOException {
		new StandInServer(new PrintStream(System.out, true, "UTF-8")).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return message -> out.println(message);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public void broadcastMessage(String message) {
		// Only prints the text with a prefix, while a real server's broadcastMessage also sends it
		// to the online players.
		out.println("[broadcast] " + message);
	}

	/** Loads the plug-in, calls onLoad, enables it, runs each line until "stop" or the end of input, then disables it. */
	public void run(BufferedReader in) throws IOException {
		Bukkit.setServer(this);
		JavaPlugin plugin = load();
		try {
			plugin.onLoad();
		} catch (RuntimeException e) {
			report("onLoad", e);
		}
		plugin.setEnabled(true);
		try {
			plugin.onEnable();
		} catch (RuntimeException e) {
			report("onEnable", e);
		}
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				handle(line.trim());
			} catch (RuntimeException e) {
				report(line, e);
			}
		}
		plugin.onDisable();
		plugin.setEnabled(false);
	}

	private JavaPlugin load() throws IOException {
		URL description = StandInServer.class.getClassLoader().getResource("plugin.yml");
		Map<String, Object> yml;
		try (InputStream stream = description.openStream()) {
			yml = new Yaml().load(stream);
		}
		for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put(command.toString().toLowerCase(), new PluginCommand(command.toString()));
		}
		String name = (String) yml.get("name");
		try {
			Class<?> main = new PluginClassLoader(new URL(description, ".")).loadClass((String) yml.get("main"));
			JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
			plugin.init(new File("plugins", name), commands);
			return plugin;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private void handle(String line) {
		String[] w = line.split("\\s+");
		if (w[0].equals("setblock")) {
			block(w, 1).setType(Material.valueOf(w[4]));
			return;
		}
		Player p = player(w[0]);
		String act = w.length > 1 ? w[1] : "";
		if (act.startsWith("/")) {
			PluginCommand command = commands.get(act.substring(1).toLowerCase());
			if (command == null) {
				p.sendMessage("Unknown command: " + act);
			} else {
				command.getExecutor().onCommand(p, command, act.substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
			return;
		}
		switch (act) {
		case "move":
			p.moveTo(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			pluginManager.callEvent(new PlayerMoveEvent(p));
			break;
		case "click":
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, block(w, 2)));
			break;
		case "use":
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, null));
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			break;
		case "sign":
			SignChangeEvent sign = new SignChangeEvent(p, Arrays.copyOf((line.split("\\s+", 6)[5] + "|||").split("\\|", -1), 4));
			pluginManager.callEvent(sign);
			Block signBlock = block(w, 2);
			signBlock.setType(Material.SIGN_POST);
			// Cancellation is not checked, so the lines are written anyway, while a real server
			// leaves the sign text unchanged when SignChangeEvent is cancelled.
			signBlock.setLines(sign.getLines());
			break;
		case "place":
			if (allowed(new BlockPlaceEvent(p))) {
				block(w, 2).setType(Material.valueOf(w[5]));
			}
			break;
		case "break":
			if (allowed(new BlockBreakEvent(p))) {
				block(w, 2).setType(Material.AIR);
			}
			break;
		case "pickup":
			if (allowed(new PlayerPickupItemEvent(p))) {
				p.getInventory().addItem(item(w));
			}
			break;
		case "damage":
			allowed(new EntityDamageEvent(p));
			break;
		case "hunger":
			allowed(new FoodLevelChangeEvent(p));
			break;
		case "give":
			p.getInventory().addItem(item(w));
			break;
		case "op":
			p.setOp(true);
			break;
		case "show":
			show(p);
			break;
		default:
			out.println("unknown line: " + line);
		}
	}

	private Player player(String name) {
		if (!players.containsKey(name)) {
			// A player appears the first time a line names it, at 0, 64, 0, with no
			// PlayerJoinEvent, which a real server calls when a player joins.
			players.put(name, new Player(name, new Location(world, 0, 64, 0), out));
		}
		return players.get(name);
	}

	private Block block(String[] w, int from) {
		return world.getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}

	private ItemStack item(String[] w) {
		return new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3]));
	}

	/** Calls a cancellable event, prints whether the plug-in cancelled it, and tells whether it stands. */
	private boolean allowed(Event event) {
		pluginManager.callEvent(event);
		out.println(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
		return !event.isCancelled();
	}

	private void show(Player p) {
		out.println("* " + p.getName() + " at " + p.getLocation() + ", holding slot " + p.getInventory().getHeldItemSlot());
		ItemStack[] contents = p.getInventory().getContents();
		for (int slot = 0; slot < contents.length; slot++) {
			ItemStack item = contents[slot];
			if (item != null) {
				String name = item.getItemMeta().getDisplayName();
				out.println("* " + p.getName() + " slot " + slot + ": " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount() + (name == null ? "" : " " + name));
			}
		}
		for (PotionEffect effect : p.getActivePotionEffects()) {
			out.println("* " + p.getName() + " effect " + effect.getType().getName() + " for " + effect.getDuration() + " ticks, strength " + effect.getAmplifier());
		}
	}

	private void report(String where, RuntimeException e) {
		out.println("[error] " + where + ": " + e);
	}

	/** Gives each start the plug-in's own classes anew, as a server does; the API comes from the server. */
	private static class PluginClassLoader extends URLClassLoader {

		PluginClassLoader(URL root) {
			super(new URL[] {root}, StandInServer.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded == null && !name.startsWith("org.bukkit.") && !name.startsWith("standin.")) {
					try {
						loaded = findClass(name);
					} catch (ClassNotFoundException e) {
						// not the plug-in's own: the server has it
					}
				}
				return loaded != null ? loaded : super.loadClass(name, resolve);
			}
		}
	}
}
