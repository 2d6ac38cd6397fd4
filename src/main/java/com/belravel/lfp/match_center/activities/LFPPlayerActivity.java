/*
 * Shows one text view reading "Player " followed by the EXTRA_PLAYER_ID string of the starting
 * intent; when that extra is absent, string concatenation prints it as "Player null".
 */
package com.belravel.lfp.match_center.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.belravel.common.android.activity.YinzActivity;

/**
 * A player's screen, for the player id it is handed.
 */
public class LFPPlayerActivity extends YinzActivity {

    public static final String EXTRA_PLAYER_ID = "extra player id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Player " + getIntent().getStringExtra(EXTRA_PLAYER_ID));
        setContentView(text);
    }
}
