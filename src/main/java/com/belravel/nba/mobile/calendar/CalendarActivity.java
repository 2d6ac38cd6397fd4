/*
 * Shows one team's schedule as a month grid with a detail panel below it. From that panel the user
 * can open box scores, tickets and highlights, or subscribe the schedule into the device calendar.
 * getLoadingId supplies the team id, loadWithNode wraps the loaded node in GameCalendarData, and
 * populate then picks the starting month and day; the CalendarView asks getDay for each cell and
 * selectDay for the chosen date, and both read the shared data field. Every click, from the title
 * bar arrows, the download button, the detail buttons and the detail card, goes to one onClick,
 * which tells them apart by view identity and tag. Subscribing runs getSyncAccount, then the
 * calendar permission checks, then a confirm popup and the sync adapter; a granted permission
 * calls addToCalendar again.
 */
package com.belravel.nba.mobile.calendar;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.calendar.CalendarAdapter;
import com.belravel.common.android.ui.calendar.CalendarView;
import com.belravel.common.android.ui.calendar.OnCalendarChangeListener;
import com.belravel.common.android.ui.calendar.OnCalendarClickListener;
import com.belravel.common.android.ui.fonts.FontButton;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.calendar.data.CalendarData;
import com.belravel.nba.mobile.calendar.data.Event;
import com.belravel.nba.mobile.calendar.data.GameCalendarData;
import com.belravel.nba.mobile.calendar.sync.CalendarSyncListener;
import com.belravel.nba.mobile.calendar.sync.CalendarUpdateSyncAdapter;
import com.belravel.nba.mobile.calendar.sync.CalendarUpdateSyncReceiver;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.gamestats.boxscore.NCAABoxScoreActivity;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.gamestats.scores.Team;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Serves as its own CalendarAdapter, change listener and click listener, so the CalendarView draws
 * cells and reports month changes through this activity's methods.
 */
