// Stand-in for the server API type org.bukkit.command.Command, written from this project's calls.
package org.bukkit.command;

public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    /** Runs the command; returns whether it was handled. */
    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getClass().getName() + "(" + name + ")";
    }
}
