/*
 * Draws a bar whose filled width is visualProgress times the measured width. progress holds the
 * clamped target on a 0..max scale, and visualProgress holds the fraction actually drawn.
 * setProgress moves the fill at once, while setProgressAnimated runs an ObjectAnimator on
 * visualProperty, whose frames go through setVisualProgress. Once a frame lands at 1, a 200 ms
 * alpha fade starts and its listener hides the view.
 */
package web.progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import soltavex.util.OkLog;

public class WebProgressBar extends View {

    /**
     * With the default 10000, progress 2500 fills a quarter of the width.
     */
    public int max = 10000;
    public int progress;
    public float visualProgress;
    public Rect bounds = new Rect();
    public int width;
    public int height;
    public final FloatProperty<WebProgressBar> visualProperty = new VisualProgressProperty(this, "visual_progress");
    public boolean autoHide = true;
    public Paint paint = new Paint();

    /**
     * Static accessors let VisualProgressProperty and the fade listener, both outside this class,
     * reach the private setVisualProgress and the fields.
     */
    public static void applyVisualProgress(WebProgressBar object, float value) {
        object.setVisualProgress(value);
    }

    public static float assignVisualProgress(WebProgressBar object, float value) {
        object.visualProgress = value;
        return value;
    }

    private void setVisualProgress(float value) {
        visualProgress = value;
        invalidate();
        // Compares with a tolerance of 1e-6 rather than ==; the fade starts only on this animated
        // path, never from setProgress.
        if (Math.abs(1 - value) < 0.000001f) {
            OkLog.logInfo("WebLoadProgressBar", "setVisualProgress: end, start end anim");
            createFadeOutAnimator().start();
        }
    }

    public WebProgressBar(Context context) {
        this(context, null, 0);
    }

    public WebProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.rgb(5, 211, 128));
        paint.setStyle(Paint.Style.FILL);
        setBackgroundColor(Color.argb(0, 0, 0, 0));
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fill width is truncated: width 1080 and visualProgress 0.5 give a rectangle from 0 to
        // 540 at full height.
        bounds.set(0, 0, (int) (visualProgress * width), height);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public void setMax(int max) {
        // Negative values become 0; progress and the drawn fill are not rescaled until the next
        // setProgress.
        if (max < 0) {
            max = 0;
        }
        if (max != this.max) {
            this.max = max;
        }
    }

    public void setProgress(int progress) {
        progress = clamp(progress, 0, max);
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // The float cast avoids integer division: 7500 of 10000 gives 0.75, and max 0 gives 0
        // instead of dividing by zero.
        visualProgress = max > 0 ? (float) this.progress / max : 0;
        invalidate();
    }

    public void setProgressBarColor(int color) {
        if (paint == null) {
            return;
        }
        paint.setColor(color);
        invalidate();
    }

    public static float getVisualProgress(WebProgressBar object) {
        return object.visualProgress;
    }

    /**
     * progress takes the new value at once while the fill follows over animationDuration ms;
     * animating to max ends in the fade-out.
     */
    public void setProgressAnimated(int progress, int animationDuration) {
        progress = clamp(progress, 0, max);
        if (progress != this.progress) {
            this.progress = progress;
            animateProgress(this.progress, animationDuration);
            invalidate();
        }
    }

    public static boolean setAutoHide(WebProgressBar object, boolean autoHide) {
        object.autoHide = autoHide;
        return autoHide;
    }

    public final void animateProgress(int progress, int animationDuration) {
        // Given a single value, ObjectAnimator starts from the property's current value, so the
        // fill glides on from where it is now.
        float target = max > 0 ? (float) progress / max : 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                this, visualProperty, target);
        animator.setDuration(animationDuration);
        animator.start();
    }

    public final int clamp(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else {
            if (value > max) {
                value = max;
            }
        }
        return value;
    }

    /**
     * Hides only when the fill already sits at 1 and autoHide is on; during the fade autoHide is
     * off and the listener does the hiding instead.
     */
    public void finish() {
        if (Math.abs(1 - visualProgress) < 0.000001f) {
            OkLog.logInfo("WebLoadProgressBar", "finish: end");
            if (autoHide) {
                setVisibility(GONE);
            }
        }
    }

    /**
     * Builds a new accelerating 1-to-0 alpha animation on each call; ProgressAnimatorListener
     * flips autoHide around it and sets GONE at the end.
     */
    public final ObjectAnimator createFadeOutAnimator() {
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(this, "alpha", 1f, 0f);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new ProgressAnimatorListener(this));
        return animator;
    }

    /**
     * Inner class, so each instance belongs to a WebProgressBar. set() unboxes the Float into the
     * primitive setValue.
     */
    public abstract class FloatProperty<T> extends Property<T, Float> {
        public FloatProperty(String name) {
            super(Float.class, name);
        }

        @Override
        public final void set(T object, Float value) {
            setValue(object, value);
        }

        public abstract void setValue(T object, float value);
    }
}
