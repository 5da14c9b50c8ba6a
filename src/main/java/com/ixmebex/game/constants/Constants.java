/*
 * Holds the method names that callAndroid switches on, plus metadata key names. A caller must send
 * the string value, not the constant's name; for example, AUTH_LOGIN is matched by the string
 * "wxLogin". The values in Method must stay distinct, since the same string used in two case
 * labels of callAndroid's switch does not compile. Adding a name here does nothing until
 * callAndroid gets a matching case.
 */
package com.ixmebex.game.constants;

/**
 * Constants reside here.
 */
public interface Constants {



    /**
     * 特有的方法名
     */
    interface Method {
        /**
         * 初始化sdk
         */
        String INIT_SDK = "initSdk";
        /**
         * 获取权限
         */
        String REQUEST_PERMISSIONS = "requestPermissions";
        /**
         * 复制剪贴板
         */
        String CLIP_BOARD = "clipBoard";
        /**
         * 授权微信登录
         */
        String AUTH_LOGIN = "wxLogin";
        /**
         * 退出登录
         */
        String OUT_LOGIN = "outLogin";

        /**
         * 获取token
         */
        String GET_DEVICE_TOKEN = "getDeviceToken";
        /**
         * 跳转二级web
         */
        String JUMP_WEB_ACTIVITY = "jumpWebActivity";

        /**
         * 意见反馈
         */
        String JUMP_FEEDBACK = "jumpFeedback";
        /**
         * 获取app名字
         */
        String GET_APP_NAME = "getAppName";
        /**
         * 获取app版本
         */
        String GET_APP_VERSION = "getAppVersion";

        /**
         * 更新token
         */
        String UPDATE_TOKEN = "updateToken";

        /**
         * 判断是否登录
         */
        String IS_LOGIN = "isLogin";

        /**
         * 获取微信登录信息
         */
        String GET_WX_INFO = "getWxInfo";

        /**
         * Saves the WeChat login token: callAndroid passes the raw payload to
         * AppDataUtils.updateUserToken.
         */
        String SAVE_WECHAT_TOKEN = "saveWeChatToken";

        /**
         * 初始推送
         */
        String REGISTER_PUSH = "registerPush";

        /**
         * 图片分享
         */
        String SHOW_BITMAP_TO_WECHAT = "showBitmapToWeChat";
        /**
         * 链接分享
         */
        String SHOW_URL_TO_WECHAT = "showUrlToWeChat";

        /**
         * 获取滑动的起始位置
         */
        String GET_SLIDER_START_POSITION = "getSliderStartPosition";

        /**
         * 是否是刘海屏
         */
        String HAS_NOTCH_SCREEN = "hasNotchScreen";

        /**
         * app版本升级
         */
        String APP_UPDATE = "appUpdate";
        /**
         * 检测app是否安装
         */
        String IS_INSTALL_APP = "isInstallApp";
        /**
         * 显示通知栏
         */
        String SHOW_NOTIFICATION = "showNotification";
        /**
         * 分发埋点
         */
        String DM_BURIED_POINT = "dmBuriedPoint";
        /**
         * 友盟埋点
         */
        String UM_BURIED_POINT = "umBuriedPoint";
        /**
         * 选择文件
         */
        String CHOSE_FILE = "choseFile";
        /**
         * 选择图片文件
         */
        String CHOSE_IMAGE_FILE = "choseImageFile";
        /**
         * 获取app相关信息
         */
        String GET_APP_INFO = "getAppInfo";

    }


    /**
     * 存储Meta的Key
     */
    interface MetaParams {
        /**
         * These are key names only, and nothing in the switch reads them.
         */
        String DEVICE_TOKEN_KEY = "DEVICE_TOKEN_KEY";
        String WX_APP_ID = "WX_APP_ID";
        String WX_APP_SECRET = "WX_APP_SECRET";

        String UMENG_APPKEY = "UMENG_APPKEY";
        String BUGLY_KEY = "BUGLY_KEY";
    }
}
