/*
 * Adds corner buttons to the base sticker view's box and routes touches on them. On ACTION_DOWN,
 * onTouch works out which corner the finger is on, if any. It keeps that choice in pressedButton,
 * or in the scale-rotate operation mode, until the gesture ends; every other touch goes to the
 * base view. cornerAt tests the same three corners at ±half of the box size that onDraw draws.
 * Results reach OnEditButtonClickListener, and only when one is set.
 */
package app.live.component.sticker.panel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerOperationMode;
import com.tencent.minisdk.tavsticker.model.TAVStickerTextItem;

import java.util.List;

import app.sticker.manager.StickerView;

/**
 * A sticker view with edit buttons on the corners of an active sticker's box: top left removes
 * it, top right finishes it (hands it on as created), bottom right scales and rotates it; a tap
 * on the box edits its text. With the limit rect on, the bounds the sticker may be placed in are
 * framed too.
 */
public class StickerEditView extends StickerView {

    /**
     * Values of pressedButton; the scale-rotate corner has none, because operationMode tracks it
     * instead.
     */
    public static final int BUTTON_NONE = 0;
    public static final int BUTTON_REMOVE = 1;
    public static final int BUTTON_DONE = 2;

    public boolean drawMovieLimitRect = false;
    public OnEditButtonClickListener editButtonClickListener;
    /**
     * The remove or done button held since ACTION_DOWN; up, cancel and every other action clear
     * it, so a later gesture cannot fire it.
     */
    public int pressedButton = BUTTON_NONE;
    /**
     * Where the gesture began; a move past the system touch slop from here sets moved, which turns
     * the release from a text-edit tap into a drag.
     */
    public float downX;
    public float downY;
    public boolean moved;
    /**
     * Scale and rotation when a corner drag starts, with the finger's distance and angle from the
     * centre at that moment; each move works from these.
     */
    public float startScale;
    public float startRotation;
    public double startDistance;
    public double startAngle;
    /**
     * About 12 dp in pixels: the drawn radius of each button, while a hit counts within 1.5 times
     * it, for example 12 px drawn and 18 px hit at density 1.
     */
    public final float buttonRadius;
    public final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerEditView(Context context, TAVSticker sticker) {
        super(context, sticker);
        buttonRadius = 12 * getResources().getDisplayMetrics().density;
        limitPaint.setStyle(Paint.Style.STROKE);
        // The dashed limit frame takes the frame's colour at half its stroke width, with dashes
        // and gaps each half a button radius.
        limitPaint.setColor(framePaint.getColor());
        limitPaint.setStrokeWidth(framePaint.getStrokeWidth() / 2);
        limitPaint.setPathEffect(new DashPathEffect(new float[]{buttonRadius / 2, buttonRadius / 2}, 0));
        buttonPaint.setColor(framePaint.getColor());
    }

    public void setDrawMovieLimitRect(boolean drawMovieLimitRect) {
        this.drawMovieLimitRect = drawMovieLimitRect;
        invalidate();
    }

    public void setOnStickerEditButtonClickListener(OnEditButtonClickListener listener) {
        this.editButtonClickListener = listener;
    }

