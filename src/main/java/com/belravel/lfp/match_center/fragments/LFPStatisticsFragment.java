package com.belravel.lfp.match_center.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A match's statistics.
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
}
