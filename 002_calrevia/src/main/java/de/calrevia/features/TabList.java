package de.calrevia.features;

import org.bukkit.event.Listener;

/**
 * Registered by Main as a listener; it has no handlers of its own.
 */
public class TabList implements Listener {
}
