package com.luck.picture.lib;

import android.app.Activity;

/**
 * Small replacement for PictureSelector 2.x's entry point (not served by any registry).
 */
public class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * chooseMode is ignored; PictureSelector filters media by it.
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity);
    }
}
