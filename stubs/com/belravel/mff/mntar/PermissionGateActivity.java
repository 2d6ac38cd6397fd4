// Stand-in for the Unity AR module (the Unity engine is not rebuilt): opens and shows the scene stored in the player prefs.
package com.belravel.mff.mntar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

public class PermissionGateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(getPackageName() + ".v2.playerprefs", MODE_MULTI_PROCESS);
        TextView text = new TextView(this);
        text.setText("Scene " + prefs.getInt("scene_id", 0) + ", game mode " + prefs.getInt("game_mode", 1)
                + ", game " + prefs.getString("current_game", "") + ", locale " + prefs.getString("feature_locale", ""));
        setContentView(text);
    }
}
