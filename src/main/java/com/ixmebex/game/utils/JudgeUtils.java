/*
 * Keeps static state for two UI helpers: a click throttle based on the time of the last call, and
 * a loading dialog driven by two java.util.Timer objects. showLoading clears any earlier loading,
 * schedules the dialog to appear on the UI thread after 500 ms, and starts a 30-second timeout
 * that calls stopLoading. stopLoading cancels both timers before dismissing the dialog, so a stop
 * before the 500 ms delay runs drops the pending show. Every activity shares the one dialog and
 * one pair of timers.
 */
package com.ixmebex.game.utils;

import android.app.Activity;

import com.ixmebex.game.ui.CustomProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

public class JudgeUtils {
    /**
     * Starts at 0, so the first isFastClick call returns true.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1500;
    private static CustomProgressDialog customProgressDialog;

    /** 方法描述 判断是否快速点击
     * @param
     * @return
     */
    public static boolean isFastClick() {
        // Returns true only when at least 1500 ms have passed since the previous call, and every
        // call restamps the time. After a first call, calls 1000 ms and 2000 ms later return
        // false, and a call 3600 ms later returns true (1600 ms since the last one).
        long currentTime = System.currentTimeMillis();
        if (currentTime-lastClickTime<MIN_DELAY_TIME){
            lastClickTime=System.currentTimeMillis();
            return false;
        }
        lastClickTime=System.currentTimeMillis();
        return true;
    }


    /**
     * 显示加载框
     * @param activity
     */
    public static void showLoading(Activity activity) {
        //控制延迟
        if (activity.isFinishing()) {
            return;
        }
        try {
            // A loading still pending or shown is stopped first, so no timer or dialog is left
            // behind.
            stopLoading(activity);
            // After 500 ms the dialog is built and shown on the UI thread if the activity is still
            // alive, so loads stopped within 500 ms never show it.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's own thread. The dialog itself is created only inside
                    // runOnUiThread.
                    if (activity.isFinishing()||activity.isDestroyed()){
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            customProgressDialog = new CustomProgressDialog(activity);
                            customProgressDialog.show();
                        }
                    });
                }
            }, 500);

            // Starts the 30-second stop after the show timer has been created.
            loadingTimeOutCheck(activity);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    //加载超时判断
    public static void loadingTimeOutCheck(Activity activity) {
        // After 30 s the loading is stopped if the activity is still alive, so an undismissed
        // dialog does not stay up indefinitely.
        timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!activity.isFinishing()&&!activity.isDestroyed()) {
                    stopLoading(activity);
                }
            }
        }, 30000);
    }

    /**
     * 隐藏加载框
     * @param activity
     */
    public static void stopLoading(Activity activity) {
        try {
            // The timers are cancelled before the finishing check, so a pending show or timeout is
            // dropped even for a finishing activity. Timer.cancel discards tasks that have not run
            // yet.
            destoryTimer();

            if (activity.isFinishing()) {
                return;
            }
            if (customProgressDialog!=null){
                customProgressDialog.dismiss();
                customProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Held in static fields so that any later stopLoading call can cancel them. destoryTimer sets
     * both to null after cancelling.
     */
    public static Timer timer;
    public static Timer timer2;
    public static void destoryTimer(){
        if (timer2!=null){
            timer2.cancel();
            timer2=null;
        }
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }
}
