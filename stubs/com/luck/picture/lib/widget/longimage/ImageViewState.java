package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/**
 * Small replacement for PictureSelector 2.x's long-image state (not served by any registry):
 * scale, centre and orientation.
 */
public class ImageViewState {

    final float scale;
    final PointF center;
    final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
