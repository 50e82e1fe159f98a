/*
 * Builds each player's sidebar scoreboard with rank, time and website. startAnimation starts a
 * repeating task that rebuilds the board for every online player through setScoreboard and then
 * advances the shared animationCount, which picks the title frame when animation is enabled.
 */
package de.calrevia.methods;

import de.calrevia.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardPlayer {
	
	private static File file = new File("plugins//Lobby//config.yml");
	/**
	 * Loaded once when the class loads, so later edits to config.yml are not seen until a reload.
	 */
	private static YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

	private static Integer animationCount = 0;
	private static String[] animation = {"§e•§6● §l§eLobby","§e•§6● §l§e§6L§l§eobby","§e•§6● §l§eL§6o§l§ebby","§e•§6● §l§eLo§l§6b§eby","§e•§6● §l§eLobb§6y",
			  "§e•§6● §l§eLobby",
			  "§e•§6● §l§eLobby",
			  "§e•§6● §l§eLobby",
			  "§e•§6● §l§eLobby"};
	
	/**
	 * The first run is after 5 ticks, then every 20 ticks.
	 */
	public static void startAnimation() {
		Bukkit.getScheduler().runTaskTimer(Main.getInstance(), new Runnable() {
			
			@Override
			public void run() {
			    Bukkit.getOnlinePlayers().forEach(player -> {
			    	setScoreboard(player);
			    });
			    
			    animationCount++;
			    // With 9 frames the index runs 0 to 8, then wraps to 0.
			    if(animationCount == animation.length) {
			    	animationCount = 0;
			    }
				
			}
		}, 5L, 20L);
	}
	
	public static void setScoreboard(Player p) {
		// A new scoreboard is made per player per run instead of editing the old one.
		Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		@SuppressWarnings("deprecation")
		Objective obj = scoreboard.registerNewObjective("main","dummy");
		   obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		   
		   if(yamlConfiguration.getString("ScoreboardAnimation").equalsIgnoreCase("true")) {
			   obj.setDisplayName(animation[animationCount]);
		   }else {
			   obj.setDisplayName("§e•§6● §l§eLobby");
		   }
		   
		   obj.getScore("§f§m-------------").setScore(9);
		   obj.getScore("§7•● §eRank").setScore(8);
		   
		   // The first matching permission wins, so a player with both rang.admin and rang.team
		   // shows Admin.
		   if(p.hasPermission("rang.admin")) {
			   obj.getScore("§8» §eAdmin").setScore(7);
	      }else{
	    	  if(p.hasPermission("rang.team")) {
				   obj.getScore("§8» §eTeam").setScore(7);
	    	  }else {
	    		  if(p.hasPermission("rang.ytber")) {
	    			  obj.getScore("§8» §eYouTuber").setScore(7);
	    		  }else {
	    			  if(p.hasPermission("rang.premiumplus")) {
	    				  obj.getScore("§8» §ePremiumPlus").setScore(7);
	    			  }else {
	    				  if(p.hasPermission("rang.premium")) {
	    					  obj.getScore("§8» §ePremium").setScore(7);
	    				  }else {
	    					  obj.getScore("§8» §eSpieler").setScore(7);
	    				  } 
	    			  }
	    		  }
	    	  }
	      }
		   
		   // Sidebar entries need distinct texts, so different colour-code strings serve as
		   // separate blank lines.
		   obj.getScore("§k").setScore(6);
		   obj.getScore("§7•● §eZeit").setScore(5);
		   obj.getScore("§8» §e" + Main.time).setScore(4);
		   obj.getScore("§b§l").setScore(3);
		   obj.getScore("§7•● §eWebsite").setScore(2);
		   obj.getScore("§8» §e" + yamlConfiguration.getString("Website")).setScore(1);
		   obj.getScore("§c§f§m-------------").setScore(0);
		   p.setScoreboard(scoreboard);
	}
	
}
