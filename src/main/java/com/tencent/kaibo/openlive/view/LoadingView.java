/*
 * Draws a loading animation of three drawables side by side, orange, green and blue, each pulsing
 * in size and fading on its own keyframe curve. start creates the indicators on first use and runs
 * one ObjectAnimator that drives the "fraction" property from 0 to 1. Each step goes through
 * setFraction to every Indicator, which interpolates a scale from its keyframes, resizes and fades
 * its drawable about its own center, and invalidates the view through a weak reference. onDraw
 * shifts the canvas so the row is centered and draws it. stop, GONE and detaching from the window
 * cancel the animator.
 */
package com.tencent.kaibo.openlive.view;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Keep;

import app.network.AppUtils;
import app.network.ScreenUtils;
import app.res4.DrawableRes2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 加载动画
 */
public class LoadingView extends View {

    /**
     * Size used when measured with AT_MOST, as with wrap_content: 26 by 10 dp.
     */
    public final static int indicatorWidth = ScreenUtils.dipToPx(26);
    public final static int indicatorHeight = ScreenUtils.dipToPx(10);

    /**
     * Static, so a change applies to the next start() of every LoadingView. With 20 repeats an
     * animator plays 21 cycles of 1050 ms, 22050 ms in all.
     */
    public static int repeatCount = 20;

    /**
     * Empty until the first start(); onDraw checks for that before computeOffset reads element 0.
     */
    public ArrayList<Indicator> indicators = new ArrayList<>(3);

    public Animator animator;
    /**
     * Built in init. The slide-in moves from one own height above into place over 300 ms; the
     * slide-out moves up by one own height.
     */
    public Animation slideInAnimation;
    public Animation slideOutAnimation;

    /**
     * Integer.MAX_VALUE marks the offset as not yet computed; onLayout resets it so the next draw
     * recomputes it.
     */
    public int offsetX = Integer.MAX_VALUE;
    public int offsetY = Integer.MAX_VALUE;

