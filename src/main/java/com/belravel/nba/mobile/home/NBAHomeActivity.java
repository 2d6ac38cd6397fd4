package com.belravel.nba.mobile.home;

/**
 * The home of cards-style apps.
 */
public class NBAHomeActivity extends HomeActivity {
}
