package com.belravel.common.android.util;

import android.content.Context;

/**
 * Finds the app's resources by name.
 */
public class ResourceCache {

    /** The id of the app's drawable with this name, or 0 when there is none. */
    public static int retrieveDrawableResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
