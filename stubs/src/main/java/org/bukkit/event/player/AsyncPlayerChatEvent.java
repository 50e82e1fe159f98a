// Stand-in for the server API type org.bukkit.event.player.AsyncPlayerChatEvent, written from this project's calls.
package org.bukkit.event.player;

import java.util.IllegalFormatException;
import java.util.Set;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

    private final String message;
    private String format = "<%1$s> %2$s";
    private final Set<Player> recipients;
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player who, String message, Set<Player> players) {
        super(who);
        this.message = message;
        this.recipients = players;
    }

    public String getMessage() {
        return message;
    }

    /** The format given to String.format with the display name and the message. */
    public String getFormat() {
        return format;
    }

    /** Throws IllegalFormatException when the format does not accept two string arguments; null is refused too. */
    public void setFormat(String format) throws IllegalFormatException, NullPointerException {
        if (format == null) {
            throw new NullPointerException("format");
        }
        String.format(format, "name", "message");
        this.format = format;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** A cancelled message is sent to nobody. */
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    /** The mutable set of players who will receive the message. */
    public Set<Player> getRecipients() {
        return recipients;
    }
}
