/*
 * Rebuilds per-player scoreboards whenever someone joins. Each board has a sidebar with the
 * viewer's coins and the TeamSpeak address, plus tab-list rank prefixes applied through scoreboard
 * teams. A join triggers updateScoreboard for every online player, and the joiner's board is
 * rebuilt once per online player. Every call creates a brand-new board, so no teams or scores
 * carry over between calls, and the sidebar's coin value stays as it is until the next join
 * rebuilds it.
 */
package de.calrevia.features;

import de.calrevia.main.Main;

import fr.itsalexousd.coins.API.CoinsAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class TabPrefix_ScoreBoard implements Listener{
	
	 
		public static String Rang = "";
	    Player p;
	    /**
	     * Static, so every instance shares the Main passed to the most recently constructed one.
	     */
	    private static Main plugin;
	    
	    
	    public TabPrefix_ScoreBoard(Main Main) {
	        plugin = Main;
	    }
	    
	    @EventHandler
	    public void onJoinTag(PlayerJoinEvent e) {
	        for (Player all : Bukkit.getOnlinePlayers()) {
	            Player p = e.getPlayer();
	            // updateScoreboard(p) repeats on every pass with the same result.
	            // updateScoreboard(all) gives each online player, the joiner included, a fresh
	            // board that now lists the newcomer.
	            updateScoreboard(p);
	            updateScoreboard(all);
	        }
	    }
	    
	    
	    
	    
		private void updateScoreboard(Player p) {
	          // A fresh board has no objectives, so the lookup below returns null and the "aaa"
	          // objective is always registered new.
	          Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
	         Objective obj = board.getObjective("scoreboard");
	         
	         if (board.getObjective("aaa") == null){
	        	 obj = board.registerNewObjective("aaa", "dummy");
	         }
	         else {
	         obj = board.getObjective("aaa");
	         }
	         
	         obj.setDisplayName(Main.Title);
	         obj.setDisplaySlot(DisplaySlot.SIDEBAR);
	      
	         for (Player all : Bukkit.getOnlinePlayers()) {
	        	 
	        	 
	        	 
	        @SuppressWarnings("deprecation")
			PermissionUser user = PermissionsEx.getUser(all);
	        // Uses the player's first group in their current world, compared case-insensitively
	        // below. An empty array would throw ArrayIndexOutOfBoundsException, and a group
	        // outside this list gets no team and so no prefix.
	        String group = user.getGroupNames(all.getWorld().getName())[0];
	           
        	 if(group.equalsIgnoreCase("Admin")) {
        		
                 // The first Admin finds no team on this fresh board and registers "A", and later
                 // Admins reuse it, so one team per group collects all its members. The other
                 // groups follow the same pattern with letters B to H and Z.
                 Team a = board.getTeam("A");
                 if(a == null) {
                 	a = board.registerNewTeam("A");
                 }
                 a.setPrefix("§4Admin §8┃ §4");
                 a.addPlayer(all);
                 
        	 }
        	 
        	 if(group.equalsIgnoreCase("Developer")) {
        		 
                 Team b = board.getTeam("B");
                 if(b == null) {
                 	b = board.registerNewTeam("B");
                 }
                 b.setPrefix("§bDev §8┃ §b");
                 b.addPlayer(all);
                   
        	 }
        	 
        	 if(group.equalsIgnoreCase("SrModerator")) {
        		 
                 Team c = board.getTeam("C");
                 if(c == null) {
                 	c = board.registerNewTeam("C");
                 }
                 c.setPrefix("§cSrMod §8┃ §c");
                 c.addPlayer(all);
                   
        	 }
        	 
        	 if(group.equalsIgnoreCase("Moderator")) {
        		 
                 Team d = board.getTeam("D");
                 if(d == null) {
                 	d = board.registerNewTeam("D");
                 }
                 d.setPrefix("§cMod §8┃ §c");
                 d.addPlayer(all);
                   
        	 }
        	 
        	 if(group.equalsIgnoreCase("Supporter")) {
        		 
                 Team e = board.getTeam("E");
                 if(e == null) {
                 	e = board.registerNewTeam("E");
                 }
                 e.setPrefix("§aSup §8┃ §a");
                 e.addPlayer(all);
                   
        	 }
        	 
        	 if(group.equalsIgnoreCase("Builder")) {
        		 
                 Team f = board.getTeam("F");
                 if(f == null) {
                 	f = board.registerNewTeam("F");
                 }
                 f.setPrefix("§eBuilder §8┃ §e");
                 f.addPlayer(all);
                   
        	 }
        	 
        	 if(group.equalsIgnoreCase("YouTuber")) {
        		 
                 Team g = board.getTeam("G");
                 if(g == null) {
                 	g = board.registerNewTeam("G");
                 }
                 g.setPrefix("§5"); 
                 g.addPlayer(all);
                   
        	 }
        	 
        	 if(group.equalsIgnoreCase("Premium")) {
        		 
                 Team h = board.getTeam("H");
                 if(h == null) {
                 	h = board.registerNewTeam("H");
                 }
                 h.setPrefix("§6"); 
                 h.addPlayer(all);
                   
        	 }
        	 
        	 if(group.equalsIgnoreCase("default")) {
        		 
                 Team z = board.getTeam("Z");
                 if(z == null) {
                 	z = board.registerNewTeam("Z");
                 }
                 z.setPrefix("§9");
                 z.addPlayer(all);
                   
        	 }
        	 
	         
	         
	         }
	     
	         
	         
	         /* Scoreboard Items*/
             
      	   
		     Score seven = obj.getScore(" ");
		     // Sidebar lines are ordered by score with the highest at the top, so seven is the
		     // first line and one is the last.
		     Score six = obj.getScore("§e§l✧ §8┃ §7Deine Coins§8●");
		     // Coins are read once here and shown as text, so the number only changes when this
		     // board is rebuilt.
		     Score five = obj.getScore("§8»§a" + CoinsAPI.getCoins(p));
		     // Blank spacer lines use different numbers of spaces because each sidebar entry is
		     // keyed by its text, and two identical blanks would merge into one line.
		     Score four = obj.getScore("  ");
		     Score three = obj.getScore("§c§l➜ §8┃ §7Unser TeamSpeak§8●");               
		     Score two = obj.getScore(Main.TeamSpeak);
		     Score one = obj.getScore("    ");
		                 
                
		     seven.setScore(7);
		     six.setScore(6);
		     five.setScore(5);
		     four.setScore(4);
		     three.setScore(3);
		     two.setScore(2);
		     one.setScore(1);
	         
	         /* Scoreboard Items*/
		     
		     
		     
	         
	         
	         p.setScoreboard(board);
			}
	}
