package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A media item of a feed: {@code <item id="" group_id="" type="VIDEO" title="" author=""
 * date="2026-12-01T19:00:00" image="" stream="" live_now="false" live_event="false"
 * shareable="true" share_url=""><card_data clickthrough_url=""/></item>}.
 */
public class MediaItem implements Serializable {

    public enum Type { NEWS, VIDEO, AUDIO, BLOG, PHOTOS, MULTIPLE }

    public static class Social implements Serializable {
        public boolean isShareable;
        public String shareUrl;
    }

    public String id, groupId, title, author, date_string, fullImageUrl, stream;
    public Type type;
    public boolean live_now, live_event;
    public String resourceMajor, resourceMinor;
    public final Social social = new Social();
    public final CardData cardData;

    public MediaItem(Node item) {
        id = item.getAttribute("id");
        groupId = item.getAttribute("group_id");
        title = item.getAttribute("title");
        author = item.getAttribute("author");
        date_string = item.getAttribute("date");
        fullImageUrl = item.getAttribute("image");
        stream = item.getAttribute("stream");
        live_now = Boolean.parseBoolean(item.getAttribute("live_now"));
        live_event = Boolean.parseBoolean(item.getAttribute("live_event"));
        social.isShareable = Boolean.parseBoolean(item.getAttribute("shareable"));
        social.shareUrl = item.getAttribute("share_url");
        cardData = new CardData(item);
        try {
            type = Type.valueOf(item.getAttribute("type"));
        } catch (IllegalArgumentException e) {
            type = Type.NEWS;
        }
    }

    /** The item's date; a date_string that is not yyyy-MM-dd'T'HH:mm:ss throws. */
    public Date getDateObject() throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date_string);
    }
}
