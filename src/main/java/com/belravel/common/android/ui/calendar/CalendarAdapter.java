package com.belravel.common.android.ui.calendar;

import android.view.View;

import java.util.GregorianCalendar;

/**
 * Gives a CalendarView the view of each day and hears which day is selected.
 */
public interface CalendarAdapter {

    /** The day's view; null leaves the day out. */
    View getDay(GregorianCalendar day, boolean currentMonthDay, boolean selectedDay, boolean currentDay);

    void selectDay(GregorianCalendar day);
}
