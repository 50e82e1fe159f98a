/*
 * Turns clicks in the lobby's menu inventories into actions. The handler first compares the
 * clicked item's display name, ignoring case, against a fixed set of button names, and then runs a
 * second check on the clicked inventory's title for "§cZurück" and the config and trail buttons.
 * Depending on the button, it teleports the player to a spawn read from Spawns.yml, calls Main's
 * switchServer, opens menus built by Extras or Profil, puts an item in the hotbar, changes the
 * world difficulty or the player's game mode, or edits the trail collections in Var. The chat
 * prefix comes from config.yml, which is read once when the listener is created. Any exception
 * thrown while handling a click is caught and ends the handler without a message.
 */
package de.calrevia.Listeners;

import de.calrevia.Main;
import de.calrevia.Var;
import de.calrevia.invs.Extras;
import de.calrevia.invs.Profil;
import de.calrevia.methods.ItemBuilder;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Bukkit listener. Its only handler reads the two YAML files below, using the paths as they are
 * written.
 */
public class InventoryClickListeneer implements Listener {
    /**
     * Relative path, resolved against the server process's working directory. Each teleport branch
     * loads this file again, so edited spawn coordinates take effect on the next click.
     */
    File spawnsFile = new File("plugins//Lobby//Spawns.yml");
    File configFile = new File("plugins//Lobby//config.yml");
    /**
     * Loaded only once, when this listener is constructed, so later edits to config.yml don't
     * reach the "Prefix" lookups here until a new instance is made. If "Prefix" is missing,
     * getString returns null and the replaceAll call throws. The catch at the end then stops the
     * branch partway: for Flugfeder, the item is already set and the inventory closed, but no
     * message or sound follows.
     */
    private YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
    private YamlConfiguration spawns = YamlConfiguration.loadConfiguration(spawnsFile);
    /**
     * Bukkit calls this for every click in any inventory, the player's own included. Both the name
     * checks and the title checks below run on the same click.
     */
    @EventHandler
    public void onInvClick(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        try{
            // Clicking an empty slot gives no current item, so there is nothing to compare.
            if(e.getCurrentItem() == null){
                return;
            }
            // A null clicked inventory means the click hit no inventory at all. The title checks
            // further down call getName on it, so this return keeps them from failing.
            if(e.getClickedInventory() == null){
                return;
            }
            // OUTSIDE is a click outside the inventory window.
            if(e.getSlotType() == InventoryType.SlotType.OUTSIDE){
                return;
            }

            //Spawn
            if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eSpawn")){
                // equalsIgnoreCase is called on the item's display name. An item with meta but no
                // display name therefore throws, and the catch ends the handler before any later
                // check, title checks included, runs. The spawn file is read fresh here, and
                // getDouble returns 0.0 for a missing key, so an unset spawn sends the player to
                // 0, 0, 0.
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(spawnsFile);
                // Starting from the player's own location keeps the current world. Only X, Y, Z,
                // yaw and pitch are overwritten below.
                Location loc = p.getLocation();
                loc.setX(cfg.getDouble("Spawns.Spawn.X"));
                loc.setY(cfg.getDouble("Spawns.Spawn.Y"));
                loc.setZ(cfg.getDouble("Spawns.Spawn.Z"));
                double yaw = cfg.getDouble("Spawns.Spawn.Yaw");
                double pitch = cfg.getDouble("Spawns.Spawn.Pitch");
                // YAML gives back doubles, but Location stores yaw and pitch as floats, so they
                // are narrowed here.
                loc.setYaw((float) yaw);
                loc.setPitch((float) pitch);
                p.sendTitle("§5Teleport ", "§8● §7Spawn");
                // The sounds that follow read the player's location after the teleport, so they
                // play at the destination.
                p.teleport(loc);
                p.playSound(p.getLocation(),Sound.LEVEL_UP,3,3);
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,2,3);
                try {
                    // On an IOException the stack trace is printed and the teleport stands,
                    // because it has already happened.
                    cfg.save(spawnsFile);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                //BedWars
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3BedWars")){
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(spawnsFile);
                Location loc = p.getLocation();
                loc.setX(cfg.getDouble("Spawns.1.X"));
                loc.setY(cfg.getDouble("Spawns.1.Y"));
                loc.setZ(cfg.getDouble("Spawns.1.Z"));
                double yaw = cfg.getDouble("Spawns.1.Yaw");
                double pitch = cfg.getDouble("Spawns.1.Pitch");
                loc.setYaw((float) yaw);
                loc.setPitch((float) pitch);
                p.sendTitle("§5Teleport ", "§8● §7BedWars");
                p.teleport(loc);
                p.playSound(p.getLocation(),Sound.LEVEL_UP,3,3);
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,2,3);
                try {
                    cfg.save(spawnsFile);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                //CaseOpening
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eCaseOpening")){
                // Same steps as above, using Spawns.2 and the CaseOpening title.
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(spawnsFile);
                Location loc = p.getLocation();
                loc.setX(cfg.getDouble("Spawns.2.X"));
                loc.setY(cfg.getDouble("Spawns.2.Y"));
                loc.setZ(cfg.getDouble("Spawns.2.Z"));
                double yaw = cfg.getDouble("Spawns.2.Yaw");
                double pitch = cfg.getDouble("Spawns.2.Pitch");
                loc.setYaw((float) yaw);
                loc.setPitch((float) pitch);
                p.sendTitle("§5Teleport ", "§8● §7CaseOpening");
                p.teleport(loc);
                p.playSound(p.getLocation(),Sound.LEVEL_UP,3,3);
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,2,3);
                try {
                    cfg.save(spawnsFile);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                //Daily reward
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eDaily Reward")){
                // This button gives only feedback: a sound, closing the menu and a message. It
                // changes no state.
                p.playSound(p.getLocation(), Sound.ANVIL_USE,5,5);
                p.closeInventory();
                p.sendMessage("§7Diese §cFunktion §7ist nocht nicht Verfügbar!");

                //CityBuild
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3CityBuild")){
                // Same teleport steps, using section Spawns.3.
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(spawnsFile);
                Location loc = p.getLocation();
                loc.setX(cfg.getDouble("Spawns.3.X"));
                loc.setY(cfg.getDouble("Spawns.3.Y"));
                loc.setZ(cfg.getDouble("Spawns.3.Z"));
                double yaw = cfg.getDouble("Spawns.3.Yaw");
                double pitch = cfg.getDouble("Spawns.3.Pitch");
                loc.setYaw((float) yaw);
                loc.setPitch((float) pitch);
                p.sendTitle("§5Teleport ", "§8● §7CityBuild");
                p.teleport(loc);
                p.playSound(p.getLocation(),Sound.LEVEL_UP,3,3);
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,2,3);
                try {
                    cfg.save(spawnsFile);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                //Skywars
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3SkyWars")){
                // Same teleport steps, using section Spawns.4.
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(spawnsFile);
                Location loc = p.getLocation();
                loc.setX(cfg.getDouble("Spawns.4.X"));
                loc.setY(cfg.getDouble("Spawns.4.Y"));
                loc.setZ(cfg.getDouble("Spawns.4.Z"));
                double yaw = cfg.getDouble("Spawns.4.Yaw");
                double pitch = cfg.getDouble("Spawns.4.Pitch");
                loc.setYaw((float) yaw);
                loc.setPitch((float) pitch);
                p.sendTitle("§5Teleport ", "§8● §7SkyWars");
                p.teleport(loc);
                p.playSound(p.getLocation(),Sound.LEVEL_UP,3,3);
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,2,3);
                try {
                    cfg.save(spawnsFile);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                //TTT
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3TTT")){
                // Same teleport steps, using section Spawns.5.
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(spawnsFile);
                Location loc = p.getLocation();
                loc.setX(cfg.getDouble("Spawns.5.X"));
                loc.setY(cfg.getDouble("Spawns.5.Y"));
                loc.setZ(cfg.getDouble("Spawns.5.Z"));
                double yaw = cfg.getDouble("Spawns.5.Yaw");
                double pitch = cfg.getDouble("Spawns.5.Pitch");
                loc.setYaw((float) yaw);
                loc.setPitch((float) pitch);
                p.sendTitle("§5Teleport ", "§8● §7TTT");
                p.teleport(loc);
                p.playSound(p.getLocation(),Sound.LEVEL_UP,3,3);
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,2,3);
                try {
                    cfg.save(spawnsFile);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                //TicTacToe
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eTicTacToe")){
                // Same teleport steps, using section Spawns.6.
                YamlConfiguration cfg = YamlConfiguration.loadConfiguration(spawnsFile);
                Location loc = p.getLocation();
                loc.setX(cfg.getDouble("Spawns.6.X"));
                loc.setY(cfg.getDouble("Spawns.6.Y"));
                loc.setZ(cfg.getDouble("Spawns.6.Z"));
                double yaw = cfg.getDouble("Spawns.6.Yaw");
                double pitch = cfg.getDouble("Spawns.6.Pitch");
                loc.setYaw((float) yaw);
                loc.setPitch((float) pitch);
                p.sendTitle("§5Teleport ", "§8● §7TicTacToe");
                p.teleport(loc);
                p.playSound(p.getLocation(),Sound.LEVEL_UP,3,3);
                p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT,2,3);
                try {
                    cfg.save(spawnsFile);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }


            }

