package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

/**
 * Small replacement for PictureSelector 2.x's long-image source (not served by any registry).
 */
public class ImageSource {

    final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource cachedBitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }
}
