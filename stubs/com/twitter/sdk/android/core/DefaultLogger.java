// Stand-in for Twitter Kit (not served by any registry): a logger at a minimum android.util.Log level.
package com.twitter.sdk.android.core;

public class DefaultLogger {

    final int level;

    public DefaultLogger(int level) {
        this.level = level;
    }
}
