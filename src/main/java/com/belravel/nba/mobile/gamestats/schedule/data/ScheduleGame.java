/*
 * Parses one game element into final fields at construction. Attributes are kept as strings,
 * except type, home and disable_boxscore, which become flags by text match. The opponent child
 * feeds both team and the opponent fields. The date attribute is parsed into the inherited
 * date_cal and then formatted for display. item children become media, the item_button child
 * becomes an optional button, and CardData reads the game element itself.
 */
package com.belravel.nba.mobile.gamestats.schedule.data;

import com.belravel.common.android.model.CardData;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.data.Event;
import com.belravel.nba.mobile.gamestats.scores.Team;
import com.belravel.nba.mobile.util.config.Config;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A game of a team's schedule feed (its shape is on GameCalendarData), seen from that team: home
 * tells whether it hosts, team and the opponent fields describe the other side.
 */
public class ScheduleGame extends Event {

    /**
     * Any type text other than "FINAL", including an empty one, reads as UPCOMING.
     */
    public enum Type { UPCOMING, FINAL }

    /** A feed's button in place of the tickets button: an image that opens ycUrl, or a titled button. */
    public static class ItemButton implements Serializable {

        public enum Type { IMAGE, TEXT }

        public final Type type;
        public final String ImageURL, ycUrl, title;

        ItemButton(Node button) {
            // Only the exact text "IMAGE" gives IMAGE; anything else, including an empty type,
            // gives TEXT.
            type = "IMAGE".equals(button.getAttribute("type")) ? Type.IMAGE : Type.TEXT;
            ImageURL = button.getAttribute("image");
            ycUrl = button.getAttribute("url");
            title = button.getAttribute("title");
        }
    }

    public final String id, result, homeScore, awayScore, gameStateString, broadcasts, tickets_url, tickets_label, homeLogoUrl;
    public final String opponent, opponentTriCode, opponentRecord, opponentLogoId, opponentLogoUrl;
    public final String date_formatted, time_formatted;
    public final Type type;
    public final boolean home, has_tickets_link, disable_boxscore;
    public final Team team;
    public final ArrayList<MediaItem> mediaList = new ArrayList<>();
    public final ItemButton itemButton;
    private final CardData cardData;

    public ScheduleGame(Node game) {
        id = game.getAttribute("id");
        type = "FINAL".equals(game.getAttribute("type")) ? Type.FINAL : Type.UPCOMING;
        // parseBoolean is true only for "true", ignoring case, so a left-out attribute reads as
        // false.
        home = Boolean.parseBoolean(game.getAttribute("home"));
        result = game.getAttribute("result");
        homeScore = game.getAttribute("home_score");
        awayScore = game.getAttribute("away_score");
        gameStateString = game.getAttribute("state");
        broadcasts = game.getAttribute("tv");
        tickets_url = game.getAttribute("tickets_url");
        tickets_label = game.getAttribute("tickets_label");
        // Feed attributes that are left out read as empty, so an empty tickets_url means there is
        // no tickets link.
        has_tickets_link = !tickets_url.isEmpty();
        homeLogoUrl = game.getAttribute("home_logo_url");
        disable_boxscore = Boolean.parseBoolean(game.getAttribute("disable_boxscore"));

        // The opponent child is required: getChild can return null (see item_button below), and
        // Team would then fail on it, stopping the game from being built.
        Node other = game.getChild("opponent");
        team = new Team(other);
        opponent = team.name;
        opponentRecord = team.record;
        opponentLogoId = team.logoId;
        opponentTriCode = other.getAttribute("tri_code");
        opponentLogoUrl = other.getAttribute("logo_url");

        date_cal = new GregorianCalendar();
        // Parses the yyyy-MM-ddTHH:mm:ss form in the device's default zone. On a malformed date,
        // the ParsePosition form of parse returns null, setTime then throws, and the whole game
        // fails to build.
        date_cal.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(game.getAttribute("date"), new ParsePosition(0)));
        // Gives the weekday, the abbreviated month and the day in the device locale, fixed once at
        // construction.
        date_formatted = new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(date_cal.getTime());
        // Config.internationalDateFormat picks 24-hour "HH:mm" or 12-hour "h:mm a"; it is read
        // only here, so changing it later does not reformat existing games.
        time_formatted = new SimpleDateFormat(Config.internationalDateFormat ? "HH:mm" : "h:mm a", Locale.getDefault()).format(date_cal.getTime());

        for (Node item : game.getChildren("item")) {
            mediaList.add(new MediaItem(item));
        }
        Node button = game.getChild("item_button");
        // itemButton is null when the game has no item_button child, so callers must check it
        // before use.
        itemButton = button == null ? null : new ItemButton(button);
        cardData = new CardData(game);
    }

    public CardData getCardData() {
        return cardData;
    }
}
