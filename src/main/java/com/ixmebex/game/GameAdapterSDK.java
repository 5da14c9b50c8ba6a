/*
 * Bridges a Unity game to Android native features. Callers pass a method name and a JSON string to
 * callAndroid, which either answers at once with a string or posts one of four message codes to a
 * main-thread handler for work that must run there. preInitSdk must run first with the
 * Application, then init with the Activity; callAndroid throws until both are set. The static
 * fields hold that shared state. When deferred work such as SDK setup or a permission request
 * finishes, callBack reports through the callback passed to the latest callAndroid call.
 */
package com.ixmebex.game;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.common.theone.base.InitCallback;
import com.common.theone.base.TheoneSDKApplication;
import com.common.theone.utils.ConfigUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixmebex.game.bean.MethodBean;
import com.ixmebex.game.callback.GameCallback;
import com.ixmebex.game.constants.Constants;
import com.ixmebex.game.utils.AppDataUtils;
import com.ixmebex.game.utils.GameSpUtils;
import com.ixmebex.game.utils.JsonUtils;
import com.ixmebex.game.utils.JumpUtils;
import com.ixmebex.game.utils.LogUtils;
import com.ixmebex.game.utils.NotificationUtils;
import com.ixmebex.game.utils.SpUtils;
import com.ixmebex.game.utils.SystemUtils;

import io.reactivex.functions.Consumer;

public class GameAdapterSDK {

    private static final String TAG = "GameAdapterUnitySDK";
    /**
     * Set by init and used by every Activity-bound call; being static, it holds only the most
     * recent Activity given.
     */
    private static Activity mActivity;
    /**
     * Chosen by init and read by initSdk when the platform SDK is set up, so it must be set before
     * an initSdk message is handled.
     */
    public static boolean isDebug;
    private static Application mApplication;
    /**
     * Replaced on every callAndroid call, so deferred results go to the callback of the most
     * recent call, not necessarily the one that started the work.
     */
    private static GameCallback mCallback;

    /**
     * 在主线程处理消息
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A null payload becomes an empty string, so the handlers below always receive a
            // non-null string.
            String json = (msg.obj == null) ? "" : (String) msg.obj;
            // Only 201 to 204 are ever posted, by callAndroid below; any other code is ignored.
            switch (msg.what) {
                case 201:
                    initSdk(json);
                    break;
                case 202:
                    requestPermissions(json);
                    break;
                case 203:
                    AppDataUtils.clipBoard(mActivity, json);
                    break;
                case 204:
                    authLogin(json);
                    break;
            }
        }
    };

    /**
     * 微信登录授权
     */
    private static void authLogin(String json) {
        JsonUtils.getMethod(json);
    }

