/*
 * Receives the result of a screen started through BridgeResult; data may be null, as on a cancel.
 */
package com.ixmebex.game.bridge;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * 页面返回结果的回调
 */
public interface CallbackResult {

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
