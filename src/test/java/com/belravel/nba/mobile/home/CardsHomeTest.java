/*
 * Integration tests that launch NBAHomeActivity as the launcher would, against feeds started by
 * TestSupport, and check each card of the home list by its position. Setup waits until the home
 * content holds its RecyclerView and then drops intents started during launch, so later reads see
 * only intents from clicks. The card helper scrolls to a position and polls until its holder
 * exists and an optional condition holds, which lets cards filled from a later fetch, such as F19,
 * F4 and F5B, be checked once filled. The last tests create and bind holders through the adapter
 * directly, and open the box score screen with a game id.
 */
package com.belravel.nba.mobile.home;

import static com.belravel.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.TestSupport;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.match_center.activities.LFPPlayerActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.home.cards.ShadowCard;
import com.belravel.nba.mobile.home.recycler.BaseViewHolder;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobileapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.function.Predicate;

/** The cards home as launched, over the feeds: one test per card type. */
@RunWith(RobolectricTestRunner.class)
public class CardsHomeTest {

    /**
     * The launched home screen, rebuilt for each test.
     */
    private NBAHomeActivity home;
    /**
     * The first child of the home content, read once in setup.
     */
    private RecyclerView list;

    @Before
    public void launch() throws Exception {
        TestSupport.startFeeds();
        Application app = RuntimeEnvironment.getApplication();
        // The package's own launch intent starts the activity as the launcher would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        home = Robolectric.buildActivity(NBAHomeActivity.class, launch).setup().get();
        ViewGroup content = home.findViewById(R.id.home_content);
        // Polled because the list is not in the content right after setup.
        await(() -> content.getChildCount() > 0);
        list = (RecyclerView) content.getChildAt(0);
        // Drops intents from the launch so started() returns only those caused by the test.
        shadowOf(home).clearNextStartedActivities();
    }

    /** The card at the position once it is on screen and shown holds. */
    private View card(int position, Predicate<View> shown) throws InterruptedException {
        // A one-element array lets the polled lambda hand its last holder view out.
        View[] card = new View[1];
        await(() -> {
            // Scrolls on every poll, because findViewHolderForAdapterPosition returns null for a
            // position not laid out.
            list.scrollToPosition(position);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            card[0] = holder == null ? null : holder.itemView;
            return card[0] != null && shown.test(card[0]);
        });
        return card[0];
    }

    private View card(int position) throws InterruptedException {
        // A condition that always holds, for cards that are complete once on screen.
        return card(position, card -> true);
    }

    private String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private int count(View card, int id) {
        return ((ViewGroup) card.findViewById(id)).getChildCount();
    }

    private Intent started() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void a14ShowsTwoItemsAndPlaysTheTappedOne() throws Exception {
        // The feed holds nine cards, positions 0 to 8.
        assertEquals(9, list.getAdapter().getItemCount());
        View card = card(0);
        assertEquals("Match highlights", text(card, R.id.card_media_title1));
        assertEquals("Squad news", text(card, R.id.card_media_title2));
        assertEquals("Video", text(card, R.id.card_media_label1));
        card.findViewById(R.id.card_media_container1).performClick();
        Intent intent = started();
        assertEquals(MediaActivity.class.getName(), intent.getComponent().getClassName());
        // A tapped Video item in this feed card carries the "VOD" category, unlike the bare card
        // in the rules test.
        assertEquals("VOD", intent.getStringExtra(MediaActivity.EXTRA_CATEGORY));
    }

    @Test
    public void nflA6ShowsItsItemAndOpensItsLink() throws Exception {
        View card = card(1);
        assertEquals("Coach's notebook", text(card, R.id.card_media_title));
        assertEquals("Ana Ruiz", text(card, R.id.card_media_author));
        assertEquals("3 Dec", text(card, R.id.card_media_date));
        card.performClick();
        // An item with a web link starts an intent whose data is that URL.
        assertEquals("https://rayados.example/notebook", started().getDataString());
    }

