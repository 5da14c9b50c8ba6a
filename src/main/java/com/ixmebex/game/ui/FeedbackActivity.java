/*
 * Reuses the WebviewActivity screen but takes its address from the feedback_url string resource
 * instead of the request JSON.
 */
package com.ixmebex.game.ui;

import com.ixmebex.game.R;

/**
 * 意见反馈页面：显示设置 feedback_url 中的地址
 */
public class FeedbackActivity extends WebviewActivity {

    @Override
    protected String getUrl() {
        return getString(R.string.feedback_url);
    }
}
