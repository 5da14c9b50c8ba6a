/*
 * A dialog that holds only an indeterminate ProgressBar and cannot be cancelled, so neither back
 * nor an outside touch closes it and the caller must dismiss it.
 */
package com.ixmebex.game.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * 加载框：一个不确定进度的转圈
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);
        setContentView(progressBar);
    }
}
