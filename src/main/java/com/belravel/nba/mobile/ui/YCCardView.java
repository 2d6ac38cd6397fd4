package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belravel.common.android.analytics.RedesignAnalyticsReporter;

/**
 * The frame of a home card (the root of each card layout): the analytics major and minor of the
 * card, its reporter, and the impression action run when the card comes on screen.
 */
public class YCCardView extends FrameLayout {

    public String major = "", minor = "";
    public final RedesignAnalyticsReporter redesignAnalyticsReporter = new RedesignAnalyticsReporter();
    private Runnable cardImpCustomAction;

    public YCCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardImpCustomAction(Runnable action) {
        cardImpCustomAction = action;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cardImpCustomAction != null) {
            cardImpCustomAction.run();
        }
    }
}
