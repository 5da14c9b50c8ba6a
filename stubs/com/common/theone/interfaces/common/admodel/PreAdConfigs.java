package com.common.theone.interfaces.common.admodel;

/**
 * Stand-in for the maker's packaged ad configs (ads are not rebuilt): no config is delivered
 * here, so every key answers the given default.
 */
public class PreAdConfigs {

    private static final PreAdConfigs INSTANCE = new PreAdConfigs();

    public static PreAdConfigs getInstance() {
        return INSTANCE;
    }

    public String getValue(String key, String defaultValue) {
        return defaultValue;
    }
}
