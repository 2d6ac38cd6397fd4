/*
 * Builds a vertical list of stat rows for one match. createFragment stores the match id in the
 * arguments, and onCreateView reads it back, forms the box score feed URL and returns the
 * still-empty container at once. A background thread fetches and parses the feed, then posts to
 * the main looper to inflate one row per stat, section by section, in feed order. A failed fetch
 * or parse is only logged, and the list stays empty.
 */
package com.belravel.lfp.match_center.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.mff.mnt.R;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;

/**
 * A match's statistics: each stat of the match's box score (boxscore/<match id>.xml, see
 * BoxScoreData) as a row of home value, name and away value.
 */
public class LFPStatisticsFragment extends Fragment {

    public static final String ARG_MATCH_ID = "match id";

    public static LFPStatisticsFragment createFragment(String matchID) {
        LFPStatisticsFragment fragment = new LFPStatisticsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MATCH_ID, matchID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        // The match id comes only from the arguments, so the fragment must be made through
        // createFragment for this lookup to find it.
        final String url = ConnectionFactory.feedUrl(getContext(), R.string.boxscore_path, getArguments().getString(ARG_MATCH_ID));
        new Thread(() -> {
            try {
                final BoxScoreData boxScore = new BoxScoreData(ConnectionFactory.getNode(url));
                // Views may only be changed on the main thread, so just the finished BoxScoreData
                // crosses over; the network fetch and parse stay on the worker thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    for (BoxScoreStatList section : boxScore.statsSections) {
                        for (BoxScoreStatList.TeamStat stat : section.stats) {
                            // Passing rows with attachToRoot false gives the row the container's
                            // layout params without attaching it; addView below attaches it, so
                            // each row is added exactly once.
                            View row = inflater.inflate(R.layout.card_stats_f19_team_stat_comparion_layout, rows, false);
                            ((TextView) row.findViewById(R.id.card_stats_f19_home_team_stat_value)).setText(stat.homeValue);
                            ((TextView) row.findViewById(R.id.card_stats_f19_team_stat_label)).setText(stat.name);
                            ((TextView) row.findViewById(R.id.card_stats_f19_away_team_stat_value)).setText(stat.awayValue);
                            rows.addView(row);
                        }
                    }
                });
            } catch (Exception e) {
                DLog.e("Could not load " + url, e);
            }
        }).start();
        return rows;
    }
}
