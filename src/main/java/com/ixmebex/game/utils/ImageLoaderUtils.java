/*
 * Decides whether an image request may go ahead for a context; only an Activity can be refused,
 * and any other kind of context always passes.
 */
package com.ixmebex.game.utils;

import android.app.Activity;
import android.content.Context;

public class ImageLoaderUtils {

    /**
     * A finishing or destroyed activity takes no image request.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
