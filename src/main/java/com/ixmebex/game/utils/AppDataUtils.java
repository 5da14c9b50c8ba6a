/*
 * Exposes app-side services to the game bridge: each static method takes the JSON string the game
 * sent and either returns a JSON reply or answers later through GameAdapterSDK.callBack.
 * Synchronous getters read the "value" field with JsonUtils.getJsonValue, query ConfigUtils, the
 * ad-config singletons or SystemUtils, and wrap the answer as {"value": ...} with
 * JsonUtils.toJsonObject. Asynchronous actions such as file and image picking parse a MethodBean.
 * Its value carries the request, and its cbMessageCentre and cbMethod name where the result goes.
 * Login state lives in GameSpUtils; updateUserToken sets it and isLogin reads it.
 */
package com.ixmebex.game.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.theone.interfaces.common.admodel.AdConfigRecommends;
import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.common.theone.interfaces.common.admodel.AdInfoVos;
import com.common.theone.interfaces.common.admodel.PreAdConfigs;
import com.common.theone.utils.ConfigUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixmebex.analytics.TheoneclickAgent;
import com.ixmebex.analytics.event.TheoneEvent;
import com.ixmebex.game.GameAdapterSDK;
import com.ixmebex.game.bean.MethodBean;
import com.ixmebex.game.bridge.BridgeResult;
import com.ixmebex.game.bridge.CallbackResult;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDataUtils {


    /**
     * Takes {"value": token}, hands the token to ConfigUtils and marks the user logged in. A
     * missing "value" passes null to ConfigUtils, and the login flag is still set.
     */
    public static void updateUserToken(String str) {
        ConfigUtils.updateUserToken(JsonUtils.getJsonValue("value",str));
        GameSpUtils.setLogin(true);

    }



    /**
     * Replies {"value":true} or {"value":false} from the flag that updateUserToken sets.
     */
    public static String isLogin(){
        boolean login = GameSpUtils.getLogin();
        return JsonUtils.toJsonObject("value",login);
    }





    /**
     * Same token update as updateUserToken, but the login flag is left as it is.
     */
    public static void updateToken(String str) {
        ConfigUtils.updateUserToken(JsonUtils.getJsonValue("value",str));
    }

    /**
     * 仅解析参数，未做分享
     *
     * @param activity
     * @param str
     */
    public static void showToWeChat(Activity activity, String str) {

        MethodBean methodBean = JsonUtils.getMethod(str);
        if (methodBean == null) {
            return;
        }
    }


    /**
     * 仅解析参数，未做分享
     *
     * @param activity
     * @param str
     */
    public static void showBitmapToWeChat(Activity activity, String str) {

        MethodBean methodBean = JsonUtils.getMethod(str);
        if (methodBean == null) {
            return;
        }

    }


    /**
     * 选择文件，并回调文件路径
     *
     * @param activity
     * @param str
     */
    public static void choseFile(Activity activity, String str) {

        // A null bean from unparseable input ends the call, and the game gets no callback.
        MethodBean methodBean = JsonUtils.getMethod(str);
        if (methodBean == null) {
            return;
        }
        // The bean value selects the MIME filter below: "1" opens any file type, "2" only PDF, and
        // anything else, including null, only images.
        String type = methodBean.getValue();
        RxPermissions rxPermissions = new RxPermissions(activity);
        String []permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        try {
            // RxPermissions emits a single true only when both storage permissions are granted. On
            // false nothing is opened and the game gets no callback.
            rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        if ("1".equals(type)){
                            //所有
                            intent.setType("*/*");
                        }else if ("2".equals(type)){
                            //pdf
                            intent.setType("application/pdf");

                        }else {
                            //图片
                            intent.setType("image/*");

                        }
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // BridgeResult delivers the picker's result to the CallbackResult below.
                        // Request code 2112 is checked again there so that only this request is
                        // handled.
                        BridgeResult bridgeResult = new BridgeResult(activity);
                        bridgeResult.startActivityWithResult(intent, 2112, new CallbackResult() {
                            @Override
                            public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

                                if (requestCode == 2112) {

                                    // Cancelling the picker, or a result without a Uri, sends
                                    // nothing back, so the game gets no reply in that case.
                                    if (data != null)
                                        if (data.getData() != null) {
                                            Uri uri = data.getData();
                                            // LocalFileUtil turns the content Uri into a path
                                            // string, which is passed unchanged as the callback
                                            // payload.
                                            String path = LocalFileUtil.getPath(activity, uri);
                                            GameAdapterSDK.callBack(methodBean.getCbMessageCentre(), methodBean.getCbMethod(), path);

                                        }
                                }

                            }
                        });
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * 选择图片
     * @param activity
     * @param str
     */
    public static void selectImage(@NonNull Activity activity, String str) {
        MethodBean methodBean = JsonUtils.getMethod(str);
        if (methodBean == null) {
            return;
        }
        try {
            // The value is the maximum number of images. Empty or non-numeric text falls back to
            // 1, so "3" allows three picks while "abc" allows one.
            String value = methodBean.getValue();
            int count = 1;
            if (TextUtils.isEmpty(value)) {
                count = 1;
            } else {
                try {
                    count = Integer.parseInt(value);
                } catch (Exception e) {
                    count = 1;
                }
            }
            // Opens PictureSelector with the shared Glide engine. isAndroidQTransform(true) goes
            // with the getAndroidQToPath read below on API 29 and later.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(count)
                    .isAndroidQTransform(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Paths are joined with commas and no trailing separator, so two picks
                            // give "p1,p2". An empty or null list still sends "" to the game.
                            StringBuffer sb = new StringBuffer();
                            if (result != null && result.size() > 0) {
                                for (int i = 0; i < result.size(); i++) {
                                    LocalMedia localMedia = result.get(i);
                                    String path = localMedia.getPath();
                                    // From API 29 the path sent is getAndroidQToPath instead of
                                    // getPath.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        path = localMedia.getAndroidQToPath();
                                    }
                                    if (i == 0) {
                                        sb.append(path);
                                    } else {
                                        sb.append(",");
                                        sb.append(path);
                                    }
                                }
                            }
                            GameAdapterSDK.callBack(methodBean.getCbMessageCentre(), methodBean.getCbMethod(), sb.toString());
                            LogUtils.d("GameAdapterSDK", "onResult: " + sb.toString());
                        }

                        // Cancelling sends no callback to the game.
                        @Override
                        public void onCancel() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * 获取屏幕滑条随机开始点
     *   加密数据  1@ddmh@2@ddmh@3
     * @return
     */
    public static String getSliderStartPosition() {
       // nextInt(100) gives a start point from 0 to 99, which getTP encrypts. The game receives
       // {"value": Base64 text}, or {"value": ""} when encryption fails.
       int randomStartPosition =  new Random().nextInt(100);
       return JsonUtils.toJsonObject("value",EncryptionUtils.getTP(randomStartPosition));

    }


    /**
     * 获取微信信息
     *
     * @return
     */
    public static String getWxInfo() {
        // Wraps whatever GameSpUtils stores for the WeChat info. A null stored value yields "{}",
        // because JSONObject.put drops the key for null.
        return JsonUtils.toJsonObject("value",GameSpUtils.getWxInfo());
    }


    /**
     * 获取五段开关
     * @return
     */
    public static String getAdConfigsType(String str) {
        // Each ad getter below reads its lookup key from the request's "value" field and replies
        // with the result under "value"; here the result is an int.
        int adConfigsType = AdConfigs.getInstance().getAdConfigsType(JsonUtils.getJsonValue("value",str));
        return JsonUtils.toJsonObject("value",adConfigsType);
    }

    /**
     * 获取安装包内置广告配置
     * @param str
     * @return
     */
    public static String getAdInfoValue(String str) {
        // A null result from AdInfoVos gives "{}" rather than a "value" entry, since put removes
        // the key for null.
        String adInfoValue = AdInfoVos.getInstance().getAdInfoValue(JsonUtils.getJsonValue("value", str));
        return JsonUtils.toJsonObject("value", adInfoValue);
    }

    /**
     * 广告是否展示
     * @return
     */
    public static String isAdConfigsDisplay(String str) {
        int adConfigsDisplay = AdConfigs.getInstance().isAdConfigsDisplay(JsonUtils.getJsonValue("value", str));
        return JsonUtils.toJsonObject("value", adConfigsDisplay);
    }



    /**
     * 获取包内广告配置
     * @return
     */
    public static String getPreAdConfigValue(String str) {
        // "" is the default handed to PreAdConfigs for a key it does not hold.
        String jsonValue = PreAdConfigs.getInstance().getValue(JsonUtils.getJsonValue("value", str),"");
        return JsonUtils.toJsonObject("value",jsonValue);
    }



    /**
     * 获取推荐配置的地址
     * @return
     */
    public static String getRecommendModel(String str) {
     // The value carries a package name. The reply holds only the URL of the model that
     // AdConfigRecommends returns for it.
     String  pkgName = JsonUtils.getJsonValue("value", str);

        String jsonValue = AdConfigRecommends.getInstance().getRecommendModel(pkgName).getUrl();
        return JsonUtils.toJsonObject("value",jsonValue);
    }


    /**
     * 获取app名称
     *
     * @return
     */
    public static String getAppName(@NonNull Context context) {
        return JsonUtils.toJsonObject("value",SystemUtils.getAppName(context));

    }


    /**
     * 获取app版本
     *
     * @return
     */
    public static String getAppVersion(@NonNull Context context) {

        // The version pair is serialized first and then stored as a string, so the reply looks
        // like {"value":"{\"versionName\":...,\"versionCode\":...}"}. The game must parse the
        // inner text a second time.
        JSONObject object = new JSONObject();
        try {
            object.put("versionName", SystemUtils.getVersionName(context));
            object.put("versionCode", SystemUtils.getVersionCode(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return JsonUtils.toJsonObject("value", object.toString());
    }


    /**
     * 获取app的信息
     *
     * @return
     */
    public static String getAppInfo(@NonNull Context context) {

        JSONObject object = new JSONObject();
        try {

            // putOpt skips null values, so a getter that returns null just leaves its key out.
            // deviceId and uuid carry the same MD5 UDID, and the object is wrapped as a string as
            // in getAppVersion.
            object.putOpt("versionName",  SystemUtils.getVersionName(context));
            object.putOpt("versionCode", SystemUtils.getVersionCode(context));
            object.putOpt("deviceBrand", SystemUtils.getDeviceBrand());
            object.putOpt("phoneVersion",  SystemUtils.getSystemVersion());
            object.putOpt("deviceId", ConfigUtils.getMd5Udid());
            object.putOpt("uuid", ConfigUtils.getMd5Udid());
            object.putOpt("channel", ConfigUtils.getChannel());
            object.putOpt("packageName", context.getPackageName());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return JsonUtils.toJsonObject("value", object.toString());
    }

    /**
     * 获取公共参数
     *
     * @return
     */
    public static String getPublicParams() {
        // Fields are joined as they are, with no URL encoding. A null getter result appears as the
        // text "null", for example "&token=null".
        String publicParams = "channel=" + ConfigUtils.getChannel() +
                "&vestId=" + ConfigUtils.getVestId() +
                "&productId=" + ConfigUtils.getProductId() +
                "&version=" + ConfigUtils.getVersionCode() +
                "&udid=" + ConfigUtils.getMd5Udid() +
                "&token=" + ConfigUtils.getUserToken() +
                "&osType=" + ConfigUtils.getPhoneType();
        return JsonUtils.toJsonObject("value", publicParams);
    }



    /**
     * 上报自定义事件
     *
     * @param activity
     * @param methodData
     */
    public static void sendDmCommonEvent(Activity activity, String methodData) {

        try {
            // Expects {"code": event id, "event": {name: value, ...}}. Any parse error is caught
            // below, and nothing is reported.
            LogUtils.d("buriedPoint","json: " + methodData);
            JSONObject jsonObject = new JSONObject(methodData);
            String code = jsonObject.optString("code");
            JSONObject event = jsonObject.optJSONObject("event");
            TheoneEvent ev = null;
            if (event != null) {
                ev = new TheoneEvent();
                Iterator<String> keys = event.keys();
                while (keys.hasNext()) {

                    String key = keys.next();
                    // optString turns non-string values into text, so {"level": 3} is reported as
                    // "3".
                    String value = event.optString(key);
                    ev.putEnum(key, value);
                }
            }

            // Without an "event" object the event is sent by code alone. A missing code is sent as
            // the empty string that optString returns.
            if (ev != null) {
                TheoneclickAgent.onEvent(activity, code, ev);
            } else {
                TheoneclickAgent.onEvent(activity, code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 解析事件参数，不做上报
     *
     * @param context
     * @param methodData
     */
    public static void sendUmCommonEvent(Context context, String methodData) {
        try {
            JSONObject jsonObject = new JSONObject(methodData);
            String code = jsonObject.optString("code");
            JSONObject event = jsonObject.optJSONObject("event");
            if (event != null) {
                Map<String, String> ev = new HashMap<>();
                Iterator<String> keys = event.keys();
                while (keys.hasNext()) {

                    String key = keys.next();
                    String value = event.optString(key);
                    ev.put(key, value);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * 将内容复制到剪贴板，并提示 复制成功
     *
     * @param context
     * @param str
     */
    public static void clipBoard(Context context, String str) {
        // The text to copy is the bean value. A null bean leaves the clipboard untouched and shows
        // no toast.
        MethodBean methodBean = JsonUtils.getMethod(str);
        if (methodBean == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", methodBean.getValue());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

}
