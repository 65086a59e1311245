package org.bukkit.command;

/** Stand-in for the Bukkit API (not the real one): a command a plug-in declares in its plugin.yml. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
