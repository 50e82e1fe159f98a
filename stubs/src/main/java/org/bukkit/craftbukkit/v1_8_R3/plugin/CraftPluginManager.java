// Stand-in for the Minecraft server (Spigot 1.8.8 internals): the plug-in manager and event dispatch, written from this project's calls.
package org.bukkit.craftbukkit.v1_8_R3.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Keeps the loaded plug-ins (in load order) and the registered event handlers. An event goes to
 * the EventHandler methods of every registered listener, listeners in registration order. A
 * handler that throws is logged and the rest still run.
 */
public class CraftPluginManager implements PluginManager {

    private final CraftServer server;
    private final List<Plugin> plugins = new ArrayList<Plugin>();
    private final List<Registration> handlers = new ArrayList<Registration>();

    public CraftPluginManager(CraftServer server) {
        this.server = server;
    }

    /** One handler method of one listener. */
    private static final class Registration {
        final Plugin plugin;
        final Listener listener;
        final Method method;
        final Class<?> eventType;

        Registration(Plugin plugin, Listener listener, Method method, Class<?> eventType) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
            this.eventType = eventType;
        }
    }

    /** Adds a loaded plug-in (the server's loadPlugin does this). */
    public void addPlugin(Plugin plugin) {
        for (Plugin other : plugins) {
            if (other.getName().equalsIgnoreCase(plugin.getName())) {
                throw new IllegalArgumentException("A plug-in named " + plugin.getName() + " is already loaded");
            }
        }
        plugins.add(plugin);
    }

    /** Registers the EventHandler methods the listener's class declares. */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        if (!plugin.isEnabled()) {
            throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
        }
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.getAnnotation(EventHandler.class) == null || method.isBridge() || method.isSynthetic()) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                server.logWarning(plugin.getName() + " attempted to register an invalid EventHandler method signature \""
                        + method.toGenericString() + "\" in " + listener.getClass());
                continue;
            }
            method.setAccessible(true);
            handlers.add(new Registration(plugin, listener, method, params[0]));
        }
    }

    /** Removes the handlers a plug-in registered (when it is disabled). */
    public void unregisterAll(Plugin plugin) {
        handlers.removeIf(r -> r.plugin == plugin);
    }

    public void callEvent(Event event) {
        for (Registration r : new ArrayList<Registration>(handlers)) {
            if (!r.eventType.isInstance(event)) {
                continue;
            }
            try {
                r.method.invoke(r.listener, event);
            } catch (InvocationTargetException e) {
                server.logError("Could not pass event " + event.getClass().getSimpleName() + " to " + CraftServer.describe(r.plugin)
                        + " (" + r.listener.getClass().getSimpleName() + "#" + r.method.getName() + ")", e.getCause());
            } catch (IllegalAccessException e) {
                server.logError("Could not pass event " + event.getClass().getSimpleName() + " to " + CraftServer.describe(r.plugin), e);
            }
        }
    }

    @Override
    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    @Override
    public boolean isPluginEnabled(Plugin plugin) {
        return plugin != null && plugins.contains(plugin) && plugin.isEnabled();
    }
}
