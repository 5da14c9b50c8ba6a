package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for PictureSelector 2.x's long-image view (a renderer, not rebuilt): it shows the
 * whole bitmap; the zoom settings it is given have nothing to act on here.
 */
public class SubsamplingScaleImageView extends ImageView {

    public static final int ORIENTATION_0 = 0;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
    }

    public void setZoomEnabled(boolean zoomEnabled) {
    }

    public void setDoubleTapZoomDuration(int duration) {
    }

    public void setMinimumScaleType(int scaleType) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        setImageBitmap(imageSource.bitmap);
    }
}
