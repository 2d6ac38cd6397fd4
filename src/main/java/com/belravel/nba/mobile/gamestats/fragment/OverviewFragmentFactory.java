/*
 * A static, swappable strategy: createFragment delegates to whichever CreateFragmentBehavior is
 * current. The default returns a blank Fragment that ignores both arguments.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

/**
 * Makes the overview fragment of a game's screens; an app may set how.
 */
public class OverviewFragmentFactory {

    public interface CreateFragmentBehavior {
        Fragment createFragment(String matchID, boolean isHome);
    }

    private static CreateFragmentBehavior createFragmentBehavior = new CreateFragmentBehavior() {
        @Override
        public Fragment createFragment(String matchID, boolean isHome) {
            return new Fragment();
        }
    };

    /**
     * There is one behavior for the whole process; a new one affects only fragments created after
     * this call.
     */
    public static void setCreateFragmentBehavior(CreateFragmentBehavior behavior) {
        createFragmentBehavior = behavior;
    }

    public static Fragment createFragment(String matchID, boolean isHome) {
        return createFragmentBehavior.createFragment(matchID, isHome);
    }
}