    /**
     * Starts true, but init hides the view. stop() sets it false, after which onDraw draws
     * nothing.
     */
    public boolean running = true;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // The view stays hidden until start() makes it visible.
        setVisibility(View.INVISIBLE);
        initAnimations();
    }

    public final void initAnimations() {
        LinearInterpolator interpolator = new LinearInterpolator();

        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        slideInAnimation.setInterpolator(interpolator);
        slideInAnimation.setDuration(300);
        // fillBefore with fill enabled holds the start offset before the animation begins;
        // fillAfter false lets the view return to its place afterwards.
        slideInAnimation.setFillBefore(true);
        slideInAnimation.setFillAfter(false);
        slideInAnimation.setFillEnabled(true);

        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        slideOutAnimation.setInterpolator(interpolator);
        slideOutAnimation.setDuration(300);
        // fillAfter keeps the view at the slid-out position once the 300 ms end.
        slideOutAnimation.setFillAfter(true);
    }

    public final Animator createRepeatAnimator() {
        // "fraction" is resolved to setFraction by name, which is why that setter carries @Keep.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "fraction", 0f, 1f);
        objectAnimator.setRepeatCount(repeatCount);
        objectAnimator.setDuration(1050);
        objectAnimator.setInterpolator(new LinearInterpolator());
        return objectAnimator;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // For example, a wrap_content width measures 26 dp; an exact or unspecified spec falls
        // back to getDefaultSize.
        int width = widthSpecMode == MeasureSpec.AT_MOST ? indicatorWidth
                : getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        int height = heightSpecMode == MeasureSpec.AT_MOST ? indicatorHeight
                : getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new layout may change the canvas size, so the cached centering offset is cleared.
        offsetX = Integer.MAX_VALUE;
        offsetY = Integer.MAX_VALUE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // There is nothing to draw before start() has created the indicators.
        if (AppUtils.isEmptyCollection(indicators)) {
            return;
        }

        if (!running) {
            return;
        }

        computeOffset(canvas);

        canvas.save();
        // All indicators are placed from x=0, y=0, so one translation moves the whole row.
        canvas.translate(offsetX, offsetY);

        for (Indicator indicator : indicators) {
            if (null != indicator) {
                indicator.draw(canvas);
            }
        }

        canvas.restore();
    }

    public final void computeOffset(Canvas canvas) {
        // Computed once per layout, then reused.
        if (offsetX != Integer.MAX_VALUE && offsetY != Integer.MAX_VALUE) {
            return;
        }

        int translateX = canvas.getWidth() / 2;
        int translateY = canvas.getHeight() / 2;

        Indicator indicator = indicators.get(0);
        // Three halves of the first indicator's width are half the row when all widths are equal.
        // Example: a canvas 300 wide and drawables 20 wide give translateX 150 - 30 = 120. The
        // centers at 10, 30 and 50 then land on 130, 150 and 170, with the middle one on the
        // canvas center.
        translateX = translateX - Indicator.getHalfWidth(indicator) * 3;
        // centerY equals halfHeight, so subtracting the first indicator's halfHeight puts the
        // centers on the canvas's middle line.
        translateY = translateY - Indicator.getHalfHeight(indicator);
        offsetX = translateX;
        offsetY = translateY;
    }

    public void start() {
        running = true;
        // Stops any view animation on this view before showing it.
        clearAnimation();
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        // Indicators are created only once; later starts reuse them.
        if (AppUtils.isEmptyCollection(indicators)) {
            createIndicators();
        }

        // The previous animator is cancelled and replaced, so only the newest one drives
        // setFraction.
        if (null != animator) {
            animator.cancel();
        }
        animator = createRepeatAnimator();
        animator.start();
    }

    public void stop() {
        // Cancelling leaves the drawables at their last bounds and alpha; with running false,
        // onDraw skips them from the next redraw.
        running = false;

        if (null != animator) {
            animator.cancel();
        }
    }

    public final void createIndicators() {
        OrangeIndicator orangeIndicator = new OrangeIndicator(this);
        GreenIndicator greenIndicator = new GreenIndicator(this);
        BlueIndicator blueIndicator = new BlueIndicator(this);

        indicators.add(orangeIndicator);
        indicators.add(greenIndicator);
        indicators.add(blueIndicator);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops before detaching, so the animator does not keep calling setFraction on a detached
        // view.
        stop();
        super.onDetachedFromWindow();
    }

    public void setAnimationRepeatCount(int repeatCount) {
        // Assigns the static field, so every instance is affected.
        this.repeatCount = repeatCount;
    }

    @Keep
    public void setFraction(float fraction) {
        for (Indicator indicator : indicators) {
            if (null == indicator) {
                continue;
            }
            indicator.applyFraction(fraction);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Only GONE stops the animation; INVISIBLE leaves it running.
        if (visibility == GONE) {
            stop();
        }
        super.setVisibility(visibility);
    }

    /**
     * The entry point Indicator.invalidateHost uses to request a redraw.
     */
    public static void refresh(LoadingView loadingView) {
        loadingView.invalidateView();
    }

    public final void invalidateView() {
        invalidate();
    }

    /**
     * One animated drawable. Subclasses only supply the keyframes that map the animation fraction
     * to a scale factor.
     */
    private abstract static class Indicator {

        /**
         * The center in the row's own coordinates, before onDraw's translation.
         */
        public int centerX;
        public final int halfWidth;

        public int centerY;
        public final int halfHeight;

        /**
         * Held weakly, so an indicator does not keep the view reachable; invalidateHost skips the
         * redraw once the reference is cleared.
         */
        public WeakReference<LoadingView> viewRef;
        public Drawable drawable;

        public Indicator(LoadingView loadingView, int drawableRes, int index) {
            viewRef = new WeakReference<>(loadingView);
            drawable = AppUtils.getResources().getDrawable(drawableRes);
            // Example: a drawable 20 wide at index 2 gives halfWidth 10 and centerX 2*20+10 = 50.
            // Integer division rounds an odd width down.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            halfWidth = width / 2;
            centerX = index * width + halfWidth;
            halfHeight = height / 2;
            // centerY equal to halfHeight puts every drawable's top at y=0 at full scale.
            centerY = halfHeight;
        }

        public abstract ArrayList<Keyframe> getKeyframes();

        public static int getHalfWidth(Indicator indicator) {
            return indicator.halfWidth;
        }

        public static int getHalfHeight(Indicator indicator) {
            return indicator.halfHeight;
        }

        public void applyFraction(float fraction) {
            // value is the scale factor, from 0 for nothing to 1 for full size.
            float value = interpolate(fraction);
            updateBounds(value);

            // 增益计算：希望缩小动画的最后有个明显的淡出效果
            float alpha = 1f - (1f - value) * 1.5f;
            // With alpha 1 - (1 - value) * 1.5, value 1 gives 255 and value 0.5 gives 0.25, which
            // becomes 63. A value of 1/3 or less gives 0 or below, which setAlphaValue clamps to
            // 0.
            int alphaValue = (int) (255 * alpha);
            setAlphaValue(alphaValue);

            // Each of the three indicators invalidates the view on every animation step.
            invalidateHost();
        }

        public final float interpolate(float fraction) {
            // Keyframes must be in ascending fraction order; the scan stops at the first keyframe
            // past the fraction.
            ArrayList<Keyframe> keyframes = getKeyframes();
            // Fewer than two keyframes give a constant 0, so the drawable gets empty bounds.
            if (AppUtils.isEmptyCollection(keyframes) || keyframes.size() <= 1) {
                return 0f;
            }

            Keyframe lowerKeyframe = null;
            Keyframe upperKeyframe = null;
            for (Keyframe keyframe : keyframes) {
                // An exact hit returns that keyframe's value without interpolating.
                if (AppUtils.floatsEqual(keyframe.getFraction(), fraction)) {
                    return (float) keyframe.getValue();
                } else if (keyframe.getFraction() < fraction) {
                    lowerKeyframe = keyframe;
                } else if (keyframe.getFraction() > fraction) {
                    upperKeyframe = keyframe;
                    break;
                }
            }
            // A fraction outside the keyframe range falls back to the value at fraction 0, which
            // for the shown sets is the first keyframe's value.
            if (null == lowerKeyframe || null == upperKeyframe) {
                return interpolate(0);
            }
            float lowerFraction = lowerKeyframe.getFraction();
            float upperFraction = upperKeyframe.getFraction();
            if (lowerFraction >= upperFraction) {
                return interpolate(0);
            }

            // Example for OrangeIndicator at 0.5: lower is (2/6, 0) and upper is (5/6, 1). The
            // result is (0.5 - 1/3) / (5/6 - 1/3) * (1 - 0) + 0 = 1/3.
            if (lowerKeyframe.getValue() instanceof Float && upperKeyframe.getValue() instanceof Float) {
                float fractionDelta1 = fraction - lowerFraction;
                float fractionDelta2 = upperFraction - lowerFraction;
                float lowerValue = (float) lowerKeyframe.getValue();
                float upperValue = (float) upperKeyframe.getValue();
                return fractionDelta1 / fractionDelta2 * (upperValue - lowerValue) + lowerValue;
            }
            return interpolate(0);
        }

        public final void updateBounds(float value) {
            // Scales the bounds about the fixed center; centerX 50, halfWidth 10 and value 0.5
            // give left 45 and right 55.
            drawable.setBounds((int) (centerX - halfWidth * value), (int) (centerY - halfHeight * value),
                    (int) (centerX + halfWidth * value), (int) (centerY + halfHeight * value));
        }

        public final void invalidateHost() {
            LoadingView loadingView = viewRef.get();
            if (null != loadingView) {
                LoadingView.refresh(loadingView);
            }
        }

        public final void setAlphaValue(int alpha) {
            // Clamps to 0..255, because applyFraction can produce negative values.
            int value = Math.max(0, Math.min(alpha, 255));
            drawable.setAlpha(value);
        }

        public void draw(Canvas canvas) {
            drawable.draw(canvas);
        }
    }

    //region 动画关键帧
    private static class OrangeIndicator extends Indicator {

        /**
         * A static list, so every instance shares it. Each set ends on its starting value, so a
         * repeat begins without a jump in size.
         */
        public static final ArrayList<Keyframe> keyframes = createKeyframes();

        public OrangeIndicator(LoadingView loadingView) {
            super(loadingView, DrawableRes2.loading_orange, 0);
        }

        /**
         * Orange starts at 4/6, shrinks to 0 at 2/6, grows to full size at 5/6 and returns to 4/6
         * at the end.
         */
        public static ArrayList<Keyframe> createKeyframes() {
            Keyframe keyframe1 = Keyframe.ofFloat(0 / 6f, 4 / 6f);
            Keyframe keyframe2 = Keyframe.ofFloat(2 / 6f, 0 / 6f);
            Keyframe keyframe3 = Keyframe.ofFloat(5 / 6f, 6 / 6f);
            Keyframe keyframe4 = Keyframe.ofFloat(6 / 6f, 4 / 6f);
            ArrayList<Keyframe> keyframes = new ArrayList<>();
            keyframes.add(keyframe1);
            keyframes.add(keyframe2);
            keyframes.add(keyframe3);
            keyframes.add(keyframe4);
            return keyframes;
        }

        @Override
        public ArrayList<Keyframe> getKeyframes() {
            return keyframes;
        }
    }

    private static class GreenIndicator extends Indicator {

        public static final ArrayList<Keyframe> keyframes = createKeyframes();

        public GreenIndicator(LoadingView loadingView) {
            super(loadingView, DrawableRes2.loading_green, 1);
        }

        /**
         * Green starts at full size, shrinks to 0 at the halfway point and is back to full at the
         * end.
         */
        public static ArrayList<Keyframe> createKeyframes() {
            Keyframe keyframe1 = Keyframe.ofFloat(0 / 2f, 2 / 2f);
            Keyframe keyframe2 = Keyframe.ofFloat(1 / 2f, 0 / 2f);
            Keyframe keyframe3 = Keyframe.ofFloat(2 / 2f, 2 / 2f);
            ArrayList<Keyframe> keyframes = new ArrayList<>();
            keyframes.add(keyframe1);
            keyframes.add(keyframe2);
            keyframes.add(keyframe3);
            return keyframes;
        }

        @Override
        public ArrayList<Keyframe> getKeyframes() {
            return keyframes;
        }
    }

    private static class BlueIndicator extends Indicator {

        public static final ArrayList<Keyframe> keyframes = createKeyframes();

        public BlueIndicator(LoadingView loadingView) {
            super(loadingView, DrawableRes2.loading_blue, 2);
        }

        /**
         * Blue starts at 4/6, grows to full at 1/6, shrinks to 0 at 4/6 and returns to 4/6.
         */
        public static ArrayList<Keyframe> createKeyframes() {
            Keyframe keyframe1 = Keyframe.ofFloat(0 / 6f, 4 / 6f);
            Keyframe keyframe2 = Keyframe.ofFloat(1 / 6f, 6 / 6f);
            Keyframe keyframe3 = Keyframe.ofFloat(4 / 6f, 0 / 6f);
            Keyframe keyframe4 = Keyframe.ofFloat(6 / 6f, 4 / 6f);
            ArrayList<Keyframe> keyframes = new ArrayList<>();
            keyframes.add(keyframe1);
            keyframes.add(keyframe2);
            keyframes.add(keyframe3);
            keyframes.add(keyframe4);
            return keyframes;
        }

        @Override
        public ArrayList<Keyframe> getKeyframes() {
            return keyframes;
        }
    }
    //endregion
}
