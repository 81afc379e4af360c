/*
 * Draws one sticker as a square box over its container and lets the user drag it. The box starts
 * unplaced and waits for updateLayout, which takes the container size and, the first time, centers
 * the box. After that, onDraw paints the rotated frame and text lines. On an active view, a touch
 * inside the box starts a drag; each move shifts the center and reports it through
 * notifyTransform, and the start and end of the drag are reported as state changes.
 */
package app.sticker.manager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.minisdk.tavsticker.core.TAVStickerView;
import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerMode;
import com.tencent.minisdk.tavsticker.model.TAVStickerOperationMode;
import com.tencent.minisdk.tavsticker.model.TAVStickerTextItem;

import app.sticker.event.StickerEventDispatcher;

/**
 * Shows one sticker over the container. The sticker is a square box (half the container's short
 * side at scale 1) around a center point, scaled and rotated; an active sticker is framed and
 * can be dragged. Touch state and moves go to StickerEventDispatcher.
 */
public class StickerView extends TAVStickerView implements View.OnTouchListener {

    public final TAVSticker sticker;
    public boolean active = false;
    /**
     * A negative center means the box has not been placed yet, and updateLayout then puts it in
     * the middle: a 1080x1920 container gives (540, 960). While both coordinates stay
     * non-negative, later layouts keep the center where it is.
     */
    public float centerX = -1;
    public float centerY = -1;
    public float scale = 1f;
    public float rotation = 0f;
    public int containerWidth = 0;
    public int containerHeight = 0;
    /**
     * True until updateLayout runs, and true again after onParentLayoutParamsChanged; meanwhile
     * onDraw paints nothing of its own.
     */
    public boolean layoutPending = true;
    public TAVStickerOperationMode operationMode = TAVStickerOperationMode.OP_NONE;
    /**
     * Finger position of the last handled event, so each move adds only the step made since then.
     */
    public float lastX;
    public float lastY;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, TAVSticker sticker) {
        super(context);
        this.sticker = sticker;
        if (sticker != null && !TextUtils.isEmpty(sticker.b())) {
            setStickerAssetPath(sticker.b());
        } else if (sticker != null && !TextUtils.isEmpty(sticker.f())) {
            setStickerPath(sticker.f());
        }
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // Both sizes are scaled by the display density: at density 3 the frame is 6 px wide and
        // the text 48 px high.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setMode(TAVStickerMode mode) {
        super.setMode(mode);
        active = mode == TAVStickerMode.ACTIVE;
    }

    public boolean isActive() {
        return active;
    }

    public boolean needsRelayout() {
        return layoutPending;
    }

    /**
     * Takes the container's size; the first layout puts the sticker in the middle.
     */
    public void updateLayout(int width, int height) {
        containerWidth = width;
        containerHeight = height;
        if (centerX < 0 || centerY < 0) {
            centerX = width / 2f;
            centerY = height / 2f;
        }
        layoutPending = false;
        invalidate();
    }

    public void onParentLayoutParamsChanged() {
        layoutPending = true;
        requestLayout();
    }

    public float getHalfSize() {
        // At scale 1 the half side is a quarter of the short side: a 1080x1920 container gives
        // 270, a 540-pixel box, and scale 2 gives 540. Before updateLayout the container size is
        // 0, so the result is 0.
        return Math.min(containerWidth, containerHeight) / 4f * scale;
    }

    /**
     * Whether the point (container pixels) lies in the sticker's box.
     */
    public boolean containsPoint(float x, float y) {
        float[] local = toLocal(x, y);
        float half = getHalfSize();
        // Points on the edges count as inside; with a zero-size container only the exact center
        // hits.
        return Math.abs(local[0]) <= half && Math.abs(local[1]) <= half;
    }

    /**
     * The point relative to the box center, with the box rotation undone.
     */
    public final float[] toLocal(float x, float y) {
        // Rotating by the negative angle undoes the drawn rotation. With rotation 90, a point 10
        // px right of the center maps to (0, -10), so the square test works in the box's own axes.
        double rad = Math.toRadians(-rotation);
        float dx = x - centerX;
        float dy = y - centerY;
        return new float[]{(float) (dx * Math.cos(rad) - dy * Math.sin(rad)),
                (float) (dx * Math.sin(rad) + dy * Math.cos(rad))};
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // If the view is inactive, or the event or sticker is missing, the touch is left to other
        // listeners.
        if (!active || ev == null || sticker == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the box is not consumed, so another view can take the gesture.
                if (!containsPoint(ev.getX(), ev.getY())) {
                    return false;
                }
                operationMode = TAVStickerOperationMode.OP_DRAG;
                lastX = ev.getX();
                lastY = ev.getY();
                StickerEventDispatcher.INSTANCE.dispatchStateChanged(sticker, true, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (operationMode != TAVStickerOperationMode.OP_DRAG) {
                    return false;
                }
                // Example: a last x of 100 and a move to 130 shift the center 30 px right.
                centerX += ev.getX() - lastX;
                centerY += ev.getY() - lastY;
                lastX = ev.getX();
                lastY = ev.getY();
                notifyTransform();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up or cancel with no drag in progress is not consumed and reports nothing.
                if (operationMode == TAVStickerOperationMode.OP_NONE) {
                    return false;
                }
                operationMode = TAVStickerOperationMode.OP_NONE;
                StickerEventDispatcher.INSTANCE.dispatchStateChanged(sticker, false, true);
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only while a drag runs.
                return operationMode != TAVStickerOperationMode.OP_NONE;
        }
    }

    public final void notifyTransform() {
        StickerEventDispatcher.INSTANCE.dispatchTransform(sticker, operationMode, centerX, centerY, scale, rotation);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing extra is drawn until the first layout has set the container size and center.
        if (sticker == null || layoutPending) {
            return;
        }
        float half = getHalfSize();
        canvas.save();
        // Rotating the canvas about the center turns the frame and the text together; save and
        // restore keep the rotation from affecting later drawing.
        canvas.rotate(rotation, centerX, centerY);
        if (active) {
            canvas.drawRect(centerX - half, centerY - half, centerX + half, centerY + half, framePaint);
        }
        // Text lines start at the center and go down one text height per non-empty line; empty
        // texts take no space. The first string is used when it is non-empty, otherwise the
        // second.
        float y = centerY;
        for (TAVStickerTextItem item : sticker.y()) {
            String text = TextUtils.isEmpty(item.u()) ? item.p() : item.u();
            if (!TextUtils.isEmpty(text)) {
                textPaint.setColor(item.v());
                canvas.drawText(text, centerX, y, textPaint);
                y += textPaint.getTextSize();
            }
        }
        canvas.restore();
    }
}
