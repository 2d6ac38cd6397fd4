/*
 * Typed access to a ShadowCard's content. Media cards read their item list. Other kinds read the
 * single data object, which holds whatever parseData built for the card's content type. Every
 * typed getter returns null when that object is of another class or has not been loaded yet, so a
 * holder can call it at any time.
 */
package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.LeaderCategory;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.team.data.TeamData;

import java.util.List;

/**
 * What a card shows, by content type: its media items, or its data when it holds that kind (null
 * otherwise, as before the loader has fetched it).
 */
public class Card {

    /**
     * The constants must match the card's content attribute exactly, case included, since
     * ShadowCard converts it with valueOf, which throws IllegalArgumentException for any other
     * string.
     */
    public enum ContentType { Media, Roster, GameStats, TeamStats, LeaderCategory }

    public static List<MediaItem> getMediaItems(ShadowCard card) {
        return card.mediaItems;
    }

    public static MediaItem getMediaItem(ShadowCard card) {
        // The first item stands for the whole card. A card without item children gives null rather
        // than throwing.
        return card.mediaItems.isEmpty() ? null : card.mediaItems.get(0);
    }

    public static StatisticsPlayer getRosterItem(ShadowCard card) {
        // The instanceof check makes null mean two things: not fetched yet, or a card of another
        // content type (a TeamStats card asked for its roster item).
        return card.data instanceof StatisticsPlayer ? (StatisticsPlayer) card.data : null;
    }

    public static BoxScoreData getGameStatsItem(ShadowCard card) {
        return card.data instanceof BoxScoreData ? (BoxScoreData) card.data : null;
    }

    public static TeamData getTeamStatsItem(ShadowCard card) {
        return card.data instanceof TeamData ? (TeamData) card.data : null;
    }

    public static LeaderCategory getLeaderCategoryItem(ShadowCard card) {
        return card.data instanceof LeaderCategory ? (LeaderCategory) card.data : null;
    }
}
