package org.bukkit.configuration.file;

/** Stand-in for the Bukkit API (not the real one): how a configuration is saved. */
public class FileConfigurationOptions {

	private String header;
	private boolean copyDefaults;

	public FileConfigurationOptions header(String header) {
		this.header = header;
		return this;
	}

	public String header() {
		return header;
	}

	public FileConfigurationOptions copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	public boolean copyDefaults() {
		return copyDefaults;
	}
}
