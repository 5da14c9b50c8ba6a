package com.ixmebex.analytics;

import android.content.Context;
import android.util.Log;

import com.ixmebex.analytics.event.TheoneEvent;

/**
 * Stand-in for the analytics service (not rebuilt): each reported event is written to the log.
 */
public class TheoneclickAgent {

    private static final String TAG = "TheoneclickAgent";

    public static void onEvent(Context context, String code) {
        Log.i(TAG, "onEvent: " + code);
    }

    public static void onEvent(Context context, String code, TheoneEvent event) {
        Log.i(TAG, "onEvent: " + code + " " + event);
    }
}
