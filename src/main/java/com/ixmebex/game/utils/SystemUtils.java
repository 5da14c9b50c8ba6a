/*
 * Reads facts about the app and the device from the package manager, Build and the window insets
 * for answers to the game, and opens the store page. Both version lookups share getPackageInfo,
 * which turns a missing own package into null so they answer an empty name or 0 instead of
 * throwing.
 */
package com.ixmebex.game.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.WindowInsets;

public class SystemUtils {

    /**
     * 获取app名称
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取系统版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 是否是刘海屏：窗口有 display cutout
     */
    public static boolean hasNotchScreen(Activity activity) {
        // getDisplayCutout exists only from Android P on, so older systems always answer false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Root insets are null until the decor view is attached to a window, and the answer is
        // then false as well.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * 检查请求 "value" 中的包名是否已安装
     */
    public static String isInstallApp(Activity activity, String json) {
        // The package name is the request's "value" field; for example {"value":"com.absent.app"}
        // is not found and the answer is {"value":false}.
        String packageName = JsonUtils.getJsonValue("value", json);
        boolean installed;
        try {
            // The lookup is made only for its exception: a package that is found counts as
            // installed.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return JsonUtils.toJsonObject("value", installed);
    }

    /**
     * 打开应用商店中本应用的页面
     */
    public static void appUpdate(Activity activity) {
        // The market scheme with the app's own package id opens this app's page in whatever store
        // app handles that scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
