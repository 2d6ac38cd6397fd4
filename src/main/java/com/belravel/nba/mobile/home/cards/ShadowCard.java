package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.LeaderCategory;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.team.data.TeamData;

import java.util.ArrayList;

/**
 * A card of the home feed: {@code <card type="A14" content="Media" analytics_id="" data_url=""
 * (style attributes, see Style)><item .../>...<data .../></card>}. type picks the holder (A14,
 * NFLA6, F71, F2, F19, F38, F4, F5B), content the ContentType. A Media card holds its items
 * (MediaItem); any other holds its data: the data child, or else the feed at data_url (relative
 * to feed_base_url) that RecyclerViewDataLoader fetches.
 */
public class ShadowCard {

    /** -1: not in a carousel (the home shows none). */
    public final int carouselPosition = -1;
    public final String type, analyticsId, dataUrl;
    public final Card.ContentType contentType;
    public final Style style;
    public final ArrayList<MediaItem> mediaItems = new ArrayList<>();
    /** By content type a StatisticsPlayer, BoxScoreData, TeamData or LeaderCategory; null until loaded. */
    public Object data;

    public ShadowCard(Node card) {
        type = card.getAttribute("type");
        analyticsId = card.getAttribute("analytics_id");
        dataUrl = card.getAttribute("data_url");
        contentType = Card.ContentType.valueOf(card.getAttribute("content"));
        style = new Style(card);
        for (Node item : card.getChildren("item")) {
            mediaItems.add(new MediaItem(item));
        }
        Node data = card.getChild("data");
        if (data != null) {
            this.data = parseData(contentType, data);
        }
    }

    /** Reads a card's data, inline or fetched (the feeds' shapes are in the model classes). */
    public static Object parseData(Card.ContentType contentType, Node data) {
        switch (contentType) {
            case Roster:
                return new StatisticsPlayer(data);
            case GameStats:
                return new BoxScoreData(data);
            case TeamStats:
                return new TeamData(data);
            case LeaderCategory:
                return new LeaderCategory(data);
            default:
                return null;
        }
    }
}