    /**
     * unity 调用 android native 公共的调用接口
     *
     * @param method
     * @param data
     */
    public static String callAndroid(String method, String data, GameCallback callback) {
        // Both checks enforce the required order: preInitSdk, then init, then callAndroid.
        if (mApplication == null) {
            throw new RuntimeException("gameSdk尚未预初始化");
        }
        if (mActivity == null) {
            throw new RuntimeException("gameSdk尚未初始化");
        }
        mCallback = callback;
        LogUtils.i(TAG, "callAndroid: method:  " + method + "  jsonRequest: " + data);
        String result = "";
        // Stays 0 for methods answered on the caller's thread; a non-zero code defers the work to
        // the main-thread handler.
        int what = 0;
        switch (method) {
            case Constants.Method.INIT_SDK:
                //初始化sdk配置
                what = 201;
                break;
            case Constants.Method.REQUEST_PERMISSIONS:
                //申请权限
                what = 202;
                break;
            case Constants.Method.CLIP_BOARD:
                //复制剪贴板
                what = 203;
                break;
            case Constants.Method.AUTH_LOGIN:
                //微信登录授权
                what = 204;
                break;
            case Constants.Method.OUT_LOGIN:
                //退出登录
                outLogin(data);
                break;
            case Constants.Method.GET_DEVICE_TOKEN:
                //获取Token
                result = "";
                break;
            case Constants.Method.JUMP_WEB_ACTIVITY:
                //跳转到二级web
                JumpUtils.jump(mActivity, Constants.Method.JUMP_WEB_ACTIVITY, data);
                break;
            case Constants.Method.JUMP_FEEDBACK:
                //意见反馈关联到web
                JumpUtils.jump(mActivity, Constants.Method.JUMP_FEEDBACK, data);
                break;
            case Constants.Method.GET_APP_NAME:
                //获取app名字
                result = AppDataUtils.getAppName(mActivity);
                break;
            case Constants.Method.GET_APP_VERSION:
                //获取app版本
                result = AppDataUtils.getAppVersion(mActivity);
                break;
            case Constants.Method.UPDATE_TOKEN:
                //更新Token，随后返回登录状态
                AppDataUtils.updateToken(data);
            // UPDATE_TOKEN has no break and falls through to here, so it stores the token and then
            // returns the same login state as IS_LOGIN.
            case Constants.Method.IS_LOGIN:
                //判断是否登录
                result = AppDataUtils.isLogin();
                break;
            case Constants.Method.GET_WX_INFO:
                //获取微信登录信息
                result = AppDataUtils.getWxInfo();
                break;
            case Constants.Method.SAVE_WECHAT_TOKEN:
                // 保存微信登录成功的Token
                AppDataUtils.updateUserToken(data);
                break;
            case Constants.Method.REGISTER_PUSH:
                //注册推送
                registerPush(data);
                break;
            case Constants.Method.SHOW_BITMAP_TO_WECHAT:
                //分享图片文件到微信
                AppDataUtils.showBitmapToWeChat(mActivity, data);
                break;
            case Constants.Method.SHOW_URL_TO_WECHAT:
                //分享文案到微信
                AppDataUtils.showToWeChat(mActivity, data);
                break;
            case Constants.Method.GET_SLIDER_START_POSITION:
                //获取滑动的起始位置
                result = AppDataUtils.getSliderStartPosition();
                break;
            case Constants.Method.HAS_NOTCH_SCREEN:
                //是否是刘海屏
                result = JsonUtils.toJsonObject("value", "" + SystemUtils.hasNotchScreen(mActivity));
                break;
            case Constants.Method.IS_INSTALL_APP:
                //检查是否安装app
                result = SystemUtils.isInstallApp(mActivity, data);
                break;
            case Constants.Method.APP_UPDATE:
                //app更新
                SystemUtils.appUpdate(mActivity);
                break;
            case Constants.Method.SHOW_NOTIFICATION:
                //显示通知栏
                NotificationUtils.show(mActivity);
                break;
            case Constants.Method.DM_BURIED_POINT:
                AppDataUtils.sendDmCommonEvent(mActivity, data);
                break;
            case Constants.Method.UM_BURIED_POINT:
                //友盟埋点
                AppDataUtils.sendUmCommonEvent(mActivity, data);
                break;
            case Constants.Method.CHOSE_FILE:
                AppDataUtils.choseFile(mActivity, data);
                break;
            case Constants.Method.CHOSE_IMAGE_FILE:
                AppDataUtils.selectImage(mActivity, data);
                break;
            case Constants.Method.GET_APP_INFO:
                result = AppDataUtils.getAppInfo(mActivity);
                break;
            default:
                LogUtils.e(TAG, "没有匹配native的方法");
                break;
        }
        // Deferred methods return an empty string at once; initSdk and requestPermissions deliver
        // their real answer later through callBack.
        if (what != 0) {
            Message message = new Message();
            message.obj = data;
            message.what = what;
            handler.sendMessage(message);
        }
        return result;
    }

