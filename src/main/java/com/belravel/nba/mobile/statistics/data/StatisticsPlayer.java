/*
 * Reads one roster player from a data element. That element is either inline in a card or fetched
 * by the loader. Scalar attributes become fields, each stat child becomes a Stat kept in document
 * order, and the same element also feeds CardData for the clickthrough link.
 */
package com.belravel.nba.mobile.statistics.data;

import com.belravel.common.android.model.CardData;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A roster player: {@code <data id="" name="" number="" position="" position_long="" height=""
 * weight="" image="" hero_image=""><stat name="" value=""/>...<card_data clickthrough_url=""/>
 * </data>}.
 */
public class StatisticsPlayer {

    public final String id, name, number, position, positionLong, height, weight, imageUrl, heroImageUrl;
    public final ArrayList<Stat> playerStats = new ArrayList<>();
    public final CardData cardData;

    public StatisticsPlayer(Node player) {
        id = player.getAttribute("id");
        name = player.getAttribute("name");
        number = player.getAttribute("number");
        position = player.getAttribute("position");
        positionLong = player.getAttribute("position_long");
        height = player.getAttribute("height");
        weight = player.getAttribute("weight");
        imageUrl = player.getAttribute("image");
        heroImageUrl = player.getAttribute("hero_image");
        // Stats keep the order of the feed. No stat children gives an empty list.
        for (Node stat : player.getChildren("stat")) {
            playerStats.add(new Stat(stat));
        }
        // Built from the player element itself, not from a card_data child, so CardData does its
        // own lookup.
        cardData = new CardData(player);
    }
}
