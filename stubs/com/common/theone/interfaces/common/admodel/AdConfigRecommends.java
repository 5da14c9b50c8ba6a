package com.common.theone.interfaces.common.admodel;

/**
 * Stand-in for the maker's recommend configs (ads are not rebuilt): no recommendation is
 * delivered here, so every package gets a model whose url is "".
 */
public class AdConfigRecommends {

    private static final AdConfigRecommends INSTANCE = new AdConfigRecommends();

    public static AdConfigRecommends getInstance() {
        return INSTANCE;
    }

    public RecommendModel getRecommendModel(String pkgName) {
        return new RecommendModel();
    }

    public static class RecommendModel {

        public String getUrl() {
            return "";
        }
    }
}
