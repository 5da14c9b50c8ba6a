/*
 * Reads and writes the login flag and the wxInfo string through SpUtils, so SpUtils.init must have
 * run first; absent keys read as false and as the empty string.
 */
package com.ixmebex.game.utils;

/**
 * The game's stored login flag and WeChat info.
 */
public class GameSpUtils {

    private static final String IS_LOGIN = "isLogin";
    private static final String WX_INFO = "wxInfo";

    public static void setLogin(boolean login) {
        SpUtils.putBoolean(IS_LOGIN, login);
    }

    public static boolean getLogin() {
        return SpUtils.getBoolean(IS_LOGIN, false);
    }

    public static String getWxInfo() {
        return SpUtils.getString(WX_INFO, "");
    }
}
