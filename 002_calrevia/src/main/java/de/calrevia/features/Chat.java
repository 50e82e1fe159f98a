/*
 * Formats each chat message with a rank prefix chosen from the sender's permissions, and plays a
 * burp sound to the sender. The rank checks run from Admin down to Spieler, and the first
 * permission the sender holds decides the prefix, the name colour and the layout "prefix name »
 * message". The checks sit inside a loop over every online player, but only the sender's
 * permissions are read. So each pass sets the same format, and the sender hears the sound once per
 * online player.
 */
package de.calrevia.features;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Chat implements Listener{
	
	/**
	 * Each prefix goes directly in front of the sender's name, and its trailing § colour code
	 * colours the name that follows.
	 */
	public static String ADMIN = "§4Admin §8┃ §4";
	public static String DEV = "§bDeveloper §8┃ §b";
	public static String SRMOD = "§cSrModerator §8┃ §c";
	public static String MOD = "§cModerator §8┃ §c";
	public static String SUP = "§aSupporter §8┃ §a";
	public static String BUILDER = "§eBuilder §8┃ §e";
	public static String YOUTUBER = "§5";
	public static String PREMIUM = "§6";
	public static String SPIELER = "§9";
	
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		// the message becomes part of the format string, so '%' must be escaped
		String Msg = e.getMessage().replace("%", "%%");
		
		for(Player recipient : Bukkit.getOnlinePlayers()) {
			@SuppressWarnings("deprecation")
			PermissionUser user = PermissionsEx.getUser(recipient);
			// Takes the recipient's first group in their current world; an empty group array here
			// would throw ArrayIndexOutOfBoundsException.
			String group = user.getGroupNames(recipient.getWorld().getName())[0];
			if(player.hasPermission("System.Admin")) {  	
				
				e.setFormat(ADMIN + player.getName() + " §8» §7" + Msg);
				player.playSound(player.getLocation(), Sound.BURP, 3, 3);
				// Moving on to the next pass keeps lower ranks from overwriting the format, so a
				// sender with both System.Admin and System.Premium shows as Admin.
				continue;
			}
			if(player.hasPermission("System.Developer")) {  	
				
				e.setFormat(DEV + player.getName() + " §8» §7" + Msg);
				player.playSound(player.getLocation(), Sound.BURP, 3, 3);
				continue;
			}
			if(player.hasPermission("System.SrModerator")) {  	
				
				e.setFormat(SRMOD + player.getName() + " §8» §7" + Msg);
				player.playSound(player.getLocation(), Sound.BURP, 3, 3);
				continue;
			}
			if(player.hasPermission("System.Moderator")) {  	
				
				e.setFormat(MOD + player.getName() + " §8» §7" + Msg);
				player.playSound(player.getLocation(), Sound.BURP, 3, 3);
				continue;
			}
			if(player.hasPermission("System.Supporter")) {  	
				
				e.setFormat(SUP + player.getName() + " §8» §7" + Msg);
				player.playSound(player.getLocation(), Sound.BURP, 3, 3);
				continue;
			}
			if(player.hasPermission("System.Builder")) {  	
				
				e.setFormat(BUILDER + player.getName() + " §8» §7" + Msg);
				player.playSound(player.getLocation(), Sound.BURP, 3, 3);
				continue;
			}
			if(player.hasPermission("System.YouTuber")) {  	
				
				e.setFormat(YOUTUBER + player.getName() + " §8» §7" + Msg);
				player.playSound(player.getLocation(), Sound.BURP, 3, 3);
				continue;
			}
			if(player.hasPermission("System.Premium")) {  	
				
				e.setFormat(PREMIUM + player.getName() + " §8» §7" + Msg);
				player.playSound(player.getLocation(), Sound.BURP, 3, 3);
				continue;
			}
			// A sender with none of these permissions keeps the server's default format.
			if(player.hasPermission("System.Spieler")) {  	
				
				e.setFormat(SPIELER + player.getName() + " §8» §7" + Msg);
				player.playSound(player.getLocation(), Sound.BURP, 3, 3);
				
			}
		}
		
		
		
	}
}
