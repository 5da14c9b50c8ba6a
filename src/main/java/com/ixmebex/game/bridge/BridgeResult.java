/*
 * Starts another screen for a result through a fresh headless ResultFragment, so the answer comes
 * back to a CallbackResult instead of the host activity. The fragment is added, launches the
 * screen, and when the result arrives it removes itself before calling the callback.
 */
package com.ixmebex.game.bridge;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

/**
 * Starts an intent for a result from a headless fragment added to the activity, so the activity
 * needs no onActivityResult of its own, and hands the result to the callback.
 */
public class BridgeResult {

    private static final String TAG = "BridgeResult";
    private final Activity mActivity;

    public BridgeResult(Activity activity) {
        this.mActivity = activity;
    }

    public void startActivityWithResult(Intent intent, int requestCode, CallbackResult callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        // commitNow attaches the fragment synchronously; a framework Fragment that is not yet
        // attached throws on startActivityForResult, so the add must finish first.
        mActivity.getFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.startActivityForResult(intent, requestCode);
    }

    public static class ResultFragment extends Fragment {

        CallbackResult callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitNow();
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
