package com.belravel.nba.mobile.home.cards;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.mff.mnt.R;

/**
 * Fetches the data of a card that lacks it (feed_base_url + the card's data_url) off the UI
 * thread, then on the UI thread stores it on the card and has the adapter rebind the card.
 */
public class RecyclerViewDataLoader {

    private final Activity activity;
    private final RecyclerView.Adapter<?> adapter;

    public RecyclerViewDataLoader(Activity activity, RecyclerView.Adapter<?> adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    public void loadDataFor(final ShadowCard card, final int position) {
        final String url = activity.getString(R.string.feed_base_url) + card.dataUrl;
        new Thread(() -> {
            try {
                final Object data = ShadowCard.parseData(card.contentType, ConnectionFactory.getNode(url));
                activity.runOnUiThread(() -> {
                    card.data = data;
                    adapter.notifyItemChanged(position);
                });
            } catch (Exception e) {
                DLog.e("Could not load " + url, e);
            }
        }).start();
    }
}
