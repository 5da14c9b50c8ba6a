/*
 * Opens an in-app screen named by a bridge action. The web screen receives the request JSON as an
 * extra, the feedback screen opens with no extras, and unknown or empty names do nothing.
 */
package com.ixmebex.game.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixmebex.game.constants.Constants;
import com.ixmebex.game.ui.FeedbackActivity;
import com.ixmebex.game.ui.WebviewActivity;

public class JumpUtils {
    /**
     * 跳转指定的action页面
     *
     * @param activity
     * @param actionName
     * @param json
     */
    public static boolean jump(Activity activity, String actionName, String json) {
        // A null or empty name returns before the switch, which would throw on a null String.
        if (TextUtils.isEmpty(actionName)) {
            return false;
        }
        switch (actionName) {
            case Constants.Method.JUMP_WEB_ACTIVITY: // 网页
               Intent intent = new Intent(activity, WebviewActivity.class);
                // The raw JSON text goes to WebviewActivity under the "json" extra without being
                // parsed.
                intent.putExtra("json", json);
                activity.startActivity(intent);
                // Every branch returns false, so the result does not tell whether a screen was
                // started.
                return false;
            case Constants.Method.JUMP_FEEDBACK: // 反馈
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                return false;
            default: // 未找到指定的方法
                return false;
        }
    }
}
