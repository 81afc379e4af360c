/*
 * Animates the bound changes of a ViewGroup's children with a LayoutTransition while rescaling the
 * image matrices of the given ImageViews so their pictures follow the changing widths. doAnimation
 * records each image's measured width, adds a matrix-updating listener to the shared animator and
 * a start/end listener to the transition, then installs the transition on the target; the caller's
 * layout change made after that runs it. When the transition ends, the optional callback runs, the
 * listener removes itself and release uninstalls the transition and clears the animator's update
 * listeners.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ShortStripLongAnimatorLogic {

    public LayoutTransition mLayoutTransition = new LayoutTransition();

    /**
     * The target is null and the values are only 0 to 1 because LayoutTransition applies this
     * animator to each changing child using that child's own old and new bounds; that null target
     * is also why the constructor suppresses the lint check on these property names.
     */
    public ValueAnimator mAnimator = ObjectAnimator.ofPropertyValuesHolder(null,
            PropertyValuesHolder.ofInt("left", 0, 1),
            PropertyValuesHolder.ofInt("top", 0, 1),
            PropertyValuesHolder.ofInt("right", 0, 1),
            PropertyValuesHolder.ofInt("bottom", 0, 1));


    @SuppressLint("ObjectAnimatorBinding")
    public ShortStripLongAnimatorLogic() {
        // One animator serves both the children shifted by an added view and those shifted by a
        // removed view.
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, mAnimator);
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, mAnimator);

        // Views that are added or removed appear or vanish at once; only their neighbours' bound
        // changes animate.
        mLayoutTransition.disableTransitionType(LayoutTransition.APPEARING);
        mLayoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        // Keeps the animation inside target instead of also animating the bounds of its parents.
        mLayoutTransition.setAnimateParentHierarchy(false);

        // Both durations are 300 ms, so the matrix listener and the bound animation span the same
        // time.
        mAnimator.setDuration(300);
        mLayoutTransition.setDuration(300);
    }


    public void doAnimation(final ViewGroup target, final Runnable afterTransitionRun, ImageView... imageViews) {
        if (target == null) {
            return;
        }
        int imageCount = imageViews.length;
        // Widths before the layout change; startTransition divides each one by that image's new
        // measured width.
        final int srcViewLength[] = new int[imageCount];
        for (int i = 0; i < imageCount; i++) {
            ImageView imageView = imageViews[i];
            srcViewLength[i] = imageView.getMeasuredWidth();
        }
        //动画过程中按当前宽高比缩放图片矩阵
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private Matrix mMatrix = new Matrix();
            private float radio;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                for (int i = 0; i < imageViews.length; i++) {
                    mMatrix.reset();
                    // The scale is the current animated width over the measured height, e.g. width
                    // 400 and measured height 200 give a uniform scale of 2.
                    radio = imageViews[i].getWidth() * 1.0f / (imageViews[i].getMeasuredHeight());
                    mMatrix.postScale(radio, radio);
                    imageViews[i].setImageMatrix(mMatrix);
                }
            }
        });

        mLayoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // Only a start that arrives while no transition is running resets the matrices.
                if (transition.isRunning()) {
                    return;
                }
                Matrix tempMatrix = new Matrix();
                for (int i = 0; i < imageViews.length; i++) {
                    tempMatrix.reset();
                    // Old width over new measured width makes the image first show at its previous
                    // size, e.g. 300 before and 600 after gives a scale of 0.5.
                    float radioTemp = srcViewLength[i] * 1.0f / imageViews[i].getMeasuredWidth();
                    tempMatrix.postScale(radioTemp, radioTemp);
                    imageViews[i].setImageMatrix(tempMatrix);
                }
            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // endTransition is called once per child; waiting until nothing is running makes
                // the callback and cleanup wait for the last animation.
                if (transition.isRunning()) {
                    return;
                }
                if (null != afterTransitionRun) {
                    afterTransitionRun.run();
                }

                // Removing this listener stops a later transition on the shared object from
                // running the callback again.
                transition.removeTransitionListener(this);
                release(target);
            }
        });
        target.setLayoutTransition(mLayoutTransition);
    }

    public void release(ViewGroup target) {
        if (target == null) {
            return;
        }
        target.setLayoutTransition(null);

        // Clears every update listener that doAnimation calls have added and stops any animation
        // in progress.
        mAnimator.removeAllUpdateListeners();
        mAnimator.cancel();
    }

}
