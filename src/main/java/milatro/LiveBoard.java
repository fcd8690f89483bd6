/*
 * Builds a new scoreboard for one player, with a heart health display below names and a sidebar
 * listing kills and balance read from the player's data file. A timer then rebuilds the two
 * sidebar lines every 40 ticks until the player goes offline, reapplying the board each time.
 */
package milatro;

import java.text.NumberFormat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

import ultimate.main.PlayerDataManager;
import ultimate.main.Ultimate;

import util.Translate;

public class LiveBoard 
{
	static Ultimate instance;  
	public LiveBoard(Ultimate instance) 
	{
		
	}
	public static Scoreboard Live(Player p)
	{
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		PlayerDataManager PM = new PlayerDataManager(p.getUniqueId());
		
		NumberFormat nf = NumberFormat.getInstance();
		// The large limit stops the formatter from rounding fractions at its default of three
		// digits, and grouping follows the default locale, so 1234.5 gives "1,234.5" in English.
		nf.setMaximumFractionDigits(1000000000);
		
		Scoreboard board = manager.getNewScoreboard();
		
		// The health criterion makes the server fill in each player's health, shown below names
		// next to a red heart.
		Objective obj = board.registerNewObjective("health", "health");
		// Dummy scores are set only by code, which the sidebar lines rely on.
		Objective wool = board.registerNewObjective("test", "dummy");
		
		wool.setDisplayName(Translate.Chat("&cTutorial"));
		wool.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		// The value is part of the entry text itself; the score number only orders the lines.
		Score balance = wool.getScore(Translate.Chat("&5Balance: %balance%").replace("%balance%", nf.format(PM.GetPlayerMoney())));
		
		Score kills = wool.getScore(Translate.Chat("&cKills: %kills%").replace("%kills%", nf.format(PM.GetPlayerKills())));
		
		// The sidebar sorts scores from high to low, so kills (2) sits above balance (1).
		kills.setScore(2);
		balance.setScore(1);
		obj.setDisplayName(ChatColor.RED + "\u2764");
		obj.setDisplaySlot(DisplaySlot.BELOW_NAME);
		
		new BukkitRunnable() 
		{
			// These hold the entries now shown, so the next run can remove exactly those lines.
			String shownBalance = balance.getEntry(), shownKills = kills.getEntry();
			@Override
			public void run() 
			{
			// Cancelling on logout stops the task; otherwise it would keep running after the
			// player left.
			if (!p.isOnline())
			{
				cancel();
				return;
			}
			// the lines show the values in his file now
			PlayerDataManager now = new PlayerDataManager(p.getUniqueId());
			// The old entries must be reset first, or a changed value would add a new line beside
			// the stale one.
			board.resetScores(shownBalance);
			board.resetScores(shownKills);
			shownBalance = Translate.Chat("&5Balance: %balance%").replace("%balance%", nf.format(now.GetPlayerMoney()));
			shownKills = Translate.Chat("&cKills: %kills%").replace("%kills%", nf.format(now.GetPlayerKills()));
			wool.getScore(shownKills).setScore(2);
			wool.getScore(shownBalance).setScore(1);
			p.setScoreboard(board);
			}
		}.runTaskTimer(Ultimate.getInstance(), 40, 40);

		return board;
	}
}
