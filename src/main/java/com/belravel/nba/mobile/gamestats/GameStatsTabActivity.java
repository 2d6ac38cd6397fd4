package com.belravel.nba.mobile.gamestats;

import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;

/**
 * The game stats screen: the box score screen for the game id under its own extra.
 */
public class GameStatsTabActivity extends BoxScoreActivity {

    public static final String EXTRA_GAME_ID = "Game stats tab activity extra game id";

    @Override
    protected String getGameId() {
        return getIntent().getStringExtra(EXTRA_GAME_ID);
    }
}
