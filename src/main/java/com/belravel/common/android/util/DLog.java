package com.belravel.common.android.util;

import android.util.Log;

/**
 * The app's debug log.
 */
public class DLog {

    private static final String TAG = "Belravel";

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
