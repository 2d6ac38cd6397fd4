package com.belravel.nba.mobile.calendar.sync;

/**
 * Hears whether a calendar update wrote the schedule. It may be called off the UI thread.
 */
public interface CalendarSyncListener {

    void onCalendarSyncComplete(boolean success);
}
