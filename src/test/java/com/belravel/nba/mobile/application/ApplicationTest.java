package com.belravel.nba.mobile.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver.LaunchType;
import com.belravel.lfp.match_center.activities.LFPPlayerActivity;
import com.belravel.lfp.match_center.fragments.LFPStatisticsFragment;
import com.belravel.mff.mnt.R;
import com.belravel.mff.mntar.PermissionGateActivity;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.modern.ModernOnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.vrplayer.VRPlayerActivity;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    /**
     * The application the runner created for this test, cast so the tests can call its
     * league-dependent methods.
     */
    private final RayadosApplication app = (RayadosApplication) RuntimeEnvironment.getApplication();

    /**
     * Opens the home screen as the launcher would: asks the package manager for the launch intent,
     * checks that it names NBAHomeActivity, then runs that activity through create, start and
     * resume with setup().
     */
    private Activity startHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(NBAHomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(NBAHomeActivity.class, launch).setup().get();
    }

    /**
     * Lets the resolver launch from the activity, then returns what the shadow recorded as the
     * next started activity, or null if nothing started; reading it also removes it from the
     * shadow's queue.
     */
    private Intent resolve(Activity from, String url) {
        YCUrlResolver.get().resolveUrl(url, from);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void startSetsUpTheAppAndOpensTheHome() {
        Activity home = startHome();
        assertEquals("Rayados", ((TextView) home.findViewById(R.id.titlebar_center_title)).getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.team_primary), home.getWindow().getStatusBarColor());
        assertTrue(Config.isCardsStyleApp());
        // The header follows the default locale with "_" replaced by "-", so en_US gives "en-US".
        assertEquals(Locale.getDefault().toString().replace("_", "-"), ConnectionFactory.DEFAULT_HEADERS.get("Accept-Language"));
        assertTrue(FacebookSdk.isInitialized());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        // Only the first log line under this tag is checked, and only its ending.
        assertTrue(ShadowLog.getLogsForTag("NBAMobileApplication").get(0).msg.endsWith("logging disabled"));
        assertEquals(NBAHomeActivity.class.getName(), resolve(home, "yc://HOME").getComponent().getClassName());
        // The game_id query parameter reaches the box score screen as its EXTRA_GAME_ID extra,
        // here "g1".
        Intent boxScore = resolve(home, "yc://BOX_SCORE?game_id=g1");
        assertEquals(BoxScoreActivity.class.getName(), boxScore.getComponent().getClassName());
        assertEquals("g1", boxScore.getStringExtra(BoxScoreActivity.EXTRA_GAME_ID));
    }

    @Test
    public void partnerAnswersFollowTheLeague() {
        // These first checks use the league Config.LEAGUE holds when the test starts.
        assertEquals(NBAHomeActivity.class, app.getHomeActivityClass());
        assertEquals(BoxScoreActivity.class, app.getBoxScoreActivityClass());
        assertTrue(app.useStandingsDivider() && app.includeScheduleDownloadOnCalendarActivity());
        assertFalse(app.noTabsOnPlayerStatsPage() || app.shouldEnableCrashlyitcs());
        // hideHeadlineArea answers true for index 0 and false for index 1.
        assertTrue(app.hideHeadlineArea(0) && !app.hideHeadlineArea(1) && app.makeHeadlineParentGoneWhenNeeded());
        assertEquals(ModernOnboardingActivity.class.getName(), app.getOnboardingIntent(app).getComponent().getClassName());
        assertEquals(ModernOnboardingManager.getInstance(), app.provideInstance());

        // Config.LEAGUE is a static field that is assigned directly; the application's answers
        // below change with it without a restart, so they are read on each call.
        Config.LEAGUE = Config.LEAGUE_NHL;
        assertEquals(GameStatsTabActivity.class, app.getBoxScoreActivityClass());
        assertTrue(app.noTabsOnPlayerStatsPage() && app.useStandingsDivider());
        Config.LEAGUE = Config.LEAGUE_WNBA;
        assertTrue(app.shouldEnableCrashlyitcs());
        assertFalse(app.useStandingsDivider() || app.includeScheduleDownloadOnCalendarActivity());
        Config.LEAGUE = Config.LEAGUE_NBA_DLEAGUE;
        assertEquals(GameStatsTabActivity.class, app.getBoxScoreActivityClass());
        assertFalse(app.includeScheduleDownloadOnCalendarActivity());
    }

    @Test
    public void screenCreationRunsTheIntegrationInitializer() {
        // The bottom bar flag is cleared before the home screen is created, yet the test expects
        // the home navigation bar to be visible.
        ExpandableNavigationMenu.enableBottomNavBar = false;
        Activity home = startHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_navigation_bar).getVisibility());
        // With DO_NOT_LAUNCH the resolver returns the VR intent without starting it, which is why
        // no activity is found as started afterwards.
        Intent vr = YCUrlResolver.get().resolveUrl("yc://YINZ_VR?stream=s.mp4", home, LaunchType.DO_NOT_LAUNCH);
        assertEquals(VRPlayerActivity.class.getName(), vr.getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void unityLinkStoresItsSceneAndOpensThePermissionGate() {
        Activity home = startHome();
        // The preferences file is named after the package plus ".v2.playerprefs" and opened with
        // MODE_MULTI_PROCESS, which is where the Unity link writes its values.
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + ".v2.playerprefs", Context.MODE_MULTI_PROCESS);

        // A YC_UNITY link stores scene 3, mode 2 and game "77", plus a facepaint URL ending in
        // "/UnityAssetBundles/", then opens the permission gate.
        Intent gate = resolve(home, "yc://YC_UNITY?scene_id=3&game_mode=2&game_id=77");
        assertEquals(PermissionGateActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(3, prefs.getInt("scene_id", -1));
        assertEquals(2, prefs.getInt("game_mode", -1));
        assertEquals("77", prefs.getString("current_game", null));
        assertTrue(prefs.getString("facepaint_url", "").endsWith("/UnityAssetBundles/"));

        // The UNITY feature is handled too; for scene_id "x", game_mode 5 and game_id 9 the test
        // expects scene 0, mode 1 and an empty current game.
        resolve(home, "yc://UNITY?scene_id=x&game_mode=5&game_id=9");
        assertEquals(0, prefs.getInt("scene_id", -1));
        assertEquals(1, prefs.getInt("game_mode", -1));
        assertEquals("", prefs.getString("current_game", null));
    }

    @Test
    public void playerLinkOpensThePlayer() {
        // player_id arrives at the player screen as the "extra player id" string extra.
        Intent player = resolve(startHome(), "yc://PLAYER?player_id=9");
        assertEquals(LFPPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("9", player.getStringExtra("extra player id"));
    }

    @Test
    public void gameScreensHostTheMatchStatistics() {
        // The game screen takes its id in EXTRA_GAME_ID, and its hosted statistics fragment must
        // carry the same value, "m1", as ARG_MATCH_ID.
        Intent intent = new Intent(app, GameStatsTabActivity.class).putExtra(GameStatsTabActivity.EXTRA_GAME_ID, "m1");
        FragmentActivity screen = Robolectric.buildActivity(GameStatsTabActivity.class, intent).setup().get();
        LFPStatisticsFragment fragment = (LFPStatisticsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.box_score_overview);
        assertEquals("m1", fragment.getArguments().getString(LFPStatisticsFragment.ARG_MATCH_ID));
    }

    @Test
    public void resolverRegistrationAndLaunchRules() {
        YCUrlResolver resolver = YCUrlResolver.get();
        // PLAYER already has a resolver, so adding another leaves LFPPlayerActivity as the result.
        resolver.addFeatureResolver(resolverOf("PLAYER", "first"));
        assertEquals(LFPPlayerActivity.class.getName(), resolver.resolveUrl("yc://PLAYER", app, LaunchType.DO_NOT_LAUNCH).getComponent().getClassName());
        // addOrOverride replaces it, and the lower-case "player" still reaches it, so features
        // match regardless of case.
        resolver.addOrOverrideFeatureResolver(resolverOf("PLAYER", "second"));
        assertEquals("second", resolver.resolveUrl("yc://player", app, LaunchType.DO_NOT_LAUNCH).getAction());
        // An action resolver for PLAYER wins over the feature resolver. Resolving without a
        // LaunchType launches the intent, and from the application context the started intent
        // carries FLAG_ACTIVITY_NEW_TASK.
        resolver.addActionResolver(resolverOf("PLAYER", "action"));
        assertEquals("action", resolver.resolveUrl(new YCUrl("yc://PLAYER"), app).getAction());
        assertTrue((shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An unknown feature resolves to null and starts nothing.
        assertNull(resolver.resolveUrl("yc://NOTHING", app));
        // A plain https link resolves to ACTION_VIEW; with DO_NOT_LAUNCH nothing is started, which
        // the next line confirms.
        assertEquals(Intent.ACTION_VIEW, resolver.resolveUrl("https://example.com/a.ics", app, LaunchType.DO_NOT_LAUNCH).getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Builds a resolver for one feature whose intent holds only the given action, so a test can
     * tell which resolver answered by reading getAction.
     */
    private static AbstractYcUrlResolver resolverOf(final String feature, final String action) {
        return new AbstractYcUrlResolver() {
            @Override
            public Intent resolve(YCUrl url, Context ctx) {
                return new Intent(action);
            }

            @Override
            public String[] getFeatures() {
                return new String[]{feature};
            }
        };
    }

    @Test
    public void connectionsCarryTheDefaultHeadersAndFailOnHttpErrors() throws IOException {
        // A one-element array lets the server's handler thread hand the received header back to
        // the test.
        final String[] language = new String[1];
        // Binding to loopback port 0 lets the system pick a free port, which is read back when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            language[0] = exchange.getRequestHeaders().getFirst("Accept-Language");
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            // getNode must throw IOException for the 404; reaching the next line fails the test,
            // and the catch then compares the header the server saw.
            ConnectionFactory.getNode("http://localhost:" + server.getAddress().getPort() + "/missing.xml");
            throw new AssertionError("no exception");
        } catch (IOException expected) {
            assertEquals(ConnectionFactory.DEFAULT_HEADERS.get("Accept-Language"), language[0]);
        } finally {
            // Stopping with delay 0 in finally frees the port whether the test passes or fails.
            server.stop(0);
        }
    }
}
