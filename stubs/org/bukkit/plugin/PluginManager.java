package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Stand-in for the Bukkit API (not the real one): registers listeners and calls their handlers. */
public class PluginManager {

	private final List<Object[]> handlers = new ArrayList<Object[]>();

	/** Only an enabled plug-in may register a listener, as on a server. */
	public void registerEvents(Listener listener, Plugin plugin) {
		if (!plugin.isEnabled()) {
			throw new IllegalStateException("plug-in tried to register " + listener.getClass().getName() + " while not enabled");
		}
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] {listener, method});
			}
		}
	}

	/** Runs every handler that takes the event, in the order of registration; one that fails is reported and the rest run. */
	public void callEvent(Event event) {
		// Runs in registration order only; Bukkit sorts handlers by EventPriority and honours
		// ignoreCancelled.
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					Bukkit.getConsoleSender().sendMessage("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
