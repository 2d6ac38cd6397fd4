/*
 * Reads every stat child of a section, in document order, into a TeamStat; an empty section yields
 * an empty list.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * A box score's stat section: {@code <section><stat name="" home="" away=""/>...</section>}.
 */
public class BoxScoreStatList {

    /**
     * The name and both values stay as the feed's text; nothing is parsed as a number.
     */
    public static class TeamStat {
        public final String name, homeValue, awayValue;

        TeamStat(Node stat) {
            name = stat.getAttribute("name");
            homeValue = stat.getAttribute("home");
            awayValue = stat.getAttribute("away");
        }
    }

    public final List<TeamStat> stats = new ArrayList<>();

    public BoxScoreStatList(Node section) {
        for (Node stat : section.getChildren("stat")) {
            stats.add(new TeamStat(stat));
        }
    }
}
