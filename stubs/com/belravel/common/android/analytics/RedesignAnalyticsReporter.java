// Stand-in for the card analytics reporter: each event is only logged through DLog.
package com.belravel.common.android.analytics;

import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.home.cards.Card;

public class RedesignAnalyticsReporter {

    public void reportA14CardImpressionEvent(String major, String minor, String item1Id, String item2Id, String appId, String analyticsId) {
        DLog.v("Card impression " + major + " / " + minor + " / " + item1Id + ", " + item2Id + " / " + appId + " / " + analyticsId);
    }

    public void reportCardClickEvent(String major, String minor, String typeMinor, String appId) {
        DLog.v("Card click " + major + " / " + minor + " / " + typeMinor + " / " + appId);
    }

    public String buildAnalyticsTypeMinor(Card.ContentType type, String analyticsId, int carouselPosition, String itemId) {
        return type + "|" + analyticsId + "|" + carouselPosition + "|" + itemId;
    }
}
