/*
 * Starts UnityActivity under Robolectric before every test and calls its bridge methods as the
 * game does. Each test then checks the returned string, the messages sent back to the game, and
 * side effects on the clipboard, toasts, started screens, notifications and the stored token.
 * Messages to the game are read from the UnityPlayer log tag. Each call drains the main looper so
 * work posted by the bridge has run before anything is checked.
 */
package com.dallelix.tomcats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.common.theone.utils.ConfigUtils;
import com.ixmebex.game.GameAdapterSDK;
import com.ixmebex.game.TestKeys;
import com.ixmebex.game.ui.FeedbackActivity;
import com.ixmebex.game.ui.WebviewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The start and every bridge method, called on a started UnityActivity as the game calls it. */
@RunWith(RobolectricTestRunner.class)
public class UnityActivityTest {

    /**
     * Callback address fields spliced into request JSON; they make the bridge answer object Game,
     * method onResult, which is why the expected messages begin with "Game / onResult / ".
     */
    private static final String CB = "\"cbMessageCentre\":\"Game\",\"cbMethod\":\"onResult\"";
    private UnityActivity activity;
    private Application app;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume, as a launch would, so every
        // test begins with a started app.
        activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Drains the main looper after the call so anything the bridge posted to the main thread, such
     * as a callback to the game, has run before the test looks.
     */
    private String call(String method, String json) throws Exception {
        String result = activity.callAndroid(method, json);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** What reached the game through UnityPlayer.UnitySendMessage. */
    private static List<String> sent() {
        // Each sent message is logged as "UnitySendMessage: object / method / message", so
        // dropping the prefix leaves, for example, "Game / onResult / payload".
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            messages.add(item.msg.replace("UnitySendMessage: ", ""));
        }
        return messages;
    }

    /**
     * Most answers are JSON objects with a "value" field; this reads that field as text.
     */
    private static String value(String answer) throws Exception {
        return new JSONObject(answer).getString("value");
    }

    @Test
    public void appStartsAndTheBackKeyGoesToTheGame() {
        // The Application that Robolectric created is the one kept in MyApplication.myApplication.
        assertTrue(MyApplication.myApplication == app);
        // Back is consumed instead of closing the activity, and the game is told through object
        // ListenToNative, method PhysicalReturn, with an empty message.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        assertEquals(List.of("ListenToNative / PhysicalReturn / "), sent());
    }

    @Test
    public void callBeforeInitThrowsAndUnknownMethodAnswersEmpty() throws Exception {
        // An unknown method name answers the empty string and sends nothing to the game.
        assertEquals("", call("noSuchMethod", "{}"));
        assertTrue(sent().isEmpty());
        // Clearing GameAdapterSDK's stored activity makes the SDK look uninitialised, so the next
        // call throws with the not-initialised message.
        ReflectionHelpers.setStaticField(GameAdapterSDK.class, "mActivity", null);
        try {
            activity.callAndroid("getAppName", "{}");
            fail();
        } catch (RuntimeException expected) {
            assertEquals("gameSdk尚未初始化", expected.getMessage());
        }
    }

