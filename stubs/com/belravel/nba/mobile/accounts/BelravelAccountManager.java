// Stand-in for the sign-in service: accounts are off and nobody is signed in.
package com.belravel.nba.mobile.accounts;

public class BelravelAccountManager {

    public static final boolean YC_ACCOUNT_ENABLED = false;

    public static void registerInDeviceStore() {
    }

    public static boolean isUserAuthenticated() {
        return false;
    }

    public static String getYinzId() {
        return "";
    }

    public static String getUserFirstName() {
        return "";
    }

    public static String getUserLastName() {
        return "";
    }

    public static String getUserEmail() {
        return "";
    }
}
