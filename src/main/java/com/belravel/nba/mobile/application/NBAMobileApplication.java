package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.util.DLog;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.home.HomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.OnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;

/**
 * Base application for all partner apps. The analytics callbacks below do nothing here and exist
 * for subclasses to override.
 */
public class NBAMobileApplication extends BaseApplication implements ThirdPartyAnalyticsInterface {

    private static final String TAG = NBAMobileApplication.class.getSimpleName();
    public static HashMap<String, String> inlineVideosViewed;
    private Subscription advertisingIdSubscription = null;

    static {
        // Runs when the class loads, before onCreate, so static config is available to everything
        // in startup. loadConfig() repeats it and then adds the context-dependent part.
        Config.loadStaticConfig();
        DLog.v("Calling laodStaticConfig() staticaly in NBAApplication");
    }

    /* (non-Javadoc)
     * Handles all high level app initialization that is done once and only once
     */
    @Override
    public void onCreate() {
        //Init videos viewed tracker
        inlineVideosViewed = new HashMap<String, String>();

        // Runs after inlineVideosViewed is replaced, so each onCreate starts with an empty
        // tracker.
        super.onCreate();

        // This is a color resource id, not a resolved color value.
        YinzActivity.STATUS_BAR_COLOR = R.color.team_primary;

        //Initialize Twitter Module
        TwitterAuthConfig authConfig = new TwitterAuthConfig(getResources().getString(R.string.twitter_key),
                getResources().getString(R.string.twitter_secret));

        TwitterConfig config = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(authConfig)
                .debug(true)
                .build();
        Twitter.initialize(config);

        // Any Firebase failure is logged and startup continues. In that case Crashlytics
        // collection is left unset rather than explicitly enabled or disabled.
        try {
            FirebaseApp.initializeApp(this);

            // Collection is turned on only for NBA, D-League and WNBA apps. All other apps
            // explicitly turn it off.
            if (shouldEnableCrashlyitcs()) {
                Log.d(TAG, "onCreate() called crashlytics logging enabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            } else {
                Log.d(TAG, "onCreate() called crashlytics logging disabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            }

        } catch (Exception ex) {
            DLog.v("Caught Firebase exception " + ex);
        }

        // Setup default url resolver
        YCUrlResolver.init(getHomeActivityClass(), getBoxScoreActivityClass());
        // Must follow YCUrlResolver.init, which is what makes get() return the configured
        // resolver.
        urlResolver = YCUrlResolver.get();

        // Partner SDK setup in unitTestGatedInit is skipped when running under Robolectric.
        if (!isUnitTesting())
            unitTestGatedInit();

        GeofenceManager.init(this, true);

        if (BelravelAccountManager.YC_ACCOUNT_ENABLED)
            BelravelAccountManager.registerInDeviceStore();
    }

    /**
     * Subclasses can override this to change which apps report crashes.
     */
    protected boolean shouldEnableCrashlyitcs() {
        return Config.isNBAApp() || Config.isNBADLeagueApp() || Config.isWNBAApp();
    }

    @Override
    public void loadConfig() {
        DLog.v("Calling laodConfig()in NBAApplication");
        Config.loadStaticConfig();
        Config.loadContextConfig(this);
    }


    /* (non-Javadoc)
     * This is a generic implementation of startTrackingMediaItem
     */
    @Override
    public void startTrackingMediaItem(String stream, double offset, String category, String alt_id) {
        // This class is over-ridden for partner-specific implementations of this function
    }

    /* (non-Javadoc)
     * This is a generic implementation of trackMediaEvent
     */
    @Override
    public void trackMediaEvent(String event, String stream, double offset) {
        // This class is over-ridden for partner-specific implementations of this function
    }

    /* (non-Javadoc)
     * This is a generic implementation of trackEvent
     */
    @Override
    public void trackEvent(String event) {
        // This class is over-ridden for partner-specific implementations of this function
    }

    /* (non-Javadoc)
     * This is a generic implementation of trackEventWithExtras
     */
    @Override
    public void trackEventWithExtras(String event, ArrayList<String> extra) {
        // This class is over-ridden for partner-specific implementations of this function
    }

    public boolean isUnitTesting() {
        // Robolectric reports Build.FINGERPRINT as "robolectric". A real device never matches.
        return "robolectric".equals(Build.FINGERPRINT);
    }

    protected void unitTestGatedInit() {
    }

    /**
     * Uses the package's launcher activity as home. If it can't be resolved, this falls back to
     * the cards-style or classic home activity.
     */
    protected Class getHomeActivityClass() {
        if (isUnitTesting())
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;

        // getLaunchIntentForPackage returns null when there is no launcher activity. The resulting
        // NullPointerException is caught below and the fallback is used.
        Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        try {
            return Class.forName(launchIntent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            Log.d("HomeClass", "getHomeActivityClass: Not found  ClassCastException");
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;

        } catch (NullPointerException npe) {
            Log.d("HomeClass", "getHomeActivityClass: Not found NPE");
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;

        } catch (Exception e) {
            Log.e("HomeClass", "getHomeActivityClass: Not found OTHER EXCEPTION", e);
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;
        }
    }

    protected Class getBoxScoreActivityClass() {
        // NBA-feature, WNBA and NHL apps get the tabbed game stats screen. All others get the
        // plain box score.
        return Config.isNBAFeature() || Config.isWNBAApp() || Config.isNHLApp() ? GameStatsTabActivity.class : BoxScoreActivity.class;
    }

    /**
     * Place for partners to override to declare whether standings division
     * dividers should be used.
     */
    public boolean useStandingsDivider() {
        return !Config.isNFLApp() && !Config.isWNBAApp();
    }

    /**
     * Method override for partners to determine whether the calendar activity uses the schedule download functionality.
     */
    public boolean includeScheduleDownloadOnCalendarActivity() {
        return !Config.isNBADLeagueApp() && !Config.isWNBAApp() && !Config.isNBLApp();
    }

    /**
     * Method which determines whether to leave the tabs on the player stats page
     *
     * @return True if we should remove the tabs on the player stats page
     */
    public boolean noTabsOnPlayerStatsPage() {
        return Config.isNHLApp() || Config.isAHLApp();
    }


    /**
     * Override for partners that need to react to the device location; does nothing by default.
     */
    public void setLocation(Location l) {
        //NOTHING:
        return;
    }

    /**
     * Method to get the intent an activity will be launched from during the onboarding process
     *
     * @return - the intent which describes the onboarding activity
     */
    public Intent getOnboardingIntent(Context context) {
        return OnboardingActivity.createIntent(context);
    }

    public boolean onboardingNeedsShown() {
        // False for any subclass that doesn't implement ProvideOnboardingConfig. Otherwise it asks
        // that subclass's onboarding config.
        return this instanceof ProvideOnboardingConfig && ((ProvideOnboardingConfig) this).provideInstance().hasOnBoardingPagesToShow();
    }

    /**
     * Method to override the color of a text view.
     * By default we don't do anything.
     */
    public void overrideTextColor(TextView text) {
        //Base functionality is to not override

    }

    public boolean showAllGamesInHomeFragment() {
        return false;
    }

    /*
     * Configuration for next button label to be displayed on SSO sign in screen
     */
    public String getSSOPasswordNextButtonText() {
        return "NEXT";
    }

    public boolean hideHeadlineArea(int position) {
        // Only the first headline position is hidden. Subclasses override this to change which
        // positions hide.
        return position == 0;
    }

    public boolean hideTurnerVideos() {
        return false;
    }

    public boolean makeHeadlineParentGoneWhenNeeded() {
        return false;
    }
}
