/*
 * Holds every text, colour and weight in fields until populate turns them into child views,
 * throwing away any built earlier, so setter changes show only after the next populate. The rows
 * stack vertically, with the value text laid over a bar split by weights.
 */
package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One team stat as a bar: the title, then a bar of a filled and an empty part with the value over
 * its start, then the standing. The setters keep texts, colours and weights; populate builds the
 * views from them.
 */
public class TeamStatBarView extends LinearLayout {

    private String title, value, standing;
    private int titleColor, valueColor, standingColor, fillColor, emptyColor;
    /**
     * Both weight setters write weightSum, so the one called last decides it; if neither is
     * called, all three weights stay 0.
     */
    private float fillWeight, emptyWeight, weightSum;

    public TeamStatBarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setTeamStatTitle(String title, int color) {
        this.title = title;
        titleColor = color;
    }

    public void setTeamStatValue(String value, int color) {
        this.value = value;
        valueColor = color;
    }

    public void setTeamStatStandingValue(String standing, int color) {
        this.standing = standing;
        standingColor = color;
    }

    public void setFillContainerWeight(float weight, float weightSum, int color) {
        fillWeight = weight;
        this.weightSum = weightSum;
        fillColor = color;
    }

    public void setEmptyContainerWeight(float weight, float weightSum, int color) {
        emptyWeight = weight;
        this.weightSum = weightSum;
        emptyColor = color;
    }

    public void populate() {
        // Without this clear, each repeated populate would append another title, bar and standing
        // below the old ones.
        removeAllViews();
        addView(text(title, titleColor));
        LinearLayout bar = new LinearLayout(getContext());
        bar.setWeightSum(weightSum);
        // Width 0 with a weight divides the bar by weight over weightSum: fill 3, empty 7 and sum
        // 10 give 30% filled and 70% empty.
        bar.addView(part(fillColor), new LayoutParams(0, LayoutParams.MATCH_PARENT, fillWeight));
        bar.addView(part(emptyColor), new LayoutParams(0, LayoutParams.MATCH_PARENT, emptyWeight));
        FrameLayout barWithValue = new FrameLayout(getContext());
        barWithValue.addView(bar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the bar, so the frame draws the text on top of it, at the frame's top start.
        barWithValue.addView(text(value, valueColor));
        addView(barWithValue);
        addView(text(standing, standingColor));
    }

    private TextView text(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        // These padding values are raw pixels, so they look smaller on denser screens.
        view.setPadding(8, 4, 8, 4);
        return view;
    }

    private View part(int color) {
        View view = new View(getContext());
        view.setBackgroundColor(color);
        return view;
    }
}
