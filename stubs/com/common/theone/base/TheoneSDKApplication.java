package com.common.theone.base;

import android.app.Application;

/**
 * Stand-in for the maker's SDK start-up (not served by any registry, and its server is not here):
 * it keeps the application for ConfigUtils and reports a finished start-up.
 */
public class TheoneSDKApplication {

    private static Application sApplication;

    public static void preInitSdk(Application application) {
        sApplication = application;
    }

    public static void initSdk(Application application, boolean debug, InitCallback callback) {
        callback.onFinish(true);
    }

    public static Application getApplication() {
        return sApplication;
    }
}
