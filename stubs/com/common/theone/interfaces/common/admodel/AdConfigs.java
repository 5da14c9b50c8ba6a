package com.common.theone.interfaces.common.admodel;

/**
 * Stand-in for the maker's ad-config service (ads are not rebuilt): no ad config is delivered
 * here, so every key answers as an unknown one.
 */
public class AdConfigs {

    private static final AdConfigs INSTANCE = new AdConfigs();

    public static AdConfigs getInstance() {
        return INSTANCE;
    }

    public int getAdConfigsType(String key) {
        return 0;
    }

    public int isAdConfigsDisplay(String key) {
        return 0;
    }
}
