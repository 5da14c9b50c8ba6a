package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: the game is not here, so each message meant for it is
 * written to the log, where a run reads what reached the game.
 */
public class UnityPlayer {

    /**
     * Only logged; Unity calls that method.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", "UnitySendMessage: " + gameObject + " / " + method + " / " + message);
    }
}
