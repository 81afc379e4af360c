/*
 * A countdown ring drawn in onDraw from two arcs. One is a white inner arc, inset 20dp from the
 * edges, with a dot at each end. The other is a thin outer circle that grows from the centre while
 * its alpha rises. Five ObjectAnimators drive int fields through Property objects bound to this
 * view; each setter stores the value, derives a draw angle or alpha, and invalidates. start resets
 * the outer arc to a full circle and runs the inner start, inner sweep and outer increase
 * animators together, while the outer start and sweep animators are exposed to the listeners
 * through static accessors.
 */
package com.tencent.ilive.uicomponent.countdowncomponent.svg;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.common.DisplayUtils;
import countdown.animation.CircleFadeListener;
import countdown.animation.InnerStartProperty;
import countdown.animation.InnerSweepProperty;
import lib.live.ui.component.countdown.svg.OuterIncreaseListener;
import countdown.animation.OuterStartProperty;
import countdown.animation.OuterSweepProperty;
import countdown.animation.OuterIncreaseProperty;

public class CircleView extends View implements Animatable {
    public Paint arcPaint;
    public Paint outerPaint;
    public Paint dotPaint;
    public RectF innerBounds;
    public RectF outerBounds;

    public ObjectAnimator innerStartAnimator;
    public ObjectAnimator innerSweepAnimator;
    public ObjectAnimator outerIncreaseAnimator;
    public ObjectAnimator outerStartAnimator;
    public ObjectAnimator outerSweepAnimator;


    /**
     * innerStart and innerSweep hold the animated values; innerDrawStart and innerSweepAngle are
     * the derived angles onDraw uses.
     */
    public int innerStart;
    public int innerSweep;
    public int innerDrawStart;
    public int innerSweepAngle;

    /**
     * outerIncrease is the ring radius in pixels, and outerAlpha is derived from it in
     * setOuterIncreate.
     */
    public int outerIncrease;
    public int outerSweepAngle;
    public int outerStart;
    public int outerSweep;
    public int outerDrawStart;
    public int outerAlpha;


    /**
     * These are initialised with the fields, before the constructor body calls initPaints, so they
     * already exist when initAnimators passes them to the ObjectAnimators.
     */
    public Property<CircleView, Integer> innerStartProperty = new InnerStartProperty(this, Integer.class, "inner_start");
    public Property<CircleView, Integer> innerSweepProperty = new InnerSweepProperty(this, Integer.class, "inner_sweep");
    public Property<CircleView, Integer> outerStartProperty = new OuterStartProperty(this, Integer.class, "outer_start");
    public Property<CircleView, Integer> outerSweepProperty = new OuterSweepProperty(this, Integer.class, "outer_sweep");
    public Property<CircleView, Integer> outerIncreaseProperty = new OuterIncreaseProperty(this, Integer.class, "outer_increase");

