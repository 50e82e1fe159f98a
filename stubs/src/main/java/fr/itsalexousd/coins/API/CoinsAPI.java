// Stand-in for the Coins plug-in (a third-party currency plug-in): its API, written from this
// project's calls. Balances come from the stand-in's own file plugins/Coins/coins.yml, one
// "Name: 123" line per player; an unknown player has 0.
package fr.itsalexousd.coins.API;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

/** Read access to the players' coin balances. */
public class CoinsAPI {

    /** The balances file, relative to the server's working directory. */
    public static final String COINS_FILE = "plugins/Coins/coins.yml";

    private CoinsAPI() {
    }

    /** The player's balance, read from the balances file at each call; 0 if the player has none. */
    public static int getCoins(Player player) {
        File file = new File(COINS_FILE);
        if (!file.isFile()) {
            return 0;
        }
        Object root;
        try (InputStream in = new FileInputStream(file);
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = new Yaml().load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file + ": " + e, e);
        }
        if (!(root instanceof Map)) {
            return 0;
        }
        Map<?, ?> balances = (Map<?, ?>) root;
        Object value = balances.get(player.getName());
        if (value == null) {
            for (Map.Entry<?, ?> e : balances.entrySet()) {
                if (String.valueOf(e.getKey()).equalsIgnoreCase(player.getName())) {
                    value = e.getValue();
                    break;
                }
            }
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
