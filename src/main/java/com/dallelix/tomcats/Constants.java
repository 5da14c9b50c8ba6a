/*
 * Holds shared string constants: two application credential values, and in the nested Method
 * interface a set of method-name strings. Interface fields are implicitly public static final, so
 * any class can read them without implementing the interface.
 */
package com.dallelix.tomcats;

public interface Constants {

    String WX_APP_ID = "YOUR_WX_APP_ID";
    String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * Each value is the method name string.
     */
    interface Method{
        /**
         * Each value repeats its field name exactly, including this spelling; because a value can
         * be edited without touching its field name, the two can drift apart unnoticed.
         */
        String sumbitFeedbackFactory="sumbitFeedbackFactory";
        String getSecretPlatformPublicKey="getSecretPlatformPublicKey";
        String getRsaEncryptByPublicKey="getRsaEncryptByPublicKey";
        String requestPermissions="requestPermissions";
        String clipBoard="clipBoard";
        String initSdk="initSdk";
        String getChannel="getChannel";
        String getAppVersion="getAppVersion";
        String getUdid="getUdid";
        String getDeviceToken="getDeviceToken";
        String getPhoneVersion="getPhoneVersion";
        String getPackageName="getPackageName";
        String getVersion="getVersion";
        String getDeviceId="getDeviceId";
        String getAppName="getAppName";
        String getIphoneManufacturer="getIphoneManufacturer";
    }

}