    @Test
    public void f71ShowsThePlayerAndOpensHisScreen() throws Exception {
        View card = card(2);
        assertEquals("Luis Vega", text(card, R.id.card_player_name));
        assertEquals("#9", text(card, R.id.card_player_number));
        assertEquals(2, count(card, R.id.card_player_stat_container));
        card.performClick();
        Intent intent = started();
        assertEquals(LFPPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("p9", intent.getStringExtra(LFPPlayerActivity.EXTRA_PLAYER_ID));
    }

    @Test
    public void f2ShowsThePlayerAndResolvesHisLink() throws Exception {
        View card = card(3);
        // Number, height and weight are joined into one line.
        assertEquals("#10 1.78 m, 72 kg", text(card, R.id.card_roster_player_info));
        ((View) card.findViewById(R.id.card_roster_player_name).getParent()).performClick();
        assertEquals("p10", started().getStringExtra(LFPPlayerActivity.EXTRA_PLAYER_ID));
    }

    @Test
    public void f19IsFilledFromTheFetchedBoxScore() throws Exception {
        // Waits for three stat rows, because the F19 card fills from a box score fetched after it
        // binds.
        View card = card(4, c -> count(c, R.id.card_stats_team_stats_container) == 3);
        assertEquals("RESULTS", text(card, R.id.card_stats_teams_record_label));
        assertEquals(3, count(card, R.id.card_stats_home_team_record_container));
        View firstStat = ((ViewGroup) card.findViewById(R.id.card_stats_team_stats_container)).getChildAt(0);
        assertEquals("58%", text(firstStat, R.id.card_stats_f19_home_team_stat_value));
    }

    @Test
    public void f38ShowsTheInlineHighlights() throws Exception {
        View card = card(5);
        assertEquals("34", text(card, R.id.card_team_stats_stat2_value));
        assertEquals("Points", text(card, R.id.card_team_stats_stat3_name));
    }

    @Test
    public void f4IsFilledFromTheFetchedTeamStats() throws Exception {
        // The only check is that the wait succeeds with three bars.
        card(6, c -> count(c, R.id.card_team_stats_container) == 3);
    }

    @Test
    public void f5bIsFilledFromTheFetchedLeaders() throws Exception {
        View card = card(7, c -> text(c, R.id.card_team_stats_heading).equals("Top scorers"));
        assertEquals("#9 FW", text(card, R.id.card_team_stats_leader1_position));
        assertEquals("12 Goals", text(card, R.id.card_team_stats_leader1_stat_value));
        assertEquals("Raul Soto", text(card, R.id.card_team_stats_leader3_name));
    }

    @Test
    public void cardsScrolledDownUpAndDownKeepTheirOwnContent() throws Exception {
        // Scrolls 100 px at a time down to the end, up to the top and down again, which recycles
        // holders across cards before card 8 is checked.
        for (int direction : new int[]{1, -1, 1}) {
            await(() -> {
                list.scrollBy(0, direction * 100);
                return !list.canScrollVertically(direction);
            });
        }
        View card = card(8);
        assertEquals("Stadium tour", text(card, R.id.card_media_title1));
        // The last card has one item, so its second title stays empty after recycling.
        assertEquals("", text(card, R.id.card_media_title2));
    }

    /** A holder bound again to another card of its type, as a shared holder is. */
    @Test
    public void a14HolderBoundToAOneItemCardHidesItsSecondSlot() throws Exception {
        // A holder of view type 0 bound first to card 0 and then to card 8, so the second bind
        // must undo what the first left.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        list.getAdapter().bindViewHolder(holder, 8);
        assertEquals("Stadium tour", text(holder.itemView, R.id.card_media_title1));
        // The second slot's card view goes INVISIBLE for a one-item card.
        assertEquals(View.INVISIBLE, holder.itemView.findViewById(R.id.card_media_cardview2).getVisibility());
    }

    private ShadowCard f5b(String leaders) throws Exception {
        // Wraps the given leader elements in an F5B card.
        String card = "<card type='F5B' content='LeaderCategory' analytics_id='x'><data>" + leaders + "</data></card>";
        return new ShadowCard(Node.parse(new ByteArrayInputStream(card.getBytes())));
    }

    @Test
    public void f5bHolderBoundToAnotherCategoryShowsItsLeadersAndNoOldPhoto() throws Exception {
        // A holder of view type 7 that is created but never attached, bound by hand to the cards
        // built here.
        BaseViewHolder holder = (BaseViewHolder) list.getAdapter().createViewHolder(list, 7);
        ImageView image = holder.itemView.findViewById(R.id.card_team_stats_leader1_image);
        // The hero image is served by the local test server on TestSupport.PORT.
        holder.bind(f5b("<leader id='p9' hero_image='http://localhost:" + TestSupport.PORT + "/logos/light/mty.png'/>"));
        await(() -> {
            // Picasso hands its results on in batches, after a delay on the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return image.getDrawable() != null;
        });
        // In the new category the first leader has no hero_image, so the photo loaded for the old
        // one must be cleared.
        holder.bind(f5b("<leader id='p10'/><leader id='p7' name='Raul Soto'/><leader id='p9'/>"));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.card_team_stats_leader2_name).getVisibility());
        assertNull(image.getDrawable());
    }

    @Test
    public void boxScoreScreenShowsTheMatchStatistics() throws Exception {
        // The box score screen for game id "g1", filled from the test feeds.
        BoxScoreActivity boxScore = Robolectric.buildActivity(BoxScoreActivity.class,
                new Intent().putExtra(BoxScoreActivity.EXTRA_GAME_ID, "g1")).setup().get();
        // The overview's first child holds one row per statistic, three once loaded.
        ViewGroup rows = (ViewGroup) ((ViewGroup) boxScore.findViewById(R.id.box_score_overview)).getChildAt(0);
        await(() -> rows.getChildCount() == 3);
        assertEquals("Fouls", text(rows.getChildAt(2), R.id.card_stats_f19_team_stat_label));
        assertEquals("15", text(rows.getChildAt(2), R.id.card_stats_f19_away_team_stat_value));
    }
}
