// Stand-in for Twitter Kit (not served by any registry): initialize keeps the config and logs it; no network.
package com.twitter.sdk.android.core;

import android.util.Log;

public class Twitter {

    private static TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        if (config.logger != null && Log.DEBUG >= config.logger.level) {
            Log.d("Twitter", "initialized, debug " + config.debug);
        }
    }
}
