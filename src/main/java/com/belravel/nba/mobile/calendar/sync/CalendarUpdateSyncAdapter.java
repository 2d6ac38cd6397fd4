/*
 * Both entry points end in write. write fetches the team schedule feed, finds or creates the
 * account's calendar, deletes that calendar's events starting at or after a cutoff, and inserts
 * one event per game from that cutoff on. onPerformSync runs it on the framework's sync thread
 * with the current time as the cutoff and never creates the calendar. updateCalendar runs it on a
 * new thread and reports the outcome to a listener. write turns any exception into false, so
 * callers see only success or failure.
 */
package com.belravel.nba.mobile.calendar.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.calendar.data.GameCalendarData;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;

import java.util.TimeZone;

/**
 * Writes the app team's schedule (LOADING_PATH_CALENDAR for team_id) into a device calendar that
 * the sync account owns, named after the team, one two-hour event per game. The sync framework
 * runs it for the account's automatic syncs; the calendar screen and CalendarUpdateSyncReceiver
 * call updateCalendar.
 */
public class CalendarUpdateSyncAdapter extends AbstractThreadedSyncAdapter {

    /**
     * 2 × 60 × 60 × 1000 = 7,200,000 ms; adding this to each game's start gives the event's end
     * time.
     */
    private static final long GAME_LENGTH = 2 * 60 * 60 * 1000L;

    public CalendarUpdateSyncAdapter(Context context) {
        // The true argument is autoInitialize: when an account's syncable state is unknown, the
        // framework marks it syncable rather than running an initialize-only sync.
        super(context, true);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        // With the current time as the cutoff, games that already started are left untouched. A
        // failure of any kind is counted as an I/O error, which the framework treats as a soft
        // error it may retry.
        if (!write(getContext(), account, System.currentTimeMillis(), false)) {
            syncResult.stats.numIoExceptions++;
        }
    }

    /**
     * Off the UI thread, fetches the schedule and rewrites the calendar's games that start at or
     * after since (0 for all of them). With create, the calendar is made when the account has
     * none; without, there is then nothing to update and the update fails. The listener hears
     * whether it succeeded.
     */
    public static void updateCalendar(final Context context, final Account account, final CalendarSyncListener listener,
                                      final long since, final boolean create) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The listener runs on this worker thread, not the UI thread, and hears false
                // whenever write caught an exception.
                listener.onCalendarSyncComplete(write(context, account, since, create));
            }
        }).start();
    }

    private static boolean write(Context context, Account account, long since, boolean create) {
        try {
            // The feed is fetched before the calendar is touched, so a failed fetch leaves the
            // existing events as they were.
            GameCalendarData data = new GameCalendarData(ConnectionFactory.getNode(
                    ConnectionFactory.feedUrl(context, R.string.LOADING_PATH_CALENDAR, context.getString(R.string.team_id))));
            ContentResolver resolver = context.getContentResolver();
            long calendarId = -1;
            // Only the first calendar matching the account's name and type is used; calendarId
            // stays -1 when the query finds none.
            try (Cursor cursor = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID},
                    Calendars.ACCOUNT_NAME + "=? AND " + Calendars.ACCOUNT_TYPE + "=?", new String[]{account.name, account.type}, null)) {
                if (cursor.moveToFirst()) {
                    calendarId = cursor.getLong(0);
                }
            }
            if (calendarId < 0) {
                // Without create, a missing calendar ends the update with false, and nothing is
                // inserted or deleted.
                if (!create) {
                    return false;
                }
                ContentValues calendar = new ContentValues();
                calendar.put(Calendars.ACCOUNT_NAME, account.name);
                calendar.put(Calendars.ACCOUNT_TYPE, account.type);
                calendar.put(Calendars.OWNER_ACCOUNT, account.name);
                calendar.put(Calendars.NAME, data.team.fullName + " Schedule");
                calendar.put(Calendars.CALENDAR_DISPLAY_NAME, data.team.fullName + " Schedule");
                calendar.put(Calendars.CALENDAR_COLOR, ContextCompat.getColor(context, R.color.cal_primary));
                // Read access keeps users from editing these events in calendar apps; this code
                // still writes through the sync-adapter URIs.
                calendar.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_READ);
                calendar.put(Calendars.VISIBLE, 1);
                calendar.put(Calendars.SYNC_EVENTS, 1);
                // The calendar provider only lets sync adapters insert calendars, hence the
                // sync-adapter URI; parseId takes the new row id from the end of the returned URI.
                calendarId = ContentUris.parseId(resolver.insert(asSyncAdapter(Calendars.CONTENT_URI, account), calendar));
            }
            Uri events = asSyncAdapter(Events.CONTENT_URI, account);
            // The delete and the inserts below use the same cutoff, so a game is never written
            // twice. For example, with the cutoff at noon, an 11:00 game is kept, and a 19:00 game
            // is deleted and re-added from the fresh feed; a cutoff of 0 rewrites every game. An
            // exception between the delete and the last insert leaves that range partly filled
            // until the next run.
            resolver.delete(events, Events.CALENDAR_ID + "=? AND " + Events.DTSTART + ">=?",
                    new String[]{String.valueOf(calendarId), String.valueOf(since)});
            for (ScheduleGame game : data.events) {
                long start = game.date_cal.getTimeInMillis();
                if (start >= since) {
                    ContentValues event = new ContentValues();
                    event.put(Events.CALENDAR_ID, calendarId);
                    // For example, a team named Lions gets "Lions vs Tigers" at home and "Lions @
                    // Tigers" away.
                    event.put(Events.TITLE, data.team.name + (game.home ? " vs " : " @ ") + game.opponent);
                    event.put(Events.DTSTART, start);
                    event.put(Events.DTEND, start + GAME_LENGTH);
                    // DTSTART and DTEND are epoch milliseconds; the zone recorded is the device
                    // default, the same zone the game dates were parsed in.
                    event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                    resolver.insert(events, event);
                }
            }
            return true;
        } catch (Exception e) {
            DLog.e("Could not write the schedule to the calendar", e);
            return false;
        }
    }

    private static Uri asSyncAdapter(Uri uri, Account account) {
        // The provider accepts sync-adapter writes only when CALLER_IS_SYNCADAPTER comes with the
        // owning account's name and type, so every write URI carries all three.
        return uri.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, account.name)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, account.type).build();
    }
}
