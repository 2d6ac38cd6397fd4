package com.belravel.common.android.ui.calendar;

import java.util.GregorianCalendar;

/**
 * Hears that a CalendarView shows another month (currentMonth is its first day).
 */
public interface OnCalendarChangeListener {

    void onMonthChanged(CalendarView view, GregorianCalendar currentMonth);
}
