package com.common.theone.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.common.theone.base.TheoneSDKApplication;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Replacement for the maker's SDK settings (not served by any registry): the user token is kept in
 * SharedPreferences, channel, product and vest ids are the application's manifest meta-data
 * (CHANNEL, PRODUCT_ID, VEST_ID), the rest come from the device.
 */
public class ConfigUtils {

    private static final String PREFS = "theone_config";
    private static final String USER_TOKEN = "userToken";

    private static Application app() {
        return TheoneSDKApplication.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void updateUserToken(String token) {
        prefs().edit().putString(USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return prefs().getString(USER_TOKEN, "");
    }

    private static String meta(String key) {
        try {
            Bundle metaData = app().getPackageManager()
                    .getApplicationInfo(app().getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null || metaData.get(key) == null ? "" : String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannel() {
        return meta("CHANNEL");
    }

    public static String getProductId() {
        return meta("PRODUCT_ID");
    }

    public static String getVestId() {
        return meta("VEST_ID");
    }

    public static int getVersionCode() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getMd5Udid() {
        String androidId = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((androidId == null ? "" : androidId).getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPhoneType() {
        return "android";
    }
}
