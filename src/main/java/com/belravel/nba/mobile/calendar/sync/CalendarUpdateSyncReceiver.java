package com.belravel.nba.mobile.calendar.sync;

import android.accounts.Account;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belravel.mff.mnt.R;

/**
 * Keeps a subscribed schedule up to date: the daily alarm that scheduleCalendarUpdates sets brings
 * it here to rewrite the upcoming games, and after a reboot it sets the alarm again. The manifest
 * keeps it disabled until the calendar screen subscribes.
 */
public class CalendarUpdateSyncReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            scheduleCalendarUpdates(context);
            return;
        }
        final PendingResult pending = goAsync();
        Account account = new Account(context.getString(R.string.CALENDAR_SYNC_ACCOUNT), context.getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));
        CalendarUpdateSyncAdapter.updateCalendar(context, account, new CalendarSyncListener() {
            @Override
            public void onCalendarSyncComplete(boolean success) {
                pending.finish();
            }
        }, System.currentTimeMillis(), false);
    }

    public static void scheduleCalendarUpdates(Context context) {
        PendingIntent update = PendingIntent.getBroadcast(context, 0, new Intent(context, CalendarUpdateSyncReceiver.class),
                PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, update);
    }
}
