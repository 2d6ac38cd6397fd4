package com.belravel.nba.mobile.home.cards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.home.recycler.BaseViewHolder;
import com.belravel.nba.mobile.home.recycler.MiscDataProvider;
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA14ViewHolder;
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaNFLA6ViewHolder;
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardPlayerF71ViewHolder;
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardRosterF2ViewHolder;
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsF19ViewHolder;
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF38ViewHolder;
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF4ViewHolder;
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF5BViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * The home's cards: for each card, its own holder over its type's layout, as the holders keep what
 * a card left in their views. Binding gives the card view its analytics major ("Home") and minor
 * (the card's analytics id).
 */
public class CardsAdapter extends RecyclerView.Adapter<BaseViewHolder> implements MiscDataProvider {

    /** The card types, in the order of LAYOUTS and of the holders below. */
    public static final List<String> TYPES = Arrays.asList("A14", "NFLA6", "F71", "F2", "F19", "F38", "F4", "F5B");
    private static final int[] LAYOUTS = {R.layout.card_media_a14, R.layout.card_media_nfl_a6, R.layout.card_player_f71,
            R.layout.card_roster_f2, R.layout.card_stats_f19, R.layout.card_team_stats_f38, R.layout.card_team_stats_f4,
            R.layout.card_team_stats_f5b};

    private final List<ShadowCard> cards;
    private final RecyclerViewDataLoader loader;

    public CardsAdapter(Activity activity, List<ShadowCard> cards) {
        this.cards = cards;
        loader = new RecyclerViewDataLoader(activity, this);
    }

    /** The card's position, so that a holder is only bound again to its own card. */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        int type = TYPES.indexOf(cards.get(position).type);
        View view = LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[type], parent, false);
        switch (type) {
            case 0:
                return new MediaA14ViewHolder(view);
            case 1:
                return new MediaNFLA6ViewHolder(view, this);
            case 2:
                return new CardPlayerF71ViewHolder(view);
            case 3:
                return new CardRosterF2ViewHolder(view);
            case 4:
                return new CardStatsF19ViewHolder(view, loader);
            case 5:
                return new CardTeamStatsF38ViewHolder(view, loader);
            case 6:
                return new CardTeamStatsF4ViewHolder(view, loader);
            default:
                return new CardTeamStatsF5BViewHolder(view, loader);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ShadowCard card = cards.get(position);
        holder.cardView.major = "Home";
        holder.cardView.minor = card.analyticsId;
        holder.bind(card);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
