/*
 * Lists every onboarding page that ModernOnboardingManager still has to show. Each page becomes
 * one TextView with its title and text on separate lines. The page is marked shown as soon as it
 * is added, and the done button closes the screen.
 */
package com.belravel.nba.mobile.onboarding.modern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.common.android.xml.Node;
import com.belravel.mff.mnt.R;

/**
 * Shows the onboarding pages not seen yet, each a title and a text, and records them as shown.
 */
public class ModernOnboardingActivity extends YinzActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ModernOnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modern_onboarding_activity);
        ViewGroup pages = findViewById(R.id.onboarding_pages);
        ModernOnboardingManager manager = ModernOnboardingManager.getInstance();
        // Each page is recorded as shown the moment its view is added. Leaving without pressing
        // done still counts it, so the page will not be returned again.
        for (Node page : manager.getPagesToShow()) {
            TextView pageView = new TextView(this);
            pageView.setText(page.getAttribute("title") + "\n" + page.getAttribute("text"));
            pages.addView(pageView);
            manager.setPageShown(page);
        }
        findViewById(R.id.onboarding_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only closes the screen; the pages were already recorded above.
                finish();
            }
        });
    }
}
