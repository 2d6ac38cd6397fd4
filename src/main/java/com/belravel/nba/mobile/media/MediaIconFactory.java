package com.belravel.nba.mobile.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belravel.common.android.model.MediaItem;
import com.belravel.mff.mnt.R;

/**
 * Placeholder images of media items: one generic bitmap for every type.
 */
public class MediaIconFactory {

    public static Bitmap getGenericBitmap(Context context, MediaItem.Type type) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.media_generic);
    }
}
