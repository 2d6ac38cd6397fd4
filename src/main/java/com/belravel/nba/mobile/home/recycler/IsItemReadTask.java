package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.belravel.nba.mobile.media.MediaActivity;

/**
 * Shows the read overlay of a media item that MediaActivity has played (its id in
 * READ_ITEMS_PREFS), hides it otherwise.
 */
public class IsItemReadTask extends AsyncTask<String, Void, Boolean> {

    private final View readOverlay;
    private final Context context;

    public IsItemReadTask(View readOverlay, Context context) {
        this.readOverlay = readOverlay;
        this.context = context.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(String... ids) {
        return context.getSharedPreferences(MediaActivity.READ_ITEMS_PREFS, Context.MODE_PRIVATE).getBoolean(ids[0], false);
    }

    @Override
    protected void onPostExecute(Boolean read) {
        readOverlay.setVisibility(read ? View.VISIBLE : View.GONE);
    }
}
