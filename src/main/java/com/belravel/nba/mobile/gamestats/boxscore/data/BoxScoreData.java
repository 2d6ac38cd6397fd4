package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * A game's box score (boxscore/<game id>.xml): {@code <boxscore game_id="" competition_logo="">
 * <home .../><away .../><section>...</section>...</boxscore>}, teams as in BoxScoreTeam, sections
 * as in BoxScoreStatList.
 */
public class BoxScoreData {

    public final String gameId, competitionUrl;
    public final BoxScoreTeam homeTeam, awayTeam;
    public final List<BoxScoreStatList> statsSections = new ArrayList<>();

    public BoxScoreData(Node boxScore) {
        gameId = boxScore.getAttribute("game_id");
        competitionUrl = boxScore.getAttribute("competition_logo");
        homeTeam = new BoxScoreTeam(boxScore.getChild("home"));
        awayTeam = new BoxScoreTeam(boxScore.getChild("away"));
        for (Node section : boxScore.getChildren("section")) {
            statsSections.add(new BoxScoreStatList(section));
        }
    }
}
