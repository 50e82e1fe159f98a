/*
 * Starts the lobby plugin. On enable it first fills the config with defaults, then starts two
 * repeating action-bar broadcasts and registers the event listeners and command executors. Last,
 * it copies config strings into public static fields that the other classes read. Those fields
 * start as empty strings, so a read before onEnable reaches the config block sees "". Text values
 * swap & for § so color codes written with & in config.yml take effect, while the four teleporter
 * commands are stored as typed.
 */
package de.calrevia.main;

import de.calrevia.commands.CC_COMMAND;
import de.calrevia.commands.Fly_COMMAND;
import de.calrevia.commands.GM_COMMAND;
import de.calrevia.commands.Help_COMMAND;
import de.calrevia.commands.SetwarpCMD;
import de.calrevia.commands.SpawnRabbit_COMMAND;
import de.calrevia.commands.WarpCMD;
import de.calrevia.events.Bar;
import de.calrevia.events.Events;
import de.calrevia.events.ExtrasEvents;
import de.calrevia.features.Chat;
import de.calrevia.features.Inventare;
import de.calrevia.features.JoinItems;
import de.calrevia.features.JumpPads;
import de.calrevia.features.TabList;
import de.calrevia.features.TabPrefix_ScoreBoard;
import de.calrevia.methoden.SilentLobby;
import de.calrevia.methoden.SpielerVerstecken;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	
	public static String ItsLorenzo_YT = "PluginDev";
	
    public static Main plugin;
    public static String Prefix = "";
    /**
     * Built from the still-empty Prefix when the class loads, so onEnable rebuilds it after Prefix
     * is read; without that rebuild the message would start with just a space.
     */
    public static String Perm = Prefix + " §7Du hast nicht genügend Rechte!";
    
    public static String Server = "";
    public static String Rabbit = "";
    public static String Title = "";
    public static String TeamSpeak = "";
    
    public static String Modus1 = "";
    public static String Modus1_Command = "";
    public static String Modus2 = "";
    public static String Modus2_Command = "";
    public static String Modus3 = "";
    public static String Modus3_Command = "";
    public static String Modus4 = "";
    public static String Modus4_Command = "";
    
    public static String Motd = "";
    public static String JoinOben = "";
    public static String JoinMitte = "";
    public static String JoinUnten = "";
    public static String AutoBar1 = "";
    public static String AutoBar2 = "";
    
    public static Main instance;
    
    /**
     * Players currently in the silent lobby: SilentLobby adds a player on entering and removes
     * them on leaving, and its showPlayer skips anyone still listed here.
     */
    public static ArrayList<Player> silent = new ArrayList<>();
    public static ArrayList<String> s = new ArrayList<>();
    public static HashMap<String, BukkitRunnable> SS = new HashMap<String, BukkitRunnable>();

    public static Main getPlugin() {
        return plugin;
    }

   @Override
