package com.belravel.nba.mobile.statistics.data;

import com.belravel.common.android.xml.Node;

/**
 * A player's stat: {@code <stat name="Goals" value="12"/>}.
 */
public class Stat {

    public final String name, value;

    public Stat(Node stat) {
        name = stat.getAttribute("name");
        value = stat.getAttribute("value");
    }
}
