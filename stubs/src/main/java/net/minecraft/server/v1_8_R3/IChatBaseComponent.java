// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

/** A chat component: JSON chat text. */
public interface IChatBaseComponent {

    /** The text of the component, formatting codes (§) included. */
    String getText();

    /** Parses chat JSON. */
    class ChatSerializer {

        private ChatSerializer() {
        }

        /** Parses JSON of the form {"text":"..."}. */
        public static IChatBaseComponent a(String json) {
            final String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
            return new IChatBaseComponent() {
                @Override
                public String getText() {
                    return text;
                }
            };
        }
    }
}
