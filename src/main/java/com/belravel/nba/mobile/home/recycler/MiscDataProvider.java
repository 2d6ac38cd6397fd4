package com.belravel.nba.mobile.home.recycler;

/**
 * What the cards list (its adapter) hands to the media holders that take it; they read nothing
 * from it.
 */
public interface MiscDataProvider {
}
