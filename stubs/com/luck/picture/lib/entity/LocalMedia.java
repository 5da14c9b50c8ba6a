package com.luck.picture.lib.entity;

/**
 * Small replacement for PictureSelector 2.x's picked item (not served by any registry): the
 * picked Uri and, when asked for, the path of its copy in the app's cache.
 */
public class LocalMedia {

    private final String path;
    private final String androidQToPath;

    public LocalMedia(String path, String androidQToPath) {
        this.path = path;
        this.androidQToPath = androidQToPath;
    }

    public String getPath() {
        return path;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }
}
