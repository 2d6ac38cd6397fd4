package com.belravel.common.integration.util;

import android.content.Context;
import android.content.Intent;

/**
 * Turns a link into the intent that opens it, and starts that intent unless told not to.
 */
public interface URLResolver {

    enum LaunchType { LAUNCH, DO_NOT_LAUNCH }

    Intent resolveUrl(String url, Context ctx, LaunchType launchType);
}
