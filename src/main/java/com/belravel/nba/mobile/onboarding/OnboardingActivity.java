/*
 * A plain welcome screen that shows only the app's name. createIntent gives callers the Intent to
 * start it.
 */
package com.belravel.nba.mobile.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.mff.mnt.R;

/**
 * The classic onboarding: a welcome to the app.
 */
public class OnboardingActivity extends YinzActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // The name comes from string resources.
        text.setText(getString(R.string.app_name));
        setContentView(text);
    }
}