    public CircleView(Context context) {
        super(context);
        initPaints();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    // Static accessors used by the animator listeners.
    public static Paint getDotPaint(CircleView view) {
        return view.dotPaint;
    }

    public static ObjectAnimator getOuterStartAnimator(CircleView view) {
        return view.outerStartAnimator;
    }

    public static ObjectAnimator getOuterSweepAnimator(CircleView view) {
        return view.outerSweepAnimator;
    }

    public int getInnerStart() {
        return innerStart;
    }

    public int getInnerSweep() {
        return innerSweep;
    }

    public int getOuterIncreate() {
        return outerIncrease;
    }

    public int getOuterStart() {
        return outerStart;
    }

    public int getOuterSweep() {
        return outerSweep;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inner bounds are recomputed every frame from the current size, so the arc follows
        // any resize.
        innerBounds.left = DisplayUtils.dpToPx(getContext(), 20.0f);
        innerBounds.top = DisplayUtils.dpToPx(getContext(), 20.0f);
        innerBounds.bottom = getHeight() - DisplayUtils.dpToPx(getContext(), 20.0f);
        innerBounds.right = getWidth() - DisplayUtils.dpToPx(getContext(), 20.0f);
        canvas.drawArc(innerBounds, innerDrawStart, innerSweepAngle, false, arcPaint);
        // Dots at both ends of the inner arc
        canvas.drawCircle(getWidth() / 2 + (float) (((this.getWidth() - DisplayUtils.dpToPx(this.getContext(), 40.0f)) / 2 * Math.cos(innerDrawStart * Math.PI / 180d))),
                getHeight() / 2 + (float) (((this.getHeight() - DisplayUtils.dpToPx(this.getContext(), 40.0f) )/ 2 * Math.sin(innerDrawStart * Math.PI / 180d))),
                DisplayUtils.dpToPx(getContext(), 2.0f),
                dotPaint);
        // End dot at innerDrawStart + innerSweepAngle. The radius (width − 40dp)/2 matches the
        // 20dp inset. The horizontal centre uses the width and the vertical centre the height, like
        // the arc bounds. Example: width 200px at density 1 gives radius 80, and a start of −90° puts
        // the dot at (100, 20).
        canvas.drawCircle((float) (getWidth() / 2 + ((this.getWidth() - DisplayUtils.dpToPx(this.getContext(), 40.0f) )/ 2 * Math.cos((innerDrawStart + innerSweepAngle) * Math.PI / 180d))),
                (float) (getHeight() / 2 + ((this.getHeight() - DisplayUtils.dpToPx(this.getContext(), 40.0f) )/ 2 * Math.sin((innerDrawStart + innerSweepAngle) * Math.PI / 180d))),
                DisplayUtils.dpToPx(getContext(), 2.0f),
                dotPaint);

        // The outer ring is a circle of radius outerIncrease around the view centre. Example:
        // outerIncrease 65 px on a 200×200 view gives bounds of 35 to 165 on both axes.
        outerBounds.left = getWidth() / 2 - outerIncrease;
        outerBounds.right = getWidth() / 2 + outerIncrease;
        outerBounds.top = getHeight() / 2 - outerIncrease;
        outerBounds.bottom = getHeight() / 2 + outerIncrease;
        // Alpha is applied every frame because setOuterIncreate only updates the field.
        outerPaint.setAlpha(outerAlpha);
        canvas.drawArc(outerBounds, outerDrawStart, outerSweepAngle, false, outerPaint);
    }

    public void setInnerStart(int innerStart) {
        this.innerStart = innerStart;
        // Subtracting 90 makes an innerStart of 0 begin at the top, since Android's 0° points
        // right. Example: innerStart −360 gives −450, the same direction as −90.
        innerDrawStart = innerStart - 90;
        invalidate();
    }

    public void setInnerSweep(int innerSweep) {
        this.innerSweep = innerSweep;
        innerSweepAngle = innerSweep;
        invalidate();
    }

    public void setOuterIncreate(int increate) {
        this.outerIncrease = increate;
        // Alpha rises linearly with the radius to 255 at 65dp, and the multiply happens before the
        // integer divide. Example: at density 2, 65dp is 130 px, so a radius of 65 px gives
        // 255*65/130 = 127.
        outerAlpha = 255 * increate / DisplayUtils.dpToPx(getContext(), 65.0f);
        invalidate();
    }

    public void setOuterStart(int outerStart) {
        this.outerStart = outerStart;
        outerDrawStart = outerStart;
        invalidate();
    }

    public void setOuterSweep(int outerSweep) {
        this.outerSweep = outerSweep;
        outerSweepAngle = outerSweep;
        invalidate();
    }

    @Override
    public void start() {
        // resetArcs cancels the three animators before they start again, so a repeated start does
        // not leave runs from an earlier call going.
        resetArcs();
        innerStartAnimator.start();
        innerSweepAnimator.start();
        outerIncreaseAnimator.start();
    }

    @Override
    public void stop() {
        innerStartAnimator.cancel();
        innerSweepAnimator.cancel();
        outerIncreaseAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    /**
     * Called from every constructor. It also builds the animators, so it relies on the Property
     * fields having been initialised.
     */
    public void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias( true);
        arcPaint.setColor( Color.WHITE);
        arcPaint.setStrokeWidth( DisplayUtils.dpToPx(getContext(), 4.0f));
        arcPaint.setStyle(Paint.Style.STROKE);

        innerBounds = new RectF();

        dotPaint = new Paint();
        dotPaint.setAntiAlias( true);
        dotPaint.setColor( Color.WHITE);
        dotPaint.setStrokeWidth( DisplayUtils.dpToPx(getContext(), 2.0f));
        dotPaint.setStyle(Paint.Style.FILL);

        outerPaint = new Paint();
        outerPaint.setAntiAlias( true);
        outerPaint.setColor( Color.WHITE);
        outerPaint.setStrokeWidth( DisplayUtils.dpToPx(getContext(), 1.0f));
        outerPaint.setStyle(Paint.Style.STROKE);
        outerBounds = new RectF();
        initAnimators();
    }

    public final void resetArcs() {
        // Cancels the inner and outer-increase animators, restores full dot opacity and sets the
        // outer arc to a full 360° from 0°; outerIncrease and outerAlpha keep their values.
        stop();
        dotPaint.setAlpha(255);
        outerDrawStart = 0;
        outerSweepAngle = 360;
  }

    public void initAnimators() {
        // With a single value, the animator starts from the value the property reports and moves
        // linearly to −360 over 700 ms.
        innerStartAnimator = ObjectAnimator.ofInt(this, innerStartProperty, -360);
        innerStartAnimator.setDuration(700);
        innerStartAnimator.setInterpolator(new LinearInterpolator());

        // The sweep grows from 0 to 180 and shrinks back to 0 over 1050 ms, outlasting the 700 ms
        // start rotation; CircleFadeListener follows this animator's lifecycle.
        innerSweepAnimator = ObjectAnimator.ofInt(this, innerSweepProperty, 0, 180, 0);
        innerSweepAnimator.setDuration(1050);
        innerSweepAnimator.setInterpolator(new LinearInterpolator());
        innerSweepAnimator.addListener(new CircleFadeListener(this));


        // Grows the outer radius to 65dp in 300 ms with acceleration; at that end value
        // setOuterIncreate yields alpha 255.
        outerIncreaseAnimator = ObjectAnimator.ofInt(this, outerIncreaseProperty, DisplayUtils.dpToPx(getContext(), 65.0f));
        outerIncreaseAnimator.setDuration(300);
        outerIncreaseAnimator.setInterpolator(new AccelerateInterpolator());
        outerIncreaseAnimator.addListener(new OuterIncreaseListener (this));

        // The outer start runs from −90 to 360 while the sweep shrinks from 360 to 0, both over
        // 800 ms. The result is an arc that rotates as it shrinks to nothing; start() does not run
        // either animator.
        outerStartAnimator = ObjectAnimator.ofInt(this, outerStartProperty, -90, 360);
        outerStartAnimator.setDuration(800);
        outerStartAnimator.setInterpolator(new LinearInterpolator());
        outerSweepAnimator = ObjectAnimator.ofInt(this, outerSweepProperty, 360, 0);
        outerSweepAnimator.setDuration(800);
        outerSweepAnimator.setInterpolator(new LinearInterpolator());
    }
}
