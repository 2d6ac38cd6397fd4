package com.belravel.common.android.util;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the YC links of the features it names.
 */
public abstract class AbstractYcUrlResolver {

    public abstract Intent resolve(YCUrl url, Context ctx);

    public abstract String[] getFeatures();
}
