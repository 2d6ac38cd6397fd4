// Stand-in for the analytics reporting service: each event is only logged through DLog.
package com.belravel.common.android.analytics;

import com.belravel.common.android.util.DLog;

public class AnalyticsManager {

    public static void registerPageView(String major, String minor) {
        DLog.v("Analytics page view " + major + " / " + minor);
    }

    public static void registerMediaItemClickEvent(String major, String minor, String itemId, String extra) {
        DLog.v("Analytics media click " + major + " / " + minor + " / " + itemId);
    }
}
