// Stand-in for the server API type org.bukkit.command.PluginCommand, written from this project's calls.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {

    private final Plugin owningPlugin;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owningPlugin = owner;
        this.usageMessage = "";
    }

    /**
     * Runs the executor. When it returns false (or there is none) and a usage is set, each usage
     * line is sent to the sender with {@code <command>} replaced by the label. Exceptions of the
     * executor pass through to the caller.
     */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        boolean success = executor != null && executor.onCommand(sender, this, commandLabel, args);
        if (!success && usageMessage != null && usageMessage.length() > 0) {
            for (String line : usageMessage.replace("<command>", commandLabel).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public Plugin getPlugin() {
        return owningPlugin;
    }
}
