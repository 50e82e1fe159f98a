// Stand-in for the Minecraft server internals (Spigot 1.8.8, net.minecraft.server.v1_8_R3), written from this project's calls.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/** A chat component: JSON chat text. */
public interface IChatBaseComponent {

    /** The plain text of the component and its children, formatting codes (§) included. */
    String getText();

    /** Parses chat JSON. */
    class ChatSerializer {

        private ChatSerializer() {
        }

        /** Parses JSON such as {"text":"..."} (also a plain JSON string, an array, and "extra" children). */
        public static IChatBaseComponent a(String json) {
            if (json == null) {
                return null;
            }
            JsonElement element = JsonParser.parseString(json);
            final String text = textOf(element);
            return new IChatBaseComponent() {
                @Override
                public String getText() {
                    return text;
                }

                @Override
                public String toString() {
                    return text;
                }
            };
        }

        private static String textOf(JsonElement element) {
            if (element == null || element.isJsonNull()) {
                return "";
            }
            if (element.isJsonPrimitive()) {
                return element.getAsString();
            }
            StringBuilder out = new StringBuilder();
            if (element.isJsonArray()) {
                for (JsonElement child : (JsonArray) element) {
                    out.append(textOf(child));
                }
                return out.toString();
            }
            JsonObject object = element.getAsJsonObject();
            if (object.has("text")) {
                out.append(textOf(object.get("text")));
            } else if (object.has("translate")) {
                out.append(textOf(object.get("translate")));
            } else if (!object.has("extra")) {
                throw new JsonParseException("Don't know how to turn " + object + " into a Component");
            }
            if (object.has("extra")) {
                out.append(textOf(object.get("extra")));
            }
            return out.toString();
        }
    }
}
