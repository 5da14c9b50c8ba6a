/*
 * Application subclass that keeps the running instance in a static field and pre-initializes
 * GameAdapterSDK when the process starts; MultiDex is installed in attachBaseContext, which
 * Android calls before onCreate.
 */
package com.dallelix.tomcats;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.ixmebex.game.GameAdapterSDK;

public class MyApplication extends Application {
    public static MyApplication myApplication;
    private static final String TAG = "Logger";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        // Assigned before preInitSdk runs, so the static field is already non-null during that
        // call.
        myApplication = this;
        GameAdapterSDK.preInitSdk(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }
}
