package com.luck.picture.lib.config;

/**
 * Small replacement for PictureSelector 2.x's mime types (not served by any registry).
 */
public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
