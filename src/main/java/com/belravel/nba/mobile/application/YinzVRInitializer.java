/*
 * Configures the VR player with a title, resource colours and a disclaimer, then registers the
 * player's URL resolver under the given feature name.
 */
package com.belravel.nba.mobile.application;

import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.vrplayer.config.Config;

public class YinzVRInitializer {
    public static void initialize(String cardboard_activity_title, String cardboard_feature_name) {

        Config.setActivityTitle(cardboard_activity_title);

        // These calls pass resource IDs, not resolved colour or text values.
        Config.setPrimaryColor(R.color.primary_text);
        Config.setSecondaryColor(R.color.secondary_text);
        Config.setDisclaimerString(R.string.cardboard_disclaimer);

        //Add VR feature resolver
        YCUrlResolver.get().addFeatureResolver(Config.getURLResolver(cardboard_feature_name));

    }

}
