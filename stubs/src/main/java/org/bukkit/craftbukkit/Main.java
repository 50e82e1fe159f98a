// Stand-in for the Minecraft server (Spigot 1.8.8 in shape): its console entry point, written for this project.
package org.bukkit.craftbukkit;

/*
 * Usage: java -jar server.jar PLUGIN.jar [PLUGIN.jar ...]
 *
 * Loads the plug-in jars (each gets plugins/<name>/ in the working directory), enables them,
 * then reads standard input line by line until EOF, one action per line, and prints everything
 * each player receives as it arrives, as "[Name] text" for chat and "[Name] (kind) text" for the
 * rest (actionbar, title, subtitle, sound, effect, plugin message, hologram, kicked, menu opened,
 * menu closed, velocity, teleport, gamemode, hidden, shown). Server lines start with "[Server]",
 * errors go to standard error. Time only moves with "tick".
 *
 *   join NAME [PERM ...]        a player joins with these permissions ("*" = all)
 *   quit NAME                   the player leaves
 *   NAME /command args          the player types a command into the chat box
 *   NAME chat text...           the player says text in chat
 *   slot NAME N                 the player selects hotbar slot N (0-8)
 *   use NAME air|block|step [MATERIAL]
 *                               right-click air; right-click the block under the player (it
 *                               becomes MATERIAL, default STONE); step on the block at the
 *                               player's feet (it becomes MATERIAL, default STONE_PLATE)
 *   entity NAME TYPE            right-click the nearest entity of that type (RABBIT, FIREWORK, ...)
 *   place NAME                  place the held block in front of the player
 *   move NAME X Y Z [YAW PITCH] move to that position in the same world
 *   click NAME SLOT             click a raw slot of the open menu ("outside" clicks outside)
 *   close NAME                  close the open menu
 *   tick N                      advance N ticks (20 ticks are one second)
 *   ping                        a server-list ping: prints the MOTD
 *   latency NAME MS             set the player's measured latency (EntityPlayer.ping)
 *   show NAME                   print the hotbar (slots 0-8 as material:data "display name"),
 *                               helmet, boots, the open menu's title and non-empty slots, the
 *                               sidebar lines and the player's state
 * Empty lines and lines starting with # are skipped.
 */

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

/** The console: loads plug-ins, then turns input lines into player and server actions. */
public final class Main {

    private static final String USAGE = String.join("\n",
            "Lines (one action each):",
            "  join NAME [PERM ...]   | quit NAME",
            "  NAME /command args     | NAME chat text...",
            "  slot NAME N            | use NAME air|block|step [MATERIAL]",
            "  entity NAME TYPE       | place NAME",
            "  move NAME X Y Z [YAW PITCH] | click NAME SLOT|outside | close NAME",
            "  tick N                 | ping",
            "  latency NAME MS        | show NAME",
            "  console /command args  (the console sends it)");

    private final CraftServer server;
    private final PrintStream out;

    private Main(CraftServer server, PrintStream out) {
        this.server = server;
        this.out = out;
    }

