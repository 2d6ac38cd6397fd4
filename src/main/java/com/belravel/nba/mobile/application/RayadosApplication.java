package com.belravel.nba.mobile.application;

/**
 * Adds nothing over MFFApplication, and onCreate only delegates to super.
 */
public class RayadosApplication extends MFFApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
