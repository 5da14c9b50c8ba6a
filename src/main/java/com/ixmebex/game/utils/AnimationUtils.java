/*
 * Starts property animations on views, each running on its own without coordination between
 * helpers. Most helpers first cancel and clear any view Animation, then build an AnimatorSet that
 * is returned so callers can cancel it or track its end. startAlphaAnima and startZoomAnim differ:
 * when a view Animation is present, they cancel it and return without animating. The getAnimation
 * check sees only view Animation objects, not property animators, so animators started here are
 * not found by it.
 */
package com.ixmebex.game.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class AnimationUtils {
    /**
     * Boxed 300 ms duration, shared by the alpha and zoom helpers.
     */
    public static final Long ANIMA_TIME = 300L;

    public static void clearAnimation(View view) {
        // Without a view Animation there is nothing to cancel.
        if (view == null) return;
        if (view.getAnimation() == null) return;
        view.getAnimation().cancel();
        view.clearAnimation();
    }

    public static void startAlphaAnima(View view, float from, float to) {
        if (view == null) return;
        // A call made while a view Animation is present only stops that animation, so it takes a
        // second call to fade.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animatorSet.play(alpha);
        animatorSet.setDuration(ANIMA_TIME);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * 旋转动画
     *
     * @param view
     * @param time
     */
    public static void startRotateAnimation(View view, int time) {
        // Spins 0 to 360 degrees every time milliseconds; for example, 2000 gives 180 degrees per
        // second.
        final ObjectAnimator oa = ObjectAnimator.ofFloat(view, "rotation", 0F, 360F);
        oa.setDuration(time);
        // A null interpolator makes ValueAnimator interpolate linearly, so the spin speed stays
        // constant.
        oa.setInterpolator(null);
        // The rotation never ends by itself, and the animator is not returned.
        oa.setRepeatCount(ValueAnimator.INFINITE);
        oa.start();
    }

    /**
     * * 创建放大动画
     */
    public static AnimatorSet startScaleToBigAnimation(View target, float scale,
                                                       Animator.AnimatorListener listener) {

        if (target.getAnimation() != null) {
            target.getAnimation().cancel();
        }
        target.clearAnimation();

        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes grow from 1 to scale in 240 ms and play together, so the view enlarges evenly
        // around its pivot.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleY", 1f, scale);
        animator.setDuration(240);
        animator.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(target, "scaleX", 1f, scale);
        animator2.setDuration(240);
        animator2.setInterpolator(new DecelerateInterpolator());

        animatorSet.playTogether(animator, animator2);
        // Added before start, so the listener also receives the start event.
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
        return animatorSet;
    }

    /**
     * 创建缩小动画
     */
    public static AnimatorSet startScaleToSmallAnimation(View target, float scale, Animator.AnimatorListener listener) {
        if (target.getAnimation() != null) {
            target.getAnimation().cancel();
        }
        target.clearAnimation();

        AnimatorSet animatorSet = new AnimatorSet();
        // Shrinks back from scale to 1 in 140 ms, faster than the grow step. The listener is
        // optional.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleY", scale, 1f);
        animator.setDuration(140);
        animator.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(target, "scaleX", scale, 1f);
        animator2.setDuration(140);
        animator2.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(animator, animator2);
        if (listener != null) {
            animatorSet.addListener(listener);
        }

        animatorSet.start();
        return animatorSet;
    }

    /**
     * 创建向下移动动画
     */
    public static AnimatorSet startTranlateDownAnimation(View target) {
        if (target.getAnimation() != null) {
            target.getAnimation().cancel();
        }
        target.clearAnimation();

        AnimatorSet animatorSet = new AnimatorSet();
        // Values are pixels: the view slides from 80 px above its laid-out spot to 1 px below it
        // in 240 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", -80, 1);
        animator.setDuration(240);
        animator.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animator);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * 创建水平移动动画
     */
    public static AnimatorSet startTranlateLeftAnimation(View target, Float startFloat, Float endFloat) {
        if (target.getAnimation() != null) {
            target.getAnimation().cancel();
        }
        target.clearAnimation();

        AnimatorSet animatorSet = new AnimatorSet();
        // The Float arguments unbox to float, so a null start or end throws. The slide takes 1000
        // ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", startFloat, endFloat);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animator);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * 创建向上移动动画
     */
    public static AnimatorSet startTranlateUpAnimation(View target) {
        if (target.getAnimation() != null) {
            target.getAnimation().cancel();
        }
        target.clearAnimation();

        AnimatorSet animatorSet = new AnimatorSet();
        // The reverse of the down slide: from 1 px below the laid-out spot to 80 px above it in
        // 240 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", 1, -80);
        animator.setDuration(240);
        animator.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animator);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * 开启缩放平移动画
     *
     * @param target     控件
     * @param scaleFrom  起始缩放系数
     * @param scaleTo    结束缩放系数
     * @param xtranFrom  启动X 轴坐标系数
     * @param xtranTo    结束X 轴坐标系数
     * @param ytranFrom  启动Y 轴坐标系数
     * @param ytranTo    结束Y 轴坐标系数
     * @param listener   监听器
     */
    public static void startZoomAnim(View target, float scaleFrom,
                                     float scaleTo, float xtranFrom, float xtranTo, float ytranFrom, float ytranTo,
                                     Animator.AnimatorListener listener) {
        // A null view is ignored here, unlike the scale and translate helpers, which would throw.
        if (target == null) return;
        if (target.getAnimation() != null) {
            target.getAnimation().cancel();
            target.clearAnimation();
            return;
        }
        // All four animators share the duration and interpolator, so scaling and movement finish
        // together. For example, scale 1 to 0.5 with x going 0 to 100 ends with the view at half
        // size, 100 px to the right.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator anima1 = ObjectAnimator.ofFloat(target, "scaleX", scaleFrom, scaleTo);
        anima1.setDuration(ANIMA_TIME);
        anima1.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator anima2 = ObjectAnimator.ofFloat(target, "scaleY", scaleFrom, scaleTo);
        anima2.setDuration(ANIMA_TIME);
        anima2.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator anima3 = ObjectAnimator.ofFloat(target, "translationX", xtranFrom, xtranTo);
        anima3.setDuration(ANIMA_TIME);
        anima3.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator anima4 = ObjectAnimator.ofFloat(target, "translationY", ytranFrom, ytranTo);
        anima4.setDuration(ANIMA_TIME);
        anima4.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(anima1, anima2, anima3, anima4);
        // The listener is optional, and the set is not returned, so the listener is the only way
        // to learn when the animation ends.
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