    public static void main(String[] args) throws IOException {
        PrintStream out = utf8(new FileOutputStream(FileDescriptor.out));
        PrintStream err = utf8(new FileOutputStream(FileDescriptor.err));
        System.setOut(out);
        System.setErr(err);
        CraftServer server = new CraftServer();
        server.setOutput(out);
        server.setErrorOutput(err);
        if (args.length == 0) {
            out.println("[Server] No plug-in given. Usage: java -jar server.jar PLUGIN.jar [PLUGIN.jar ...]");
        }
        for (String path : args) {
            try {
                server.loadPlugin(new File(path));
            } catch (Throwable t) {
                server.logError("Could not load plug-in " + path, t);
            }
        }
        server.enablePlugins();
        server.log("Ready. Type lines as described by an unknown line; EOF stops the server.");
        Main console = new Main(server, out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                console.run(line.trim());
            } catch (Throwable t) {
                server.logError("The line \"" + line + "\" failed", t);
            }
            server.flushOutput();
            out.flush();
        }
        server.disablePlugins();
        server.log("Stopped");
        out.flush();
        err.flush();
        System.exit(0);
    }

    private static PrintStream utf8(FileOutputStream stream) {
        try {
            return new PrintStream(stream, true, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs one input line. */
    void run(String line) {
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        String[] w = line.split("\\s+");
        String word = w[0].toLowerCase(Locale.ROOT);
        switch (word) {
            case "join":
                if (w.length < 2) {
                    break;
                }
                server.join(w[1], Arrays.copyOfRange(w, 2, w.length));
                return;
            case "quit":
                if (w.length == 2) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        server.quit(p);
                    }
                    return;
                }
                break;
            case "slot":
                if (w.length == 3) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        p.selectSlot(Integer.parseInt(w[2]));
                    }
                    return;
                }
                break;
            case "use":
                if (w.length == 3 || w.length == 4) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        use(p, w[2].toLowerCase(Locale.ROOT), w.length == 4 ? material(w[3]) : null);
                    }
                    return;
                }
                break;
            case "entity":
                if (w.length == 3) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        Entity target = nearest(p, w[2]);
                        if (target == null) {
                            server.log("No entity of type " + w[2] + " in " + p.getWorld().getName());
                        } else {
                            p.rightClick(target);
                        }
                    }
                    return;
                }
                break;
            case "place":
                if (w.length == 2) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        if (CraftPlayer.isBlock(p.getItemInHand().getType())) {
                            p.place();
                        } else {
                            server.log(p.getName() + " holds no block to place");
                        }
                    }
                    return;
                }
                break;
            case "move":
                if (w.length == 5 || w.length == 7) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        Location to = p.getLocation();
                        to.setX(Double.parseDouble(w[2]));
                        to.setY(Double.parseDouble(w[3]));
                        to.setZ(Double.parseDouble(w[4]));
                        if (w.length == 7) {
                            to.setYaw(Float.parseFloat(w[5]));
                            to.setPitch(Float.parseFloat(w[6]));
                        }
                        p.move(to);
                    }
                    return;
                }
                break;
            case "click":
                if (w.length == 3) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        p.clickSlot(w[2].equalsIgnoreCase("outside") ? CraftPlayer.OUTSIDE_SLOT : Integer.parseInt(w[2]));
                    }
                    return;
                }
                break;
            case "close":
                if (w.length == 2) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        if (!p.hasMenuOpen()) {
                            server.log(p.getName() + " has no menu open");
                        }
                        p.closeInventory();
                    }
                    return;
                }
                break;
            case "tick":
                if (w.length == 2) {
                    server.tick(Integer.parseInt(w[1]));
                    return;
                }
                break;
            case "ping":
                if (w.length == 1) {
                    server.log("(ping) " + server.ping() + " (" + server.getOnlinePlayers().size() + "/"
                            + server.getMaxPlayers() + " players)");
                    return;
                }
                break;
            case "latency":
                if (w.length == 3) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        p.setPing(Integer.parseInt(w[2]));
                    }
                    return;
                }
                break;
            case "console":
                if (w.length >= 2 && w[1].startsWith("/")) {
                    server.dispatchCommand(server.getConsoleSender(), line.substring(line.indexOf('/') + 1));
                    return;
                }
                break;
            case "show":
                if (w.length == 2) {
                    CraftPlayer p = player(w[1]);
                    if (p != null) {
                        show(p);
                    }
                    return;
                }
                break;
            default:
                if (w.length >= 2) {
                    CraftPlayer p = server.getPlayerExact(w[0]);
                    String rest = line.substring(w[0].length()).trim();
                    if (p != null && rest.startsWith("/")) {
                        p.chat(rest);
                        return;
                    }
                    if (p != null && w[1].equals("chat") && w.length >= 3) {
                        p.chat(rest.substring("chat".length()).trim());
                        return;
                    }
                    if (p == null && (rest.startsWith("/") || w[1].equals("chat"))) {
                        server.log("No player " + w[0] + " online");
                        return;
                    }
                }
                break;
        }
        server.log("Unknown line: " + line);
        for (String usage : USAGE.split("\n")) {
            out.println(usage);
        }
    }

    private CraftPlayer player(String name) {
        CraftPlayer p = server.getPlayerExact(name);
        if (p == null) {
            server.log("No player " + name + " online");
        }
        return p;
    }

    private static Material material(String name) {
        return Material.valueOf(name.toUpperCase(Locale.ROOT));
    }

    private void use(CraftPlayer p, String how, Material material) {
        if (how.equals("air")) {
            p.use(Action.RIGHT_CLICK_AIR, null);
        } else if (how.equals("block")) {
            p.use(Action.RIGHT_CLICK_BLOCK, material != null ? material : Material.STONE);
        } else if (how.equals("step")) {
            p.use(Action.PHYSICAL, material != null ? material : Material.STONE_PLATE);
        } else {
            throw new IllegalArgumentException("use takes air, block or step, not " + how);
        }
    }

    /** The nearest entity of the type (an EntityType name, or a kind such as Item or Player) in the player's world. */
    private static Entity nearest(CraftPlayer p, String type) {
        Entity best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Entity e : p.getWorld().getEntities()) {
            if (e == p || e.isDead() || !(e instanceof CraftEntity) || !matches((CraftEntity) e, type)) {
                continue;
            }
            double d = e.getLocation().distance(p.getLocation());
            if (d < bestDistance) {
                best = e;
                bestDistance = d;
            }
        }
        return best;
    }

    private static boolean matches(CraftEntity e, String type) {
        String kind = e.getKind();
        String wanted = type.replace("_", "");
        return kind.equalsIgnoreCase(wanted) || kind.equalsIgnoreCase(type);
    }

    private void show(CraftPlayer p) {
        List<String> lines = new ArrayList<String>();
        int held = p.getInventory().getHeldItemSlot();
        for (int slot = 0; slot < 9; slot++) {
            lines.add("hotbar " + slot + (slot == held ? "*" : "") + ": " + item(p.getInventory().getItem(slot)));
        }
        lines.add("helmet: " + item(p.getInventory().getHelmet()));
        lines.add("boots: " + item(p.getInventory().getBoots()));
        if (p.hasMenuOpen()) {
            InventoryView view = p.getOpenInventory();
            Inventory top = view.getTopInventory();
            lines.add("menu: " + top.getTitle() + " (" + top.getSize() + " slots)");
            for (int slot = 0; slot < top.getSize(); slot++) {
                if (top.getItem(slot) != null) {
                    lines.add("menu slot " + slot + ": " + item(top.getItem(slot)));
                }
            }
        } else {
            lines.add("menu: none");
        }
        List<String> sidebar = p.sidebar();
        if (sidebar.isEmpty()) {
            lines.add("sidebar: none");
        } else {
            for (String s : sidebar) {
                lines.add("sidebar: " + s);
            }
        }
        StringBuilder state = new StringBuilder("state: ").append(p.getGameMode())
                .append(", flight ").append(p.getAllowFlight() ? (p.isFlying() ? "on (flying)" : "allowed") : "off")
                .append(", health ").append(CraftServer.number(p.getHealth())).append('/')
                .append(CraftServer.number(p.getMaxHealth()))
                .append(", food ").append(p.getFoodLevel()).append(", level ").append(p.getLevel())
                .append(", at ").append(p.getWorld().getName()).append(' ')
                .append(CraftServer.number(p.getLocation().getX())).append(' ')
                .append(CraftServer.number(p.getLocation().getY())).append(' ')
                .append(CraftServer.number(p.getLocation().getZ()));
        for (PotionEffect effect : p.getActivePotionEffects()) {
            state.append(", ").append(effect.getType().getName()).append(' ').append(effect.getAmplifier() + 1)
                    .append(" (").append(effect.getDuration()).append(" ticks)");
        }
        lines.add(state.toString());
        List<String> hidden = new ArrayList<String>();
        for (CraftPlayer other : server.getOnlineCraftPlayers()) {
            if (other != p && !p.canSee(other)) {
                hidden.add(other.getName());
            }
        }
        if (!hidden.isEmpty()) {
            lines.add("cannot see: " + String.join(", ", hidden));
        }
        for (String line : lines) {
            server.show(p, "show", line);
        }
    }

    private static String item(ItemStack stack) {
        if (stack == null) {
            return "-";
        }
        StringBuilder text = new StringBuilder(stack.getType().name()).append(':').append(stack.getDurability());
        if (stack.getAmount() != 1) {
            text.append(" x").append(stack.getAmount());
        }
        if (stack.hasItemMeta()) {
            ItemMeta meta = stack.getItemMeta();
            if (meta.hasDisplayName()) {
                text.append(" \"").append(meta.getDisplayName()).append('"');
            }
        }
        return text.toString();
    }
}
