/*
 * Greets each joining player using config values: it sets their gamemode, plays a sound, shows a
 * title with %player% replaced by their name, and attaches the live scoreboard. It then creates,
 * fills with defaults and saves that player's data file, in that order.
 */
package listener;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import milatro.LiveBoard;

import ultimate.main.PlayerDataManager;
import ultimate.main.Ultimate;

import util.Translate;

public class OnJoin implements Listener 
{
	public static Player p;
	static Ultimate instance;

	/**
	 * The instance argument is ignored; config is read through Ultimate.getInstance() instead.
	 */
	public OnJoin(Ultimate instance) 
	{
		
	}
	
	@EventHandler
	public void join(PlayerJoinEvent e)
	{
		Player pl = e.getPlayer();
		FileConfiguration config = Ultimate.getInstance().getConfig();
		PlayerDataManager PM = new PlayerDataManager(pl.getUniqueId());
		
		int fadein = config.getInt("Defaults.fadein");
		int stayin = config.getInt("Defaults.stayin");
		int fadeout = config.getInt("Defaults.fadeout");
		String title = config.getString("Defaults.DefaultTitleOnJoin");
		String subtitle = config.getString("Defaults.DefaultSubtitle");
		// Both title keys must exist in the config, since the replace runs on the returned
		// strings.
		title = title.replace("%player%", e.getPlayer().getName());
		subtitle = subtitle.replace("%player%", e.getPlayer().getName());
		
		// The config name is uppercased to match the enum, so "survival" becomes SURVIVAL, and an
		// unknown name throws IllegalArgumentException.
		pl.setGameMode(GameMode.valueOf(config.getString("Defaults.DefaultGamemodeOnJoin").toUpperCase()));
		pl.playSound(pl.getLocation(), Sound.valueOf(config.getString("SoundToJoin").toUpperCase()), 1, 1);
		pl.sendTitle(Translate.Chat(title), Translate.Chat(subtitle), fadein, stayin, fadeout);
		// Each join starts a new repeating refresh task inside LiveBoard.Live.
		pl.setScoreboard(LiveBoard.Live(pl));
		
		PM.CreatePlayerData();
		PM.PlayerDefaults();
		PM.SavePlayerConfig();
	}
	
}
