/*
 * Maps the PLAYER feature to an intent for LFPPlayerActivity, copying the player_id query value
 * into its extra; it starts nothing itself and leaves launching to the caller.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.match_center.activities.LFPPlayerActivity;

/**
 * yc://PLAYER?player_id=... opens the player's screen.
 */
public class LFPPlayerResolver extends AbstractYcUrlResolver {

    @Override
    public Intent resolve(YCUrl url, Context ctx) {
        return new Intent(ctx, LFPPlayerActivity.class).putExtra(LFPPlayerActivity.EXTRA_PLAYER_ID, url.getQueryParameter("player_id"));
    }

    @Override
    public String[] getFeatures() {
        return new String[]{"PLAYER"};
    }
}
