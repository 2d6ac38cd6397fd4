package com.belravel.nba.mobile.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.mff.mnt.R;

/**
 * A web page in the app: loads the url extra in a WebView, under a titlebar with the title extra.
 */
public class WebActivity extends LoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("Web activity extra title"));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.web_activity);
        WebView web = findViewById(R.id.web_view);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("Web activity extra url"));
    }
}
