/*
 * Drives the app from a JUnit test: Robolectric builds and starts UnityActivity, then each line of
 * the calls file goes to callAndroid. After each call the main looper is drained, so posted work
 * and callbacks to the game finish before the answer is printed. Setting ShadowLog.stream sends
 * the whole log to standard output.
 */
package com.dallelix.tomcats;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: launches the app under Robolectric (the host) as Android would, then feeds it the
 * calls of the file named by -Dcalls, one "method json" a line, as the Unity game does. The log,
 * with every message that reached UnityPlayer.UnitySendMessage, goes to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        UnityActivity activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
        String calls = System.getProperty("calls");
        // Without a calls file, the run only shows that the app starts.
        if (calls == null || calls.isEmpty()) {
            System.out.println("GameLauncher: the app has started; give -Dcalls=<file> to send it calls");
            return;
        }
        for (String line : Files.readAllLines(Paths.get(calls))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            // Splitting at the first run of whitespace lets the JSON contain spaces; a line with
            // only a method name sends an empty string as its JSON.
            String[] call = line.trim().split("\\s+", 2);
            String result = activity.callAndroid(call[0], call.length > 1 ? call[1] : "");
            // Work the bridge posted to the main thread runs here, so its messages are logged
            // before the returned value is printed.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("GameLauncher: " + call[0] + " returned: " + result);
        }
    }
}
