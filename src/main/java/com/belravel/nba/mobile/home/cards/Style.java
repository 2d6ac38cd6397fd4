/*
 * Turns a card element's attributes into a card's look. The flags, label, image URL and radius are
 * read once, in the constructor. Colours are read again on each getter call, using the caller's
 * Context, so an absent colour resolves to the app's resource colour. BaseViewHolder.updateStyling
 * calls the colour getters and passes the results to its hooks.
 */
package com.belravel.nba.mobile.home.cards;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.xml.Node;
import com.belravel.mff.mnt.R;

/**
 * A card's look, read from its card element's attributes: show_date, share, type_label, live,
 * type_label_text, inline_video, inline_audio ("true" turns each on), the colours text_color,
 * text2_color, tint_color, tint2_color, bg_color, border_color (#RRGGBB; an absent one takes the
 * app's colour), radius (dp) and bg_image (a URL).
 */
public class Style {

    /**
     * Boolean.parseBoolean gives true only for "true", in any case, so "yes", "1" or an absent
     * attribute leaves the flag off.
     */
    public final boolean showDate, showShareButton, showMediaTypeLabel, liveIndicatorEnabled, inlineVideoEnabled, inlineAudioEnabled;
    public final String mediaTypeIndicatorLabel, backgroundImageUrl;
    public final int borderRadius;
    /**
     * Kept so that the colour getters can read their attributes later, when a Context is at hand.
     */
    private final Node card;

    public Style(Node card) {
        this.card = card;
        showDate = Boolean.parseBoolean(card.getAttribute("show_date"));
        showShareButton = Boolean.parseBoolean(card.getAttribute("share"));
        showMediaTypeLabel = Boolean.parseBoolean(card.getAttribute("type_label"));
        liveIndicatorEnabled = Boolean.parseBoolean(card.getAttribute("live"));
        inlineVideoEnabled = Boolean.parseBoolean(card.getAttribute("inline_video"));
        inlineAudioEnabled = Boolean.parseBoolean(card.getAttribute("inline_audio"));
        mediaTypeIndicatorLabel = card.getAttribute("type_label_text");
        backgroundImageUrl = card.getAttribute("bg_image");
        // An empty attribute gives 0. "8" gives 8. A value such as "4.5" or "8dp" makes
        // Integer.parseInt throw NumberFormatException, so the card is never built.
        borderRadius = card.getAttribute("radius").isEmpty() ? 0 : Integer.parseInt(card.getAttribute("radius"));
    }

    public int getCardPrimaryTextColor(Context context) {
        return color(context, "text_color", R.color.primary_text);
    }

    public int getCardSecondaryTextColor(Context context) {
        return color(context, "text2_color", R.color.secondary_text);
    }

    public int getCardPrimaryTintColor(Context context) {
        return color(context, "tint_color", R.color.team_primary);
    }

    public int getCardSecondaryTintColor(Context context) {
        return color(context, "tint2_color", R.color.card_accent);
    }

    public int getCardBGColor(Context context) {
        return color(context, "bg_color", R.color.card_bg);
    }

    public int getCardBorderColor(Context context) {
        return color(context, "border_color", R.color.card_border);
    }

    /**
     * A set value such as "#1D428A" goes through Color.parseColor, which throws
     * IllegalArgumentException for text it cannot read. An empty one falls back to the given
     * colour resource.
     */
    private int color(Context context, String attribute, int defaultColor) {
        String value = card.getAttribute(attribute);
        return value.isEmpty() ? ContextCompat.getColor(context, defaultColor) : Color.parseColor(value);
    }
}
