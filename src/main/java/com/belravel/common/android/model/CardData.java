package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * What a feed item's card_data child says about its card: the link that a tap opens instead of
 * the default screen ("" when none).
 */
public class CardData implements Serializable {

    private final String clickthroughURL;

    public CardData(Node item) {
        Node cardData = item.getChild("card_data");
        clickthroughURL = cardData == null ? "" : cardData.getAttribute("clickthrough_url");
    }

    public String getClickthroughURL() {
        return clickthroughURL;
    }
}
