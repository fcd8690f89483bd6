// Stand-in for the Bukkit API (no registry serves it): objectives, each shown in at most one display slot.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<Objective>();

	/**
	 * Takes duplicate names, which Bukkit refuses.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective(name, criteria);
		objectives.add(objective);
		return objective;
	}

	/** Drops the entry's score from every objective. */
	public void resetScores(String entry) {
		for (Objective objective : objectives) {
			objective.getScores().remove(entry);
		}
	}

	/** The objective shown in the slot, or null. */
	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives) {
			if (objective.getDisplaySlot() == slot) {
				return objective;
			}
		}
		return null;
	}
}
