package com.belravel.nba.mobile.calendar.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.gamestats.scores.Team;

import java.util.Comparator;
import java.util.HashMap;

/**
 * A team's schedule, its games found by day. The feed, schedule/&lt;team id&gt;.xml:
 * <pre>
 * &lt;schedule download_url=""&gt;  (a schedule file the download button opens instead of syncing)
 *   &lt;team id="" name="" full_name="" logo_id="" record=""/&gt;
 *   &lt;game id="" date="2026-12-19T19:00:00" type="UPCOMING|FINAL" home="true|false"
 *         result="W 2-1" home_score="" away_score="" state="FINAL" tv="" tickets_url=""
 *         tickets_label="" home_logo_url="" disable_boxscore="false"&gt;
 *     &lt;opponent id="" name="" full_name="" tri_code="" logo_id="" logo_url="" record=""/&gt;
 *     &lt;item .../&gt;  (its videos, as MediaItem reads them)
 *     &lt;item_button type="IMAGE|TEXT" image="" url="yc://..." title=""/&gt;
 *     &lt;card_data clickthrough_url=""/&gt;
 *   &lt;/game&gt;
 * &lt;/schedule&gt;
 * </pre>
 * Dates are local times; attributes left out read as empty.
 */
public class GameCalendarData extends CalendarData<ScheduleGame> {

    public final Team team;
    public final String scheduleDownloadUrl;
    private final HashMap<Event.EventDate, ScheduleGame> games = new HashMap<>();

    public GameCalendarData(Node node) {
        team = new Team(node.getChild("team"));
        scheduleDownloadUrl = node.getAttribute("download_url");
        for (Node gameNode : node.getChildren("game")) {
            ScheduleGame game = new ScheduleGame(gameNode);
            games.put(new Event.EventDate(game.date_cal), game);
            events.add(game);
        }
        events.sort(Comparator.comparing(game -> game.date_cal));
    }

    public boolean containsKey(Event.EventDate date) {
        return games.containsKey(date);
    }

    public ScheduleGame get(Event.EventDate date) {
        return games.get(date);
    }
}
