// Stand-in for the Bukkit API (no registry serves it): a titled list of entries and their scores.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	private final String criteria;
	private String displayName;
	private DisplaySlot slot;
	private final Map<String, Score> scores = new LinkedHashMap<String, Score>();

	Objective(String name, String criteria) {
		this.criteria = criteria;
		this.displayName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		Score score = scores.get(entry);
		if (score == null) {
			score = new Score(entry);
			scores.put(entry, score);
		}
		return score;
	}

	/** The entries that have a score, by entry. */
	public Map<String, Score> getScores() {
		return scores;
	}

	@Override
	public String toString() {
		return "'" + displayName + "' (" + criteria + ") " + scores.values();
	}
}
