/*
 * Tests the calendar screen as it is reached from the home screen's Schedule button, against the
 * served schedule feed. Before each test the game dates in mty.xml are rewritten to days relative
 * to today, so the month shown, the next game and the finals do not depend on when the tests run.
 * Helpers read the visible texts under a view, compute the expected month grid, move between
 * months with the arrows and tap day cells. Config.LEAGUE is saved before and restored after each
 * test, and the original feed is written back after all of them. DeviceCalendar serves the
 * calendar authority from an in-memory database for the subscription tests.
 */
package com.belravel.nba.mobile.calendar;

import static com.belravel.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.belravel.TestSupport;
import com.belravel.common.android.model.MediaItem;
import com.belravel.mff.mnt.R;
import com.belravel.mff.mntar.PermissionGateActivity;
import com.belravel.nba.mobile.calendar.sync.CalendarUpdateSyncAdapter;
import com.belravel.nba.mobile.calendar.sync.CalendarUpdateSyncReceiver;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.gamestats.boxscore.NCAABoxScoreActivity;
import com.belravel.nba.mobile.gamestats.scores.Team;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.web.WebActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The calendar as a user reaches it, from the home screen's Schedule entry, on feeds/schedule
 * with the games of mty.xml moved to days around today, as the app reads the clock.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    /** The app's month title and detail date; each game's cell in its month. */
    private static final String FEED = "schedule/mty.xml", MONTH = "MMMM yyyy", DAY = "EEE, MMM d";
    /**
     * Expected text of each game's cell, in the same order as games: three finals with result and
     * score, then three start times.
     */
    private static final List<String> CELLS = List.of("TIG|W 2-1|", "@AME|L 1-3|", "CAZ|W 3-2|", "@PUM|20:00|", "CHI|19:00|", "@TOL|19:00|");

    private final Application app = RuntimeEnvironment.getApplication();
    /** The days of mty.xml's games g1 to g6: three finals, the next game in two days, two more. */
    private final LocalDate today = LocalDate.now(), g1 = today.plusDays(-40), g2 = today.plusDays(-26),
            g3 = today.plusDays(-12), g4 = today.plusDays(2), g5 = today.plusDays(23), g6 = today.plusDays(58);
    /**
     * The dates are written into the feed's game elements in this order, so the n-th game element
     * gets the n-th date.
     */
    private final List<LocalDate> games = List.of(g1, g2, g3, g4, g5, g6);
    /**
     * The league before the test, restored afterwards because tests assign Config.LEAGUE directly.
     */
    private String league;
    /**
     * Set by open and kept so the rotation test can apply a configuration change to the same
     * activity.
     */
    private ActivityController<CalendarActivity> controller;

    @Before
    public void startFeeds() throws Exception {
        // Serves the copied feeds first, so writeFeed has the folder to write into.
        TestSupport.startFeeds();
        // The counter lives in an array so the replacement lambda can advance it. Each game
        // element's ten-character date after date=" becomes the next entry of games: the first
        // becomes today minus 40 days. More than six game elements would run past the list and
        // throw.
        int[] game = {0};
        TestSupport.writeFeed(FEED, Pattern.compile("(<game [^>]*date=\")[-\\d]{10}").matcher(Files.readString(Path.of("feeds", FEED)))
                .replaceAll(date -> date.group(1) + games.get(game[0]++)));
        // Saved here and put back by restoreLeague.
        league = Config.LEAGUE;
    }

    @After
    public void restoreLeague() {
        Config.LEAGUE = league;
    }

    @AfterClass
    public static void restoreFeed() throws Exception {
        // Writes back the unshifted feed once every test has run, so later tests read the dates
        // stored in feeds/.
        TestSupport.writeFeed(FEED, Files.readString(Path.of("feeds", FEED)));
    }

    private CalendarActivity openFromHome() throws Exception {
        // Opens the home screen and clicks each navigation button whose text is "Schedule".
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        ViewGroup menu = home.findViewById(R.id.home_navigation_bar);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("Schedule".contentEquals(((Button) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        // Skips any other activities the home screen started until it finds the calendar's intent,
        // and then opens that intent.
        Intent intent;
        do {
            intent = shadowOf(home).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(CalendarActivity.class.getName()));
        return open(intent);
    }

    private CalendarActivity open(Intent intent) throws Exception {
        // setup() creates, starts and resumes the calendar; the controller is kept for
        // configuration changes.
        controller = Robolectric.buildActivity(CalendarActivity.class, intent).setup();
        CalendarActivity calendar = controller.get();
        // The right arrow becomes enabled once the schedule is shown; a failed load leaves the
        // arrows disabled.
        await(() -> calendar.findViewById(R.id.titlebar_arrows_right).isEnabled());
        return calendar;
    }

    /** The texts shown under a view, each followed by "|". */
    private static String shown(View view) {
        // Hidden views add nothing, so a GONE detail frame reads as an empty string.
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped, so a "|" only ever follows a non-empty text: a label "vs"
            // gives "vs|".
            return text.length() == 0 ? "" : text + "|";
        }
        StringBuilder texts = new StringBuilder();
        // Views that are neither groups nor text views contribute nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static String format(LocalDate date, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(date);
    }

    /** The first day that the month of this day shows, its first week's. */
    private static LocalDate start(LocalDate day) {
        // If the 1st is a Wednesday and weeks start on Sunday, this returns the Sunday three days
        // earlier, the first cell of the grid.
        return day.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek()));
    }

    /** Taps this day in its month (not another month's at its edges), reached with the arrows. */
    private void tapDay(CalendarActivity calendar, LocalDate day) {
        // At most 30 taps, leftwards for days before today and rightwards otherwise, until the
        // title shows the day's month; the assertion after the loop catches a month never reached.
        for (int i = 0; i < 30 && !title(calendar).equals(format(day, MONTH)); i++) {
            calendar.findViewById(day.isBefore(today) ? R.id.titlebar_arrows_left : R.id.titlebar_arrows_right).performClick();
        }
        assertEquals(format(day, MONTH), title(calendar));
        ViewGroup weeks = calendar.findViewById(R.id.calendar_calendar);
        // The cell's offset from the grid's first day gives its row and column: with the 1st at
        // offset 3, the 10th is at offset 12, row 1, column 5.
        int cell = (int) (day.toEpochDay() - start(day).toEpochDay());
        ((ViewGroup) weeks.getChildAt(cell / 7)).getChildAt(cell % 7).performClick();
    }

    /** The month of this day as shown: its weeks' days, game days with their cells (no "@" out of the month). */
    private String grid(LocalDate day) {
        String cells = "";
        LocalDate d = start(day);
        // Goes on while the first week is unfinished, a week is part-way through, or the days are
        // still in the month, so the grid ends on the first week boundary after the month. If a
        // month ends on a Tuesday and weeks start on Sunday, four days of the next month follow.
        for (int i = 0; i < 7 || i % 7 > 0 || d.getMonth() == day.getMonth(); i++, d = d.plusDays(1)) {
            String cell = games.contains(d) ? CELLS.get(games.indexOf(d)) : "";
            // Days from the neighbouring months show their game cell without "@".
            cells += d.getDayOfMonth() + "|" + (d.getMonth() == day.getMonth() ? cell : cell.replace("@", ""));
        }
        return cells;
    }

    /** The titles the arrows show from one day's month to another's, month by month, then again the last. */
    private static List<String> walk(LocalDate from, LocalDate to) {
        List<String> titles = new ArrayList<>();
        // Steps one month at a time from the first day's month towards the second's, recording
        // each title; with the same month the list holds only the final title.
        for (LocalDate month = from.withDayOfMonth(1); !month.equals(to.withDayOfMonth(1)); ) {
            month = month.plusMonths(to.isAfter(from) ? 1 : -1);
            titles.add(format(month, MONTH));
        }
        // The last title is added once more for the one extra arrow tap that must leave the
        // calendar on that month.
        titles.add(format(to, MONTH));
        return titles;
    }

    private static String title(CalendarActivity calendar) {
        return ((TextView) calendar.findViewById(R.id.titlebar_center_title)).getText().toString();
    }

    private static String detail(CalendarActivity calendar) {
        return shown(calendar.findViewById(R.id.calendar_detail_frame));
    }

    /**
     * Takes the next started activity off the shadow's queue and checks it is the given screen.
     */
    private static Intent started(CalendarActivity calendar, Class<?> screen) {
        Intent intent = shadowOf(calendar).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String dialogMessage() {
        // Reads the message of the most recent alert dialog, which is why later dialogs replace
        // earlier ones in the checks.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void opensOnTheMonthOfTheNextGameWithOpponentsAndResultsOrTimes() throws Exception {
        CalendarActivity calendar = openFromHome();
        // g4 is the first game after today, so the calendar opens on its month.
        assertEquals(format(g4, MONTH), title(calendar));
        assertEquals(grid(g4), shown(calendar.findViewById(R.id.calendar_calendar)));
        tapDay(calendar, g3);
        assertEquals(grid(g3), shown(calendar.findViewById(R.id.calendar_calendar)));
    }

    @Test
    public void selectingADayShowsItsGameAndAnEmptyDayHidesTheDetail() throws Exception {
        CalendarActivity calendar = openFromHome();
        // The next game is selected on opening, showing teams, records, date, channel, start time
        // and a Tickets button.
        assertEquals("RAYADOS|9-4-3|" + format(g4, DAY) + "|TUDN|vs|PUMAS|6-7-3|20:00|Tickets|", detail(calendar));
        tapDay(calendar, g3);
        assertEquals("CRUZ AZUL|2|" + format(g3, DAY) + "|vs|RAYADOS|3|FINAL/OT|", detail(calendar));
        // The day after g4 has no game, since g5 is 21 days later, so the detail frame is hidden.
        tapDay(calendar, g4.plusDays(1));
        assertEquals(View.GONE, calendar.findViewById(R.id.calendar_detail_frame).getVisibility());
    }

    @Test
    public void detailPlacesTeamsAsTheLeagueDoes() throws Exception {
        CalendarActivity calendar = openFromHome();
        String fin = "|" + format(g3, DAY) + "|", next = "|" + format(g4, DAY) + "|";
        // For each league, the order of the two teams in the detail of a final and of the next
        // game; NBL shows "v" and NCAA shows the team name in mixed case.
        Object[][] cases = {
                {Config.LEAGUE_MLS, g3, "RAYADOS|3" + fin + "vs|CRUZ AZUL|2|FINAL/OT|"},
                {Config.LEAGUE_MLS, g4, "PUMAS|6-7-3" + next + "TUDN|vs|RAYADOS|9-4-3|20:00|Tickets|"},
                {Config.LEAGUE_NBL, g3, "RAYADOS|3" + fin + "vs|CRUZ AZUL|2|FINAL/OT|"},
                {Config.LEAGUE_NBL, g4, "RAYADOS|9-4-3" + next + "TUDN|v|PUMAS|6-7-3|20:00|Tickets|"},
                {Config.LEAGUE_NCAA, g3, "CRUZ AZUL|2" + fin + "vs|Rayados|3|FINAL/OT|"},
                {Config.LEAGUE_NCAA, g4, "Rayados|9-4-3" + next + "TUDN|vs|PUMAS|6-7-3|20:00|Tickets|"}};
        // Each tap reads the league anew, so changing Config.LEAGUE takes effect without reopening
        // the screen.
        for (Object[] c : cases) {
            Config.LEAGUE = (String) c[0];
            tapDay(calendar, (LocalDate) c[1]);
            assertEquals((String) c[0], c[2], detail(calendar));
        }
    }

    @Test
    public void arrowsMoveOnlyTowardsMonthsWithGames() throws Exception {
        CalendarActivity calendar = openFromHome();
        View left = calendar.findViewById(R.id.titlebar_arrows_left);
        View right = calendar.findViewById(R.id.titlebar_arrows_right);
        // Moving right from g4's month to g6's, then one more tap, which must stay on g6's month;
        // the left arrow then walks back to g1's month and likewise stays there.
        for (String month : walk(g4, g6)) {
            right.performClick();
            assertEquals(month, title(calendar));
        }
        for (String month : walk(g6, g1)) {
            left.performClick();
            assertEquals(month, title(calendar));
        }
    }

    @Test
    public void rotationKeepsTheOpenCalendarAndItsSelectedDay() throws Exception {
        CalendarActivity calendar = openFromHome();
        tapDay(calendar, g3);
        String detail = detail(calendar);
        // A copy of the current configuration turned to landscape; assertSame then shows the
        // activity handled the change itself instead of being recreated.
        Configuration landscape = new Configuration(calendar.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertSame(calendar, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, calendar.getResources().getConfiguration().orientation);
        assertEquals(format(g3, MONTH), title(calendar));
        assertEquals(detail, detail(calendar));
    }

    @Test
    public void tappingAFinalOpensItsBoxScore() throws Exception {
        CalendarActivity calendar = openFromHome();
        tapDay(calendar, g3);
        // The feed's games have ids g1 to g6, so the final on g3 opens box score "g3".
        calendar.findViewById(R.id.calendar_item_view).performClick();
        assertEquals("g3", started(calendar, BoxScoreActivity.class).getStringExtra(BoxScoreActivity.EXTRA_GAME_ID));
    }

    @Test
    public void theLeagueChoosesTheGameScreenUnlessTheGameLinksElsewhere() throws Exception {
        CalendarActivity calendar = openFromHome();
        tapDay(calendar, g3);
        // Each league's game screen and the extra key it reads the game id from.
        Object[][] cases = {
                {Config.LEAGUE_NHL, GameStatsTabActivity.class, GameStatsTabActivity.EXTRA_GAME_ID},
                {Config.LEAGUE_NBA, GameStatsTabActivity.class, GameStatsTabActivity.EXTRA_GAME_ID},
                {Config.LEAGUE_NCAA, NCAABoxScoreActivity.class, BoxScoreActivity.EXTRA_GAME_ID}};
        for (Object[] c : cases) {
            Config.LEAGUE = (String) c[0];
            calendar.findViewById(R.id.calendar_item_view).performClick();
            assertEquals("g3", started(calendar, (Class<?>) c[1]).getStringExtra((String) c[2]));
        }
        // g2's game carries a link of its own, which opens as an ACTION_VIEW intent instead of a
        // game screen.
        Config.LEAGUE = league;
        tapDay(calendar, g2);
        calendar.findViewById(R.id.calendar_item_view).performClick();
        Intent link = shadowOf(calendar).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.com/highlights/g2", link.getDataString());
    }

    @Test
    public void ticketsOpenTheirPageOrResolveTheirAppLink() throws Exception {
        CalendarActivity calendar = openFromHome();
        // The next game's tickets open a web screen titled TICKETS that loads the game's ticket
        // page.
        calendar.findViewById(R.id.tickets_button).performClick();
        Intent tickets = started(calendar, WebActivity.class);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, tickets).setup().get();
        assertEquals("https://tickets.example.com/g4", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("TICKETS", ((TextView) web.findViewById(R.id.titlebar_center_title)).getText().toString());

        // g5's tickets resolve an app link that opens the permission gate.
        tapDay(calendar, g5);
        calendar.findViewById(R.id.tickets_button).performClick();
        started(calendar, PermissionGateActivity.class);
    }

    /** A device calendar for the tests: its calendars and events tables, in memory. */
    public static class DeviceCalendar extends ContentProvider {

        /**
         * In memory: create(null) gives a database with no file.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Columns are named after the CalendarContract columns used; SQLite lets untyped
            // columns hold any value the app inserts.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name, account_type, ownerAccount, name,"
                    + " calendar_displayName, calendar_color, calendar_access_level, visible, sync_events)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title, dtstart INTEGER, dtend, eventTimezone)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The table is the first path segment of the URI: .../events queries the events table.
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the URI with the new row's id appended; SQLite reports -1 when the insert
            // fails.
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(0), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private int events(String title) {
        // Counts events whose title matches exactly.
        try (Cursor events = app.getContentResolver().query(Events.CONTENT_URI, null, Events.TITLE + "=?", new String[]{title}, null)) {
            return events.getCount();
        }
    }

    @Test
    public void downloadSubscribesTheScheduleToTheDeviceCalendar() throws Exception {
        // Registering the provider under CalendarContract.AUTHORITY routes the app's calendar
        // calls to the in-memory tables; granting both permissions lets the download skip the
        // permission prompts.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        CalendarActivity calendar = openFromHome();
        calendar.findViewById(R.id.titlebar_download_button).performClick();
        // The download asks for confirmation before subscribing.
        assertEquals("Subscribe to the calendar \"Rayados de Monterrey Schedule\"?", dialogMessage());
        confirmDialog();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The sync's thread shows the message, then sets the daily update
        await(() -> dialogMessage().equals("The calendar Rayados de Monterrey Schedule has been added")
                && shadowOf(alarms).peekNextScheduledAlarm() != null);
        // One event per game title, one for the first game at home and one for the last.
        assertEquals(1, events("Rayados vs Tigres"));
        assertEquals(1, events("Rayados @ Toluca"));

        // Subscribing also turns on automatic sync for this account and authority, enables the
        // update receiver and schedules an alarm whose intent targets it.
        Account account = new Account("Rayados Schedule", "com.belravel.mff.mnt.calendar");
        assertTrue(ContentResolver.getSyncAutomatically(account, "com.belravel.mff.mnt.provider"));
        ComponentName receiver = new ComponentName(app, CalendarUpdateSyncReceiver.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(receiver));
        assertEquals(receiver, shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent());
    }

    @Test
    public void updatesRewriteTheUpcomingGamesOfAnExistingCalendarOnly() throws Exception {
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        Account account = new Account("Rayados Schedule", "com.belravel.mff.mnt.calendar");
        SyncResult noCalendar = new SyncResult();
        // With no calendar for the account yet, a sync counts one IO exception and writes no
        // events.
        new CalendarUpdateSyncAdapter(app).onPerformSync(account, new Bundle(), "com.belravel.mff.mnt.provider", null, noCalendar);
        assertEquals(1, noCalendar.stats.numIoExceptions);
        assertEquals(0, events("Rayados vs Tigres"));

        boolean[] written = {false};
        // Creates the account's calendar and reports success to the callback, which await waits
        // for.
        CalendarUpdateSyncAdapter.updateCalendar(app, account, success -> written[0] = success, 0L, true);
        await(() -> written[0]);
        SyncResult update = new SyncResult();
        // Once the calendar exists, the sync reports no IO exception and writes one event for each
        // of the two titles checked.
        new CalendarUpdateSyncAdapter(app).onPerformSync(account, new Bundle(), "com.belravel.mff.mnt.provider", null, update);
        assertEquals(0, update.stats.numIoExceptions);
        assertEquals(1, events("Rayados vs Tigres"));
        assertEquals(1, events("Rayados @ Pumas"));
    }

    @Test
    public void permissionsAreAskedOneAtATimeAndAFailedSyncIsReported() throws Exception {
        CalendarActivity calendar = openFromHome();
        calendar.findViewById(R.id.titlebar_download_button).performClick();
        // The first request is for one permission; denying it must not trigger another request, so
        // the same request stays the last one.
        PermissionsRequest first = shadowOf(calendar).getLastRequestedPermission();
        calendar.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(first, shadowOf(calendar).getLastRequestedPermission());
        // Permissions are then asked one per request in this order, each following the grant of
        // the one before; the first of them is the request denied above.
        String[] asked = {Manifest.permission.READ_CALENDAR, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_CALENDAR};
        for (String permission : asked) {
            PermissionsRequest request = shadowOf(calendar).getLastRequestedPermission();
            assertEquals(permission, request.requestedPermissions[0]);
            assertEquals(1, request.requestedPermissions.length);
            shadowOf(app).grantPermissions(permission);
            calendar.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        // No device calendar provider is registered in this test, so after confirming the sync
        // fails, the error dialog appears and the download button is enabled again.
        confirmDialog();
        await(() -> dialogMessage().equals("There was an error adding games to your calendar"));
        await(() -> calendar.findViewById(R.id.titlebar_download_button).isEnabled());
    }

    @Test
    public void aScheduleWithADownloadUrlOpensIt() throws Exception {
        // Tigres' schedule has a download URL, so the download button opens the .ics link instead
        // of subscribing.
        CalendarActivity calendar = open(new Intent(app, CalendarActivity.class)
                .putExtra(CalendarActivity.EXTRA_TEAM, new Team("tig", "Tigres", "Tigres UANL", "tig", "")));
        calendar.findViewById(R.id.titlebar_download_button).performClick();
        assertEquals("https://www.example.com/schedule/tigres.ics", shadowOf(calendar).getNextStartedActivity().getDataString());
    }

    @Test
    public void aScheduleThatFailsToLoadIsReported() throws Exception {
        // Team "none" has no schedule to load, so the error dialog appears, the spinner is hidden,
        // the arrows stay disabled and the download button is gone.
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, new Intent(app, CalendarActivity.class)
                .putExtra(CalendarActivity.EXTRA_TEAM, new Team("none", "", "", "", ""))).setup().get();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("This page could not be loaded. Please try again later.", dialogMessage());
        assertEquals(View.GONE, calendar.findViewById(R.id.loading_spinner).getVisibility());
        assertFalse(calendar.findViewById(R.id.titlebar_arrows_left).isEnabled());
        assertEquals(View.GONE, calendar.findViewById(R.id.titlebar_download_button).getVisibility());
    }

    @Test
    public void dLeagueWatchButtonPlaysTheGamesFirstVideo() throws Exception {
        // In the D-League the next game shows a watch button previewing the opponent, which plays
        // its first video, "v4", in the "Video VOD" category.
        Config.LEAGUE = Config.LEAGUE_NBA_DLEAGUE;
        CalendarActivity calendar = openFromHome();
        View watch = calendar.findViewById(R.id.watch_button);
        assertEquals("Preview: Pumas|", shown(watch));
        watch.performClick();
        Intent play = started(calendar, MediaActivity.class);
        assertEquals("v4", ((MediaItem) play.getSerializableExtra(MediaActivity.EXTRA_MEDIA_ITEM)).id);
        assertEquals("Video VOD", play.getStringExtra(MediaActivity.EXTRA_CATEGORY));
    }

    @Test
    public void backIsLeftToTheScreenByTheAppAndDLeagueReportsTheTeam() throws Exception {
        Config.LEAGUE = Config.LEAGUE_NBA_DLEAGUE;
        CalendarActivity calendar = openFromHome();
        // Opening the calendar logs a page view naming the team's id; back finishes the screen.
        assertTrue(ShadowLog.getLogsForTag("Belravel").stream().anyMatch(log -> log.msg.equals("Analytics page view Calendar / mty")));
        calendar.onBackPressed();
        assertTrue(calendar.isFinishing());
    }
}
