package com.belravel.common.android.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Sets text, images and visibility on the views found by id under a parent; a missing view is
 * skipped.
 */
public class ViewFormatter {

    public void formatTextView(View parent, int id, String text) {
        TextView view = parent.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    /** With goneWhenEmpty, an empty text hides the view and any other text shows it. */
    public void formatTextView(View parent, int id, String text, boolean goneWhenEmpty) {
        formatTextView(parent, id, text);
        if (goneWhenEmpty) {
            setViewVisibility(parent, id, TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public void setViewVisibility(View parent, int id, int visibility) {
        View view = parent.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void formatImageView(View parent, int id, Bitmap image) {
        ImageView view = parent.findViewById(id);
        if (view != null) {
            view.setImageBitmap(image);
        }
    }
}
