package com.belravel.common.android.util;

import android.graphics.Bitmap;

/**
 * Images fetched for a screen, handed to its listener with the tag they were asked with.
 */
public class ImageCache {

    public interface ImageCacheListener {

        void onImageRetreived(String url, Bitmap img, Object tag);
    }
}