    @Test
    public void initSdkAnswersTheGameWhenDone() throws Exception {
        // initSdk answers the empty string at once; its reply to the game is posted to the main
        // looper, so nothing is sent until the looper is idled.
        assertEquals("", activity.callAndroid("initSdk", "{" + CB + "}"));
        assertTrue(sent().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Game / onResult / "), sent());
    }

    @Test
    public void requestPermissionsAnswersTrueWhenGrantedAndFalseWhenDenied() throws Exception {
        // With these three granted, a request with an empty value answers true through the
        // callback without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        call("requestPermissions", "{" + CB + ",\"value\":\"\"}");
        assertEquals(List.of("Game / onResult / {\"value\":\"true\"}"), sent());
        // An empty request carries no callback address, so no second message is sent.
        call("requestPermissions", "");
        assertEquals(1, sent().size());

        // Camera is not granted, so the request waits on RxPermissions' headless fragment; the
        // test answers it with a denial to get false.
        call("requestPermissions", "{" + CB + ",\"value\":\"android.permission.CAMERA\"}");
        RxPermissions.RequestFragment asking = (RxPermissions.RequestFragment)
                activity.getFragmentManager().findFragmentByTag("RxPermissions");
        asking.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Index 1 because the first sent message is the earlier true answer.
        assertEquals("Game / onResult / {\"value\":\"false\"}", sent().get(1));
    }

    @Test
    public void clipBoardCopiesTheValueAndSaysSo() throws Exception {
        // The value goes to the clipboard, and a toast confirms that the copy succeeded.
        call("clipBoard", "{\"value\":\"invite-42\"}");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tokenAndLoginFlagFollowTheLoginMethods() throws Exception {
        // The login flag starts false in a fresh run.
        assertEquals("{\"value\":false}", call("isLogin", "{}"));
        // Saving a token both sets the login flag and makes the value the user token in
        // ConfigUtils.
        call("saveWeChatToken", "{\"value\":\"wx\"}");
        assertEquals("{\"value\":true}", call("isLogin", "{}"));
        assertEquals("wx", ConfigUtils.getUserToken());
        // updateToken answers true and replaces the user token.
        assertEquals("{\"value\":true}", call("updateToken", "{\"value\":\"updated\"}"));
        assertEquals("updated", ConfigUtils.getUserToken());
        // Logging out clears the flag but still stores the given value as the token.
        call("outLogin", "{\"value\":\"guest\"}");
        assertEquals("{\"value\":false}", call("isLogin", "{}"));
        assertEquals("guest", ConfigUtils.getUserToken());
        // registerPush also overwrites the user token with its value.
        call("registerPush", "{\"value\":\"push\"}");
        assertEquals("push", ConfigUtils.getUserToken());
        // wxLogin answers the empty string and sends nothing back here.
        assertEquals("", call("wxLogin", "{}"));
        assertTrue(sent().isEmpty());
    }

    @Test
    public void appAnswersComeFromTheManifestAndPackage() throws Exception {
        // getDeviceToken answers a bare empty string, not a value object, so value() is not used
        // on it.
        assertEquals("", call("getDeviceToken", "{}"));
        assertEquals("", value(call("getWxInfo", "{}")));
        // Name, version and package come from the app under test; "Tomcats", 1.0.0 and 4 are its
        // name and version.
        assertEquals("Tomcats", value(call("getAppName", "{}")));
        JSONObject version = new JSONObject(value(call("getAppVersion", "{}")));
        assertEquals("1.0.0", version.getString("versionName"));
        assertEquals(4, version.getInt("versionCode"));
        JSONObject info = new JSONObject(value(call("getAppInfo", "{}")));
        assertEquals("official", info.getString("channel"));
        assertEquals("com.dallelix.tomcats", info.getString("packageName"));
        // deviceId has 32 characters, and uuid repeats the same string.
        assertEquals(32, info.getString("deviceId").length());
        assertEquals(info.getString("deviceId"), info.getString("uuid"));
        assertEquals(4, info.getInt("versionCode"));
        assertTrue(info.has("deviceBrand") && info.has("phoneVersion"));
    }

    @Test
    public void sliderStartPositionDecryptsToTheIdsAndAPosition() throws Exception {
        // Creating TestKeys installs a fresh public key first, so the answer can be decrypted with
        // its private key.
        TestKeys keys = new TestKeys();
        // The plain text is three fields joined by the separator: the two ids and a position.
        String[] fields = keys.decrypt(value(call("getSliderStartPosition", "{}"))).split("@ddmh@");
        assertEquals("1001", fields[0]);
        assertEquals("2001", fields[1]);
        int position = Integer.parseInt(fields[2]);
        // The position lies from 0 to 99.
        assertTrue(position >= 0 && position < 100);
    }

    @Test
    public void deviceQueriesStoreAndNotification() throws Exception {
        // No display cutout is reported here, so the answer is false.
        assertEquals("false", value(call("hasNotchScreen", "{}")));
        // The app's own package counts as installed; an unknown name does not.
        assertEquals("{\"value\":true}", call("isInstallApp", "{\"value\":\"com.dallelix.tomcats\"}"));
        assertEquals("{\"value\":false}", call("isInstallApp", "{\"value\":\"com.absent.app\"}"));

        // appUpdate starts a VIEW intent on the market URI for this package.
        call("appUpdate", "{}");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dallelix.tomcats", store.getDataString());

        // Exactly one notification is posted, titled with the app's name.
        call("showNotification", "{}");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Tomcats", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle());
    }

    @Test
    public void dmBuriedPointReportsTheCodeWithOrWithoutItsEvent() throws Exception {
        // Only the dmBuriedPoint calls reach the TheoneclickAgent log; the umBuriedPoint call is
        // not logged there. The event object's fields are reported as a map, printed as {level=5,
        // win=yes}, and a call without an event reports the code alone.
        call("dmBuriedPoint", "{\"code\":\"level_end\",\"event\":{\"level\":5,\"win\":\"yes\"}}");
        call("dmBuriedPoint", "{\"code\":\"open\"}");
        call("umBuriedPoint", "{\"code\":\"not_reported\",\"event\":{\"a\":1}}");
        List<ShadowLog.LogItem> reported = ShadowLog.getLogsForTag("TheoneclickAgent");
        assertEquals(2, reported.size());
        assertEquals("onEvent: level_end {level=5, win=yes}", reported.get(0).msg);
        assertEquals("onEvent: open", reported.get(1).msg);
    }

    /**
     * Asks for a file of the given type and returns the picker intent that the activity started
     * for a result.
     */
    private Intent choseFile(String type) throws Exception {
        call("choseFile", "{" + CB + ",\"value\":\"" + type + "\"}");
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void choseFileOffersTheTypeAndSendsThePickedPath() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Type "1" offers any file, "2" offers PDFs, and an empty value offers images.
        assertEquals("*/*", choseFile("1").getType());
        assertEquals("application/pdf", choseFile("2").getType());
        Intent picker = choseFile("");
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // A cancelled pick sends nothing to the game.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertTrue(sent().isEmpty());
        picker = choseFile("2");
        // A file Uri's path goes back unchanged as the message, since LocalFileUtil returns the
        // path of a file Uri directly.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/rules.pdf")));
        assertEquals(List.of("Game / onResult / /sdcard/rules.pdf"), sent());
    }

    @Test
    public void choseFileWithoutStoragePermissionOpensNoPicker() throws Exception {
        // Storage is not granted here, so the call waits on the permission fragment; denying there
        // must leave the content picker unstarted and send nothing.
        call("choseFile", "{" + CB + ",\"value\":\"1\"}");
        RxPermissions.RequestFragment asking = (RxPermissions.RequestFragment)
                activity.getFragmentManager().findFragmentByTag("RxPermissions");
        asking.onRequestPermissionsResult(42, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Some other screen may have been started for a result, but never the content picker.
        assertTrue(started == null || !Intent.ACTION_GET_CONTENT.equals(started.intent.getAction()));
        assertTrue(sent().isEmpty());
    }

    private Intent pickImages(String count, String... names) throws Exception {
        // Asks for up to count images, then answers the picker with one clip item per name, each a
        // small file in the files directory whose content is its own name, so the cached copies
        // can be checked.
        call("choseImageFile", "{" + CB + ",\"value\":\"" + count + "\"}");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        for (String name : names) {
            File file = new File(app.getFilesDir(), name);
            Files.write(file.toPath(), name.getBytes());
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // ClipData takes its first item in the constructor, and later items are added to it.
            if (clip == null) {
                clip = new ClipData("images", new String[]{"image/*"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
        return picker;
    }

    @Test
    public void choseImageFileSendsUpToTheCountOfPathsJoinedWithCommas() throws Exception {
        // Four images are picked with a count of 3, so only the first three are copied to the
        // cache and sent, joined by commas.
        Intent picker = pickImages("3", "a.png", "b.png", "c.png", "d.png");
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        String cache = app.getCacheDir().getPath();
        assertEquals("Game / onResult / " + cache + "/a.png," + cache + "/b.png," + cache + "/c.png", sent().get(0));
        // The cached copy holds the original bytes, here the file's own name.
        assertEquals("c.png", new String(Files.readAllBytes(new File(cache, "c.png").toPath())));

        // A count that is not a number turns multiple selection off, and only the first pick is
        // sent.
        picker = pickImages("abc", "e.png", "f.png");
        assertFalse(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        assertEquals("Game / onResult / " + cache + "/e.png", sent().get(1));

        // A cancelled pick sends nothing, so the number of sent messages stays at two.
        call("choseImageFile", "{" + CB + ",\"value\":\"\"}");
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(2, sent().size());
    }

    /**
     * Both web screens make a WebView the only child of the content view; this reads the last
     * address it was asked to load.
     */
    private static String loadedUrl(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void jumpsOpenTheWebAndFeedbackScreens() throws Exception {
        // jumpWebActivity passes the whole request as the "json" extra, and the new screen loads
        // that request's value.
        String json = "{\"value\":\"https://example.com/rules\"}";
        call("jumpWebActivity", json);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(json, web.getStringExtra("json"));
        assertEquals("https://example.com/rules", loadedUrl(Robolectric.buildActivity(WebviewActivity.class, web).setup().get()));

        // jumpFeedback ignores the request, and the feedback screen loads the feedback_url
        // resource.
        call("jumpFeedback", "{}");
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("http://localhost:8080/feedback", loadedUrl(Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get()));
    }
}
