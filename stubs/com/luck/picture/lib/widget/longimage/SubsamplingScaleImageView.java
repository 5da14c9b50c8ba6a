package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for PictureSelector 2.x's long-image view (a renderer, not rebuilt): it shows the
 * whole bitmap and keeps the zoom settings it is given.
 */
public class SubsamplingScaleImageView extends ImageView {

    public static final int ORIENTATION_0 = 0;

    boolean quickScaleEnabled;
    boolean zoomEnabled;
    int doubleTapZoomDuration;
    int minimumScaleType;
    int doubleTapZoomDpi;
    ImageViewState state;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setDoubleTapZoomDuration(int duration) {
        this.doubleTapZoomDuration = duration;
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        this.doubleTapZoomDpi = dpi;
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        this.state = state;
        setImageBitmap(imageSource.bitmap);
    }
}
