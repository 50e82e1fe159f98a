// Stand-in for the Minecraft server (Spigot 1.8.8 internals): a connected player, written from this project's calls.
// Its plug-in messages also stand in for the BungeeCord proxy side of the channel: they are recorded and printed.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.CraftInventoryPlayer;
import org.bukkit.craftbukkit.v1_8_R3.CraftInventoryView;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

/**
 * A connected player. It keeps what it was sent, in order, in the public lists below (tests read
 * them), and the server prints each thing as it arrives. The harness methods (chat, selectSlot,
 * use, rightClick, place, move, clickSlot, setPing) act as the player's client would.
 */
public class CraftPlayer extends CraftEntity implements Player {

    /** Raw slot of a click outside the menu window. */
    public static final int OUTSIDE_SLOT = -999;

    /** Chat lines received (sendMessage, chat packets of type 0 and 1), in order. */
    public final List<String> messages = new ArrayList<String>();
    /** Action bar texts received (chat packets of type 2). */
    public final List<String> actionBars = new ArrayList<String>();
    /** Titles received, each "title|subtitle" (an empty part when there was none). */
    public final List<String> titles = new ArrayList<String>();
    /** Names of the sounds played to the player. */
    public final List<String> sounds = new ArrayList<String>();
    /** Names of the effects shown to the player. */
    public final List<String> effects = new ArrayList<String>();
    /** Plug-in messages sent through the player, each "channel: the UTF strings of the payload". */
    public final List<String> pluginMessages = new ArrayList<String>();
    /** Hologram lines shown to this player only (armour stands sent to it), their text. */
    public final List<String> holograms = new ArrayList<String>();
    /** The kick message once the player was kicked (the player is then offline). */
    public String kickMessage;

    private final CraftServer server;
    private final String name;
    private final UUID uniqueId;
    private final EntityPlayer handle = new EntityPlayer(this);
    private final Set<String> permissions = new HashSet<String>();
    private final Set<UUID> hidden = new HashSet<UUID>();
    private final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
    private final CraftInventoryView defaultView;
    private InventoryView openView;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private boolean flying;
    private int level;
    private int foodLevel = 20;
    private double maxHealth = 20;
    private double health = 20;
    private final Map<PotionEffectType, PotionEffect> potionEffects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private Scoreboard scoreboard;
    private boolean online = true;
    /** Index in {@link #titles} of the title packet received last, while no subtitle came after it; else -1. */
    private int lastTitleIndex = -1;

