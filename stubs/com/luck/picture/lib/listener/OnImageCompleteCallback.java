package com.luck.picture.lib.listener;

/**
 * Small replacement for PictureSelector 2.x's loading callback (not served by any registry).
 */
public interface OnImageCompleteCallback {

    void onShowLoading();

    void onHideLoading();
}
