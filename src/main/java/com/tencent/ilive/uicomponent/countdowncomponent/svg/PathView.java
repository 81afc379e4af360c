/*
 * The UI thread and a loader thread share this view: the loader, given the view itself, reaches
 * its renderer, resource id, lock, size and path list only through the static accessors, while
 * onDraw reads the paths under the same lock. The resource id must be set before the view gets its
 * size, since onSizeChanged starts a loader only for a non-zero id. Drawing is driven by
 * percentage, which setPercentage stores before redrawing, and the AnimatorBuilder's
 * ObjectAnimator reaches that setter by its property name.
 */
package com.tencent.ilive.uicomponent.countdowncomponent.svg;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import countdown.animation.PathLayoutTask;
import countdown.animation.SvgPathRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the strokes of an SVG resource, fitted into the view, up to a part of their length
 * (percentage, 0 = nothing, 1 = all); the AnimatorBuilder animates that part from 0 to 1. The SVG
 * is loaded and turned into paths on a worker thread (PathLayoutTask) whenever the size changes.
 */
public class PathView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final SvgPathRenderer renderer = new SvgPathRenderer(paint);
    /**
     * Handed out through getLock; onDraw holds it for its whole pass over paths.
     */
    public final Object lock = new Object();
    /**
     * Empty until a loader replaces it, so onDraw draws nothing before then.
     */
    public List<SvgPathRenderer.PathEntry> paths = new ArrayList<>();
    /**
     * 0 means no resource, and onSizeChanged then starts no loader.
     */
    public int svgResId;
    public int viewWidth;
    public int viewHeight;
    /**
     * The share of each path's length that is drawn; 0.5 on a path 200 px long draws its first 100
     * px.
     */
    public float percentage = 0.0f;
    public Thread loader;
    public AnimatorBuilder animatorBuilder;

    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke style, so the paths are drawn as lines, not as filled shapes.
        paint.setStyle(Paint.Style.STROKE);
    }

    // Static accessors used by PathLayoutTask.
    public static SvgPathRenderer getRenderer(PathView view) {
        return view.renderer;
    }

    public static int getSvgResId(PathView view) {
        return view.svgResId;
    }

    public static Object getLock(PathView view) {
        return view.lock;
    }

    public static void setViewWidth(PathView view, int width) {
        view.viewWidth = width;
    }

    public static void setViewHeight(PathView view, int height) {
        view.viewHeight = height;
    }

    public static int getViewWidth(PathView view) {
        return view.viewWidth;
    }

    public static int getViewHeight(PathView view) {
        return view.viewHeight;
    }

    public static void setPaths(PathView view, List<SvgPathRenderer.PathEntry> paths) {
        // Swaps in the list as given; onDraw uses it from its next pass.
        view.paths = paths;
    }

    public static void invalidateView(PathView view) {
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        view.postInvalidate();
    }

    public void setPathWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setPathColor(int color) {
        paint.setColor(color);
    }

    public void setSvgResource(int svgResource) {
        this.svgResId = svgResource;
    }

    /**
     * Nothing of the path shows until it is animated; the paths themselves are made once the view
     * has its size.
     */
    public void preparePath() {
        setPercentage(0.0f);
    }

    /**
     * The ObjectAnimator calls this setter by reflection on each frame, and each call triggers a
     * redraw.
     */
    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    public AnimatorBuilder getPathAnimator() {
        // Made once and kept, so settings given on earlier calls still hold on later ones.
        if (animatorBuilder == null) {
            animatorBuilder = new AnimatorBuilder(this);
        }
        return animatorBuilder;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Waits for the previous loader before starting the next, so two loaders never run at
        // once; the UI thread is blocked until it ends.
        if (loader != null) {
            try {
                loader.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the new loader still starts.
                Thread.currentThread().interrupt();
            }
        }
        if (svgResId != 0) {
            // One new thread for each size change while a resource is set.
            loader = new Thread(new PathLayoutTask(this), "SVG Loader");
            loader.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            canvas.save();
            // Shifts by the padding so the paths are drawn inside it.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            for (SvgPathRenderer.PathEntry entry : paths) {
                Path segment = new Path();
                // Takes the first length × percentage of the path: with length 300 and percentage
                // 0.25, the segment runs from 0 to 75, and true starts it with a move to that
                // point.
                entry.measure.getSegment(0.0f, entry.length * percentage, segment, true);
                // a zero-length segment still draws its start point on some devices
                segment.rLineTo(0.0f, 0.0f);
                canvas.drawPath(segment, paint);
            }
            canvas.restore();
        }
    }

    /**
     * Animates the drawn part of the path from nothing to all of it.
     */
    public static class AnimatorBuilder {
        public final ObjectAnimator anim;
        public int duration = 350;
        public int delay = 0;
        public Interpolator interpolator;
        public ListenerEnd listenerEnd;

        public AnimatorBuilder(PathView pathView) {
            // Bound to setPercentage through the name "percentage", so renaming that setter breaks
            // the animation.
            anim = ObjectAnimator.ofFloat(pathView, "percentage", 0.0f, 1.0f);
        }

        public AnimatorBuilder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public AnimatorBuilder delay(int delay) {
            this.delay = delay;
            return this;
        }

        public AnimatorBuilder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public AnimatorBuilder listenerEnd(ListenerEnd listenerEnd) {
            this.listenerEnd = listenerEnd;
            return this;
        }

        public void start() {
            // Applied on each start, so builder calls made between starts take effect on the next
            // run.
            anim.setDuration(duration);
            anim.setStartDelay(delay);
            if (interpolator != null) {
                anim.setInterpolator(interpolator);
            }
            // Drops the listener of an earlier start, so each run reports its end once, to its own
            // listenerEnd.
            anim.removeAllListeners();
            // Captured now, so a listenerEnd set after start does not change this run's callback.
            final ListenerEnd end = listenerEnd;
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (end != null) {
                        end.onAnimationEnd();
                    }
                }

                // A cancelled run still reaches onAnimationEnd, which Animator calls after
                // onAnimationCancel, so the end listener fires then too.
                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
            anim.start();
        }

        public interface ListenerEnd {
            void onAnimationEnd();
        }
    }
}