    public CraftPlayer(CraftServer server, String name, UUID uniqueId, Location location) {
        super(location);
        this.server = server;
        this.name = name;
        this.uniqueId = uniqueId;
        this.defaultView = new CraftInventoryView(this,
                new CraftInventory(InventoryType.CRAFTING, InventoryType.CRAFTING.getDefaultSize(), "container.crafting"),
                inventory);
        this.openView = defaultView;
        this.scoreboard = server.getScoreboardManager().getMainScoreboard();
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getKind() {
        return "Player";
    }

    // ---------------------------------------------------------------- identity, permissions

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    public boolean isOnline() {
        return online;
    }

    /** Marks the player offline (the server does this when the player quits). */
    public void setOffline() {
        this.online = false;
    }

    public void addPermission(String perm) {
        permissions.add(perm);
    }

    /** True for a permission given to the player; the permission "*" grants every permission. */
    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name) || permissions.contains("*");
    }

    // ---------------------------------------------------------------- what the player receives

    @Override
    public void sendMessage(String message) {
        String text = message == null ? "null" : message;
        messages.add(text);
        server.show(this, null, text);
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        String entry = (title == null ? "" : title) + "|" + (subtitle == null ? "" : subtitle);
        titles.add(entry);
        lastTitleIndex = -1;
        server.show(this, "title", (title == null ? "" : title) + " | " + (subtitle == null ? "" : subtitle));
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        if (location == null || sound == null) {
            return;
        }
        sounds.add(sound.name());
        server.show(this, "sound", sound.name());
    }

    @Override
    public void playEffect(Location location, Effect effect, int data) {
        effects.add(effect.name());
        server.show(this, "effect", effect.name());
    }

    /** Sends a plug-in message; the plug-in must have registered the channel for sending first. */
    @Override
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!server.getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Plugin " + source.getName()
                    + " is not registered to send on the plugin channel \"" + channel + "\"");
        }
        String entry = channel + ": " + decodePayload(message);
        pluginMessages.add(entry);
        server.show(this, "plugin message", entry);
    }

    /** The payload as the UTF strings written into it, separated by spaces; else as text. */
    static String decodePayload(byte[] message) {
        List<String> parts = new ArrayList<String>();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
        try {
            while (in.available() > 0) {
                parts.add(in.readUTF());
            }
        } catch (IOException e) {
            return new String(message, StandardCharsets.UTF_8);
        }
        return String.join(" ", parts);
    }

    /** A packet arrives at the player's client (PlayerConnection#sendPacket). */
    public void receivePacket(Packet packet) {
        if (packet instanceof PacketPlayOutChat) {
            PacketPlayOutChat chat = (PacketPlayOutChat) packet;
            String text = textOf(chat.getComponent());
            if (chat.getType() == 2) {
                actionBars.add(text);
                server.show(this, "actionbar", text);
            } else {
                messages.add(text);
                server.show(this, null, text);
            }
        } else if (packet instanceof PacketPlayOutTitle) {
            receiveTitle((PacketPlayOutTitle) packet);
        } else if (packet instanceof PacketPlayOutSpawnEntityLiving) {
            PacketPlayOutSpawnEntityLiving spawn = (PacketPlayOutSpawnEntityLiving) packet;
            if (spawn.getEntity() instanceof EntityArmorStand && spawn.isCustomNameVisible()
                    && !spawn.getCustomName().isEmpty()) {
                holograms.add(spawn.getCustomName());
                server.show(this, "hologram", spawn.getCustomName() + " @ " + CraftServer.number(spawn.getX()) + " "
                        + CraftServer.number(spawn.getY()) + " " + CraftServer.number(spawn.getZ()));
            }
        }
    }

    private static String textOf(IChatBaseComponent component) {
        return component == null ? "" : component.getText();
    }

    /**
     * A title packet: a title is recorded with the subtitle packet that follows it (before any
     * other title); timings are only printed.
     */
    private void receiveTitle(PacketPlayOutTitle packet) {
        switch (packet.getAction()) {
            case TITLE: {
                String title = textOf(packet.getText());
                titles.add(title + "|");
                lastTitleIndex = titles.size() - 1;
                server.show(this, "title", title);
                break;
            }
            case SUBTITLE: {
                String subtitle = textOf(packet.getText());
                if (lastTitleIndex >= 0 && lastTitleIndex == titles.size() - 1) {
                    titles.set(lastTitleIndex, titles.get(lastTitleIndex) + subtitle);
                    lastTitleIndex = -1;
                }
                server.show(this, "subtitle", subtitle);
                break;
            }
            default:
                server.show(this, "title times", packet.getFadeIn() + " " + packet.getStay() + " " + packet.getFadeOut());
                break;
        }
    }

    @Override
    public void kickPlayer(String message) {
        if (!online) {
            return;
        }
        kickMessage = message == null ? "" : message;
        server.show(this, "kicked", kickMessage);
        server.quit(this);
    }

    public void setPing(int ms) {
        handle.ping = ms;
    }

    // ---------------------------------------------------------------- visibility

    @Override
    public void hidePlayer(Player player) {
        if (player != this && hidden.add(player.getUniqueId())) {
            server.show(this, "hidden", player.getName());
        }
    }

    @Override
    public void showPlayer(Player player) {
        if (player != this && hidden.remove(player.getUniqueId())) {
            server.show(this, "shown", player.getName());
        }
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player.getUniqueId());
    }

    // ---------------------------------------------------------------- state

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    /** Creative and spectator allow flight; survival takes flight away. */
    @Override
    public void setGameMode(GameMode mode) {
        if (mode == gameMode) {
            return;
        }
        gameMode = mode;
        allowFlight = mode != GameMode.SURVIVAL;
        if (mode != GameMode.CREATIVE) {
            flying = mode == GameMode.SPECTATOR;
        }
        server.show(this, "gamemode", mode.name());
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        if (!flight) {
            flying = false;
        }
        allowFlight = flight;
    }

    public boolean isFlying() {
        return flying;
    }

    @Override
    public void setFlying(boolean value) {
        if (value && !allowFlight) {
            throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        }
        flying = value;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    @Override
    public void setFoodLevel(int value) {
        this.foodLevel = value;
    }

    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + health);
        }
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    @Override
    public void setMaxHealth(double health) {
        if (health <= 0) {
            throw new IllegalArgumentException("Max health must be greater than 0");
        }
        this.maxHealth = health;
        this.health = Math.min(this.health, health);
    }

    @Override
    public void resetMaxHealth() {
        setMaxHealth(20);
    }

    /** Adds the effect unless one of the same type is active (then returns false). */
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        return potionEffects.putIfAbsent(effect.getType(), effect) == null;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        potionEffects.remove(type);
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) {
        return potionEffects.containsKey(type);
    }

    /** The active effects with their remaining durations. */
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(potionEffects.values());
    }

    @Override
    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    /** The sidebar this player sees: the title, then the entries by score, highest first. */
    public List<String> sidebar() {
        return ((CraftScoreboard) scoreboard).sidebarLines();
    }

    /** PLAY_ONE_TICK, the only statistic here: the ticks the player has been online. */
    @Override
    public int getStatistic(Statistic statistic) {
        return getTicksLived();
    }

    @Override
    public void setVelocity(Vector velocity) {
        super.setVelocity(velocity);
        server.show(this, "velocity", CraftServer.number(velocity.getX()) + " " + CraftServer.number(velocity.getY())
                + " " + CraftServer.number(velocity.getZ()));
    }

    @Override
    public boolean teleport(Location l) {
        boolean done = super.teleport(l);
        if (done) {
            server.show(this, "teleport", l.getWorld().getName() + " " + CraftServer.number(l.getX()) + " "
                    + CraftServer.number(l.getY()) + " " + CraftServer.number(l.getZ()) + " yaw "
                    + CraftServer.number(l.getYaw()) + " pitch " + CraftServer.number(l.getPitch()));
        }
        return done;
    }

    /** Players are not removed like other entities; they quit. */
    @Override
    public void remove() {
    }

    /** One tick: the potion effects run down. */
    @Override
    public void tick() {
        super.tick();
        for (PotionEffect effect : new ArrayList<PotionEffect>(potionEffects.values())) {
            int left = effect.getDuration() - 1;
            if (left <= 0) {
                potionEffects.remove(effect.getType());
            } else {
                potionEffects.put(effect.getType(), new PotionEffect(effect.getType(), left, effect.getAmplifier()));
            }
        }
    }

    // ---------------------------------------------------------------- inventory

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        ItemStack held = heldOrNull();
        return held == null ? new ItemStack(Material.AIR) : held;
    }

    /** The held stack, or null for an empty hand. */
    private ItemStack heldOrNull() {
        return inventory.getItem(inventory.getHeldItemSlot());
    }

    public InventoryView getOpenInventory() {
        return openView;
    }

    /** True while a menu (anything but the player's own inventory) is open. */
    public boolean hasMenuOpen() {
        return openView != defaultView;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        InventoryType type = ((CraftInventory) inventory).getType();
        if (type == InventoryType.CRAFTING) {
            throw new IllegalArgumentException("Can't open a " + type + " inventory!");
        }
        if (hasMenuOpen()) {
            closeInventory();
        }
        openView = new CraftInventoryView(this, (CraftInventory) inventory, this.inventory);
        server.show(this, "menu opened", inventory.getTitle());
        return openView;
    }

    /** Closes the open menu (InventoryCloseEvent); nothing happens when none is open. */
    @Override
    public void closeInventory() {
        if (!hasMenuOpen()) {
            return;
        }
        InventoryView closing = openView;
        server.getPluginManager().callEvent(new InventoryCloseEvent(closing));
        if (openView == closing) {
            openView = defaultView;
            server.show(this, "menu closed", "");
        }
    }

    // ---------------------------------------------------------------- actions, as the client does them

    /**
     * Says a line as typed into the chat box: "/..." fires PlayerCommandPreprocessEvent and, unless
     * cancelled, runs the command; else AsyncPlayerChatEvent and, unless cancelled, the formatted
     * line to each recipient.
     */
    public void chat(String text) {
        if (!online) {
            return;
        }
        if (text.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, text);
            server.getPluginManager().callEvent(event);
            if (!event.isCancelled()) {
                server.dispatchCommand(this, text.substring(1));
            }
            return;
        }
        Set<Player> recipients = new LinkedHashSet<Player>(server.getOnlineCraftPlayers());
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, text, recipients);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        String line;
        try {
            line = String.format(event.getFormat(), name, event.getMessage());
        } catch (RuntimeException e) {
            server.logError("Could not format the chat line of " + name, e);
            return;
        }
        for (Player recipient : event.getRecipients()) {
            recipient.sendMessage(line);
        }
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    /** Selects a hotbar slot (PlayerItemHeldEvent, then the slot changes). */
    public void selectSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Hotbar slot must be 0-8, but was " + slot);
        }
        server.getPluginManager().callEvent(new PlayerItemHeldEvent(this, slot));
        inventory.setHeldItemSlot(slot);
    }

    /**
     * Clicks with the held item (PlayerInteractEvent). For a *_BLOCK action the clicked block is
     * the one under the player's feet, for PHYSICAL the one at the feet; the block is set to the
     * given material first (null keeps what is there). *_AIR actions have no block.
     */
    public void use(Action action, Material block) {
        Block clicked = null;
        if (action == Action.RIGHT_CLICK_BLOCK || action == Action.LEFT_CLICK_BLOCK || action == Action.PHYSICAL) {
            Location at = getLocation();
            if (action != Action.PHYSICAL) {
                at.add(0, -1, 0);
            }
            clicked = at.getBlock();
            if (block != null) {
                clicked.setType(block);
            }
        }
        server.getPluginManager().callEvent(new PlayerInteractEvent(this, action, heldOrNull(), clicked));
    }

    /** Right-clicks an entity (PlayerInteractEntityEvent). */
    public void rightClick(Entity entity) {
        server.getPluginManager().callEvent(new PlayerInteractEntityEvent(this, entity));
    }

    /**
     * Places the held block at the block in front of the player (at feet height, in the
     * direction the player faces): the block is set, BlockPlaceEvent fires, and the held stack
     * shrinks by one (not in creative). Nothing happens when the hand holds no block.
     */
    public void place() {
        ItemStack held = heldOrNull();
        if (held == null || !isBlock(held.getType())) {
            return;
        }
        Location at = getLocation();
        double yaw = Math.toRadians(at.getYaw());
        int dx = (int) Math.round(-Math.sin(yaw));
        int dz = (int) Math.round(Math.cos(yaw));
        Block block = ((CraftWorld) at.getWorld()).getBlockAt(at.getBlockX() + dx, at.getBlockY(), at.getBlockZ() + dz);
        block.setType(held.getType());
        server.getPluginManager().callEvent(new BlockPlaceEvent(block, this));
        if (gameMode != GameMode.CREATIVE) {
            ItemStack now = heldOrNull();
            if (now != null) {
                if (now.getAmount() <= 1) {
                    inventory.setItem(inventory.getHeldItemSlot(), null);
                } else {
                    now.setAmount(now.getAmount() - 1);
                }
            }
        }
    }

    /** Legacy ids below 256 are blocks; the rest are items only. */
    public static boolean isBlock(Material type) {
        return type != Material.AIR && type.getId() < 256;
    }

    /**
     * Moves to a location (PlayerMoveEvent, then the move). Stepping onto a pressure plate then
     * fires the PHYSICAL interaction, as walking onto one does.
     */
    public void move(Location to) {
        Location from = getLocation();
        server.getPluginManager().callEvent(new PlayerMoveEvent(this));
        setLocationSilently(to);
        boolean sameBlock = from.getWorld() == to.getWorld() && from.getBlockX() == to.getBlockX()
                && from.getBlockY() == to.getBlockY() && from.getBlockZ() == to.getBlockZ();
        Block feet = to.getBlock();
        if (!sameBlock && isPressurePlate(feet.getType())) {
            server.getPluginManager().callEvent(new PlayerInteractEvent(this, Action.PHYSICAL, heldOrNull(), feet));
        }
    }

    private static boolean isPressurePlate(Material type) {
        return type == Material.STONE_PLATE || type == Material.WOOD_PLATE || type == Material.GOLD_PLATE
                || type == Material.IRON_PLATE;
    }

    /**
     * Clicks a raw slot of the open view (InventoryClickEvent): below the top size it is the
     * menu's slot, above it the player's own inventory; {@link #OUTSIDE_SLOT} clicks outside the
     * window. Nothing is moved by the click itself.
     */
    public void clickSlot(int rawSlot) {
        InventoryView view = getOpenInventory();
        if (rawSlot != OUTSIDE_SLOT && (rawSlot < 0 || rawSlot >= view.countSlots())) {
            throw new IllegalArgumentException("Raw slot " + rawSlot + " is outside the view (0-"
                    + (view.countSlots() - 1) + ")");
        }
        InventoryType.SlotType type = rawSlot == OUTSIDE_SLOT ? InventoryType.SlotType.OUTSIDE
                : InventoryType.SlotType.CONTAINER;
        server.getPluginManager().callEvent(new InventoryClickEvent(view, type, rawSlot));
    }
}
