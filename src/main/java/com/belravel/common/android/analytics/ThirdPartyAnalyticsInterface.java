package com.belravel.common.android.analytics;

import java.util.ArrayList;

/**
 * Media and event tracking that a partner's analytics can take over.
 */
public interface ThirdPartyAnalyticsInterface {

    void startTrackingMediaItem(String stream, double offset, String category, String alt_id);

    void trackMediaEvent(String event, String stream, double offset);

    void trackEvent(String event);

    void trackEventWithExtras(String event, ArrayList<String> extra);
}
