/*
 * Checks what joining does: adventure mode, a title and a sound, a player file with Money and
 * Kills at 0, and a sidebar refreshed from that file. The refreshes are counted through the
 * printed "scoreboard set" lines and read back from the sidebar's scores.
 */
package ultimate.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.junit.jupiter.api.Test;

class JoinTest extends ServerTest {

	@Test
	void joiningGreetsCreatesThePlayerFileAndShowsTheLiveBoard() throws Exception {
		List<String> printed = type("join Steve");
		Player steve = player("Steve");
		assertEquals(GameMode.ADVENTURE, steve.getGameMode());
		assertTrue(printed.contains("Steve: title \u00a76Welcome, \u00a7eSteve subtitle \u00a77Capture the wool! (fade in 10, stay 70, fade out 20)"), printed.toString());
		assertTrue(printed.stream().anyMatch(line -> line.startsWith("Steve: sound ENTITY_PLAYER_LEVELUP")));
		// get is used, not getInt, so both keys must really be written in the file rather than
		// read as 0 when absent.
		assertEquals(0, playerData("Steve").get("Money"));
		assertEquals(0, playerData("Steve").get("Kills"));

		Objective sidebar = steve.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		assertEquals("\u00a7cTutorial", sidebar.getDisplayName());
		// The value sits in the line text; the score only orders the lines, with balance at 1
		// below kills at 2.
		assertEquals(1, sidebar.getScores().get("\u00a75Balance: 0").getScore());
		assertEquals(2, sidebar.getScores().get("\u00a7cKills: 0").getScore());
		assertEquals("\u00a7c\u2764", steve.getScoreboard().getObjective(DisplaySlot.BELOW_NAME).getDisplayName());

		// Nothing is printed in the first 39 ticks, then exactly one refresh comes on tick 40.
		assertEquals(0, type("tick 39").size());
		assertEquals(1, type("tick 1").stream().filter("Steve: scoreboard set"::equals).count());

		setInPlayerFile("Steve", "Money", 2500);
		setInPlayerFile("Steve", "Kills", 3);
		// The file is edited behind the plug-in, so the next refresh has to reread it. Afterwards
		// only the two new lines remain, with 2500 shown as 2,500 under an English default locale.
		type("tick 40");
		assertEquals(Arrays.asList("\u00a7cKills: 3", "\u00a75Balance: " + NumberFormat.getInstance().format(2500)),
				new ArrayList<String>(sidebar.getScores().keySet()));
	}

	@Test
	void aLaterJoinKeepsTheValuesInTheFileAndShowsThem() throws Exception {
		type("join Steve");
		setInPlayerFile("Steve", "Money", 2500);
		setInPlayerFile("Steve", "Kills", 3);
		// Joining again must not reset the file to 0, and the first 40 ticks still give exactly
		// one refresh.
		type("join Steve");
		assertEquals(2500, playerData("Steve").getInt("Money"));
		assertEquals(3, playerData("Steve").getInt("Kills"));
		assertEquals(1, type("tick 40").stream().filter("Steve: scoreboard set"::equals).count());
		Map<String, Score> sidebar = player("Steve").getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores();
		assertEquals(1, sidebar.get("\u00a75Balance: " + NumberFormat.getInstance().format(2500)).getScore());
		assertEquals(2, sidebar.get("\u00a7cKills: 3").getScore());
	}
}
