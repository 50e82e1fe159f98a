// Stand-in for the server API type org.bukkit.event.Event, written from this project's calls.
package org.bukkit.event;

public abstract class Event {
}