public class CalendarActivity extends LoadingActivity implements View.OnClickListener, CalendarAdapter, OnCalendarChangeListener, OnCalendarClickListener, ImageCache.ImageCacheListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Intent extra key for the Team whose schedule is shown; onCreate reads it as a Serializable,
     * and a missing extra leaves team null.
     */
    public final static String EXTRA_TEAM = "CalendarActivity team data";
    /**
     * Optional int color for home-game cells. When the key is absent the cal_primary resource is
     * used; the Color.BLACK default applies only when the key exists but does not hold an int.
     */
    public final static String PRIMARY_OPTIONAL = "CalendarActivity optional primary color";
    /**
     * Optional int color for away-game cells, read the same way, with cal_secondary when absent
     * and Color.WHITE when the value is not an int.
     */
    public final static String SECONDARY_OPTIONAL = "CalendarActivity optional secondary color";

    /**
     * Permission request codes; onRequestPermissionsResult treats all three alike and retries
     * addToCalendar once the permission is granted.
     */
    private static final int REQUEST_GET_ACCOUNTS = 1;
    private static final int REQUEST_WRITE_CALENDAR = 2;
    private static final int REQUEST_READ_CALENDAR = 3;

    /**
     * Cell size in pixels, zero until onCreate derives it from Config's display size; getDay
     * applies it to every inflated cell.
     */
    protected int CAL_CELL_WIDTH = 0, CAL_CELL_HEIGHT = 0;

    protected View buttonIncrementMonth, buttonDecrementMonth;
    protected CalendarView calendar;

    /**
     * Null until loadWithNode runs. getDay and selectDay return early while it is null, but
     * populate, selectNextMonthWithGame and the arrow branch of onClick dereference it directly,
     * so they must only run after loading.
     */
    protected CalendarData data;

    protected SimpleDateFormat monthNameFormat;
    protected SimpleDateFormat detailDateFormat;

    protected FrameLayout detail_frame;
    /**
     * Holds the watch button of the detail view shown last; it is assigned only when
     * Config.isNBADLeagueApp() is true, and onClick matches it by identity.
     */
    protected View watchButton;     //video view for NBADLeague

    protected View calDownloadButton;
    /**
     * Lets populate choose the initial day only once; it stays true while the data has neither a
     * future nor a latest event.
     */
    protected boolean firstLoad = true;

    /**
     * The detail button of the detail view shown now, replaced on every selectDay that finds a
     * game; onClick compares against this field, so a click from an older, removed view no longer
     * matches it.
     */
    protected FontButton button;
    protected ImageView imageButton;

    private Team team;
    /**
     * primaryColor fills home-game cells and secondaryColor fills away-game cells in getDay.
     */
    int primaryColor, secondaryColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        team = (Team) getIntent().getSerializableExtra(EXTRA_TEAM);

        if(getIntent().hasExtra(PRIMARY_OPTIONAL)){
            primaryColor = getIntent().getIntExtra(PRIMARY_OPTIONAL, Color.BLACK);
        }else{
            primaryColor = ContextCompat.getColor(this, R.color.cal_primary);
        }

        if(getIntent().hasExtra(SECONDARY_OPTIONAL)){
            secondaryColor = getIntent().getIntExtra(SECONDARY_OPTIONAL, Color.WHITE);
        }else{
            secondaryColor = ContextCompat.getColor(this, R.color.cal_secondary);
        }

        // Both formats follow the device locale; the month format feeds the title bar in
        // onMonthChanged.
        monthNameFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        detailDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

        // On a phone with a 1080 x 1920 display the cells come out 154 x 274 (1080/7 and 1920/7
        // truncated), though getDay uses only the width there and makes square cells. On a
        // landscape tablet whose height is 1200, the width is 1200/7 = 171 and the height is
        // 1200/8 = 150.
        if (Config.isTABLET && isLandscapeOrientation()) {
            CAL_CELL_WIDTH = (int) (Config.DISPLAY_HEIGHT / 7.f);
            CAL_CELL_HEIGHT = (int) (Config.DISPLAY_HEIGHT / 8.f);
        } else {
            CAL_CELL_WIDTH = (int) (Config.DISPLAY_WIDTH / 7f);
            CAL_CELL_HEIGHT = (int) (Config.DISPLAY_HEIGHT / 7f);
        }

        // The team, colors, formats and cell sizes are set before super.onCreate so they are ready
        // for any callback the base class makes from within it.
        super.onCreate(savedInstanceState);

        // When the application implements YinzLifecycleCallbacks it is told about this activity's
        // lifecycle; onBackPressed, onConfigurationChanged and onActivityResult forward in the
        // same way.
        if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks) getApplicationContext()).onCreate(this, savedInstanceState);
        }
    }

    /**
     * Uses the team id as the loading id, or an empty id when no team extra was passed.
     */
    @Override
    protected String getLoadingId() {
        return team == null ? "" : team.id;
    }

    /**
     * The only place that assigns data; every other method casts it to GameCalendarData, so a
     * different CalendarData here would make those casts throw.
     */
    @Override
    protected void loadWithNode(Node node) {
        data = new GameCalendarData(node);
    }

    /**
     * Runs once data is loaded. It first moves to a month with a game, then redraws the cells so
     * getDay sees the data, then enables the arrows that populateTitlebar left disabled.
     */
    @Override
    protected void populate() {
        selectNextMonthWithGame();
        calendar.invalidateDays();
        buttonIncrementMonth.setEnabled(true);
        buttonDecrementMonth.setEnabled(true);
        DLog.v("In populate of CalendarActivity");
        // Select initial date
        if (firstLoad && data.getNextFutureEvent() != null) {
            // The next future game is preferred and the latest game is the fallback; firstLoad is
            // cleared only after one of them is selected, so a later populate keeps the user's
            // selection.
            calendar.selectDay(data.getNextFutureEvent().date_cal);
            firstLoad = false;
        } else if(firstLoad && data.getLatestEvent() != null) {
            calendar.selectDay(data.getLatestEvent().date_cal);
            firstLoad = false;
        }

        // The download button stays hidden from populateTitlebar unless the app customization asks
        // for it here.
        if (calDownloadButton != null && getAppCustomizations().includeScheduleDownloadOnCalendarActivity()) {
            calDownloadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_calendar;
    }

    /**
     * Puts the month being shown in the title bar, for example the full month name and a
     * four-digit year.
     */
    @Override
    public void onMonthChanged(CalendarView view, GregorianCalendar currentMonth) {
        String monthName = monthNameFormat.format(currentMonth.getTime());
        titlebar.setCenterTitle(monthName);
    }

    /**
     * Left empty; the detail panel is filled through selectDay instead.
     */
    @Override
    public void onCalendarClick(CalendarView view, GregorianCalendar c) {

    }

    /**
     * Builds one grid cell. It first lays out the plain day number, then resets every game label,
     * then sets the background and, when a game falls on this day, fills in opponent, result or
     * time and reapplies the visibility. Before data is loaded there is nothing to draw, so null
     * is returned.
     */
    @Override
    public View getDay(GregorianCalendar day, boolean currentMonthDay, boolean selectedDay, boolean currentDay) {
        if (data == null) {
            return null;
        }

        // The cell is inflated without a parent, so its layout params are set explicitly just
        // below.
        View dayView = inflate.inflate(R.layout.calendar_day, null);

        // Tablets get the separate width and height; phones get a square cell sized by
        // CAL_CELL_WIDTH.
        if (Config.isTABLET) {
            dayView.setLayoutParams(new RelativeLayout.LayoutParams(CAL_CELL_WIDTH, CAL_CELL_HEIGHT));
        } else {
            dayView.setLayoutParams(new RelativeLayout.LayoutParams(CAL_CELL_WIDTH, CAL_CELL_WIDTH));
        }

        // Games are keyed by an EventDate built from the cell's day; event is null on days without
        // a game and is dereferenced below only when hasEventOnDate is true.
        GameCalendarData gcData = (GameCalendarData) data;
        Event.EventDate eventDate = new Event.EventDate(day);
        boolean hasEventOnDate = gcData.containsKey(eventDate);
        ScheduleGame event = gcData.get(eventDate);

        // Days of the shown month use the "in" label and drawable, and days from the neighbouring
        // months use the "out" ones; the game branch below overrides these labels.
        if (currentMonthDay) {
            dayView.setBackgroundResource(R.drawable.cal_cell_in_mob);
            format.formatTextView(dayView, R.id.calendar_day_date_in, "" + day.get(GregorianCalendar.DAY_OF_MONTH));
            format.setViewVisibility(dayView, R.id.calendar_day_date_in, View.VISIBLE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_out, View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_event, View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_home, View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_away, View.GONE);
        }
        else {
            dayView.setBackgroundResource(R.drawable.cal_cell_out_mob);
            format.formatTextView(dayView, R.id.calendar_day_date_out, "" + day.get(GregorianCalendar.DAY_OF_MONTH));
            format.setViewVisibility(dayView, R.id.calendar_day_date_in, View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_out, View.VISIBLE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_event, View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_home, View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_away, View.GONE);
        }

        // INVISIBLE rather than GONE keeps the space of the selection and today markers, so the
        // cell layout does not shift.
        format.setViewVisibility(dayView, R.id.calendar_day_selected, selectedDay ? View.VISIBLE : View.INVISIBLE);
        format.setViewVisibility(dayView, R.id.calendar_day_today, currentDay ? View.VISIBLE : View.INVISIBLE);

        // All result, opponent and game date labels start hidden, so a reused layout shows nothing
        // stale on a day without a game.
        format.setViewVisibility(dayView, R.id.calendar_day_result_home, View.INVISIBLE);
        format.setViewVisibility(dayView, R.id.calendar_day_opponent_home, View.INVISIBLE);
        format.setViewVisibility(dayView, R.id.calendar_day_result_away, View.INVISIBLE);
        format.setViewVisibility(dayView, R.id.calendar_day_opponent_away, View.INVISIBLE);
        format.setViewVisibility(dayView, R.id.calendar_day_result_out, View.INVISIBLE);
        format.setViewVisibility(dayView, R.id.calendar_day_opponent_out, View.INVISIBLE);
        format.setViewVisibility(dayView, R.id.calendar_day_date_away, View.INVISIBLE);
        format.setViewVisibility(dayView, R.id.calendar_day_date_home, View.INVISIBLE);

        // Out-of-month days keep the out drawable even when they have a game; in-month days
        // without a game get the in drawable; in-month game days are filled with the home or away
        // color.
        if (!currentMonthDay) {
            dayView.setBackgroundResource(R.drawable.cal_cell_out_mob);
        }
        // Current month but not a game day
        else if (!hasEventOnDate) {
            dayView.setBackgroundResource(R.drawable.cal_cell_in_mob);
        }

        // There is a game on this day
        else if (event.home) {
            dayView.setBackgroundColor(primaryColor);
        } else {
            dayView.setBackgroundColor(secondaryColor);
        }

        if (hasEventOnDate) {
            // The tag carries this cell's game, while the string "BYE" marks a day without one.
            dayView.setTag(event);
            if (!currentMonthDay) {
                format.formatTextView(dayView, R.id.calendar_day_opponent_out, event.opponentTriCode);
                format.formatTextView(dayView, R.id.calendar_day_date_out, "" + day.get(GregorianCalendar.DAY_OF_MONTH));
            }
            else if (event.home) {
                format.formatTextView(dayView, R.id.calendar_day_opponent_home, event.opponentTriCode);
                format.formatTextView(dayView, R.id.calendar_day_date_home, "" + day.get(GregorianCalendar.DAY_OF_MONTH));
            } else {
                // Away opponents are shown with an "@" before their code; home opponents are shown
                // plain.
                format.formatTextView(dayView, R.id.calendar_day_opponent_away, "@" + event.opponentTriCode);
                format.formatTextView(dayView, R.id.calendar_day_date_away, "" + day.get(GregorianCalendar.DAY_OF_MONTH));
            }

            // Finals show the result and any other game shows its formatted time. A result ending
            // in "/OT" loses those three characters, so "X/OT" is shown as "X".
            if (event.type == ScheduleGame.Type.FINAL) {
                String result = event.result;
                if (event.result.endsWith("/OT")) {
                    result = event.result.substring(0, event.result.length()-3);
                }

                if (!currentMonthDay) {
                    format.formatTextView(dayView, R.id.calendar_day_result_out, result);
                }
                else if (event.home) {
                    format.formatTextView(dayView, R.id.calendar_day_result_home, result);
                } else {
                    format.formatTextView(dayView, R.id.calendar_day_result_away, result);
                }
            }
            else {
                String time = event.time_formatted;

                if (!currentMonthDay) {
                    format.formatTextView(dayView, R.id.calendar_day_result_out, time);
                }
                else if (event.home) {
                    format.formatTextView(dayView, R.id.calendar_day_result_home, time);
                } else {
                    format.formatTextView(dayView, R.id.calendar_day_result_away, time);
                }
            }

            // Final visibility for a game day: the date label goes to the out slot for other
            // months and to the home or away slot for this month. The home and away result and
            // opponent labels follow event.home alone, while the out labels follow currentMonthDay
            // alone.
            format.setViewVisibility(dayView, R.id.calendar_day_date_in, View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_out, currentMonthDay ? View.GONE : View.VISIBLE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_home, currentMonthDay && event.home ? View.VISIBLE : View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_away, currentMonthDay && !event.home ? View.VISIBLE : View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_date_out, !currentMonthDay ? View.VISIBLE : View.GONE);
            format.setViewVisibility(dayView, R.id.calendar_day_result_home, event.home ? View.VISIBLE : View.INVISIBLE);
            format.setViewVisibility(dayView, R.id.calendar_day_opponent_home, event.home ? View.VISIBLE : View.INVISIBLE);
            format.setViewVisibility(dayView, R.id.calendar_day_result_away, event.home ? View.INVISIBLE : View.VISIBLE);
            format.setViewVisibility(dayView, R.id.calendar_day_opponent_away, event.home ? View.INVISIBLE : View.VISIBLE);
            format.setViewVisibility(dayView, R.id.calendar_day_result_out, currentMonthDay ? View.INVISIBLE : View.VISIBLE);
            format.setViewVisibility(dayView, R.id.calendar_day_opponent_out, currentMonthDay ? View.INVISIBLE : View.VISIBLE);
        } else {
            dayView.setTag("BYE");
        }

        return dayView;
    }

    /**
     * Rebuilds the detail panel for the selected date. It hides the panel when there is no game,
     * or it inflates the final or the upcoming layout, fills team names, logos and scores or
     * records, sets up the buttons and adds the view to detail_frame.
     */
    @Override
    public void selectDay(GregorianCalendar date) {
        if (data == null) {
            return;
        }

        // Cleared first so that the frame holds at most one detail view; button, imageButton and
        // watchButton are then reassigned from the new view.
        detail_frame.removeAllViews();

        GameCalendarData gcData = (GameCalendarData) data;
        Event.EventDate eventDate = new Event.EventDate(date);
        boolean hasEventOnDate = gcData.containsKey(eventDate);
        ScheduleGame event = gcData.get(eventDate);

        // A day without a game hides the whole frame; the frame is shown again only when a game's
        // view is added.
        if (!hasEventOnDate) {
            detail_frame.setVisibility(View.GONE);
        } else {
            View itemView;
            View calItemView;
            // Final games use the score layout; any other type uses the upcoming layout with
            // records, broadcasts and ticket buttons.
            if (event.type == ScheduleGame.Type.FINAL) {
                itemView = inflate.inflate(R.layout.calendar_detail_view_final, null);
                calItemView = itemView.findViewById(R.id.calendar_item_view);

                parseGameResults(event.result);

                String awayTeamName, homeTeamName;
                String awayTeamLogoUrl, homeTeamLogoUrl;

                // The left column shows awayTeamName and the right column shows homeTeamName. In
                // the MLS and NBL branches the names are swapped against their variables: the left column
                // holds the side that hosts, the team when event.home is true and the opponent
                // otherwise. The scores are swapped to match further down.
                if (event.home) {
                    if (Config.isMLSApp()) {
                        homeTeamName = event.opponent.toUpperCase();
                        awayTeamName = gcData.team.name.toUpperCase();
                        awayTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                        homeTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                    } else {
                        awayTeamName = event.opponent.toUpperCase();
                        // With Config.isNCAAApp() the logos come as ready URLs on the event
                        // instead of LogoFactory ids, and the team's own side is named from the
                        // team_name string resource.
                        if (Config.isNCAAApp()) {
                            awayTeamLogoUrl = event.opponentLogoUrl;
                        } else if (Config.isNBLApp()) {
                            awayTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                            awayTeamName = gcData.team.name.toUpperCase();
                        } else {
                            awayTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                        }

                        if (Config.isNCAAApp()) {
                            homeTeamName = getResources().getString(R.string.team_name);
                            homeTeamLogoUrl = event.homeLogoUrl;
                        } else if (Config.isNBLApp()) {
                            homeTeamName = event.opponent.toUpperCase();
                            homeTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                        } else {
                            homeTeamName = gcData.team.name.toUpperCase();
                            homeTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                        }
                    }
                } else {
                    if (Config.isMLSApp()) {
                        awayTeamName = event.opponent.toUpperCase();
                        awayTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                        homeTeamName = gcData.team.name.toUpperCase();
                        homeTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                    } else {
                        homeTeamName = event.opponent.toUpperCase();
                        if (Config.isNCAAApp()) {
                            awayTeamName = getResources().getString(R.string.team_name);
                            awayTeamLogoUrl = event.homeLogoUrl;
                            homeTeamLogoUrl = event.opponentLogoUrl;
                        } else if (Config.isNBLApp()) {
                            homeTeamName = gcData.team.name.toUpperCase();
                            homeTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                            awayTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                            awayTeamName = event.opponent.toUpperCase();
                        } else {
                            awayTeamName = gcData.team.name.toUpperCase();
                            awayTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                            homeTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                        }
                    }
                }

                // Manage assignment of values to view
                format.formatTextView(calItemView, R.id.schedule_item_left_team, awayTeamName);
                format.formatTextView(calItemView, R.id.schedule_item_right_team, homeTeamName);

                if (Config.isMLSApp() || Config.isNBLApp()) {
                    format.formatTextView(calItemView, R.id.schedule_item_left_team_record, event.homeScore);
                    format.formatTextView(calItemView, R.id.schedule_item_right_team_record, event.awayScore);
                } else {
                    format.formatTextView(calItemView, R.id.schedule_item_left_team_record, event.awayScore);
                    format.formatTextView(calItemView, R.id.schedule_item_right_team_record, event.homeScore);
                }

                // The left time slot shows the game date and the right one shows the game state
                // string.
                format.formatTextView(calItemView, R.id.schedule_item_left_time, event.date_formatted);
                format.formatTextView(calItemView, R.id.schedule_item_right_time, event.gameStateString);

                ImageView awayTeamLogoIV = itemView.findViewById(R.id.schedule_item_logo_left);
                ImageView homeTeamLogoIV = itemView.findViewById(R.id.schedule_item_logo_right);
                // Picasso loads the logos asynchronously; noPlaceholder leaves each ImageView
                // empty until its image arrives.
                Picasso.get().load(awayTeamLogoUrl).noPlaceholder().into(awayTeamLogoIV);
                Picasso.get().load(homeTeamLogoUrl).noPlaceholder().into(homeTeamLogoIV);

                // On finals the button gets its box score label but stays hidden; the box score is
                // still reachable by tapping the card, whose tag and listener are set below.
                button = itemView.findViewById(R.id.calendar_detail_button);
                button.setText("VIEW BOX SCORE");
                button.setVisibility(View.GONE);
            } else {
                itemView = inflate.inflate(R.layout.calendar_detail_view, null);
                calItemView = itemView.findViewById(R.id.calendar_item_view);

                String awayTeamName, homeTeamName;
                String awayRecord, homeRecord;
                String awayTeamLogoUrl, homeTeamLogoUrl;

                // As in the final branch, Config.isMLSApp() puts the hosting side into the away
                // variables, so the left column shows the team when event.home is true and the
                // opponent otherwise; the other apps put the hosting side on the right.
                if (event.home) {
                    if (Config.isMLSApp()) {
                        homeTeamName = event.opponent.toUpperCase();
                        homeRecord = event.opponentRecord;
                        awayRecord = gcData.team.record;
                        awayTeamName = gcData.team.name.toUpperCase();
                        awayTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                        homeTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                    } else {
                        awayTeamName = event.opponent.toUpperCase();
                        awayRecord = event.opponentRecord;
                        homeRecord = gcData.team.record;
                        // Here the away logo comes from the event's own team logoId, while the
                        // home side uses the team_name resource and homeLogoUrl.
                        if (Config.isNCAAApp()) {
                            awayTeamLogoUrl = LogoFactory.logoUrl(event.team.logoId, LogoFactory.BackgroundType.LIGHT);
                            homeTeamName = getResources().getString(R.string.team_name);
                            homeTeamLogoUrl = event.homeLogoUrl;
                        } else {
                            homeTeamName = gcData.team.name.toUpperCase();
                            awayTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                            homeTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                        }
                    }
                } else {
                    if (Config.isMLSApp()) {
                        awayTeamName = event.opponent.toUpperCase();
                        awayRecord = event.opponentRecord;
                        homeRecord = gcData.team.record;
                        homeTeamName = gcData.team.name.toUpperCase();
                        awayTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                        homeTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                    } else {
                        homeTeamName = event.opponent.toUpperCase();
                        homeRecord = event.opponentRecord;
                        awayRecord = gcData.team.record;
                        if (Config.isNCAAApp()) {   //ncaa - include team name and logo for away team
                            homeTeamLogoUrl = event.opponentLogoUrl;
                            awayTeamName = getResources().getString(R.string.team_name);
                            awayTeamLogoUrl = event.homeLogoUrl;
                        } else {
                            awayTeamName = gcData.team.name.toUpperCase();
                            awayTeamLogoUrl = LogoFactory.logoUrl(gcData.team.logoId, LogoFactory.BackgroundType.LIGHT);
                            homeTeamLogoUrl = LogoFactory.logoUrl(event.opponentLogoId, LogoFactory.BackgroundType.LIGHT);
                        }
                    }
                }

                // Manage assignment of values to views
                if (Config.isNBLApp()) {
                    format.formatTextView(calItemView, R.id.schedule_item_left_team_record, homeRecord);
                    format.formatTextView(calItemView, R.id.schedule_item_right_team_record, awayRecord);
                } else {
                    format.formatTextView(calItemView, R.id.schedule_item_right_team_record, homeRecord, true);
                    format.formatTextView(calItemView, R.id.schedule_item_left_team_record, awayRecord, true);
                }

                // The left column takes the away variables with the date and the broadcasts; the
                // right column takes the home variables with the game time, and both records are
                // written again here.
                format.formatTextView(calItemView, R.id.schedule_item_left_team, awayTeamName);
                format.formatTextView(calItemView, R.id.schedule_item_left_team_record, awayRecord);
                format.formatTextView(calItemView, R.id.schedule_item_left_time, event.date_formatted);
                format.formatTextView(calItemView, R.id.schedule_item_left_tv, event.broadcasts, true);

                format.formatTextView(calItemView, R.id.schedule_item_right_team, homeTeamName);
                format.formatTextView(calItemView, R.id.schedule_item_right_team_record, homeRecord);
                format.formatTextView(calItemView, R.id.schedule_item_right_time, event.time_formatted);

                // These two app types replace the divider between the logos with "v"; the others
                // keep the layout's own divider.
                if (Config.isNRLApp() || Config.isNBLApp()) {
                    format.formatTextView(calItemView, R.id.schedule_item_logo_divider, "v");
                }

                ImageView awayTeamLogoIV = itemView.findViewById(R.id.schedule_item_logo_left);
                ImageView homeTeamLogoIV = itemView.findViewById(R.id.schedule_item_logo_right);
                Picasso.get().load(awayTeamLogoUrl).noPlaceholder().into(awayTeamLogoIV);
                Picasso.get().load(homeTeamLogoUrl).noPlaceholder().into(homeTeamLogoIV);

                // Two ticket controls exist: a text button and an image button. An itemButton on
                // the event decides which one is used; otherwise the plain tickets link fills the
                // text button.
                button = itemView.findViewById(R.id.tickets_button);

                imageButton = itemView.findViewById(R.id.tickets_img_button);

                if(event.itemButton != null){
                    // The IMAGE type shows the image button, loaded from ImageURL, and resolves
                    // its ycUrl on tap without launching, then starts the intent itself. Any other
                    // type reuses the text button with the itemButton title, routed through
                    // onClick.
                    switch(event.itemButton.type){
                        case IMAGE:
                            button.setVisibility(View.GONE);
                            imageButton.setVisibility(View.VISIBLE);
                            Picasso.get().load(event.itemButton.ImageURL).into(imageButton);
                            imageButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = YCUrlResolver.get().resolveUrl(event.itemButton.ycUrl, CalendarActivity.this, URLResolver.LaunchType.DO_NOT_LAUNCH);
                                    startActivity(intent);
                                }
                            });
                            break;
                        default:
                            // The null checks allow layouts that have no image button.
                            if (imageButton!=null) {
                                imageButton.setVisibility(View.GONE);
                            }
                            button.setVisibility(View.VISIBLE);
                            button.setText(event.itemButton.title);
                            button.setTag(event);
                            button.setOnClickListener(this);
                            break;
                    }
                } else {
                    if (imageButton!=null) {
                        imageButton.setVisibility(View.GONE);
                    }
                    // Without an itemButton the text button shows tickets_label, and it is shown
                    // only when the event has a tickets link.
                    button.setVisibility(event.has_tickets_link ? View.VISIBLE : View.GONE);
                    button.setText(event.tickets_label);
                    button.setTag(event);
                    button.setOnClickListener(this);
                }

                // Only Config.isNBADLeagueApp() shows the watch button, labelled with the first
                // media item's title; with no media the button is hidden.
                if (Config.isNBADLeagueApp()) {
                    // Show Video View For NBADLeague
                    watchButton = itemView.findViewById(R.id.watch_button);
                    if (event.mediaList != null && !event.mediaList.isEmpty()) {
                        watchButton.setOnClickListener(this);
                        watchButton.setTag(event);
                        watchButton.setVisibility(View.VISIBLE);
                        MediaItem media = event.mediaList.get(0);

                        format.formatTextView(itemView, R.id.watch_button_label, media.title);

                        // The logo drawable is looked up by name through ResourceCache; an id of
                        // zero or less hides the logo instead of failing.
                        int drawableId = ResourceCache.retrieveDrawableResourceId(this, "youtube");
                        ImageView logo = itemView.findViewById(R.id.watch_button_logo_right);
                        if (logo != null) {
                            if (drawableId > 0) {
                                logo.setImageDrawable(getResources().getDrawable(drawableId));
                                logo.setVisibility(View.VISIBLE);
                            } else {
                                logo.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // There were no video highlights
                        watchButton.setVisibility(View.GONE);
                    }
                }
            }

            // Assign OnClickListener
            button.setTag(event);
            button.setOnClickListener(this);
            // The whole card carries the game as its tag, so a tap that matches none of the
            // buttons reaches onClick's tag branch and opens the game.
            calItemView.setTag(event);
            calItemView.setOnClickListener(this);

            // Manage detail frame
            calItemView.setVisibility(View.VISIBLE);
            // The frame is made visible only after the new view is in it, undoing the GONE set for
            // days without a game.
            detail_frame.addView(itemView);
            detail_frame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits the first space-separated token of a result on "-". For example "3-1 F" gives {"3",
     * "1"}, while a null string, an empty string or a token without exactly one dash gives {"",
     * ""}.
     */
    private String[] parseGameResults(String gameResultsString) {
        String[] finalResults = {"", ""};
        if (gameResultsString != null) {
            String[] splitGameResults = gameResultsString.split(" ");

            String[] splitGameResultsByDash = splitGameResults[0].split("-");

            if (splitGameResultsByDash.length == 2) {
                finalResults[0] = splitGameResultsByDash[0];
                finalResults[1] = splitGameResultsByDash[1];
            }
        }
        return finalResults;
    }

    /**
     * Handles every click on this activity. The if-else chain is checked in order: month arrows,
     * download button, watch button, detail button, then any view tagged with a game. An arrow tap
     * with no event beyond the current month matches none of the later checks either, so only
     * super.onClick runs. The arrows stay disabled until populate, because the arrow checks use
     * data without a null check.
     */
    @Override
    public void onClick(View button) {

        if(button.equals(buttonDecrementMonth) && data.hasEventBeforeMonth(calendar.getCurrentMonth())){
            calendar.decrementMonth();
        }else if(button.equals(buttonIncrementMonth) && data.hasEventAfterMonth(calendar.getCurrentMonth())){
            calendar.incrementMonth();
        }
        else if (calDownloadButton != null && button.equals(calDownloadButton)) {

            //a schedule download url, when present, is resolved directly
            //otherwise a calendar sync should be performed
            if (data instanceof GameCalendarData) {
                // A non-empty scheduleDownloadUrl is resolved and the method returns at once,
                // skipping super.onClick; an empty one leads to addToCalendar.
                GameCalendarData gcData = (GameCalendarData) data;
                if ( !TextUtils.isEmpty( gcData.scheduleDownloadUrl )) {

                    YCUrlResolver.get().resolveUrl(gcData.scheduleDownloadUrl, button.getContext());
                    return;
                }
            }
            //no downloadable file, so sync to the calendar (permissions are checked in addToCalendar)
            addToCalendar();

        }
        //watch button for NBADLeague
        else if ( watchButton!= null && button.equals(watchButton)) {
            // The tag was set in selectDay; the first media item is played again as a check, since
            // the tag's list could have no items.
            ScheduleGame event = (ScheduleGame) watchButton.getTag();
            if (event.mediaList != null && !event.mediaList.isEmpty()) {
                MediaActivity.playMediaItem(this, event.mediaList.get(0), getResources().getString(R.string.analytics_res_major_video_vod));
            }
        }
        //detail button: box score for final games, tickets otherwise
        else if ( this.button!= null && button.equals(this.button)) {
            // For finals the routing order matters: Config.isNHLApp() or isAHLApp() first, then
            // isNCAAApp() only when the box score is not disabled, then the stats-tab apps, and
            // BoxScoreActivity for everything else. A non-final game goes to its tickets link
            // instead.
            ScheduleGame event = (ScheduleGame) this.button.getTag();
            if (event.type == ScheduleGame.Type.FINAL) {
                Intent intent;

                if (Config.isNHLApp() || Config.isAHLApp()) {
                    intent = new Intent(this, GameStatsTabActivity.class);
                    intent.putExtra("Game stats tab activity extra selected type", 0);
                    intent.putExtra(GameStatsTabActivity.EXTRA_GAME_ID, event.id);

                } else if (Config.isNCAAApp() && !event.disable_boxscore) {
                    intent = new Intent(this, NCAABoxScoreActivity.class);
                    intent.putExtra(BoxScoreActivity.EXTRA_GAME_ID, event.id);
                } else if (Config.isNBAFeature() || Config.isMLSApp() || Config.isWNBAApp() || Config.isNBLApp() || Config.isNHLApp()) {
                    intent = new Intent(this, GameStatsTabActivity.class);
                    intent.putExtra("Game stats tab activity extra selected type", 0);
                    intent.putExtra(GameStatsTabActivity.EXTRA_GAME_ID, event.id);

                } else {
                    intent = new Intent(this, BoxScoreActivity.class);
                    intent.putExtra(BoxScoreActivity.EXTRA_GAME_ID, event.id);
                }

                super.startActivity(intent);
            } else {
                // BelraVel links are resolved inside the app. Any other tickets URL opens in
                // WebActivity, titled with the tickets label upper-cased in Locale.US.
                YCUrl yurl = new YCUrl(event.tickets_url);
                if(yurl.isYCLink()){
                    YCUrlResolver.get().resolveUrl(yurl, this);
                }else {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("Web activity extra url", event.tickets_url);
                    intent.putExtra("Web activity extra title", event.tickets_label.toUpperCase(Locale.US));
                    intent.putExtra("Web activity extra analytics major res", getResources().getString(R.string.analytics_res_major_tickets));
                    intent.putExtra("Web activity extra analytics minor res", event.id);
                    if (BelravelAccountManager.isUserAuthenticated()) {
                        BelravelAccountManager.getUserEmail();
                    }

                    super.startActivity(intent);
                }
            }
        //whole event box: clickthrough url if present, otherwise the game's stats
        }
        else if (button.getTag() instanceof ScheduleGame) {
            // A non-empty clickthrough URL on the card data takes priority and returns before
            // super.onClick; otherwise the game opens with the same routing as finals, except that
            // isNCAAApp() does not check disable_boxscore here.
            ScheduleGame event = (ScheduleGame) button.getTag();


            if(!TextUtils.isEmpty(event.getCardData().getClickthroughURL())){
                YCUrlResolver.get().resolveUrl(event.getCardData().getClickthroughURL(), this);
                return;
            }

            if (Config.isNHLApp() || Config.isAHLApp()) {
                Intent intent = new Intent(this, GameStatsTabActivity.class);
                intent.putExtra("Game stats tab activity extra selected type", 0);
                intent.putExtra(GameStatsTabActivity.EXTRA_GAME_ID, event.id);
                super.startActivity(intent);
            } else if (Config.isNCAAApp()) {
                Intent intent = new Intent(this, NCAABoxScoreActivity.class);
                intent.putExtra(BoxScoreActivity.EXTRA_GAME_ID, event.id);
                super.startActivity(intent);
            } else if (Config.isNBAFeature() || Config.isMLSApp() || Config.isWNBAApp() || Config.isNBLApp() || Config.isNHLApp()) {
                Intent intent = new Intent(this, GameStatsTabActivity.class);
                intent.putExtra("Game stats tab activity extra selected type", 0);
                intent.putExtra(GameStatsTabActivity.EXTRA_GAME_ID, event.id);
                super.startActivity(intent);
            } else {
                Intent intent = new Intent(this, BoxScoreActivity.class);
                intent.putExtra(BoxScoreActivity.EXTRA_GAME_ID, event.id);

                super.startActivity(intent);
            }
        } else {
            Object eventObj = button.getTag();
            if (eventObj instanceof ScheduleGame) {
                ScheduleGame event = (ScheduleGame) eventObj;
                Intent intent;

                if (Config.isNHLApp() || Config.isAHLApp()) {
                    intent = new Intent(this, GameStatsTabActivity.class);
                    intent.putExtra("Game stats tab activity extra selected type", 0);
                    intent.putExtra(GameStatsTabActivity.EXTRA_GAME_ID, event.id);

                } else if (Config.isNCAAApp()) {
                    intent = new Intent(this, NCAABoxScoreActivity.class);
                    intent.putExtra(BoxScoreActivity.EXTRA_GAME_ID, event.id);
                } else if (Config.isNBAFeature() || Config.isMLSApp() || Config.isWNBAApp() || Config.isNBLApp() || Config.isNHLApp()) {
                    intent = new Intent(this, GameStatsTabActivity.class);
                    intent.putExtra("Game stats tab activity extra selected type", 0);
                    intent.putExtra(GameStatsTabActivity.EXTRA_GAME_ID, event.id);

                } else {
                    intent = new Intent(this, BoxScoreActivity.class);
                    intent.putExtra(BoxScoreActivity.EXTRA_GAME_ID, event.id);
                }

                super.startActivity(intent);
            }
        }

        // Reached by every click except the two early returns for the download URL and the
        // clickthrough URL.
        super.onClick(button);
    }

    /**
     * Subscribes the team schedule into the device calendar. It needs a sync account, then
     * READ_CALENDAR, then WRITE_CALENDAR; each missing permission triggers a request and a return,
     * and onRequestPermissionsResult calls back in, so a first use can take up to three passes
     * before the confirm popup. Any exception is logged and reported with an error popup.
     */
    private void addToCalendar() {
        try {

            // A null account here is normal while GET_ACCOUNTS is being requested; the else branch
            // below only logs it.
            final Account account = getSyncAccount();
            if (account != null && data != null && data instanceof GameCalendarData) {

                // The calendar is named after the team's fullName followed by " Schedule".
                final String calendarName = ((GameCalendarData) data).team.fullName + " Schedule";

                // Captured before the popup, so "View Events" opens the device calendar at the
                // moment the user started subscribing.
                final long time = System.currentTimeMillis();


                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED ) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CALENDAR},
                            REQUEST_READ_CALENDAR);
                    return;
                }
                else if ( ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_CALENDAR},
                            REQUEST_WRITE_CALENDAR);
                    return;
                }

                // The sync starts only when the user confirms; Cancel runs an empty action.
                Popup.actionPopup(this, "", "Subscribe to the calendar \"" + calendarName + "\"?", new Runnable() {

                    @Override
                    public void run() {
                        // The spinner and the disabled button prevent a second sync from starting
                        // while one runs. runOnUiThread keeps the re-enabling on the main thread,
                        // whichever thread the listener is called on.
                        postShowSpinner();
                        calDownloadButton.setEnabled(false);
                        CalendarUpdateSyncAdapter.updateCalendar(CalendarActivity.this, account, new CalendarSyncListener() {
                            @Override
                            public void onCalendarSyncComplete(boolean success) {
                                postHideSpinner();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        calDownloadButton.setEnabled(true);
                                    }
                                });
                                if (success) {
                                    Popup.actionPopup(CalendarActivity.this, "", "The calendar " + calendarName + " has been added",
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    //Create the URI pointing to the calendar app
                                                    Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                                                    // Builds the calendar provider's time path with the
                                                    // captured milliseconds, which the ACTION_VIEW
                                                    // intent hands to whatever app shows calendar
                                                    // events.
                                                    builder.appendPath("time");
                                                    ContentUris.appendId(builder, time);
                                                    Intent intent = new Intent(Intent.ACTION_VIEW)
                                                            .setData(builder.build());
                                                    startActivity(intent);
                                                }
                                            },
                                            "View Events",
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            },
                                            "OK");

                                    // keep the calendar updated from now on
                                    ComponentName receiver = new ComponentName(CalendarActivity.this, CalendarUpdateSyncReceiver.class);
                                    // On success the update receiver is enabled without killing
                                    // the app, automatic sync is turned on for the authority made
                                    // of the package name plus ".provider" (so package a.b gives
                                    // a.b.provider), and periodic updates are scheduled.
                                    getPackageManager().setComponentEnabledSetting(receiver,
                                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                            PackageManager.DONT_KILL_APP);
                                    ContentResolver.setSyncAutomatically(account, getPackageName() + ".provider", true);
                                    CalendarUpdateSyncReceiver.scheduleCalendarUpdates(CalendarActivity.this);
                                } else {
                                    Popup.popup(CalendarActivity.this, "Error", "There was an error adding games to your calendar");
                                }
                            }
                        }, 0L, true);
                    }
                }, "Subscribe", new Runnable() {

                    @Override
                    public void run() {
                    }
                }, "Cancel");

            } else {
                // Logs which precondition failed: the account, the data, or data that is not
                // GameCalendarData.
                DLog.v("ERROR ADDING GAMES TO CALENDAR.  ACCOUNT IS NULL? " + (account == null) + ", DATA IS NULL " + (data == null));
            }
        } catch (Exception e) {
            DLog.e("Error adding games to calendar", e);
            Popup.popup(this, "Error", "There was an error adding games to your calendar");
        }
    }

    /**
     * Returns the app's sync account. It tries to add a new one first; addAccountExplicitly
     * returns true only when it was just added. Otherwise it reads the existing accounts of the
     * configured type, which needs GET_ACCOUNTS. Without that permission the request is started
     * and null is returned, and the grant calls addToCalendar again.
     */
    public Account getSyncAccount() {

        Account account = new Account(getString(R.string.CALENDAR_SYNC_ACCOUNT), getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));

        AccountManager accountManager = (AccountManager)getSystemService(Context.ACCOUNT_SERVICE);

        if (accountManager.addAccountExplicitly(account, null, null)) {
            return account;
        } else {
            // account already exists
            // first check that we have permission to access the account manager
            if ( ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.GET_ACCOUNTS},
                        REQUEST_GET_ACCOUNTS);
            }
            else {
                // we have permission, so let's get all accounts
                Account[] accounts = accountManager.getAccountsByType(getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));
                // The first account of the configured type is used; no accounts at all also give
                // null.
                if (accounts.length > 0) {
                    return accounts[0];
                }
            }
        }
        return null;
    }

    /**
     * Each request asks for a single permission, so only the first grant result is checked; a
     * denial or an empty result does nothing, and the user must tap the download button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((requestCode == REQUEST_GET_ACCOUNTS || requestCode == REQUEST_WRITE_CALENDAR || requestCode == REQUEST_READ_CALENDAR)
                && grantResults.length>0
                && grantResults[0]== PackageManager.PERMISSION_GRANTED) {
            // now that we have permission, add to calendar
            addToCalendar();
        }
    }

    /**
     * These getters return the same WebActivity class and extra key strings that onClick writes
     * inline, and they are protected so a subclass can override them.
     */
    protected Intent getIntentForWebActivity() {
        return new Intent(this, WebActivity.class);
    }

    protected String getIntentExtraUrlKeyForWebActivity() {
        return "Web activity extra url";
    }

    protected String getIntentExtraTitleKeyForWebActivity() {
        return "Web activity extra title";
    }

    protected String getIntentExtraResourceMajorKeyForWebActivity() {
        return "Web activity extra analytics major res";
    }

    protected String getIntentExtraResourceMinorKeyForWebActivity() {
        return "Web activity extra analytics minor res";
    }

    /**
     * Moves the grid only when the current month has no event and a future event exists, returning
     * true in that case. A current month with events, or no future event, leaves the month
     * unchanged and returns false.
     */
    protected boolean selectNextMonthWithGame() {
        if (!data.hasEventInCurrentMonth()) {
            if(data.getNextFutureEvent()!=null) {
                // Set calendar to month of next game
                calendar.setMonth(data.getNextFutureEvent().date_cal);
                return true;
            }
            else {
                return false;
            }
        }

        return false;
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_CALENDAR;
    }

    /**
     * Inflates the layout and wires this activity into the CalendarView when the layout has one;
     * the detail frame is looked up without a check, though selectDay later uses it directly.
     */
    @Override
    protected void populateViews() {
        setContentView(R.layout.calendar_activity);

        calendar = findViewById(R.id.calendar_calendar);

        if(calendar!=null) {
            calendar.setOnCalendarChangeListener(this);
            calendar.setOnCalendarClickListener(this);
            calendar.setCalendarAdapter(this);
        }

        detail_frame = findViewById(R.id.calendar_detail_frame);
    }

    @Override
    protected void populateTitlebar() {
        // Replaces the right side of the title bar with the arrow view, which also holds the
        // download button.
        super.populateTitlebar();

        // Set up right hand side of title bar with month switch buttons and download button

        View arrowView = inflate.inflate(R.layout.titlebar_split_arrows, null);
        titlebar.setRightView(arrowView);

        buttonDecrementMonth = arrowView.findViewById(R.id.titlebar_arrows_left);
        buttonDecrementMonth.setOnClickListener(this);
        // Both arrows start disabled and become enabled in populate, after data exists for their
        // hasEvent checks.
        buttonDecrementMonth.setEnabled(false);
        buttonIncrementMonth = arrowView.findViewById(R.id.titlebar_arrows_right);
        buttonIncrementMonth.setOnClickListener(this);
        buttonIncrementMonth.setEnabled(false);


        calDownloadButton = arrowView.findViewById(R.id.titlebar_download_button);
        calDownloadButton.setOnClickListener(this);
        // Hidden here; populate shows it only when the app customization includes schedule
        // download.
        calDownloadButton.setVisibility(View.GONE);

    }

    // Image Cache Listener
    @Override
    public void onImageRetreived(String url, Bitmap img, Object tag) {
        // Places a retrieved logo in the detail card of the game carried by the tag; other tags
        // are ignored, and a missing frame, row or image is only logged.
        if (tag instanceof ScheduleGame) {
            ScheduleGame game = (ScheduleGame) tag;
            View detailGroup = findViewById(R.id.calendar_detail_frame);
            if (detailGroup != null) {
                View row = detailGroup.findViewById(R.id.calendar_item_view);
                if (row != null && img != null) {
                    int viewId;
                    // A URL matching the opponent's logo goes to the left slot for home games and
                    // to the right slot for away games; any other URL takes the opposite slot.
                    if(url.equals(LogoFactory.logoUrl(game.opponentTriCode, LogoFactory.BackgroundType.LIGHT))|| url.equals(game.opponentLogoUrl)){
                        viewId = game.home ? R.id.schedule_item_logo_left : R.id.schedule_item_logo_right;
                    }else{
                        viewId = game.home ? R.id.schedule_item_logo_right : R.id.schedule_item_logo_left;
                    }

                    format.formatImageView(row, viewId, img);
                    format.setViewVisibility(row, viewId, View.VISIBLE);
                } else {
                    DLog.v("row or image is null!");
                }
            } else {
                DLog.v("detailGroup is null!");
            }
        }
    }

    @Override
    public String getAnalyticsMinorString() {
        // Config.isNBADLeagueApp() reports the team id as the analytics minor string when one
        // exists; otherwise the base class value is used.
        if (Config.isNBADLeagueApp() && team != null && team.id != null) {
            return team.id;
        }
        return super.getAnalyticsMinorString();
    }

    @Override
    public void onBackPressed(){
        // The application gets first say over the back press; it returns true when it consumed it,
        // and then the default back handling is skipped.
        if(getApplicationContext() instanceof YinzLifecycleCallbacks) {
            if(!((YinzLifecycleCallbacks) getApplicationContext()).onBackPressed(this)) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The base class handles the change first, and only then is the application callback told.
        super.onConfigurationChanged(newConfig);
        if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks)getApplicationContext()).onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class receives the result first, and then the application callback gets the
        // same request and result codes.
        super.onActivityResult(requestCode, resultCode, data);
        if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks)getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);
        }
    }
}
