package com.belravel.nba.mobile.application;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * MFFApplication whose screens, as each is created, run the IntegrationInitializer (VR, the bottom
 * navigation bar and the Unity resolver). Back presses are left to the screens.
 */
public class RayadosApplication extends MFFApplication implements YinzLifecycleCallbacks {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        new IntegrationInitializer().init(activity);
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
