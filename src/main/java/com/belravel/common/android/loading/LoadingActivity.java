package com.belravel.common.android.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.Titlebar;
import com.belravel.common.android.ui.ViewFormatter;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.xml.Node;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.application.NBAMobileApplication;

/**
 * A screen under a titlebar that loads its feed: feed_base_url + getString(getLoadingPath())
 * formatted with getLoadingId(). The feed is fetched off the UI thread with the spinner shown,
 * then loadWithNode and populate run on the UI thread. A screen with no loading path is populated
 * at once.
 */
public abstract class LoadingActivity extends YinzActivity implements View.OnClickListener {

    protected Titlebar titlebar;
    protected LayoutInflater inflate;
    protected final ViewFormatter format = new ViewFormatter();

    private ViewGroup content;
    private View contentView;
    private View spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = LayoutInflater.from(this);
        super.setContentView(R.layout.loading_activity);
        content = findViewById(R.id.loading_content);
        spinner = findViewById(R.id.loading_spinner);
        titlebar = new Titlebar(findViewById(R.id.titlebar));
        populateViews();
        populateTitlebar();
        load();
    }

    /** Puts the layout under the titlebar, beneath the spinner. */
    @Override
    public void setContentView(int layoutResID) {
        content.removeView(contentView);
        contentView = inflate.inflate(layoutResID, content, false);
        content.addView(contentView, 0);
    }

    protected void load() {
        if (getLoadingPath() == 0) {
            populate();
            return;
        }
        final String url = ConnectionFactory.feedUrl(this, getLoadingPath(), getLoadingId());
        postShowSpinner();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Node node = ConnectionFactory.getNode(url);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadWithNode(node);
                            populate();
                            postHideSpinner();
                        }
                    });
                } catch (Exception e) {
                    DLog.e("Could not load " + url, e);
                    postHideSpinner();
                    Popup.popup(LoadingActivity.this, "Error", "This page could not be loaded. Please try again later.");
                }
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int major = getAnalyticsMajorResource();
        AnalyticsManager.registerPageView(major == 0 ? getClass().getSimpleName() : getString(major), getAnalyticsMinorString());
    }

    protected void populateViews() {
    }

    protected void populateTitlebar() {
        titlebar.setCenterTitle(String.valueOf(getTitle()));
    }

    /** A string resource holding the feed path, with %s for the loading id; 0 loads nothing. */
    protected int getLoadingPath() {
        return 0;
    }

    protected String getLoadingId() {
        return "";
    }

    protected void loadWithNode(Node node) {
    }

    protected void populate() {
    }

    protected int getAnalyticsMajorResource() {
        return 0;
    }

    public String getAnalyticsMinorString() {
        return "";
    }

    public NBAMobileApplication getAppCustomizations() {
        return (NBAMobileApplication) getApplication();
    }

    public void postShowSpinner() {
        setSpinnerVisibility(View.VISIBLE);
    }

    public void postHideSpinner() {
        setSpinnerVisibility(View.GONE);
    }

    private void setSpinnerVisibility(final int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                spinner.setVisibility(visibility);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
