package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player activity: the engine is not rebuilt, so it shows no
 * player view and only lets the project's activity run.
 */
public class UnityPlayerActivity extends Activity {
}
