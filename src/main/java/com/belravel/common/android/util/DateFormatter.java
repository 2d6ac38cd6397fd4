package com.belravel.common.android.util;

import com.belravel.nba.mobile.util.config.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates for display; with Config.internationalDateFormat the short month format puts the
 * day first ("Dec 1" becomes "1 Dec").
 */
public class DateFormatter {

    public static final String DATE_FORMATTER_MONTH_SHORT = "MMM d";

    public static String formatDate(Date date, String format) {
        if (Config.internationalDateFormat && DATE_FORMATTER_MONTH_SHORT.equals(format)) {
            format = "d MMM";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
