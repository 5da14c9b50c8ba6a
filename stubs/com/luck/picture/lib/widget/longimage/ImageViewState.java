package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/**
 * Stand-in for PictureSelector 2.x's long-image state (scale, centre, orientation): the stand-in
 * view shows the whole bitmap, so nothing reads it.
 */
public class ImageViewState {

    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
