/*
 * Prepares each screen for the integrated features: it sets up VR with a resource title and the
 * "YINZ_VR" feature name, turns on the bottom navigation bar and adds the Unity action resolver.
 */
package com.belravel.nba.mobile.application;

import android.app.Activity;

import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

public class IntegrationInitializer {

    /**
     * Runs all three steps on every call and keeps nothing between calls.
     */
    public void init(Activity ctx) {

        // VR Initialization
        YinzVRInitializer.initialize(ctx.getApplication().getResources().getString(R.string.cardboard_activity_title),
                "YINZ_VR");

        //Enable bottom nav
        ExpandableNavigationMenu.enableBottomNavBar = true;

        //Resolvers
        YCUrlResolver.get().addActionResolver(new RayadosUnityResolver());

    }
}
