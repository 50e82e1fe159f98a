// Stand-in for the server API type org.bukkit.command.PluginCommand, written from this project's calls.
package org.bukkit.command;

public final class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    /** Runs the executor (false without one). Exceptions of the executor pass through to the caller. */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        return executor != null && executor.onCommand(sender, this, commandLabel, args);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