    /**
     * 预初始化SDK
     *
     * @param application
     */
    public static void preInitSdk(Application application) {
        Log.d(TAG, "preInitSdk: 开始预初始化-------");
        // Must run before callAndroid, and before any initSdk message, because initSdk hands this
        // Application to the platform SDK.
        mApplication = application;
        TheoneSDKApplication.preInitSdk(application);
    }

    /**
     * 初始化sdk
     */
    public static void init(Activity activity) {
        // Same as init(activity, false), which keeps debug mode off.
        init(activity, false);
    }

    /**
     * 初始化sdk
     */
    public static void init(Activity activity, boolean isDebug) {
        LogUtils.i(TAG, "init: 开始初始化-------");
        mActivity = activity;
        GameAdapterSDK.isDebug = isDebug;
        // Preferences are initialised with this Activity, so calls that read stored login or token
        // state need init first.
        SpUtils.init(mActivity);
    }

    /**
     * 初始化SDK
     */
    private static void initSdk(String json) {
        LogUtils.d(TAG, "initSdk: 开始初始化-------");
        // When the platform SDK finishes, the callback named in the payload is answered with an
        // empty result, whether success is true or false. A payload that does not parse into
        // method data gets no answer.
        TheoneSDKApplication.initSdk(mApplication, isDebug, new InitCallback() {
            @Override
            public void onFinish(boolean success) {
                MethodBean methodBean = JsonUtils.getMethod(json);
                if (methodBean == null) {
                    return;
                }
                callBack(methodBean.getCbMessageCentre(), methodBean.getCbMethod(), "");
            }
        });
    }

    /**
     * 退出登录
     *
     * @param data
     */
    private static void outLogin(String data) {
        // Reads the value field, marks the user logged out, then hands that value to ConfigUtils
        // as the new user token.
        String userTokenValue = JsonUtils.getJsonValue("value", data);
        GameSpUtils.setLogin(false);
        //修改Token
        ConfigUtils.updateUserToken(userTokenValue);
    }

    /**
     * 申请权限
     *
     * @param json
     */
    private static void requestPermissions(String json) {
        LogUtils.i(TAG, "requestPermissions: 获取权限-------");
        //获取传过来值
        MethodBean methodBean = JsonUtils.getMethod(json);
        // Runs on the main thread, because it is reached only through the handler, and it is bound
        // to the current Activity.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        String[] defaultPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // An unparsable payload or an empty or missing value requests the storage and phone-state
        // set. Otherwise the value is split on commas with no trimming, so "a,b" gives two names.
        String[] permissionsValue = (methodBean != null && !TextUtils.isEmpty(methodBean.getValue())) ? methodBean.getValue().split(",") : defaultPermissions;
        try {
            // RxPermissions emits one boolean, true only when every listed permission is granted.
            // It is sent back under "value", unless the payload gave no method data to answer.
            rxPermissions.request(permissionsValue)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (methodBean == null) {
                                return;
                            }
                            callBack(methodBean.getCbMessageCentre(), methodBean.getCbMethod(), JsonUtils.toJsonObject("value", granted + ""));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推送配置
     *
     * @param json
     */
    private static void registerPush(String json) {
        // Stores the payload's value field as the user token, like outLogin, but leaves the login
        // flag unchanged.
        String value = JsonUtils.getJsonValue("value", json);
        ConfigUtils.updateUserToken(value);
    }

    /**
     * 统一安卓调用cp的接口
     *
     * @param cbMessageCentre
     * @param callbackMethod
     * @param jsonResult
     */
    public static void callBack(String cbMessageCentre, String callbackMethod, String jsonResult) {
        // Before the first callAndroid call there is no callback, so results are dropped without
        // any log.
        if (mCallback != null) {
            LogUtils.i(TAG, "callBack: cbMessageCentre:  " + cbMessageCentre + "  cbMethod: " + callbackMethod + "  params: " + jsonResult);
            mCallback.callBack(cbMessageCentre, callbackMethod, jsonResult);
        }
    }
}
