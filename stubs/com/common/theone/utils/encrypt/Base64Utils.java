package com.common.theone.utils.encrypt;

import java.util.Base64;

/**
 * Replacement for the maker's SDK Base64 helper (not served by any registry), handed on to the
 * JDK's Base64.
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
