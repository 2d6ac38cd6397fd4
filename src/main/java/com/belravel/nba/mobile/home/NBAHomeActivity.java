package com.belravel.nba.mobile.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.xml.Node;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.home.cards.CardsAdapter;
import com.belravel.nba.mobile.home.cards.ShadowCard;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;

/**
 * The home of cards-style apps: loads the home feed (home/<app id>.xml: {@code <home><card .../>
 * ...</home>}, cards as in ShadowCard) and lists the cards of the types it has holders for.
 */
public class NBAHomeActivity extends HomeActivity {

    private final ArrayList<ShadowCard> cards = new ArrayList<>();

    @Override
    protected int getLoadingPath() {
        return R.string.home_cards_path;
    }

    @Override
    protected String getLoadingId() {
        return Config.APP_ID;
    }

    @Override
    protected void loadWithNode(Node node) {
        for (Node card : node.getChildren("card")) {
            if (CardsAdapter.TYPES.contains(card.getAttribute("type"))) {
                cards.add(new ShadowCard(card));
            }
        }
    }

    @Override
    protected void populate() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CardsAdapter(this, cards));
        ((ViewGroup) findViewById(R.id.home_content)).addView(list);
    }
}
