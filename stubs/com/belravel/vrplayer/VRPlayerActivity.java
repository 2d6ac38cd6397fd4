// Stand-in for the VR player module's screen (the player itself is not rebuilt): shows its title, disclaimer and the stream it was handed.
package com.belravel.vrplayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belravel.vrplayer.config.Config;

public class VRPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(Config.activityTitle + "\n" + getString(Config.disclaimerString) + "\n" + getIntent().getStringExtra("stream"));
        text.setTextColor(ContextCompat.getColor(this, Config.primaryColor));
        setContentView(text);
    }
}
