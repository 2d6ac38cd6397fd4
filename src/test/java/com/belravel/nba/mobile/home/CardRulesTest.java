/*
 * Unit tests that build single cards from inline XML and check how their holders bind them, on a
 * bare Robolectric activity with no feed or RecyclerView. The helpers chain together: card parses
 * the XML into a ShadowCard, holder puts it in a one-card CardsAdapter and binds it at position 0,
 * and bind returns that holder's item view. Each test then reads views, visibilities, layout
 * weights, colours and constraints, or clicks a view and reads the intent it started from the
 * activity's shadow. Picasso is started in the setup, before the activity is built.
 */
package com.belravel.nba.mobile.home;

import static com.belravel.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belravel.TestSupport;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.cards.CardsAdapter;
import com.belravel.nba.mobile.home.cards.ShadowCard;
import com.belravel.nba.mobile.home.recycler.BaseViewHolder;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobileapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.Collections;

/** The rules that the card holders rest on, each bound from a card of the home feed's shape. */
@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {

    /**
     * Rebuilt before each test; it is the context for every adapter, the owner of the read-items
     * preferences and the source of started intents.
     */
    private Activity activity;

    @Before
    public void open() {
        TestSupport.startPicasso();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ShadowCard card(String xml) throws Exception {
        // The XML is encoded as UTF-8 bytes and parsed into a Node tree whose root is the card
        // element.
        return new ShadowCard(Node.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
    }

    private View bind(String xml) throws Exception {
        return holder(xml).itemView;
    }

    private BaseViewHolder holder(String xml) throws Exception {
        // The adapter holds exactly one card, so position 0 is its only position and
        // getItemViewType(0) picks the holder type for that card's type.
        CardsAdapter adapter = new CardsAdapter(activity, Collections.singletonList(card(xml)));
        // A fresh LinearLayout is the parent argument; the holder is created and bound directly,
        // never attached to a RecyclerView.
        BaseViewHolder holder = adapter.onCreateViewHolder(new LinearLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private String text(View view, int id) {
        // Throws ClassCastException if the id does not name a TextView and NullPointerException if
        // no such view exists.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private int visibility(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    private Intent started() {
        // Each call takes the oldest unread started intent off the shadow's queue and returns null
        // when none is left, so two calls never return the same intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void a14FillsOneSlotPerItemAndMarksReadItems() throws Exception {
        // With one item the second slot gets an empty title and no click listener, and a NEWS item
        // shows no overlay icon.
        View one = bind("<card type='A14' content='Media'><item id='a' title='One' type='NEWS'/></card>");
        assertEquals("One", text(one, R.id.card_media_title1));
        assertEquals("", text(one, R.id.card_media_title2));
        assertFalse(one.findViewById(R.id.card_media_container2).hasOnClickListeners());
        assertEquals(View.GONE, visibility(one, R.id.card_media_overlay_icon1));

        // Marks item id 'a' as read before binding; commit writes synchronously, so the holder can
        // see it.
        activity.getSharedPreferences(MediaActivity.READ_ITEMS_PREFS, Context.MODE_PRIVATE).edit().putBoolean("a", true).commit();
        View two = bind("<card type='A14' content='Media'><item id='a' title='One'/><item group_id='g' title='Two' type='AUDIO'/></card>");
        // Slot 1's read overlay is polled rather than asserted, because it may be set after bind
        // returns.
        await(() -> visibility(two, R.id.card_media_read_overlay1) == View.VISIBLE);
        assertEquals(View.GONE, visibility(two, R.id.card_media_read_overlay2));
        // The second item has only a group_id and is AUDIO, so it is unread but shows the overlay
        // icon.
        assertEquals(View.VISIBLE, visibility(two, R.id.card_media_overlay_icon2));
        // A click marks the slot read at once and starts MediaActivity; this card puts no category
        // extra on the intent.
        two.findViewById(R.id.card_media_container2).performClick();
        assertEquals(View.VISIBLE, visibility(two, R.id.card_media_read_overlay2));
        Intent play = started();
        assertEquals(MediaActivity.class.getName(), play.getComponent().getClassName());
        assertNull(play.getStringExtra(MediaActivity.EXTRA_CATEGORY));
    }

    @Test
    public void nflA6PlaysInlineOnlyWhereTheStyleAllowsIt() throws Exception {
        // With inline_video='true' and a VIDEO item with a stream, a tap on the image plays it
        // inside the card instead of starting a screen.
        View video = bind("<card type='NFLA6' content='Media' inline_video='true'><item id='v' type='VIDEO' stream='s.mp4'/></card>");
        video.findViewById(R.id.card_media_image).performClick();
        ViewGroup inline = video.findViewById(R.id.card_media_inline_container);
        assertEquals(View.VISIBLE, inline.getVisibility());
        assertEquals(View.GONE, visibility(video, R.id.card_container));
        assertTrue(inline.getChildAt(0) instanceof VideoView);
        assertNull(started());
        // A tap on the VideoView closes the inline player and brings the card's own container
        // back.
        inline.getChildAt(0).performClick();
        assertEquals(View.GONE, inline.getVisibility());
        assertEquals(View.VISIBLE, visibility(video, R.id.card_container));

        // Under the same style an AUDIO item does not play inline and falls back to MediaActivity.
        View audio = bind("<card type='NFLA6' content='Media' inline_video='true'><item id='u' type='AUDIO'/></card>");
        audio.findViewById(R.id.card_media_image).performClick();
        assertEquals(View.GONE, visibility(audio, R.id.card_media_inline_container));
        assertEquals(MediaActivity.class.getName(), started().getComponent().getClassName());
    }

    private float weight(ViewGroup bar, int part) {
        // A bar's second child is a row whose first child groups the filled part (index 0) and the
        // empty part (index 1); their weights split the bar, e.g. 0.35 and 0.65.
        ViewGroup fillAndEmpty = (ViewGroup) ((ViewGroup) bar.getChildAt(1)).getChildAt(0);
        return ((LinearLayout.LayoutParams) fillAndEmpty.getChildAt(part).getLayoutParams()).weight;
    }

    private int valueColor(ViewGroup bar) {
        // The value text is the second child of the same row.
        return ((TextView) ((ViewGroup) bar.getChildAt(1)).getChildAt(1)).getCurrentTextColor();
    }

    @Test
    public void f4BarsFollowTheRankPercentage() throws Exception {
        // Four stats across two groups give three bars, so one of the last two stats makes no bar;
        // the one that does, with no usable percentage, gets fill weight 0 and empty weight 1.
        View card = bind("<card type='F4' content='TeamStats' text_color='#111111' bg_color='#FFFFFF'><data><group>"
                + "<stat rank_percentage='0.35'/><stat rank_percentage='0.1'/></group>"
                + "<group><stat rank_percentage=''/><stat rank_percentage='bad'/></group></data></card>");
        ViewGroup bars = card.findViewById(R.id.card_team_stats_container);
        assertEquals(3, bars.getChildCount());
        ViewGroup wide = (ViewGroup) bars.getChildAt(0), narrow = (ViewGroup) bars.getChildAt(1), empty = (ViewGroup) bars.getChildAt(2);
        assertEquals(0.35f, weight(wide, 0), 1e-6);
        assertEquals(0.65f, weight(wide, 1), 1e-6);
        // The 0.35 bar shows its value in white while the 0.1 and empty bars use the card's
        // text_color, so the colour switches somewhere between those two fills.
        assertEquals(Color.WHITE, valueColor(wide));
        assertEquals(Color.parseColor("#111111"), valueColor(narrow));
        assertEquals(0f, weight(empty, 0), 0);
        assertEquals(1f, weight(empty, 1), 0);
        assertEquals(Color.parseColor("#111111"), valueColor(empty));
    }

    @Test
    public void f5bHidesAbsentLeaders() throws Exception {
        // The first leader has no attributes and there is no third leader; both slots hide their
        // views as INVISIBLE, not GONE, keeping the layout, and the position text joins number and
        // position as "#4 DF".
        View card = bind("<card type='F5B' content='LeaderCategory'><data title='Assists'><leader/>"
                + "<leader id='p2' name='Two' number='4' position='DF'/></data></card>");
        assertEquals("Assists", text(card, R.id.card_team_stats_heading));
        assertEquals(View.INVISIBLE, visibility(card, R.id.card_team_stats_leader1_name));
        assertEquals(View.INVISIBLE, visibility(card, R.id.card_team_stats_leader1_stat_value));
        assertEquals("#4 DF", text(card, R.id.card_team_stats_leader2_position));
        assertEquals(View.VISIBLE, visibility(card, R.id.card_team_stats_leader2_name));
        assertEquals(View.INVISIBLE, visibility(card, R.id.card_team_stats_leader3_name));
        assertEquals(View.INVISIBLE, visibility(card, R.id.card_team_stats_leader3_number));
    }

    @Test
    public void f19ShowsWinLossOrElseDrawAndEveryStat() throws Exception {
        // Result values 'W' and lowercase 'l' map to the win and loss forms while an empty value
        // falls to draw; an away team with no results adds no views, and the two sections give two
        // stat rows in all.
        View card = bind("<card type='F19' content='GameStats'><data><home><result value='W'/><result value='l'/>"
                + "<result value=''/></home><away/><section><stat/><stat/></section><section/></data></card>");
        ViewGroup results = card.findViewById(R.id.card_stats_home_team_record_container);
        int[] forms = {R.drawable.form_w, R.drawable.form_l, R.drawable.form_d};
        for (int i = 0; i < forms.length; i++) {
            View form = results.getChildAt(i).findViewById(R.id.lfp_match_card_record_text);
            // Compares the resource the background drawable was created from, not the drawable
            // object.
            assertEquals(forms[i], shadowOf(form.getBackground()).getCreatedFromResId());
        }
        assertEquals(0, ((ViewGroup) card.findViewById(R.id.card_stats_away_team_record_container)).getChildCount());
        assertEquals(2, ((ViewGroup) card.findViewById(R.id.card_stats_team_stats_container)).getChildCount());
    }

    @Test
    public void f71PlacesTheImageByItsStats() throws Exception {
        // One stat renders as value then name, "12 Goals", and places the image after the vertical
        // guideline.
        BaseViewHolder holder = holder("<card type='F71' content='Roster'><data id='p'><stat name='Goals' value='12'/></data></card>");
        View card = holder.itemView;
        ViewGroup stats = card.findViewById(R.id.card_player_stat_container);
        ConstraintLayout.LayoutParams image = (ConstraintLayout.LayoutParams) card.findViewById(R.id.card_player_image).getLayoutParams();
        assertEquals("12 Goals", ((TextView) stats.getChildAt(0)).getText().toString());
        assertEquals(R.id.vguideline, image.startToEnd);

        // Rebinding the same holder to a card with no stats clears the stat views and pins the
        // image to the card's start, leaving startToEnd UNSET (-1).
        holder.bind(card("<card type='F71' content='Roster'><data id='q'/></card>"));
        image = (ConstraintLayout.LayoutParams) card.findViewById(R.id.card_player_image).getLayoutParams();
        assertEquals(0, stats.getChildCount());
        assertEquals(R.id.card_container, image.startToStart);
        assertEquals(-1, image.startToEnd);
    }
}
