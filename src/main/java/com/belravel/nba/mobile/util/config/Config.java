/*
 * Holds process-wide static fields that other code reads directly. loadStaticConfig sets fixed
 * flags, and loadContextConfig fills display size, tablet flag and the resource values. Until
 * loadContextConfig runs, LEAGUE, APP_ID and FEED_BASE_URL stay empty, every is...App check
 * returns false and isCardsStyleApp returns false.
 */
package com.belravel.nba.mobile.util.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.belravel.mff.mnt.R;

/**
 * App-wide settings: static defaults, then what the context gives (display, tablet, app id,
 * feed server, league and cards style, from resources).
 */
public class Config {

    /**
     * Compared with LEAGUE by exact, case-sensitive equals, so the league resource must hold one
     * of these strings exactly as written for any check to match.
     */
    public static final String LEAGUE_NBA = "NBA";
    public static final String LEAGUE_NBA_DLEAGUE = "NBADL";
    public static final String LEAGUE_WNBA = "WNBA";
    public static final String LEAGUE_NHL = "NHL";
    public static final String LEAGUE_AHL = "AHL";
    public static final String LEAGUE_NFL = "NFL";
    public static final String LEAGUE_NBL = "NBL";
    public static final String LEAGUE_MLS = "MLS";
    public static final String LEAGUE_NCAA = "NCAA";
    public static final String LEAGUE_NRL = "NRL";

    /**
     * The checks call equals on the constant rather than on LEAGUE, so they return false instead
     * of throwing even if LEAGUE were set to null.
     */
    public static String LEAGUE = "";
    public static String APP_ID = "";
    public static String FEED_BASE_URL = "";
    public static boolean CARDS_STYLE_APP;
    public static boolean isTABLET;
    public static int DISPLAY_WIDTH, DISPLAY_HEIGHT;

    public static boolean internationalDateFormat;
    public static boolean SHOW_HOME_SCREEN_REFRESH_ICON;
    public static boolean readMediaOverlayDisable;
    public static boolean USE_LIVE_ASSET_MEDIA_CARDS;

    /**
     * Independent of any context; calling it again resets these four flags, undoing any change
     * made to them at run time.
     */
    public static void loadStaticConfig() {
        internationalDateFormat = false;
        SHOW_HOME_SCREEN_REFRESH_ICON = true;
        readMediaOverlayDisable = false;
        USE_LIVE_ASSET_MEDIA_CARDS = true;
    }

    public static void loadContextConfig(Context context) {
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Pixel sizes are read in the orientation current at the call; nothing here updates them
        // after a rotation unless loadContextConfig is called again.
        DISPLAY_WIDTH = metrics.widthPixels;
        DISPLAY_HEIGHT = metrics.heightPixels;
        // smallestScreenWidthDp does not change with rotation, so a device whose shorter side is
        // at least 600dp counts as a tablet in both orientations.
        isTABLET = res.getConfiguration().smallestScreenWidthDp >= 600;
        APP_ID = res.getString(R.string.app_id);
        FEED_BASE_URL = res.getString(R.string.feed_base_url);
        LEAGUE = res.getString(R.string.league);
        CARDS_STYLE_APP = res.getBoolean(R.bool.cards_style_app);
    }

    public static boolean isNBAApp() {
        return LEAGUE_NBA.equals(LEAGUE);
    }

    public static boolean isNBADLeagueApp() {
        return LEAGUE_NBA_DLEAGUE.equals(LEAGUE);
    }

    public static boolean isWNBAApp() {
        return LEAGUE_WNBA.equals(LEAGUE);
    }

    /** NBA and its D-League. */
    public static boolean isNBAFeature() {
        return isNBAApp() || isNBADLeagueApp();
    }

    public static boolean isNHLApp() {
        return LEAGUE_NHL.equals(LEAGUE);
    }

    public static boolean isAHLApp() {
        return LEAGUE_AHL.equals(LEAGUE);
    }

    public static boolean isNFLApp() {
        return LEAGUE_NFL.equals(LEAGUE);
    }

    public static boolean isNBLApp() {
        return LEAGUE_NBL.equals(LEAGUE);
    }

    public static boolean isMLSApp() {
        return LEAGUE_MLS.equals(LEAGUE);
    }

    public static boolean isNCAAApp() {
        return LEAGUE_NCAA.equals(LEAGUE);
    }

    public static boolean isNRLApp() {
        return LEAGUE_NRL.equals(LEAGUE);
    }

    public static boolean isCardsStyleApp() {
        return CARDS_STYLE_APP;
    }
}
