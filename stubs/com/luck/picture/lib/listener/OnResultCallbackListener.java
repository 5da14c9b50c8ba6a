package com.luck.picture.lib.listener;

import java.util.List;

/**
 * Small replacement for PictureSelector 2.x's result listener (not served by any registry).
 */
public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
