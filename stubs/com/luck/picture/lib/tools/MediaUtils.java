package com.luck.picture.lib.tools;

/**
 * Small replacement for PictureSelector 2.x's media helper (not served by any registry).
 */
public class MediaUtils {

    /**
     * A long picture is more than three times as tall as it is wide.
     */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
