/*
 * Unity player activity that bridges calls between the game and native code. callAndroid hands a
 * method name and JSON string to GameAdapterSDK and returns its string result directly, while the
 * callback it supplies sends any later reply into Unity through UnitySendMessage. onCreate
 * initializes the SDK with this activity after the superclass has set up the player.
 */
package com.dallelix.tomcats;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.ixmebex.game.GameAdapterSDK;
import com.ixmebex.game.callback.GameCallback;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;

public class UnityActivity extends UnityPlayerActivity {
    private static final String TAG = "UnityActivity";
    /**
     * Holds the most recently created instance; assigned in onCreate.
     */
    private static UnityActivity mActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        Log.d(TAG, "onCreate: ============");
        GameAdapterSDK.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 将游戏端的调用转发给 GameAdapterSDK，并返回其结果
     *
     * @param methodName   方法名称
     * @param jsonRequest  参数
     */
    public String callAndroid(String methodName, String jsonRequest) throws JSONException {
        Log.d(TAG, "callAndroid: "+"方法名称为："+methodName+"  "+"请求参数为："+jsonRequest);
        String result = GameAdapterSDK.callAndroid(methodName, jsonRequest, new GameCallback() {
            @Override
            public void callBack(String gameObj, String gameMethod, String message) {

                // A reply without a target object or method name is dropped, since
                // UnitySendMessage needs both to address a receiver.
                if (!TextUtils.isEmpty(gameObj) && !TextUtils.isEmpty(gameMethod)) {
                    UnitySendMessage(gameObj, gameMethod, message);
                }
            }
        });
        Log.d(TAG, "callAndroid: "+"原生返回给游戏端的数据为："+result);
        return result;
    }

    ///向指定游戏对象、方法发送消息
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // A null or empty message is sent as an empty string.
        UnityPlayer.UnitySendMessage(gameObject, methodName, TextUtils.isEmpty(message) ? "" : message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed by returning true and reported to the PhysicalReturn method of
        // the ListenToNative game object; every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "onKeyDown: ");
            UnityPlayer.UnitySendMessage("ListenToNative","PhysicalReturn","");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
