package com.belravel.nba.mobile.calendar.data;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Something that happens at date_cal. EventDate is its day alone, the key under which a calendar
 * finds it.
 */
public class Event implements Serializable {

    public GregorianCalendar date_cal;

    public static class EventDate {

        /** The year and the day of the year, in date order. */
        final int day;

        public EventDate(GregorianCalendar date) {
            day = date.get(Calendar.YEAR) * 1000 + date.get(Calendar.DAY_OF_YEAR);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof EventDate && ((EventDate) other).day == day;
        }

        @Override
        public int hashCode() {
            return day;
        }
    }
}
