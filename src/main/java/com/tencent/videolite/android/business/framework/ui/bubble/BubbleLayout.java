/*
 * Draws a filled rounded rectangle plus a triangular arrow as its own background and lays its
 * children inside it. The arrow takes arrowHeight from one edge, chosen by look; applyPadding
 * grows the padding on that same edge so children stay off the arrow, and onDraw shrinks the body
 * rectangle by the same amount. onDraw rebuilds path and body on every pass, and onTouchEvent then
 * uses that body to tell a press inside the bubble from one on the arrow or margin. The setters
 * invalidate so the next draw picks up the new color, side or offset.
 */
package com.tencent.videolite.android.business.framework.ui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Rounded bubble with a small arrow on one side, pointing at the anchor of a BubbleDialog. The
 * arrow sits on the side facing the anchor (look) at arrowOffset along that side. Touches outside
 * the bubble's body go to the OnOutsideTouchListener.
 */
public class BubbleLayout extends FrameLayout {

    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public interface OnOutsideTouchListener {
        void onOutsideTouch();
    }

    /**
     * Fill paint for both body and arrow; white unless setBubbleColor changes it.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    /**
     * Body rectangle of the last onDraw, reused by onTouchEvent; before the first draw it is
     * empty, so every press counts as outside.
     */
    public final RectF body = new RectF();
    public Look look = Look.BOTTOM;
    /**
     * A negative value centres the arrow on its side; see the clamp in onDraw.
     */
    public int arrowOffset = -1;
    public int arrowHeight;
    public int arrowWidth;
    public int radius;
    public OnOutsideTouchListener onOutsideTouchListener;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default, which would leave the bubble unpainted.
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        arrowHeight = dp(6);
        arrowWidth = dp(12);
        radius = dp(6);
        applyPadding();
    }

    public final int dp(float value) {
        // Converts dp to pixels and truncates; at density 2, dp(6) gives 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setLook(Look look) {
        this.look = look;
        // Padding must move to the new arrow side before the next layout.
        applyPadding();
        invalidate();
    }

    public Look getLook() {
        return look;
    }

    /**
     * Position of the arrow's centre along its side, in pixels from the side's start (-1: middle).
     */
    public void setArrowOffset(int offset) {
        this.arrowOffset = offset;
        invalidate();
    }

    public int getArrowHeight() {
        return arrowHeight;
    }

    public void setOnOutsideTouchListener(OnOutsideTouchListener listener) {
        this.onOutsideTouchListener = listener;
    }

    public final void applyPadding() {
        // Example at density 1 with look BOTTOM: padding is 8 on left, top and right, and 8 + 6 =
        // 14 at the bottom.
        int base = dp(8);
        setPadding(base + (look == Look.LEFT ? arrowHeight : 0), base + (look == Look.TOP ? arrowHeight : 0),
                base + (look == Look.RIGHT ? arrowHeight : 0), base + (look == Look.BOTTOM ? arrowHeight : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Cuts arrowHeight off the arrow's side only, matching applyPadding.
        body.set(look == Look.LEFT ? arrowHeight : 0, look == Look.TOP ? arrowHeight : 0,
                w - (look == Look.RIGHT ? arrowHeight : 0), h - (look == Look.BOTTOM ? arrowHeight : 0));
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        boolean horizontal = look == Look.TOP || look == Look.BOTTOM;
        int side = horizontal ? w : h;
        // Clamps a given offset so the arrow base never reaches the rounded corners. Example at
        // density 1 (radius 6, arrowWidth 12) on a side of 200: offset 5 becomes 12, offset 195
        // becomes 188, and offset -1 gives 100.
        int center = arrowOffset < 0 ? side / 2 : Math.max(radius + arrowWidth / 2, Math.min(arrowOffset, side - radius - arrowWidth / 2));
        // A new path on each pass; its base sits on the body edge and its tip on the view's outer
        // edge.
        Path arrow = new Path();
        switch (look) {
            case TOP:
                arrow.moveTo(center - arrowWidth / 2f, body.top);
                arrow.lineTo(center, 0);
                arrow.lineTo(center + arrowWidth / 2f, body.top);
                break;
            case BOTTOM:
                arrow.moveTo(center - arrowWidth / 2f, body.bottom);
                arrow.lineTo(center, h);
                arrow.lineTo(center + arrowWidth / 2f, body.bottom);
                break;
            case LEFT:
                arrow.moveTo(body.left, center - arrowWidth / 2f);
                arrow.lineTo(0, center);
                arrow.lineTo(body.left, center + arrowWidth / 2f);
                break;
            default:
                arrow.moveTo(body.right, center - arrowWidth / 2f);
                arrow.lineTo(w, center);
                arrow.lineTo(body.right, center + arrowWidth / 2f);
                break;
        }
        // Closing makes a triangle that is filled together with the body in one drawPath.
        arrow.close();
        path.addPath(arrow);
        canvas.drawPath(path, paint);
        // Called after the background so children paint on top of it.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested; a press on the arrow or padding margin outside body is
        // consumed even when no listener is set.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !body.contains(event.getX(), event.getY())) {
            if (onOutsideTouchListener != null) {
                onOutsideTouchListener.onOutsideTouch();
            }
            return true;
        }
        // Presses inside the body get FrameLayout's default handling.
        return super.onTouchEvent(event);
    }
}
