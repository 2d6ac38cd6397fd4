package com.belravel.common.android.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.mff.mnt.R;

/**
 * The bar on top of a loading screen: a centred title and a slot for views on the right.
 */
public class Titlebar {

    private final TextView centerTitle;
    private final ViewGroup rightSlot;

    public Titlebar(View titlebar) {
        centerTitle = titlebar.findViewById(R.id.titlebar_center_title);
        rightSlot = titlebar.findViewById(R.id.titlebar_right);
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }

    public void setRightView(View view) {
        rightSlot.removeAllViews();
        rightSlot.addView(view);
    }
}
