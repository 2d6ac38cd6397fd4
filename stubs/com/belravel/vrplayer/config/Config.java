// Stand-in for the VR player module (a host-side player, not rebuilt): keeps its settings and opens VRPlayerActivity for its feature.
package com.belravel.vrplayer.config;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.vrplayer.VRPlayerActivity;

public class Config {

    public static String activityTitle;
    public static int primaryColor, secondaryColor, disclaimerString;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    public static void setPrimaryColor(int colorRes) {
        primaryColor = colorRes;
    }

    public static void setSecondaryColor(int colorRes) {
        secondaryColor = colorRes;
    }

    public static void setDisclaimerString(int stringRes) {
        disclaimerString = stringRes;
    }

    public static AbstractYcUrlResolver getURLResolver(final String featureName) {
        return new AbstractYcUrlResolver() {
            @Override
            public Intent resolve(YCUrl url, Context ctx) {
                return new Intent(ctx, VRPlayerActivity.class).putExtra("stream", url.getQueryParameter("stream"));
            }

            @Override
            public String[] getFeatures() {
                return new String[]{featureName};
            }
        };
    }
}
