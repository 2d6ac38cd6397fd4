package com.belravel.nba.mobile.home;

import android.os.Bundle;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.application.NBAMobileApplication;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;

/**
 * The shared home: offers its creation to the application, then builds the navigation menu and
 * opens the onboarding when the application says it needs showing.
 */
public class HomeActivity extends LoadingActivity {

    protected ExpandableNavigationMenu navigationMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks) getApplicationContext()).onCreate(this, savedInstanceState);
        }

        navigationMenu = new ExpandableNavigationMenu(findViewById(R.id.home_navigation_bar));

        NBAMobileApplication app = getAppCustomizations();
        if (app.onboardingNeedsShown()) {
            startActivity(app.getOnboardingIntent(this));
        }
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.home_activity);
    }
}
