/*
 * Small JSON helpers that the bridge code relies on: wrapping one key and value as JSON text,
 * serializing or parsing with Gson, reading a string field with org.json, and building an
 * ad-callback object. Each helper catches its own parsing or serialization exception, prints it,
 * and returns a fallback ("{}", "" or null) instead of throwing.
 */
package com.ixmebex.game.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixmebex.game.bean.MethodBean;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Json 转 String
     * @param key
     * @param value
     * @return
     */
    public static String toJsonObject(String key,Object value){
        // toJsonObject("value", true) returns {"value":true}. A null value removes the key, giving
        // "{}".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 转化
     *
     * @param object
     * @return
     */
    public static String toJsonStr(Object object) {
        String jsonStr = "";
        try {
            Gson gson = new Gson();
            // A Gson failure leaves the result as "".
            jsonStr = gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 解析json字符串
     *
     * @param str
     * @return
     */
    public static MethodBean getMethod(String str) {
        MethodBean methodBean = null;
        try {
            Gson gson = new Gson();
            // Returns null on any parse error, and Gson also returns null for null input. The
            // bridge methods treat null as a reason to do nothing.
            methodBean = gson.fromJson(str, MethodBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return methodBean;
    }

    /**
     * 解析json字符串
     *
     * @param key
     * @param str
     * @return
     */
    public static String getJsonValue(String key,String str) {
        String result = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString throws when the key is absent, so the result is then null, and invalid
            // JSON also gives null. Non-string values come back as text: {"value":3} gives "3".
            result = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }




    /**
     * 获取json对象
     *
     * @return
     */
    public static JSONObject getAdJson(String adCallback,String adType, String adShowInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt ignores null, so a null adCallback is left out. adType and adShowInfo are
            // added only when they are non-empty.
            jsonObject.putOpt("adCallback",adCallback);
            if (!TextUtils.isEmpty(adType)) {
                jsonObject.putOpt("adType",adType);
            }
            if (!TextUtils.isEmpty(adShowInfo)) {
                jsonObject.putOpt("adShowInfo",adShowInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
