/*
 * Adds to the base application's startup, which runs first, by switching on Facebook, setting
 * config flags and a locale-based Accept-Language header, starting the modern onboarding manager,
 * and replacing how overview fragments and player links are built. The onboarding methods hand off
 * to the manager's shared instance, which onCreate sets up. The headline methods tune the base
 * class's headline behaviour.
 */
package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.lfp.match_center.fragments.LFPStatisticsFragment;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.gamestats.fragment.OverviewFragmentFactory;
import com.belravel.nba.mobile.onboarding.modern.ModernOnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.LFPPlayerResolver;

import java.util.Locale;

import rx.Subscription;

public class MFFApplication extends NBAMobileApplication implements ProvideOnboardingConfig {

    private Subscription advertisingIdSubscription = null;

    @Override
    public void onCreate() {
        // Must come first: the base onCreate creates the shared YCUrlResolver used below, and when
        // not unit testing it also calls unitTestGatedInit, which already starts Facebook.
        super.onCreate();

        // Because unitTestGatedInit may already have started the SDK, this check keeps it from
        // being started twice.
        if (!FacebookSdk.isInitialized())
            FacebookSdk.sdkInitialize(this);


        Config.internationalDateFormat = true;
        Config.SHOW_HOME_SCREEN_REFRESH_ICON = false;
        Config.readMediaOverlayDisable = true;

        // The default locale uses underscores, so "en_US" is sent as "en-US".
        ConnectionFactory.DEFAULT_HEADERS.put("Accept-Language", Locale.getDefault().toString().replace("_", "-"));

        ModernOnboardingManager.init(this, getString(R.string.config_base_url));

        // Every overview screen becomes the statistics fragment for the match; isHome is ignored.
        OverviewFragmentFactory.setCreateFragmentBehavior(new OverviewFragmentFactory.CreateFragmentBehavior() {
            @Override
            public Fragment createFragment(String matchID, boolean isHome) {
                return LFPStatisticsFragment.createFragment(matchID);
            }
        });

        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPPlayerResolver());

    }

    /**
     * Called by the base onCreate only when the build fingerprint is not "robolectric".
     */
    @Override
    protected void unitTestGatedInit() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    @Override
    public Intent getOnboardingIntent(Context context) {
        return ModernOnboardingActivity.createIntent(context);
    }

    @Override
    public boolean onboardingNeedsShown() {
        return ModernOnboardingManager.getInstance().hasOnBoardingPagesToShow();
    }

    @Override
    public OnboardingConfig provideInstance() {
        return ModernOnboardingManager.getInstance();
    }

    /**
     * Hides the headline only at position 0, the same as the base class.
     */
    @Override
    public boolean hideHeadlineArea(int position) {
        return position == 0;
    }

    /**
     * The base class returns false here.
     */
    @Override
    public boolean makeHeadlineParentGoneWhenNeeded() {
        return true;
    }

}
