// Stand-in for the server API type org.bukkit.help.HelpTopic, written from this project's calls.
package org.bukkit.help;

public abstract class HelpTopic {

    private final String name;

    protected HelpTopic(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
