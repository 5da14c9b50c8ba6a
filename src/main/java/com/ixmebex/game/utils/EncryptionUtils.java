/*
 * Builds short tokens for the server: product id, vest id and a third field are joined by
 * "@ddmh@", encrypted with RSAUtils under the embedded public key, and Base64-encoded. getT puts
 * the current time in the third field and getTP a number from the caller. Both return "" instead
 * of throwing when any step fails.
 */
package com.ixmebex.game.utils;

import com.common.theone.utils.ConfigUtils;
import com.common.theone.utils.encrypt.Base64Utils;
import com.common.theone.utils.encrypt.RSAUtils;

import java.text.MessageFormat;

public class EncryptionUtils {

    private final static String SIGN_FORMAT = "{0}@ddmh@{1}@ddmh@{2}";
    private final static String SIGN_FORMAT_4 = "{0}@ddmh@{1}@ddmh@{2}@ddmh@{3}";

    /**
     * Public key text that getE passes to RSAUtils. It is public and not final, so reassigning it
     * changes every later getT and getTP result.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCZTd7WqxdW0UWzfqTpzQQwgh6eUHn3/aJ7PBMfSpd8aRotDeyW+HMDBaGk2gkhdGna2D6hAxVBirj2jC6wG8Yyr1eryYBdjRUvhnwBM6uulXGgieOUdyVFxNtApr02nciL7HmHPJZb7dMko54n6owvVK6BbBXQEzQS6ZTv2VRVAwIDAQAB";

    public static String get64(byte[] bytes) throws Exception {
        return Base64Utils.encode(bytes);
    }


    /**
     * @parm 字符串
     * @return 加密数据
     */

    public static byte[] getE(String json) throws Exception {
        // String.getBytes uses the platform default charset, which on Android is UTF-8.
        return RSAUtils.encryptByPublicKey(json.getBytes(), getP());
    }


    /**
     * 获取公钥
     * @return 公钥
     */
    public static String getP() {
        return publicKey;
    }


    /**
     * 获取S拼接数据
     * 拼接格式 @ddmh@
     * @return
     */
    public static String getS() {
        // The time goes in as a string, so MessageFormat writes its plain digits with no grouping.
        return MessageFormat.format(SIGN_FORMAT, ConfigUtils.getProductId(), ConfigUtils.getVestId(), String.valueOf(System.currentTimeMillis()));
    }


    /**
     * 获取加密后的Base64数据，失败时返回空字符串
     * 1@ddmh@2@ddmh@3
     * @return
     */

    public static String getT() {
        String dataStr = getS();

        try {
            // Any failure in encryption or encoding is swallowed and turned into "".
            byte[] encryptedData = getE(dataStr);
            return get64(encryptedData);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取加密后的Base64数据，失败时返回空字符串
     * parm  @ddmh@
     * @return
     */
    public static String getTP(int parm) {
        String dataStr = getS(parm);
        try {
            byte[] encryptedData = getE(dataStr);
            return get64(encryptedData);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getS(int parm) {
        return MessageFormat.format(SIGN_FORMAT, ConfigUtils.getProductId(), ConfigUtils.getVestId(), String.valueOf(parm));
    }

}