    /**
     * Which corner of the box the point is on: 0 top left, 1 top right, 2 bottom right, -1 none.
     */
    public int cornerAt(float x, float y) {
        // Works in the box's local coordinates from toLocal, where the corners sit at ±half;
        // bottom left carries no button and is not tested.
        float[] local = toLocal(x, y);
        float half = getHalfSize();
        float[][] corners = {{-half, -half}, {half, -half}, {half, half}};
        for (int i = 0; i < corners.length; i++) {
            // Corners are tested in order, so if the hit circles overlap on a tiny box, top left
            // (remove) wins.
            if (Math.hypot(local[0] - corners[i][0], local[1] - corners[i][1]) <= buttonRadius * 1.5f) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsPoint(float x, float y) {
        // A point on any button counts as inside, even where the circle sticks out past the box.
        return super.containsPoint(x, y) || cornerAt(x, y) >= 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (!isActive() || ev == null || sticker == null) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                pressedButton = BUTTON_NONE;
                int corner = cornerAt(x, y);
                // Remove and done only record the press here; they act on ACTION_UP, through
                // onButtonUp.
                if (corner == 0 || corner == 1) {
                    pressedButton = corner == 0 ? BUTTON_REMOVE : BUTTON_DONE;
                    return true;
                }
                if (corner == 2) {
                    // Bottom right starts scale-rotate; each move then computes from these start
                    // values, not from the previous move.
                    operationMode = TAVStickerOperationMode.OP_SCALE_ROTATE;
                    startScale = scale;
                    startRotation = rotation;
                    startDistance = Math.hypot(x - centerX, y - centerY);
                    startAngle = Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                    return true;
                }
                return super.onTouch(v, ev);
            case MotionEvent.ACTION_MOVE:
                // moved stays true once set, so coming back near the start point still counts as a
                // drag.
                if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (operationMode == TAVStickerOperationMode.OP_SCALE_ROTATE) {
                    // With the finger exactly on the centre, the start distance is zero and the
                    // division would give an infinite or NaN scale, so scale is left as it was.
                    if (startDistance > 0) {
                        scale = (float) (startScale * Math.hypot(x - centerX, y - centerY) / startDistance);
                    }
                    double angle = startRotation + Math.toDegrees(Math.atan2(y - centerY, x - centerX)) - startAngle;
                    // Rotation is the start rotation plus the change in finger angle, folded into
                    // [0, 360). For example, 350 + 40 - 10 = 380 is stored as 20, and -30 becomes
                    // 330.
                    rotation = (float) ((angle % 360 + 360) % 360);
                    notifyTransform();
                    return true;
                }
                // While a button is held, moves are consumed, so the base view never drags the
                // sticker.
                return pressedButton != BUTTON_NONE || super.onTouch(v, ev);
            case MotionEvent.ACTION_UP:
                int button = pressedButton;
                // Cleared before acting, so the press is gone whatever onButtonUp decides.
                pressedButton = BUTTON_NONE;
                if (button != BUTTON_NONE) {
                    onButtonUp(button, x, y);
                    return true;
                }
                // operationMode is read before the base view handles the up, so the test sees the
                // gesture's own mode; only an unmoved drag counts as a tap that asks for a text
                // edit.
                boolean tapped = operationMode == TAVStickerOperationMode.OP_DRAG && !moved;
                boolean handled = super.onTouch(v, ev);
                if (tapped && editButtonClickListener != null) {
                    List<TAVStickerTextItem> textItems = sticker.y();
                    editButtonClickListener.onTextEdit(sticker, textItems);
                }
                return handled;
            default:
                // Cancel and other actions drop any held button, so a cancelled press on remove or
                // done never fires.
                pressedButton = BUTTON_NONE;
                return super.onTouch(v, ev);
        }
    }

    /**
     * A button acts only when the touch ends on it.
     */
    public final void onButtonUp(int button, float x, float y) {
        // The release must land on the corner that was pressed; sliding from remove to done, or
        // off the buttons, does nothing.
        if (editButtonClickListener == null || cornerAt(x, y) != (button == BUTTON_REMOVE ? 0 : 1)) {
            return;
        }
        if (button == BUTTON_REMOVE) {
            editButtonClickListener.onStickerRemoved(sticker);
        } else {
            editButtonClickListener.onStickerCreated(sticker);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Buttons and the limit frame are drawn only for an active sticker, and not while
        // needsRelayout is true.
        if (!isActive() || needsRelayout()) {
            return;
        }
        if (drawMovieLimitRect) {
            // The limit frame spans the whole container and is drawn before the canvas turns, so
            // it stays unrotated.
            canvas.drawRect(0, 0, containerWidth, containerHeight, limitPaint);
        }
        float half = getHalfSize();
        canvas.save();
        // Turning the canvas about the centre places the circles on the rotated box's corners;
        // save and restore keep the turn out of later drawing.
        canvas.rotate(rotation, centerX, centerY);
        canvas.drawCircle(centerX - half, centerY - half, buttonRadius, buttonPaint);
        canvas.drawCircle(centerX + half, centerY - half, buttonRadius, buttonPaint);
        canvas.drawCircle(centerX + half, centerY + half, buttonRadius, buttonPaint);
        canvas.restore();
    }

    /**
     * The done button reports created and the remove button reports removed, each only on a
     * release that stays on its corner; an unmoved tap on the box reports a text edit.
     */
    public interface OnEditButtonClickListener {

        void onStickerCreated(TAVSticker sticker);

        void onStickerRemoved(TAVSticker sticker);

        void onTextEdit(TAVSticker sticker, List<? extends TAVStickerTextItem> textItems);
    }
}
