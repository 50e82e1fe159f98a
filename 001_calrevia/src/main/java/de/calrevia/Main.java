/*
 * Enables the lobby plug-in. It registers the BungeeCord outgoing channel, binds every command
 * name to an executor and registers the event listeners. It also starts a task that refreshes the
 * static time string once per second. The static instance is assigned before all of this, so
 * getInstance() returns null until onEnable runs and returns the plug-in afterwards. switchServer
 * depends on the channel registered here.
 */
package de.calrevia;

import de.calrevia.Listeners.AsyncChatEvent;
import de.calrevia.Listeners.CloseInventoryListener;
import de.calrevia.Listeners.InteractListener;
import de.calrevia.Listeners.InventoryClickListeneer;
import de.calrevia.Listeners.JoinListener;
import de.calrevia.Listeners.PlayerHeldItemListener;
import de.calrevia.Listeners.QuitListener;
import de.calrevia.Listeners.UnknownMessageListener;
import de.calrevia.commands.BuildCommand;
import de.calrevia.commands.ByLobbyCommand;
import de.calrevia.commands.ChatClear;
import de.calrevia.commands.ConfigCommand;
import de.calrevia.commands.FlyCommand;
import de.calrevia.commands.GameModeCommand;
import de.calrevia.commands.HelpCommand;
import de.calrevia.commands.HideCommand;
import de.calrevia.commands.KickCommand;
import de.calrevia.commands.OnlineTimeCommand;
import de.calrevia.commands.PVPCommand;
import de.calrevia.commands.PingCommand;
import de.calrevia.commands.ReloadConfigCommand;
import de.calrevia.commands.TicTacToeCommand;
import de.calrevia.commands.VanischCommand;
import de.calrevia.commands.WorldCommand;
import de.calrevia.invs.Extras;
import de.calrevia.invs.PluginGUI;
import de.calrevia.invs.SetupGUI;
import de.calrevia.methods.ScoreboardPlayer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point of the Lobby. The default config is written first, because the listeners and
 * commands read plugins/Lobby/config.yml when they are built.
 */
public class Main extends JavaPlugin {

	private static Main instance;

	/**
	 * The clock shown under "Zeit" in the sidebar, renewed every second.
	 */
	public static String time = "";

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// Assigned first so that code running during the rest of onEnable can already reach the
		// plug-in through getInstance().
		instance = this;
		saveDefaultConfig();
		// Bukkit refuses plugin messages on a channel not registered as outgoing, so switchServer
		// only works after this line.
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");

		// Every name here must be declared in plugin.yml. getCommand returns null for an unknown
		// name, and the chained setExecutor then throws and aborts the enable.
		getCommand("build").setExecutor(new BuildCommand());
		getCommand("bylobby").setExecutor(new ByLobbyCommand());
		getCommand("chatclear").setExecutor(new ChatClear());
		getCommand("config").setExecutor(new ConfigCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("gm").setExecutor(new GameModeCommand());
		getCommand("help").setExecutor(new HelpCommand());
		getCommand("hide").setExecutor(new HideCommand());
		getCommand("kick").setExecutor(new KickCommand());
		getCommand("onlinetime").setExecutor(new OnlineTimeCommand());
		getCommand("pvp").setExecutor(new PVPCommand());
		getCommand("ping").setExecutor(new PingCommand());
		getCommand("reloadconfig").setExecutor(new ReloadConfigCommand());
		getCommand("vanisch").setExecutor(new VanischCommand());
		getCommand("world").setExecutor(new WorldCommand());
		getCommand("tictactoe").setExecutor(new TicTacToeCommand());
		// Console senders are ignored; returning true keeps Bukkit from printing the command's
		// usage text.
		getCommand("setup").setExecutor((s, cmd, label, args) -> {
			if (!(s instanceof Player)) {
				return true;
			}
			SetupGUI.createSetupInv((Player) s);
			return true;
		});
		getCommand("pluginsgui").setExecutor((s, cmd, label, args) -> {
			if (!(s instanceof Player)) {
				return true;
			}
			PluginGUI.createInv((Player) s);
			return true;
		});

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new AsyncChatEvent(), this);
		pm.registerEvents(new CloseInventoryListener(), this);
		pm.registerEvents(new InteractListener(), this);
		pm.registerEvents(new InventoryClickListeneer(), this);
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new PlayerHeldItemListener(), this);
		pm.registerEvents(new QuitListener(), this);
		pm.registerEvents(new UnknownMessageListener(), this);
		pm.registerEvents(new Extras(), this);

		// Filled at once because the repeating task below waits 20 ticks before its first run.
		time = clock();
		// A 20-tick delay and a 20-tick period mean one run per second at 20 ticks per second, on
		// the main server thread.
		getServer().getScheduler().runTaskTimer(this, () -> time = clock(), 20L, 20L);
		ScoreboardPlayer.startAnimation();
	}

	private static String clock() {
		// Gives 24-hour hours and minutes in the JVM's default time zone, e.g. "09:05".
		return new SimpleDateFormat("HH:mm").format(new Date());
	}

	/**
	 * Play time as the server counts it (ticks, 20 per second), e.g. "1h 5min 12s".
	 */
	public String getOnlinetime(Player p) {
		// Integer division drops leftover ticks. For example, 74500 ticks are 3725 s, giving
		// 3725/3600 = 1 h, 3725/60 % 60 = 2 min and 3725 % 60 = 5 s, so "1h 2min 5s". Minutes and
		// seconds are not zero-padded.
		int seconds = p.getStatistic(Statistic.PLAY_ONE_TICK) / 20;
		return seconds / 3600 + "h " + seconds / 60 % 60 + "min " + seconds % 60 + "s";
	}

	/**
	 * Asks the BungeeCord proxy to move the player to the named server.
	 */
	public void switchServer(Player p, String server) {
		// The payload is the "Connect" subchannel followed by the target server name, both in
		// writeUTF's length-prefixed form.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeUTF("Connect");
			out.writeUTF(server);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The message travels over this player's connection, so the player must be online for the
		// proxy to get it.
		p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
	}

	/**
	 * Items for the navigation slot; InteractListener opens the navigation for any of them by its
	 * name, and none of them matches one of its material checks.
	 */
	public List<Material> getMaterial() {
		// Arrays.asList gives a fixed-size list, and a new one is built on each call.
		return Arrays.asList(Material.COMPASS, Material.SLIME_BALL, Material.MAGMA_CREAM, Material.APPLE);
	}
}
