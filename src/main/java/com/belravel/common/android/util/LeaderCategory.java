package com.belravel.common.android.util;

import com.belravel.common.android.xml.Node;

import java.util.List;

/**
 * A team's leaders in one stat (leaders/<category id>.xml): {@code <leader_category team_id=""
 * title=""><leader id="" name="" number="" position="" stat_value="" stat_name=""
 * hero_image=""/>...</leader_category>}; up to three leaders, an absent one has a blank id.
 */
public class LeaderCategory {

    public static class Leader {
        public final String id, name, number, position, statVal, statName, heroImageUrl;

        Leader(Node leader) {
            id = leader.getAttribute("id");
            name = leader.getAttribute("name");
            number = leader.getAttribute("number");
            position = leader.getAttribute("position");
            statVal = leader.getAttribute("stat_value");
            statName = leader.getAttribute("stat_name");
            heroImageUrl = leader.getAttribute("hero_image");
        }
    }

    public final String teamId, title;
    public final Leader leader1, leader2, leader3;

    public LeaderCategory(Node category) {
        teamId = category.getAttribute("team_id");
        title = category.getAttribute("title");
        List<Node> leaders = category.getChildren("leader");
        // A missing leader is read from the category element, which has no leader attributes
        leader1 = new Leader(leaders.size() > 0 ? leaders.get(0) : category);
        leader2 = new Leader(leaders.size() > 1 ? leaders.get(1) : category);
        leader3 = new Leader(leaders.size() > 2 ? leaders.get(2) : category);
    }
}
