/*
 * Logging wrappers around android.util.Log that print nothing unless GameAdapterSDK.isDebug is
 * set. Long messages are split into consecutive chunks of 2001 minus the tag length, each sent as
 * a separate Log call, and each level repeats the same loop.
 */
package com.ixmebex.game.utils;

import android.util.Log;

import com.ixmebex.game.GameAdapterSDK;

public class LogUtils {

    /**
     * @param tag     标签
     * @param message 消息
     */
    public static void d(String tag, String message) {
        // The flag is read on every call, so changing it at run time takes effect immediately.
        if (!GameAdapterSDK.isDebug) {
            return;
        }
        // 设置最长打印长度
        int max_str_length = 2001 - tag.length();
        // 超过最长长度时分段打印
        while (message.length() > max_str_length) {
            // With the tag "GameAdapterSDK" (14 characters) each chunk holds 1987 characters, so a
            // 5000-character message prints as 1987, 1987 and 1026 characters.
            Log.d(tag, message.substring(0, max_str_length));
            // 使用子字符串进行更新消息
            message = message.substring(max_str_length);
        }
        // The remainder, or the whole message if it is short enough, prints last. An empty message
        // still prints one empty entry.
        Log.d(tag, message);
    }

    /**
     * E
     *
     * @param tag     标签
     * @param message 消息
     */
    public static void e(String tag, String message) {
        if (!GameAdapterSDK.isDebug) {
            return;
        }
        // 设置最长打印长度
        int max_str_length = 2001 - tag.length();
        // 超过最长长度时分段打印
        while (message.length() > max_str_length) {
            Log.e(tag, message.substring(0, max_str_length));
            // 使用子字符串进行更新消息
            message = message.substring(max_str_length);
        }
        Log.e(tag, message);
    }


    /**
     * @param tag     标签
     * @param message 消息
     */
    public static void i(String tag, String message) {
        if (!GameAdapterSDK.isDebug) {
            return;
        }
        // 设置最长打印长度
        int max_str_length = 2001 - tag.length();
        // 超过最长长度时分段打印
        while (message.length() > max_str_length) {
            Log.i(tag, message.substring(0, max_str_length));
            // 使用子字符串进行更新消息
            message = message.substring(max_str_length);
        }
        Log.i(tag, message);
    }

    /**
     * @param tag     标签
     * @param message 消息
     */
    public static void e(String tag, String message, Throwable e) {
        if (!GameAdapterSDK.isDebug) {
            return;
        }
        // 设置最长打印长度
        int max_str_length = 2001 - tag.length();
        // 超过最长长度时分段打印
        while (message.length() > max_str_length) {
            // The throwable is attached to every chunk, so its stack trace repeats once per chunk.
            Log.e(tag, message.substring(0, max_str_length),e);
            // 使用子字符串进行更新消息
            message = message.substring(max_str_length);
        }
        Log.e(tag, message,e);
    }
}
