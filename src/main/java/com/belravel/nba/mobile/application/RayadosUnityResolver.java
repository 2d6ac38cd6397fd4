/*
 * Turns a Unity link into an intent for the permission gate screen. As a side effect it writes the
 * link's scene, mode and game, the locale and the signed-in user's details to a shared-preferences
 * file named after the package plus ".v2.playerprefs". It commits that file before the intent is
 * returned. It serves the "YC_UNITY" and "UNITY" features.
 */
package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.mff.mntar.PermissionGateActivity;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;

import java.util.Locale;

public class RayadosUnityResolver extends AbstractYcUrlResolver {

    @Override
    public Intent resolve(YCUrl url, Context ctx) {

        String url_resources = url.getQueryParameter("facepaint_url");

        // A missing or empty facepaint_url falls back to the fixed asset bundle location.
        if (TextUtils.isEmpty(url_resources)) {
            url_resources = "https://assets.example/soccer/shared/Unity/UnityAssetBundles/";
        }

        String bgStaticUrl = url.getQueryParameter("bgImageURL");
        String bgStaticColor = url.getQueryParameter("bgColor");

        Intent i = new Intent(ctx, PermissionGateActivity.class);
        // The parses run in order and the first failure stops the rest. With scene_id=3 and
        // game_mode=abc, the values saved are scene 3, mode 1 and game "".
        int scene_id = 0, game_mode = 1;
        String matchID = "";

        try {
            scene_id = Integer.parseInt(url.getQueryParameter("scene_id"));
            game_mode = Integer.parseInt(url.getQueryParameter("game_mode"));
            matchID = url.getQueryParameter("game_id");
        } catch(Exception e) {
            DLog.e("Error parsing query parameters: ", e);
        }

        //Feature locale
        String locale = Locale.getDefault().toString().replace("_", "-");

        // MODE_MULTI_PROCESS makes a reader in another process reload the file instead of using a
        // cached copy.
        SharedPreferences.Editor prefs_editor = ctx.getSharedPreferences(ctx.getPackageName() + ".v2.playerprefs", Context.MODE_MULTI_PROCESS).edit();
        prefs_editor.putString("facepaint_url", url_resources);
        // The raw locale keeps its underscore form ("en_US"), while feature_locale stores the
        // hyphen form ("en-US").
        prefs_editor.putString("facepaint_locale", Locale.getDefault().toString());
        prefs_editor.putString("feature_locale", locale);
        prefs_editor.putInt("scene_id", scene_id);
        prefs_editor.putString("current_game", matchID);
        prefs_editor.putInt("game_mode", game_mode);

        //User info
        prefs_editor.putString("yinz_id", BelravelAccountManager.getYinzId());
        prefs_editor.putString("user_firstname", BelravelAccountManager.getUserFirstName());
        prefs_editor.putString("user_lastname", BelravelAccountManager.getUserLastName());
        prefs_editor.putString("user_email", BelravelAccountManager.getUserEmail());

        //Analytics
        prefs_editor.putString("analyticsDebug", "false");
        prefs_editor.putString("unity_analytics_package", "");

        // commit writes synchronously, so the values are on disk before the caller starts the
        // returned intent.
        prefs_editor.commit();

        return i;
    }

    @Override
    public String[] getFeatures() {
        return new String[]{"YC_UNITY", "UNITY"};
    }
}
