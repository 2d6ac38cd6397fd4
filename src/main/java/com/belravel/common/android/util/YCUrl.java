package com.belravel.common.android.util;

import android.net.Uri;

import java.util.Locale;

/**
 * An in-app link of the form yc://FEATURE?name=value&..., for example
 * yc://YC_UNITY?scene_id=2&game_mode=1&game_id=123. The feature is the host, matched upper-case.
 */
public class YCUrl {

    private final String url;
    private final Uri uri;

    public YCUrl(String url) {
        this.url = url == null ? "" : url.trim();
        this.uri = Uri.parse(this.url);
    }

    public boolean isYCLink() {
        return "yc".equalsIgnoreCase(uri.getScheme()) && uri.isHierarchical();
    }

    public String getFeature() {
        return uri.getHost() == null ? "" : uri.getHost().toUpperCase(Locale.US);
    }

    public String getQueryParameter(String name) {
        return uri.isHierarchical() ? uri.getQueryParameter(name) : null;
    }

    @Override
    public String toString() {
        return url;
    }
}
