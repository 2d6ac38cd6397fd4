// Stand-in for the geofencing service (a device location service): it only logs that it started.
package com.belravel.nba.mobile.geofence;

import android.content.Context;

import com.belravel.common.android.util.DLog;

public class GeofenceManager {

    public static void init(Context context, boolean enabled) {
        DLog.v("Geofencing stand-in, enabled " + enabled);
    }
}
