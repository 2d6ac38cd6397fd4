package com.belravel.nba.mobile.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.application.NBAMobileApplication;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.calendar.CalendarActivity;
import com.belravel.nba.mobile.gamestats.scores.Team;

/**
 * The shared home: offers its creation to the application, then builds the navigation menu and
 * opens the onboarding when the application says it needs showing. The menu's Schedule entry
 * opens the calendar of the app's own team.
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
        navigationMenu.addEntry("Schedule", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Team team = new Team(getString(R.string.team_id), getString(R.string.team_name),
                        getString(R.string.team_full_name), getString(R.string.team_logo_id), "");
                startActivity(new Intent(HomeActivity.this, CalendarActivity.class).putExtra(CalendarActivity.EXTRA_TEAM, team));
            }
        });

        // The onboarding pages are fetched as the app starts: the home asks once that fetch has ended.
        final NBAMobileApplication app = getAppCustomizations();
        ModernOnboardingManager.whenFetched(new Runnable() {
            @Override
            public void run() {
                if (app.onboardingNeedsShown()) {
                    startActivity(app.getOnboardingIntent(HomeActivity.this));
                }
            }
        });
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.home_activity);
    }
}
