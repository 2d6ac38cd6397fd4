/*
 * Turns one parsed team node into plain lists of NamedValueStat, built once in the constructor and
 * read afterwards through the public final fields.
 */
package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.team.NamedValueStat;

import java.util.ArrayList;
import java.util.List;

/**
 * A team's stats (teamstats/<team id>.xml): {@code <team_stats id=""><highlight name=""
 * value=""/>...<group><stat .../>...</group>...</team_stats>}.
 */
public class TeamData {

    public final String id;
    public final List<NamedValueStat> highlightOverviewStats = new ArrayList<>();
    /**
     * One inner list per group child, in document order; a group without stat children still adds
     * an empty list, so list index matches group position.
     */
    public final List<List<NamedValueStat>> stats = new ArrayList<>();

    public TeamData(Node team) {
        id = team.getAttribute("id");
        for (Node highlight : team.getChildren("highlight")) {
            highlightOverviewStats.add(new NamedValueStat(highlight));
        }
        for (Node group : team.getChildren("group")) {
            List<NamedValueStat> groupStats = new ArrayList<>();
            for (Node stat : group.getChildren("stat")) {
                groupStats.add(new NamedValueStat(stat));
            }
            stats.add(groupStats);
        }
    }
}
