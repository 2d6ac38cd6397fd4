package com.belravel.nba.mobile.util;

import android.text.TextUtils;

import com.belravel.nba.mobile.util.config.Config;

/**
 * Team logo URLs on the feed server: logos/<background>/<id>.png; "" for an empty id.
 */
public class LogoFactory {

    public enum BackgroundType { LIGHT }

    public static String logoUrl(String id, BackgroundType type) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return Config.FEED_BASE_URL + "logos/" + type.name().toLowerCase() + "/" + id + ".png";
    }
}
