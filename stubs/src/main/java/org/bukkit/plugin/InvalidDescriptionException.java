// Stand-in for the server API type org.bukkit.plugin.InvalidDescriptionException, written from this project's calls.
package org.bukkit.plugin;

public class InvalidDescriptionException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidDescriptionException(String message) {
        super(message);
    }

    public InvalidDescriptionException(Throwable cause, String message) {
        super(message, cause);
    }
}
