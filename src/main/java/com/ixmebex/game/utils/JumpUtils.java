package com.ixmebex.game.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixmebex.game.ui.FeedbackActivity;
import com.ixmebex.game.ui.WebviewActivity;

public class JumpUtils {
    /**
     * 跳转指定的action页面
     *
     * @param mActivity
     * @param actionName
     * @param json
     */
    public static boolean jump(Activity mActivity, String actionName, String json) {
        // Opens the screen named by actionName. An empty or unknown name opens nothing, and every
        // branch returns false.
        if (TextUtils.isEmpty(actionName)) {
            return false;
        }
        switch (actionName) {
            case "jumpWebActivity": // 网页
               Intent intent = new Intent(mActivity, WebviewActivity.class);
                // WebviewActivity receives the raw request JSON under the "json" extra.
                intent.putExtra("json", json);
                mActivity.startActivity(intent);
                return false;
            case "jumpFeedback": // 反馈
                mActivity.startActivity(new Intent(mActivity, com.ixmebex.game.ui.FeedbackActivity.class));
                return false;
            default: // 未找到指定的方法
                return false;
        }
    }
}
