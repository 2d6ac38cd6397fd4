/*
 * The system binds this service for one of two roles, told apart by the bind intent's action. The
 * authenticator action gets the binder of a new Authenticator, and any other action gets the sync
 * binder of a new CalendarUpdateSyncAdapter. Each onBind call builds its own object, and nothing
 * is shared between them.
 */
package com.belravel.nba.mobile.calendar.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Binds, for the system, the authenticator of the calendar sync account type or the
 * CalendarUpdateSyncAdapter. The account has no credentials (it only owns the schedule calendar),
 * so the authenticator supports nothing.
 */
public class CalendarSyncService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Only the exact authenticator action selects the authenticator; any other action, or none
        // at all, falls through to the sync adapter binder.
        if (AccountManager.ACTION_AUTHENTICATOR_INTENT.equals(intent.getAction())) {
            return new Authenticator(this).getIBinder();
        }
        return new CalendarUpdateSyncAdapter(this).getSyncAdapterBinder();
    }

    /**
     * Every operation returns null, so the account manager gets no result bundle, no token, no
     * token label and no feature answer from this authenticator.
     */
    private static class Authenticator extends AbstractAccountAuthenticator {

        Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            return null;
        }
    }
}
