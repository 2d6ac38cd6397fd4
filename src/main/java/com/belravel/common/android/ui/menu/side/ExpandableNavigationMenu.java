package com.belravel.common.android.ui.menu.side;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * The home's navigation entries, laid out in its bottom bar. The bar shows only when
 * enableBottomNavBar is set when the menu is built.
 */
public class ExpandableNavigationMenu {

    public static boolean enableBottomNavBar = false;

    private final ViewGroup bottomBar;

    public ExpandableNavigationMenu(ViewGroup bottomBar) {
        this.bottomBar = bottomBar;
        bottomBar.setVisibility(enableBottomNavBar ? View.VISIBLE : View.GONE);
    }

    public void addEntry(String title, View.OnClickListener action) {
        Button entry = new Button(bottomBar.getContext());
        entry.setText(title);
        entry.setOnClickListener(action);
        bottomBar.addView(entry);
    }
}
