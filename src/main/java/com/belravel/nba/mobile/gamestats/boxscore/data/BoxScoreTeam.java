package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * A box score's team with its last results: {@code <home tri_code="" logo_id=""><result value="W"
 * text="2-1"/>...</home>} (value W, L or D).
 */
public class BoxScoreTeam {

    public final String triCode, logoId;
    public final List<String> lastResultValues = new ArrayList<>();
    public final List<String> lastResultTexts = new ArrayList<>();

    public BoxScoreTeam(Node team) {
        triCode = team.getAttribute("tri_code");
        logoId = team.getAttribute("logo_id");
        for (Node result : team.getChildren("result")) {
            lastResultValues.add(result.getAttribute("value"));
            lastResultTexts.add(result.getAttribute("text"));
        }
    }
}
