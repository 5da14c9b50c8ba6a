/*
 * One private preferences file is opened once and shared by every caller through the static sp
 * field; the getters return the given default for a missing key.
 */
package com.ixmebex.game.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's SharedPreferences; init must run first (GameAdapterSDK.init).
 */
public class SpUtils {

    private static final String SP_NAME = "game_sp";
    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context is used so the stored preferences do not keep an activity alive.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, while the new value is visible to the getters at
        // once.
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