            // This chain starts with its own if, not an else-if, so it is checked even when one of
            // the teleport buttons above matched.
            if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7•§8● §eLobby-1")){
                // switchServer is called once for each name in this list, in the order shown, all
                // for the same player. What each call does is decided in Main.
                Main.getInstance().switchServer(p,"Lobby-01");
                Main.getInstance().switchServer(p,"L");
                Main.getInstance().switchServer(p,"L-01");
                Main.getInstance().switchServer(p,"L-1");
                Main.getInstance().switchServer(p,"Lobby-1");
                Main.getInstance().switchServer(p,"lobby");
                Main.getInstance().switchServer(p,"lobby.01");
                Main.getInstance().switchServer(p,"lobby.1");
                Main.getInstance().switchServer(p,"lobby_1");
                Main.getInstance().switchServer(p,"lobby-01");
                Main.getInstance().switchServer(p,"lobby-1");
                Main.getInstance().switchServer(p,"lobby-01");
                Main.getInstance().switchServer(p,"Lobby-01");
                Main.getInstance().switchServer(p,"lobby.1");

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7•§8● §eLobby-2")) {
                Main.getInstance().switchServer(p, "Lobby-02");
                Main.getInstance().switchServer(p, "L");
                Main.getInstance().switchServer(p, "L-02");
                Main.getInstance().switchServer(p, "L-2");
                Main.getInstance().switchServer(p, "Lobby-2");
                Main.getInstance().switchServer(p, "lobby2");
                Main.getInstance().switchServer(p, "lobby.02");
                Main.getInstance().switchServer(p, "lobby.2");
                Main.getInstance().switchServer(p, "lobby_2");
                Main.getInstance().switchServer(p, "lobby-02");
                Main.getInstance().switchServer(p, "lobby-2");
                Main.getInstance().switchServer(p, "lobby-02");

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eKöpfe")){
                // Menu branches open the new inventory, play a chest sound and add two effects.
                // Durations are in ticks at 20 per second, so BLINDNESS 20000 lasts 1000 s and
                // SPEED 200000 lasts 10000 s. Amplifier 127 is speed level 128.
                Extras.createKöpfeInv(p);
                p.playSound(p.getLocation(),Sound.CHEST_OPEN,6,5);
                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eGadgets")){
                Extras.createGadgetsInv(p);
                p.playSound(p.getLocation(), Sound.CHEST_OPEN,6,5);
                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eFlugfeder")){
                // Slot 4 is the fifth hotbar slot, and whatever was there is replaced. The new
                // item carries the same display name as this button, so clicking it later in the
                // player's own inventory matches this branch again and sets the slot once more.
                p.getInventory().setItem(4, ItemBuilder.createItem(Material.FEATHER,0,"§eFlugfeder",1));
                p.closeInventory();
                // replaceAll takes a regex, but "&" has no special meaning in one, so every "&" in
                // the prefix becomes "§". For example, "&7[Lobby] " becomes "§7[Lobby] ".
                p.sendMessage(config.getString("Prefix").replaceAll("&","§")+ "§7Du hast die §eFlugfeder §7nun in dein Inventar!");
                p.playSound(p.getLocation(),Sound.LEVEL_UP,6,5);
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bEnterhaken")){
                // Same as the Flugfeder branch, with a fishing rod in slot 4.
                p.getInventory().setItem(4,ItemBuilder.createItem(Material.FISHING_ROD,0,"§bEnterhaken",1));
                p.closeInventory();
                p.sendMessage(config.getString("Prefix").replaceAll("&","§")+ "§7Du hast den §eEnterhaken §7nun in dein Inventar!");
                p.playSound(p.getLocation(),Sound.LEVEL_UP,6,5);
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5Enderpeal")){
                // Same as the Flugfeder branch, with an ender pearl in slot 4.
                p.getInventory().setItem(4, ItemBuilder.createItem(Material.ENDER_PEARL,0,"§5Enderpeal",1));
                p.closeInventory();
                p.sendMessage(config.getString("Prefix").replaceAll("&","§")+ "§7Du hast eine §eEnderpeal §7nun in dein Inventar!");
                p.playSound(p.getLocation(),Sound.LEVEL_UP,6,5);

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eSpieler §7×")){
                // performCommand runs "hide" as if the player had typed /hide, so the command's
                // own permission checks apply.
                p.closeInventory();
                p.performCommand("hide");

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eOnline §7×")){
                // The title shows the online count over the server's maximum, for example "5"
                // above "20".
                p.closeInventory();
                p.sendTitle("§7§l" + Bukkit.getOnlinePlayers().size(), "§8§l" + Bukkit.getMaxPlayers());
                // With 1 player online, or 5 or more, the online GUI opens. With 2 to 4, only a
                // text line is sent: for 3 players, the "drei" message. At least one player is
                // online here, because the player clicking counts.
                if(Bukkit.getOnlinePlayers().size() == 1){
                    Profil.createOnlineGUI(p);
                }else if(Bukkit.getOnlinePlayers().size() == 2){
                    p.sendMessage("§7Es sind momentan §ezwei§7 Spieler von §e" + Bukkit.getMaxPlayers() + "§7 Online. §8(GUI noch nicht benötigt)");
                }else if(Bukkit.getOnlinePlayers().size() == 3){
                    p.sendMessage("§7Es sind momentan §edrei§7 Spieler von §e" + Bukkit.getMaxPlayers() + "§7 Online. §8(GUI noch nicht benötigt)");
                }else if(Bukkit.getOnlinePlayers().size() == 4){
                    p.sendMessage("§7Es sind momentan §evier§7 Spieler von §e" + Bukkit.getMaxPlayers() + "§7 Online. §8(GUI noch nicht benötigt)");
                }else{
                    Profil.createOnlineGUI(p);
                }
                p.playSound(p.getLocation(),Sound.LEVEL_UP,3,3);

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eMultiverse")){
                // Closing the view closes the open inventory, just as closeInventory does in other
                // branches.
                e.getView().close();
                p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7Es gibt §ckeine §7Funktionen für §cMultiverse§7!");
                p.playSound(p.getLocation(),Sound.ANVIL_LAND,3,3);
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eInformationen")){
                e.getView().close();
                p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7Informationen über das §eSetup-Tool §8➜");
                p.sendMessage("§8§m------------------------------------------");
                p.sendMessage("§8» §7Das §eSetup-Tool §7ist dafür gedacht, das man §eFunktionen §7von der BungeeCord-Version oder von der Multiverse-Version einstellen kann, z.B du hast ein Multiverse Server und kannst daher den LobbySwitcher nicht benutzen, aus diesem Grund wird es dann eine §eFunktion §7geben, wo du verschiedene §eLobbys §7festlegen kannst! Natürlich gibt es auch Funktionen für §eBungeeCord §7ein Beispiel dafür ist zB die OnlyProxy Connection zu §aAktivieren§7/§cDeaktivieren§7. Dafür musst du natürlich die §eIP-Adresse§7, des Proxys in der §econfig.yml §7eingeben! Ich hoffe ich konnte dir §eWeiterhelfen §7das du jetzt weißt, wofür das §eSetup-Tool §7gedacht ist.");
                p.sendMessage("§8§m------------------------------------------");

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eTeamEinstellungen")){
                // Without the "rang.team" permission, the click does nothing: no menu, no message.
                if(p.hasPermission("rang.team")){
                    Profil.createTeamInv(p);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                    p.playSound(p.getLocation(),Sound.CHEST_OPEN,6,5);
                }
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eVansich §7× Aktuell")){
                // Runs the command "vanisch" as the player, then closes the menu.
                p.performCommand("vanisch");
                p.closeInventory();
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eDifficulty §7× Aktuell")){
                // Opens Profil's difficulty menu. Its title is checked further down against the
                // current world difficulty.
                Profil.createDifficult(p);
                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                p.playSound(p.getLocation(),Sound.CHEST_OPEN,6,5);
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eSpielmodus")){
                // getLore gives the item's lore lines, and contains needs an exact, case-sensitive
                // whole line. An item without lore throws here, and the catch ends the handler. If
                // none of the three lines is present, nothing happens.
                if(e.getCurrentItem().getItemMeta().getLore().contains("§7§lEASY")){
                    // Looking the world up by the player's world name gives the player's own
                    // world. The new difficulty applies to everyone in it. The "SCHWER" line maps
                    // to Difficulty.HARD.
                    Bukkit.getWorld(p.getWorld().getName()).setDifficulty(Difficulty.EASY);
                    p.closeInventory();
                    p.sendMessage("§7Der Spielmodus ist nun auf §8§lEASY");

                }else if(e.getCurrentItem().getItemMeta().getLore().contains("§7§lNORMAL")){
                    Bukkit.getWorld(p.getWorld().getName()).setDifficulty(Difficulty.NORMAL);
                    p.closeInventory();
                    p.sendMessage("§7Der Spielmodus ist nun auf §8§lNORMAL");

                }else if(e.getCurrentItem().getItemMeta().getLore().contains("§7§lSCHWER")){
                    Bukkit.getWorld(p.getWorld().getName()).setDifficulty(Difficulty.HARD);
                    p.closeInventory();
                    p.sendMessage("§7Der Spielmodus ist nun auf §8§lSCHWER");
                }
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eOnline §7× Aktuell")){
                // Same menu pattern as above: opens Profil's online GUI with the two effects and a
                // chest sound.
                Profil.createOnlineGUI(p);
                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                p.playSound(p.getLocation(),Sound.CHEST_OPEN,6,5);

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eGameMode §7× Aktuell")){
                // The lore decides which way to switch: "§7§lSURVIVAL" sets CREATIVE, and
                // "§7§lCREATIVE" sets SURVIVAL. The team inventory is then opened again, and the
                // event is cancelled so the clicked item stays in its slot. If neither line is
                // present, the mode is not changed.
                if(e.getCurrentItem().getItemMeta().getLore().contains("§7§lSURVIVAL")){
                    p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7Du bist nun im §7§lCreative §7Modus");
                    p.setGameMode(GameMode.CREATIVE);
                    Profil.createTeamInv(p);
                    e.setCancelled(true);
                }else if(e.getCurrentItem().getItemMeta().getLore().contains("§7§lCREATIVE")){
                    p.setGameMode(GameMode.SURVIVAL);
                    Profil.createTeamInv(p);
                    p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7Du bist nun im §7§lSurvival §7Modus!");
                    e.setCancelled(true);
                }
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eConfiguration §7× Aktuell")){
                // Opens Profil's configuration menu. Its "§eConfig" title is handled in the title
                // checks below.
                Profil.createConfiguration(p);
                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                p.playSound(p.getLocation(),Sound.CHEST_OPEN,6,5);

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(null)){
                e.setCancelled(true);

            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eTrails")){
                Extras.createTrailsInv(p);
                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                p.playSound(p.getLocation(),Sound.CHEST_OPEN,6,5);
            }



            //Inventory name compare
            //OnlinePlayers option to look
            if(e.getClickedInventory().getName().equalsIgnoreCase("§eSpieler §8(§7" +Bukkit.getOnlinePlayers().size()+"§8)")) {
                // "Zurück" returns to the team inventory. The two effects are added both before
                // and after it opens.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cZurück")) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                    p.playSound(p.getLocation(),Sound.CHEST_CLOSE,6,5);
                    Profil.createTeamInv(p);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));

                }
                //Extras option to look
            }else if(e.getClickedInventory().getName().equalsIgnoreCase("§eKöpfe")){
                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cZurück")){
                    Extras.createInv(p);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                    p.playSound(p.getLocation(),Sound.CHEST_CLOSE,6,5);
                }

                //Difficulty inventory
            }else if(e.getClickedInventory().getName().equalsIgnoreCase("§e"+Bukkit.getWorld(p.getWorld().getName()).getDifficulty())){
                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cZurück")){
                    Profil.createTeamInv(p);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                    p.playSound(p.getLocation(),Sound.CHEST_CLOSE,6,5);
                }

            }else if(e.getClickedInventory().getName().equalsIgnoreCase("§eConfig")){
                // Each config button shows the usage text for its own /config subcommand.
                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§ePrefix")){
                    p.sendMessage(config.getString("Prefix").replaceAll("&","§")+ "§e/config prefix <Prefix> §8- §7Setze die Prefix");
                    p.playSound(p.getLocation(),Sound.CHEST_CLOSE,6,5);
                    p.closeInventory();
                }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cZurück")){
                    Profil.createTeamInv(p);
                    p.playSound(p.getLocation(),Sound.CHEST_CLOSE,6,5);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eServerName")){
                    p.sendMessage(config.getString("Prefix").replaceAll("&","§")+ "§e/config servername <Name> §8- §7Setze den ServerName");
                    p.playSound(p.getLocation(),Sound.CHEST_CLOSE,6,5);
                    p.closeInventory();
                }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eTeamspeak")){
                    p.sendMessage(config.getString("Prefix").replaceAll("&","§")+ "§e/config ts <TeamSpeak> §8- §7Setze die Teamspeak domain.");
                    p.playSound(p.getLocation(),Sound.CHEST_CLOSE,6,5);
                    p.closeInventory();
                }
                //Trails
            }else if(e.getClickedInventory().getName().equalsIgnoreCase("§eTrails") ){
                // Goes back to the main Extras inventory and plays a quieter close sound than the
                // other back buttons.
                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cZurück")){
                    Extras.createInv(p);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20000,1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200000,127));
                    p.playSound(p.getLocation(),Sound.CHEST_CLOSE,3,3);
                }if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eGoldTrail")){
                    // A player may hold at most one trail across Var.gold, Var.ender and
                    // Var.cookies, so a trail is added only if the player is in none of the three.
                    // For example, a player in Var.cookies who clicks GoldTrail gets the "lege ...
                    // ab" message and the break sound, and stays in Var.cookies.
                    if(!Var.gold.contains(p) && !Var.ender.contains(p) && !Var.cookies.contains(p)){
                        Var.gold.add(p);
                        p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7Gold aktiviert!");
                        p.playSound(p.getLocation(),Sound.LEVEL_UP,3,1);
                        e.getView().close();
                    }else{
                        p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7Bitte lege deinen jetzigen Trail erst ab!");
                        p.playSound(p.getLocation(),Sound.ITEM_BREAK,1,2);
                    }

                }else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bCookieTrail")){
                    // Same one-trail rule as the gold trail, but the player is added to
                    // Var.cookies.
                    if(!Var.gold.contains(p) && !Var.ender.contains(p) && !Var.cookies.contains(p)){
                        Var.cookies.add(p);
                        p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7CookieTrail aktiviert!");
                        p.playSound(p.getLocation(),Sound.LEVEL_UP,3,1);
                        e.getView().close();
                    }else{
                        p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7Bitte lege deinen jetzigen Trail erst ab!");
                        p.playSound(p.getLocation(),Sound.ITEM_BREAK,1,2);
                    }
                }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5EnderTrail")){
                    // Same one-trail rule, with the checks in a different order, which doesn't
                    // change the outcome. The player is added to Var.ender.
                    if(!Var.ender.contains(p) && !Var.gold.contains(p) && !Var.cookies.contains(p)){
                        Var.ender.add(p);
                        p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7EnderTrail aktiviert!");
                        p.playSound(p.getLocation(),Sound.LEVEL_UP,3,1);
                        e.getView().close();
                    }else{
                        p.sendMessage(config.getString("Prefix").replaceAll("&","§") + "§7Bitte lege deinen jetzigen Trail erst ab!");
                        p.playSound(p.getLocation(),Sound.ITEM_BREAK,1,2);
                    }

                }else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cZurücksetzen")){
                    // Reset takes the player out of all three trail collections, so any trail can
                    // be chosen again afterwards. The message and sound come before the removals.
                    p.closeInventory();
                    p.playSound(p.getLocation(),Sound.CHEST_CLOSE,2,2);
                    p.sendMessage(config.getString("Prefix").replaceAll("&","§")+ "§7Du hast alle Trails zurückgesetzt");
                    Var.cookies.remove(p);
                    Var.ender.remove(p);
                    Var.gold.remove(p);
                }
            }
        }catch(Exception e1){
                // Any exception in the handler ends up here, for example a null display name, lore
                // or prefix. The handler returns without logging anything, and steps already done,
                // such as a closed inventory or an item placed in the hotbar, stay in effect.
                return;

        }

    }
}
