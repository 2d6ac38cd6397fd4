package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.belravel.common.android.model.MediaItem;

/**
 * A share button: once given a media item, a tap opens the share sheet with its title and share
 * URL.
 */
public class YCShareButtonView extends ImageView {

    public YCShareButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShareData(final MediaItem item, String major, String minor) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, item.title)
                        .putExtra(Intent.EXTRA_TEXT, item.title + " " + item.social.shareUrl);
                getContext().startActivity(Intent.createChooser(send, null));
            }
        });
    }
}
