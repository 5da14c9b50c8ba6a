package com.luck.picture.lib;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for PictureSelector 2.x's selection model (not served by any registry). The
 * gallery screen is not rebuilt: forResult lets the user pick images through the system's picker
 * from a headless fragment and hands back at most maxSelectNum of them.
 */
public class PictureSelectionModel {

    static final String TAG = "PictureSelector";
    static final int REQUEST_CODE = 188;
    private final Activity activity;
    private int maxSelectNum = 1;
    private boolean androidQTransform;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * The engine is ignored here; PictureSelector keeps it to draw its gallery's thumbnails.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean androidQTransform) {
        this.androidQTransform = androidQTransform;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PickFragment fragment = new PickFragment();
        fragment.model = this;
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    List<LocalMedia> picked(Context context, Intent data) throws Exception {
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        // PictureSelector's gallery stops the user at maxSelectNum, but the system picker has no
        // limit, so extra picks are dropped here.
        for (Uri uri : uris.subList(0, Math.min(maxSelectNum, uris.size()))) {
            result.add(new LocalMedia(uri.toString(), androidQTransform ? copyToCache(context, uri) : null));
        }
        return result;
    }

    private static String copyToCache(Context context, Uri uri) throws Exception {
        File file = new File(context.getCacheDir(), uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }

    public static class PickFragment extends Fragment {

        PictureSelectionModel model;
        OnResultCallbackListener<LocalMedia> listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitNow();
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<LocalMedia> result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    result = model.picked(activity, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (result == null || result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        }
    }
}