public void onEnable() {
    
    	// Runs before any getString below, so every key read later has a default and getString
    	// yields the default text instead of null when config.yml lacks the key.
    	loadConfig();
        System.out.println("-----------------------------");
        System.out.println("Das LobbyPlugin wurde Aktiviert!");
        System.out.println("Dev | PluginDev");
        System.out.println("------------------------------");
    	// Both tasks run every 200 ticks (10 seconds at 20 ticks per second), startrun at offset 0
    	// and startrun2 at offset 100, so the two messages take turns in the action bar, each for
    	// 5 seconds. The tasks only start on a later server tick, so they already see the AutoBar
    	// values set further down in onEnable.
    	startrun();
		startrun2();
       
    	
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getPluginManager().registerEvents(new JoinItems(), this);
        Bukkit.getPluginManager().registerEvents(new Events(), this);
        Bukkit.getPluginManager().registerEvents(new JumpPads(this), this);
        Bukkit.getPluginManager().registerEvents(new Chat(), this);
        Bukkit.getPluginManager().registerEvents(new SpielerVerstecken(), this);
        Bukkit.getPluginManager().registerEvents(new ExtrasEvents(this), this);
        Bukkit.getPluginManager().registerEvents(new SilentLobby(), this);
        Bukkit.getPluginManager().registerEvents(new TabPrefix_ScoreBoard(this), this);
        Bukkit.getPluginManager().registerEvents(new TabList(), this);
        Bukkit.getPluginManager().registerEvents(new Bar(), this);
        Bukkit.getPluginManager().registerEvents(new Inventare(this), this);

        // Each name must be declared in plugin.yml, otherwise getCommand returns null and
        // setExecutor throws, which would abort the rest of onEnable, including all the config
        // reads below.
        getCommand("fly").setExecutor(new Fly_COMMAND());
        // cc and chatclear, like gm/gamemode and hilfe/help, get separate instances of the same
        // executor class, so both names behave alike.
        getCommand("cc").setExecutor(new CC_COMMAND());
        getCommand("chatclear").setExecutor(new CC_COMMAND());
        getCommand("gm").setExecutor(new GM_COMMAND());
        getCommand("gamemode").setExecutor(new GM_COMMAND());
        getCommand("hilfe").setExecutor(new Help_COMMAND());
        getCommand("help").setExecutor(new Help_COMMAND());
        getCommand("spawnrabbit").setExecutor(new SpawnRabbit_COMMAND(this));
		getCommand("warp").setExecutor(new WarpCMD(this));
		getCommand("setwarp").setExecutor(new SetwarpCMD(this));
        
        Prefix = getConfig().getString("Einstellugen.LobbyPrefix");
        // replaceAll takes a regex, but & has no special meaning there, so every & becomes §; for
        // example "&6Lobby" turns into "§6Lobby", gold text in Minecraft.
        Prefix = Prefix.replaceAll("&", "§");
        Perm = Prefix + " §7Du hast nicht genügend Rechte!";
        
        Server = getConfig().getString("Einstellugen.ServerIP");
        Server = Server.replaceAll("&", "§");
        
        Title = getConfig().getString("ScoreBoard.Einstellungen.Titel");
        Title = Title.replaceAll("&", "§");
        
        TeamSpeak = getConfig().getString("ScoreBoard.Einstellungen.TeamSpeak");
        TeamSpeak = TeamSpeak.replaceAll("&", "§");
        
        Modus1 = getConfig().getString("Teleporter.Einstellungen.Modus1");
        Modus1 = Modus1.replaceAll("&", "§");
        Modus2 = getConfig().getString("Teleporter.Einstellungen.Modus2");
        Modus2 = Modus2.replaceAll("&", "§");
        Modus3 = getConfig().getString("Teleporter.Einstellungen.Modus3");
        Modus3 = Modus3.replaceAll("&", "§");
        Modus4 = getConfig().getString("Teleporter.Einstellungen.Modus4");
        Modus4 = Modus4.replaceAll("&", "§");
        
        Rabbit = getConfig().getString("Lobby.Einstellungen.RabbitName");
        Rabbit = Rabbit.replaceAll("&", "§");
        
        // These four skip the & replacement, so any & in a command value stays exactly as written
        // in the config.
        Modus1_Command = getConfig().getString("Teleporter.Einstellungen.Modus1-Command");
        Modus2_Command = getConfig().getString("Teleporter.Einstellungen.Modus2-Command");
        Modus3_Command = getConfig().getString("Teleporter.Einstellungen.Modus3-Command");
        Modus4_Command = getConfig().getString("Teleporter.Einstellungen.Modus4-Command");
        
        Motd = getConfig().getString("Server.Einstellungen.Motd");
        Motd = Motd.replaceAll("&", "§");
        
        JoinOben = getConfig().getString("Server.Einstellungen.Join-Nachricht-Oben");
        JoinOben = JoinOben.replaceAll("&", "§");
        
        JoinMitte = getConfig().getString("Server.Einstellungen.Join-Nachricht-Mitte");
        JoinMitte = JoinMitte.replaceAll("&", "§");
        
        JoinUnten = getConfig().getString("Server.Einstellungen.Join-Nachricht-Unten");
        JoinUnten = JoinUnten.replaceAll("&", "§");
        
        // The action-bar defaults mix & and § codes; replaceAll converts only the & ones and the §
        // ones pass through unchanged.
        AutoBar1 = getConfig().getString("Server.Einstellungen.ActioBar-Nachricht-1");
        AutoBar1 = AutoBar1.replaceAll("&", "§");
        
        AutoBar2 = getConfig().getString("Server.Einstellungen.ActioBar-Nachricht-2");
        AutoBar2 = AutoBar2.replaceAll("&", "§");
        
    }
   
   
   
	/**
	 * Merges the built-in defaults into config.yml without overwriting values already set:
	 * copyDefaults writes only the missing keys, saveConfig stores the file, and reloadConfig
	 * reads it back from disk so getConfig matches what was saved.
	 */
	private void loadConfig() {
   	 getConfig().options().header("»LobbSystem - Einstellungen");
   	 getConfig().addDefault("Einstellugen.LobbyPrefix", "&8&l▌ &6Lobby &8»");
   	 getConfig().addDefault("Einstellugen.ServerIP", "&aDeineServerIP.net");
   	 getConfig().addDefault("ScoreBoard.Einstellungen.Titel", "&8» &aDein Titel &8| &aLobby");
   	 getConfig().addDefault("ScoreBoard.Einstellungen.TeamSpeak", "&8»&aDeinTeamSpeak.net");
   	 getConfig().addDefault("Teleporter.Einstellungen.Modus1", "&7» &8● &aModus1 &8● &7«");
   	 getConfig().addDefault("Teleporter.Einstellungen.Modus1-Command", "warp Modus1");
     	 getConfig().addDefault("Teleporter.Einstellungen.Modus2", "&7» &8● &aModus2 &8● &7«");
     	 getConfig().addDefault("Teleporter.Einstellungen.Modus2-Command", "warp Modus2");
     	 getConfig().addDefault("Teleporter.Einstellungen.Modus3", "&7» &8● &aModus3 &8● &7«");
     	 getConfig().addDefault("Teleporter.Einstellungen.Modus3-Command", "warp Modus3");
     	 getConfig().addDefault("Teleporter.Einstellungen.Modus4", "&7» &8● &aModus4 &8● &7«");
     	 getConfig().addDefault("Teleporter.Einstellungen.Modus4-Command", "warp Modus4");
   	 getConfig().addDefault("Lobby.Einstellungen.RabbitName", "&aLobby &8● &aRabbit");
     	 getConfig().addDefault("Server.Einstellungen.Motd", "&6DeineLobby &8● &7Deine MOTD");
     	 getConfig().addDefault("Server.Einstellungen.Join-Nachricht-Oben", "&7Herzlich willkommen auf &aDeinServer.net");
     	 getConfig().addDefault("Server.Einstellungen.Join-Nachricht-Mitte", "&7Unser Forum &8● &aDeinForum.net  ");
     	 getConfig().addDefault("Server.Einstellungen.Join-Nachricht-Unten", "&7Du benötigst hilfe?? &8● &b/Hilfe");
     	 getConfig().addDefault("Server.Einstellungen.ActioBar-Nachricht-1", "&e+ §bForum Update");
     	 getConfig().addDefault("Server.Einstellungen.ActioBar-Nachricht-2", "&e+ §eSkyWars Update");

       getConfig().options().copyDefaults(true);
       saveConfig();
       reloadConfig();	
	}
	
	/**
	 * Schedules a task on the main server thread that sends AutoBar1 to every online player's
	 * action bar; it reads the static field on each run, so a later change to AutoBar1 shows from
	 * the next run on, and Bukkit cancels the task when the plugin is disabled.
	 */
	public void startrun(){
		
		
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			public void run(){
						
				for (Player  p : Bukkit.getOnlinePlayers()) {
					
					Bar.sendActionBar(p, AutoBar1);
					
				}
				
			}
			
		}, 0L, 200L);	//<-20 Ticks = 1 Sec  ( Der erste Wert ist der Start. Der zweite Wert repeatet	
		
	}
	
	/**
	 * Same broadcast for AutoBar2, started 100 ticks later than startrun.
	 */
	public void startrun2(){
		
		
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			public void run(){
						
				for (Player  p : Bukkit.getOnlinePlayers()) {
					
					Bar.sendActionBar(p, AutoBar2);
					
				}
				
			}
			
		}, 100L, 200L);	//<-20 Ticks = 1 Sec  ( Der erste Wert ist der Start. Der zweite Wert repeatet	
		
	}
}
