/*
 * Keeps one process-wide instance created by init and returned by get, which gives null before
 * init has run. Every resolveUrl overload funnels into resolveUrl(YCUrl, Context, LaunchType),
 * which builds the intent through intentFor and starts it only for LaunchType.LAUNCH. The add
 * methods fill the two resolver maps, and each lookup reads them.
 */
package com.belravel.nba.mobile.util.urlresolver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;

import java.util.HashMap;

/**
 * The app's link resolver. A YC link goes to the resolver registered for its feature (action
 * resolvers first, then feature resolvers); HOME and BOX_SCORE (with game_id) open the classes
 * given to init. Any other link is opened with ACTION_VIEW. Registering a resolver for a feature
 * again replaces it, except through addFeatureResolver, which keeps the one already there.
 */
public class YCUrlResolver implements URLResolver {

    /**
     * Replaced whole by each init call, which drops every resolver registered on the previous
     * instance.
     */
    private static YCUrlResolver instance;

    private final Class homeClass;
    private final Class boxScoreClass;
    private final HashMap<String, AbstractYcUrlResolver> actionResolvers = new HashMap<>();
    private final HashMap<String, AbstractYcUrlResolver> featureResolvers = new HashMap<>();

    private YCUrlResolver(Class homeClass, Class boxScoreClass) {
        this.homeClass = homeClass;
        this.boxScoreClass = boxScoreClass;
    }

    public static void init(Class homeClass, Class boxScoreClass) {
        instance = new YCUrlResolver(homeClass, boxScoreClass);
    }

    public static YCUrlResolver get() {
        return instance;
    }

    /**
     * A resolver listing several features is stored once under each of them; a later action
     * resolver for the same feature overwrites the earlier one.
     */
    public void addActionResolver(AbstractYcUrlResolver resolver) {
        for (String feature : resolver.getFeatures()) {
            actionResolvers.put(feature, resolver);
        }
    }

    public void addFeatureResolver(AbstractYcUrlResolver resolver) {
        for (String feature : resolver.getFeatures()) {
            featureResolvers.putIfAbsent(feature, resolver);
        }
    }

    public void addOrOverrideFeatureResolver(AbstractYcUrlResolver resolver) {
        for (String feature : resolver.getFeatures()) {
            featureResolvers.put(feature, resolver);
        }
    }

    /**
     * Overloads without a LaunchType default to LAUNCH, so they start the activity as a side
     * effect as well as returning the intent.
     */
    public Intent resolveUrl(String url, Context ctx) {
        return resolveUrl(new YCUrl(url), ctx, LaunchType.LAUNCH);
    }

    public Intent resolveUrl(YCUrl url, Context ctx) {
        return resolveUrl(url, ctx, LaunchType.LAUNCH);
    }

    @Override
    public Intent resolveUrl(String url, Context ctx, LaunchType launchType) {
        return resolveUrl(new YCUrl(url), ctx, launchType);
    }

    public Intent resolveUrl(YCUrl url, Context ctx, LaunchType launchType) {
        Intent intent = intentFor(url, ctx);
        // A null intent from an unresolved YC link is returned without launching; for other launch
        // types the intent comes back unstarted.
        if (intent != null && launchType == LaunchType.LAUNCH) {
            // Starting an activity from a non-Activity context, such as an application or service
            // context, needs FLAG_ACTIVITY_NEW_TASK or the platform throws.
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        }
        return intent;
    }

    private Intent intentFor(YCUrl url, Context ctx) {
        if (!url.isYCLink()) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
        }
        String feature = url.getFeature();
        // If both maps hold PLAYER, for example, the action resolver's intent is used and the
        // feature resolver is never asked.
        AbstractYcUrlResolver resolver = actionResolvers.containsKey(feature) ? actionResolvers.get(feature) : featureResolvers.get(feature);
        if (resolver != null) {
            // A registered resolver's result is returned as is, even if null, so registering HOME
            // or BOX_SCORE shadows the built-in handling below.
            return resolver.resolve(url, ctx);
        }
        if ("HOME".equals(feature)) {
            return new Intent(ctx, homeClass);
        }
        if ("BOX_SCORE".equals(feature)) {
            // The same game_id query value goes under both activities' extra keys, so whichever
            // class was passed to init can read it.
            return new Intent(ctx, boxScoreClass)
                    .putExtra(BoxScoreActivity.EXTRA_GAME_ID, url.getQueryParameter("game_id"))
                    .putExtra(GameStatsTabActivity.EXTRA_GAME_ID, url.getQueryParameter("game_id"));
        }
        // Unknown YC features are logged at verbose level and yield null, which resolveUrl hands
        // back without launching anything.
        DLog.v("No resolver for " + url);
        return null;
    }
}
