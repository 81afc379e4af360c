/*
 * Draws three evenly spaced dots and, while a ValueAnimator runs, makes one of them bright at a
 * time. The animator sweeps phase from 0 to 3 once per 900 ms cycle, and each update triggers a
 * redraw. onDraw turns the whole-number part of phase into the lit dot. clearAnimation and
 * detaching cancel the animator, and with none running every dot is drawn dim.
 */
package com.tencent.videolite.android.basiccomponent.ui.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: three dots that light up one after another. startAnimation(null) starts the
 * flashing, clearAnimation stops it; a real Animation is passed on to View as usual.
 */
public class LoadingFlashView extends View {

    public static final int DOT_COUNT = 3;
    public static final long CYCLE_MILLIS = 900L;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator flashAnimator;
    public float phase;

    public LoadingFlashView(Context context) {
        super(context);
        init();
    }

    public LoadingFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingFlashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Opaque grey until setDotColor replaces it.
        paint.setColor(0xFF999999);
    }

    public void setDotColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void startAnimation(Animation animation) {
        if (animation != null) {
            super.startAnimation(animation);
            return;
        }
        // A second start while the animator runs is ignored, so repeated calls do not stack
        // animators.
        if (flashAnimator != null && flashAnimator.isRunning()) {
            return;
        }
        // A linear sweep from 0 to 3 over 900 ms gives each dot 300 ms, e.g. at 480 ms phase is
        // 1.6 and the middle dot is lit.
        flashAnimator = ValueAnimator.ofFloat(0f, DOT_COUNT);
        flashAnimator.setDuration(CYCLE_MILLIS);
        flashAnimator.setRepeatCount(ValueAnimator.INFINITE);
        flashAnimator.setInterpolator(new LinearInterpolator());
        flashAnimator.addUpdateListener(animator -> {
            phase = (Float) animator.getAnimatedValue();
            invalidate();
        });
        flashAnimator.start();
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        if (flashAnimator != null) {
            flashAnimator.cancel();
            flashAnimator = null;
        }
        // Phase returns to 0, and the redraw shows all dots dim because no animator is running.
        phase = 0f;
        invalidate();
    }

    public boolean isFlashing() {
        return flashAnimator != null && flashAnimator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled here so the animator stops redrawing a view that is off screen; a later
        // startAnimation(null) builds a new one.
        if (flashAnimator != null) {
            flashAnimator.cancel();
            flashAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cell = width / (float) DOT_COUNT;
        // The radius is a quarter of the smaller of cell width and height, e.g. width 90 and
        // height 30 give cells of 30 and a radius of 7.5.
        float radius = Math.min(cell, height) / 4f;
        float cy = getPaddingTop() + height / 2f;
        // The modulo maps the end value 3 back to dot 0; -1 matches no dot, so all dots stay dim
        // when not flashing.
        int lit = isFlashing() ? ((int) phase) % DOT_COUNT : -1;
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setAlpha(i == lit ? 255 : 90);
            canvas.drawCircle(getPaddingLeft() + cell * i + cell / 2f, cy, radius, paint);
        }
        // Restores the alpha so the colour set by setDotColor keeps its own alpha for the next
        // draw.
        paint.setAlpha(baseAlpha);
    }
}
