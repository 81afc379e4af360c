/*
 * Draws a tap-to-focus marker: a white square that shrinks onto the touch point, then stays
 * briefly before vanishing. FocusGestureListener receives all touch events through the gesture
 * detector and sets touchX, touchY and lastTouchTime. onDraw derives each frame from the time
 * since that tap. The listener reads enableFocus, lastEnableFocus and the size stored by
 * onSizeChanged to decide whether a tap counts.
 */
package e.n.e.fa.focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import e.n.e.fa.display.DisplayUtils;

public class FocusAnimateView extends View {
    public float touchX, touchY;
    public boolean enableFocus = true;
    public boolean lastEnableFocus = true;
    public long lastTouchTime = 0;
    public Paint paint;
    public float minRadius, maxRadius, lineLength, radiusStep, alphaFactor;
    public GestureDetector gestureDetector;
    public OnRequestFocusListener focusListener;

    public int viewWidth, viewHeight;

    public FocusAnimateView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dipToPx(context, 1));
        minRadius = DisplayUtils.dipToPx(context, 80);
        maxRadius = DisplayUtils.dipToPx(context, 40);
        lineLength = DisplayUtils.dipToPx(context, 4);
        // minRadius (80 dp) is larger than maxRadius (40 dp), so the step is negative and the
        // square shrinks from 80 dp to 40 dp over 250 ms.
        radiusStep = (maxRadius - minRadius) / 250;
        // Fades alpha in to about 204 of 255 by the end of the 250 ms shrink, e.g. t = 125 gives
        // alpha 102.
        alphaFactor = 255f / 250f * 0.8f;

        gestureDetector = new GestureDetector(context, new FocusGestureListener(this));

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // Consumes every event so the gesture detector sees the full tap sequence.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (enableFocus) {
            float radius;
            int alpha;
            // Before any tap, lastTouchTime is 0, so t is well past 2000 and nothing is drawn.
            long t = SystemClock.uptimeMillis() - lastTouchTime;
            if (t < 250) {
                radius = minRadius + t * radiusStep;
                alpha = (int) (t * alphaFactor);
                paint.setColor(alpha << 24 | 0xFFFFFF);
                canvas.drawRect(touchX - radius, touchY - radius, touchX + radius, touchY + radius, paint);
                // Requests a new frame each draw until the shrink ends.
                invalidate();
            } else if (t < 2000) {
                paint.setColor(0xFFFFFFFF);
                canvas.drawRect(touchX - maxRadius, touchY - maxRadius, touchX + maxRadius, touchY + maxRadius, paint);
                // Each line is a tick of lineLength drawn inward from the midpoint of one side of
                // the square.
                canvas.drawLine(touchX - maxRadius, touchY, touchX - maxRadius + lineLength, touchY, paint);
                canvas.drawLine(touchX, touchY - maxRadius, touchX, touchY - maxRadius + lineLength, paint);
                canvas.drawLine(touchX + maxRadius, touchY, touchX + maxRadius - lineLength, touchY, paint);
                canvas.drawLine(touchX, touchY + maxRadius, touchX, touchY + maxRadius - lineLength, paint);
                // Schedules one redraw at the 2000 ms mark; that pass draws nothing, so the marker
                // disappears.
                postInvalidateDelayed(2000 - t);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setEnableFocus(boolean enableFocus) {
        this.enableFocus = enableFocus;
    }

    public void setLastEnableFocus(boolean lastEnableFocus) {
        this.lastEnableFocus = lastEnableFocus;
    }

    public void setOnRequestFocusListener(OnRequestFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public interface OnRequestFocusListener {
        void onRequestFocus(Rect rect);
    }
}
