/*
 * Calls library helpers directly under Robolectric and checks their answers: the ad and config
 * queries, the public parameter string, the encrypted tokens, the JSON helpers, the click
 * throttle, logging, and resolving a Uri to a path. Several tests change static state (the public
 * key, the debug flag, the last click time) and set it to what they need before checking.
 */
package com.ixmebex.game.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import com.common.theone.utils.ConfigUtils;
import com.ixmebex.game.GameAdapterSDK;
import com.ixmebex.game.TestKeys;
import com.ixmebex.game.bean.MethodBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The library's public calls that nothing in the project calls yet, and the rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adQueriesAnswerAsForAnUnknownKeyAndPublicParamsComeFromConfig() throws Exception {
        // With no ad config loaded for "splash", the ad queries answer 0 or an empty string inside
        // a value object, as for any unknown key.
        String request = "{\"value\":\"splash\"}";
        assertEquals("{\"value\":0}", AppDataUtils.getAdConfigsType(request));
        assertEquals("{\"value\":0}", AppDataUtils.isAdConfigsDisplay(request));
        assertEquals("{\"value\":\"\"}", AppDataUtils.getAdInfoValue(request));
        assertEquals("{\"value\":\"\"}", AppDataUtils.getPreAdConfigValue(request));
        assertEquals("{\"value\":\"\"}", AppDataUtils.getRecommendModel("{\"value\":\"com.other.game\"}"));

        // The token is set first so that it appears in the params string.
        ConfigUtils.updateUserToken("tok");
        String params = new JSONObject(AppDataUtils.getPublicParams()).getString("value");
        // The params form a query string with fixed keys in this order; udid is whatever
        // ConfigUtils reports, and osType is android.
        assertEquals("channel=official&vestId=2001&productId=1001&version=4&udid=" + ConfigUtils.getMd5Udid()
                + "&token=tok&osType=android", params);
    }

    @Test
    public void encryptedTokensDecryptToTheIdsAndTheirThirdField() throws Exception {
        TestKeys keys = new TestKeys();
        // getTP puts its argument in the third field, so with 1234 the plain text is the two ids
        // followed by 1234.
        assertEquals("1001@ddmh@2001@ddmh@1234", keys.decrypt(EncryptionUtils.getTP(1234)));
        // getT's third field is the current time in milliseconds, so it must fall between the
        // readings taken before and after the call.
        long before = System.currentTimeMillis();
        String[] fields = keys.decrypt(EncryptionUtils.getT()).split("@ddmh@");
        long time = Long.parseLong(fields[2]);
        assertEquals("1001", fields[0]);
        assertEquals("2001", fields[1]);
        assertTrue(time >= before && time <= System.currentTimeMillis());
        // A key string that does not parse makes getT answer the empty string instead of throwing.
        EncryptionUtils.publicKey = "not a key";
        assertEquals("", EncryptionUtils.getT());
    }

    @Test
    public void jsonHelpers() throws Exception {
        assertEquals("{\"value\":true}", JsonUtils.toJsonObject("value", true));
        MethodBean bean = JsonUtils.getMethod("{\"cbMessageCentre\":\"Game\",\"cbMethod\":\"on\",\"value\":\"v\"}");
        assertEquals("Game", bean.getCbMessageCentre());
        assertEquals("on", bean.getCbMethod());
        assertEquals("v", bean.getValue());
        // toJsonStr writes the fields in the order cbMessageCentre, cbMethod, value.
        assertEquals("{\"cbMessageCentre\":\"Game\",\"cbMethod\":\"on\",\"value\":\"v\"}", JsonUtils.toJsonStr(bean));
        // Malformed or empty JSON gives null instead of throwing.
        assertNull(JsonUtils.getMethod("{not json"));
        assertNull(JsonUtils.getMethod(""));
        // A number is returned as its text, and a missing key gives null.
        assertEquals("5", JsonUtils.getJsonValue("value", "{\"value\":5}"));
        assertNull(JsonUtils.getJsonValue("value", "{\"other\":5}"));
        // An empty ad type and a null show info are both left out, keeping only adCallback.
        assertEquals("{\"adCallback\":\"cb\"}", JsonUtils.getAdJson("cb", "", null).toString());
        JSONObject full = JsonUtils.getAdJson("cb", "reward", "shown");
        assertEquals("reward", full.getString("adType"));
        assertEquals("shown", full.getString("adShowInfo"));
    }

    @Test
    public void fastClickIsFalseWithin1500MsOfThePreviousCall() {
        // Setting the last click 1600 ms back puts it outside the 1500 ms window, so the first
        // call answers true and records the current time; calls right after it fall inside the
        // window and answer false.
        ReflectionHelpers.setStaticField(JudgeUtils.class, "lastClickTime", System.currentTimeMillis() - 1600);
        assertTrue(JudgeUtils.isFastClick());
        assertFalse(JudgeUtils.isFastClick());
        assertFalse(JudgeUtils.isFastClick());
    }

    @Test
    public void logsOnlyWhenDebugAndSplitsLongMessages() {
        GameAdapterSDK.isDebug = false;
        // With debug off, nothing is logged.
        LogUtils.d("T", "quiet");
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
        GameAdapterSDK.isDebug = true;
        try {
            // A 4500-character message is split into 2000-character pieces: 2000, 2000 and the
            // remaining 500.
            LogUtils.e("T", "x".repeat(4500));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
            assertEquals(3, logs.size());
            assertEquals(2000, logs.get(0).msg.length());
            assertEquals(2000, logs.get(1).msg.length());
            assertEquals(500, logs.get(2).msg.length());
        } finally {
            // Debug is switched off again so later tests run with logging off.
            GameAdapterSDK.isDebug = false;
        }
    }

    @Test
    public void pickedUriPaths() throws Exception {
        // A file Uri returns its own path without copying.
        assertEquals("/sdcard/Download/a.pdf", LocalFileUtil.getPath(app, Uri.parse("file:///sdcard/Download/a.pdf")));
        Uri content = Uri.parse("content://com.files.provider/docs/note.txt");
        // A content Uri is served by a registered stream and copied into the cache directory under
        // its last segment, note.txt.
        shadowOf(app.getContentResolver()).registerInputStream(content, new ByteArrayInputStream("hello".getBytes()));
        String path = LocalFileUtil.getPath(app, content);
        assertEquals(new File(app.getCacheDir(), "note.txt").getPath(), path);
        assertEquals("hello", new String(Files.readAllBytes(new File(path).toPath())));
    }
}
