package com.belravel.nba.mobile.calendar.data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A calendar's events in date order, with the questions its screen asks: the next event from
 * today on, the latest one, and whether a month (today's, or the months before or after a given
 * one) has any.
 */
public class CalendarData<E extends Event> {

    public final ArrayList<E> events = new ArrayList<>();

    public E getNextFutureEvent() {
        int today = new Event.EventDate(new GregorianCalendar()).day;
        for (E event : events) {
            if (new Event.EventDate(event.date_cal).day >= today) {
                return event;
            }
        }
        return null;
    }

    public E getLatestEvent() {
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    public boolean hasEventInCurrentMonth() {
        return hasEvent(new GregorianCalendar(), 0);
    }

    public boolean hasEventBeforeMonth(GregorianCalendar month) {
        return hasEvent(month, -1);
    }

    public boolean hasEventAfterMonth(GregorianCalendar month) {
        return hasEvent(month, 1);
    }

    /** Whether an event's month compares to the given month as side says (-1 before, 0 same, 1 after). */
    private boolean hasEvent(GregorianCalendar month, int side) {
        for (E event : events) {
            if (Integer.signum(month(event.date_cal) - month(month)) == side) {
                return true;
            }
        }
        return false;
    }

    private static int month(Calendar date) {
        return date.get(Calendar.YEAR) * 12 + date.get(Calendar.MONTH);
    }
}
