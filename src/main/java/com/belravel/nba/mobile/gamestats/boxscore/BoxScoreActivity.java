/*
 * Inflates the box score layout and puts the overview fragment from OverviewFragmentFactory into
 * it, passing getGameId() and true for isHome. Subclasses override getGameId to read the id from a
 * different extra.
 */
package com.belravel.nba.mobile.gamestats.boxscore;

import android.os.Bundle;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.gamestats.fragment.OverviewFragmentFactory;

/**
 * A game's box score: hosts the overview fragment for the game id it is handed.
 */
public class BoxScoreActivity extends YinzActivity {

    public static final String EXTRA_GAME_ID = "Gametracker activity extra game id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.box_score_activity);
        // After a recreation, the fragment manager restores the fragment it had, so adding another
        // one here would stack a second overview.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.box_score_overview, OverviewFragmentFactory.createFragment(getGameId(), true))
                    .commit();
        }
    }

    /**
     * Returns null when the intent lacks the extra.
     */
    protected String getGameId() {
        return getIntent().getStringExtra(EXTRA_GAME_ID);
    }
}
