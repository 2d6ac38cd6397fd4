package com.belravel.nba.mobile.statistics.team;

import com.belravel.common.android.xml.Node;

/**
 * A team stat: {@code <stat name="" value="" rank_percentage="0.35" short_detail="3rd"/>} (a
 * highlight has only name and value).
 */
public class NamedValueStat {

    public final String name, value, shortDetail;
    public String rankPercentage;

    public NamedValueStat(Node stat) {
        name = stat.getAttribute("name");
        value = stat.getAttribute("value");
        rankPercentage = stat.getAttribute("rank_percentage");
        shortDetail = stat.getAttribute("short_detail");
    }
}
