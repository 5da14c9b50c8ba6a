package com.common.theone.interfaces.common.admodel;

/**
 * Stand-in for the maker's built-in ad info (ads are not rebuilt): no ad info is delivered here,
 * so every key answers "".
 */
public class AdInfoVos {

    private static final AdInfoVos INSTANCE = new AdInfoVos();

    public static AdInfoVos getInstance() {
        return INSTANCE;
    }

    public String getAdInfoValue(String key) {
        return "";
    }
}
