/*
 * Shows one full-screen WebView with JavaScript on and loads whatever getUrl returns, so a
 * subclass only overrides getUrl to choose where the address comes from.
 */
package com.ixmebex.game.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixmebex.game.bean.MethodBean;
import com.ixmebex.game.utils.JsonUtils;

/**
 * 二级web页面：显示请求 "value" 中的地址
 */
public class WebviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getUrl();
        // A null address leaves the WebView blank instead of loading anything.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 要显示的地址
     */
    protected String getUrl() {
        MethodBean methodBean = JsonUtils.getMethod(getIntent().getStringExtra("json"));
        // A missing or unparsable "json" extra gives a null bean, and therefore no address.
        return methodBean == null ? null : methodBean.getValue();
    }
}
