/*
 * Full-screen playback of one media item passed in an Intent extra. playMediaItem builds the
 * Intent. onCreate plays the stream and starts the application's media tracking with the category
 * and alt id from that Intent. It then stores a read flag that IsItemReadTask later reads to show
 * a card's read overlay.
 */
package com.belravel.nba.mobile.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.VideoView;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.model.MediaItem;

/**
 * Plays a media item's stream, reports it to the application's media tracking and marks the item
 * read (by id, else group id) in READ_ITEMS_PREFS.
 */
public class MediaActivity extends YinzActivity {

    /**
     * Preferences file shared with IsItemReadTask. Both sides must use this name for the overlay
     * to reflect playback.
     */
    public static final String READ_ITEMS_PREFS = "read_media_items";
    public static final String EXTRA_MEDIA_ITEM = "Media activity extra media item";
    public static final String EXTRA_CATEGORY = "Media activity extra category";
    public static final String EXTRA_ALT_ID = "Media activity extra alt id";

    /**
     * Same as the four-argument form with a null alt id.
     */
    public static void playMediaItem(Context context, MediaItem item, String category) {
        playMediaItem(context, item, category, null);
    }

    public static void playMediaItem(Context context, MediaItem item, String category, String altId) {
        Intent intent = new Intent(context, MediaActivity.class)
                .putExtra(EXTRA_MEDIA_ITEM, item)
                .putExtra(EXTRA_CATEGORY, category)
                .putExtra(EXTRA_ALT_ID, altId);
        // Starting an activity from a non-Activity Context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra was stored by playMediaItem as a Serializable, so this cast assumes the
        // activity was started through it.
        MediaItem item = (MediaItem) getIntent().getSerializableExtra(EXTRA_MEDIA_ITEM);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setVideoURI(Uri.parse(item.stream));
        video.start();

        ((ThirdPartyAnalyticsInterface) getApplication()).startTrackingMediaItem(item.stream, 0,
                getIntent().getStringExtra(EXTRA_CATEGORY), getIntent().getStringExtra(EXTRA_ALT_ID));

        // Example: id "" with groupId "g7" marks "g7". If both are empty, no flag is written.
        String readId = TextUtils.isEmpty(item.id) ? item.groupId : item.id;
        if (!TextUtils.isEmpty(readId)) {
            getSharedPreferences(READ_ITEMS_PREFS, MODE_PRIVATE).edit().putBoolean(readId, true).apply();
        }
    }
}
