/*
 * Drives view animations, picture loading and the delayed loading dialog on a Robolectric
 * activity, checking only what ends up on views and dialogs. Time moves two ways. run advances the
 * main looper's clock with no real waiting. waitFor and waitOnTimer sleep the test thread and then
 * drain the looper, for work that needs real time. Pictures are blank PNGs from picture, whose
 * sizes alone decide which view should receive them.
 */
package com.ixmebex.game.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.ixmebex.game.ui.CustomProgressDialog;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** AnimationUtils, GlideEngine and the loading dialog of JudgeUtils on a live activity. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own activity,
     * already resumed by setup, and its own View; no animation or dialog carries over between
     * tests.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    private final View view = new View(activity);

    private static void run(long millis) {
        // idleFor moves the paused main looper's clock forward and runs whatever falls due,
        // without sleeping; the animations here only finish because of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void animationsEndAtTheirTargets() {
        // Each wait must outlast the animation before it, because the asserts read end values. The
        // view's state carries from step to step: scale-to-small starts from the 1.5 that
        // scale-to-big left and must bring it back to 1.
        AnimationUtils.startAlphaAnima(view, 0f, 0.5f);
        run(400);
        assertEquals(0.5f, view.getAlpha(), 0.001f);

        int[] ended = {0};
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0]++;
            }
        };
        // The same listener goes to both scale calls, so its counter reads 1 after the first and 2
        // after the second.
        AnimationUtils.startScaleToBigAnimation(view, 1.5f, listener);
        run(300);
        assertEquals(1, ended[0]);
        assertEquals(1.5f, view.getScaleX(), 0.001f);
        assertEquals(1.5f, view.getScaleY(), 0.001f);
        AnimationUtils.startScaleToSmallAnimation(view, 1.5f, listener);
        run(200);
        assertEquals(2, ended[0]);
        assertEquals(1f, view.getScaleX(), 0.001f);

        // Down ends at translationY 1 and up at -80, regardless of the 1 the previous step left.
        AnimationUtils.startTranlateDownAnimation(view);
        run(300);
        assertEquals(1f, view.getTranslationY(), 0.001f);
        AnimationUtils.startTranlateUpAnimation(view);
        run(300);
        assertEquals(-80f, view.getTranslationY(), 0.001f);
        AnimationUtils.startTranlateLeftAnimation(view, 0f, 50f);
        run(1100);
        assertEquals(50f, view.getTranslationX(), 0.001f);

        // Going by the asserted ends, the pairs are scale 1 to 2, x 0 to 10 and y 0 to 20; a null
        // listener is accepted.
        AnimationUtils.startZoomAnim(view, 1f, 2f, 0f, 10f, 0f, 20f, null);
        run(400);
        assertEquals(2f, view.getScaleY(), 0.001f);
        assertEquals(10f, view.getTranslationX(), 0.001f);
        assertEquals(20f, view.getTranslationY(), 0.001f);

        AnimationUtils.startRotateAnimation(view, 1000);
        // Only the start is checked: after 250 ms the angle must have moved past 0, with no final
        // angle asserted.
        run(250);
        assertTrue(view.getRotation() > 0f);
    }

    @Test
    public void fadeAndZoomOnlyCancelARunningViewAnimation() {
        // setAttached but unstarted, this view Animation makes the fade only clear it: after 400
        // ms the animation is null and alpha stays 1 instead of reaching 0.
        view.setAnimation(new AlphaAnimation(0f, 1f));
        AnimationUtils.startAlphaAnima(view, 1f, 0f);
        run(400);
        assertNull(view.getAnimation());
        assertEquals(1f, view.getAlpha(), 0.001f);

        view.setAnimation(new AlphaAnimation(0f, 1f));
        // Zoom likewise only clears the attached animation, leaving scaleX at 1 rather than 2.
        AnimationUtils.startZoomAnim(view, 1f, 2f, 0f, 10f, 0f, 20f, null);
        run(400);
        assertNull(view.getAnimation());
        assertEquals(1f, view.getScaleX(), 0.001f);
    }

    /**
     * Only the size matters: 10 by 100 counts as long for MediaUtils.isLongImg since 100 > 3 × 10
     * = 30, while 40 by 30 does not.
     */
    private String picture(String name, int width, int height) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void waitFor(ImageView imageView) throws InterruptedException {
        // Each pass sleeps 20 ms and then drains the main looper, so results posted from other
        // threads can land. The loop stops at the first drawable or after about 5 s (250 × 20 ms),
        // leaving the caller's assert to fail.
        for (int i = 0; i < 250 && imageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private ImageView sized(ImageView imageView) {
        // These views are never attached or measured, so the 100 by 100 layout params are the only
        // size they carry.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        return imageView;
    }

    @Test
    public void glideEngineLoadsPicturesAndTallOnesIntoTheLongImageView() throws Exception {
        String wide = picture("wide.png", 40, 30);
        ImageView grid = new ImageView(activity);
        GlideEngine.createGlideEngine().loadGridImage(activity, wide, grid);
        waitFor(grid);
        assertNotNull(grid.getDrawable());
        ImageView plain = sized(new ImageView(activity));
        GlideEngine.createGlideEngine().loadImage(activity, wide, plain);
        waitFor(plain);
        assertNotNull(plain.getDrawable());

        ImageView imageView = sized(new ImageView(activity));
        SubsamplingScaleImageView longImageView = new SubsamplingScaleImageView(activity);
        StringBuilder loading = new StringBuilder();
        GlideEngine.createGlideEngine().loadImage(activity, picture("tall.png", 10, 100), imageView, longImageView,
                new OnImageCompleteCallback() {
                    @Override
                    public void onShowLoading() {
                        loading.append("show ");
                    }

                    @Override
                    public void onHideLoading() {
                        loading.append("hide ");
                    }
                });
        // The tall picture must land in the long view, and imageView must end up GONE.
        waitFor(longImageView);
        assertNotNull(longImageView.getDrawable());
        assertEquals(View.VISIBLE, longImageView.getVisibility());
        assertEquals(View.GONE, imageView.getVisibility());
        // endsWith lets earlier callback calls pass, as long as the last two are show then hide.
        assertTrue(loading.toString().endsWith("show hide "));
    }

    @Test
    public void nothingLoadsForADestroyedActivity() throws Exception {
        String path = picture("late.png", 40, 30);
        assertTrue(ImageLoaderUtils.assertValidRequest(activity));
        // The same activity passes the check while resumed and fails it once driven through pause,
        // stop and destroy.
        controller.pause().stop().destroy();
        assertFalse(ImageLoaderUtils.assertValidRequest(activity));
        ImageView imageView = new ImageView(activity);
        GlideEngine.createGlideEngine().loadGridImage(activity, path, imageView);
        // Any load gets 300 ms of real time plus a drain to appear, yet the drawable must stay
        // null.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(imageView.getDrawable());
    }

    private static void waitOnTimer(long millis) throws InterruptedException {
        // Unlike run, this moves no looper clock: it sleeps real time, then runs what the main
        // looper has ready.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingShowsAfter500MsAndStopDismissesIt() throws Exception {
        JudgeUtils.showLoading(activity);
        // At 200 ms no dialog exists yet; after 200 + 600 = 800 ms one must be showing.
        waitOnTimer(200);
        assertNull(ShadowDialog.getLatestDialog());
        waitOnTimer(600);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomProgressDialog && dialog.isShowing());
        // No wait follows, so dismissal must happen inside stopLoading itself.
        JudgeUtils.stopLoading(activity);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showingAgainLeavesOnlyOneLoadingToStop() throws Exception {
        JudgeUtils.showLoading(activity);
        waitOnTimer(600);
        Dialog first = ShadowDialog.getLatestDialog();
        // After a second show, a single stop must leave neither the first dialog nor the latest
        // one showing.
        JudgeUtils.showLoading(activity);
        waitOnTimer(600);
        JudgeUtils.stopLoading(activity);
        assertFalse(first.isShowing() || ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stopWithin500MsShowsNoLoading() throws Exception {
        JudgeUtils.showLoading(activity);
        // Stopping at once must cancel the pending show: even after 800 ms no dialog was ever
        // made.
        JudgeUtils.stopLoading(activity);
        waitOnTimer(800);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
