package com.belravel.nba.mobile.gamestats.boxscore;

/**
 * The box score of a college game: the box score screen for the game id it is handed.
 */
public class NCAABoxScoreActivity extends BoxScoreActivity {
}
