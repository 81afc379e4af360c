/*
 * Lets the user drag and pinch a photo behind a fixed-size crop frame and returns the framed area
 * as a new bitmap. A single Matrix holds the photo's uniform scale and translation. Touch moves
 * and the scale detector change it, and keepFrameCovered then corrects it so the photo never
 * leaves a gap inside the frame. onSizeChanged centres the frame, and only on the first layout
 * places the photo. getBitmap redraws the photo through the same matrix, shifted to frame
 * coordinates.
 */
package core.sdk.live.cover.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows the photo behind a crop frame of a fixed size centred in the view. The photo is dragged
 * and pinched but always covers the frame; outside the frame the view is dimmed. getBitmap gives
 * the part of the photo inside the frame, at the frame's size.
 */
public class CropView extends View {

    public final Bitmap source;
    public final int frameWidth;
    public final int frameHeight;
    public final Matrix matrix = new Matrix();
    public final RectF frame = new RectF();
    public final Paint maskPaint = new Paint();
    public final Paint framePaint = new Paint();
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final ScaleGestureDetector scaleDetector;
    public float lastX;
    public float lastY;
    /**
     * This is set once the first size change has placed the photo. Later resizes re-centre the
     * frame but keep the user's placement.
     */
    public boolean laidOut = false;

    public CropView(Context context, Bitmap source, int frameWidth, int frameHeight) {
        super(context);
        this.source = source;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        maskPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale is applied around the pinch focus, so the point under the fingers
                // stays in place before keepFrameCovered corrects it.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float left = (w - frameWidth) / 2f;
        float top = (h - frameHeight) / 2f;
        frame.set(left, top, left + frameWidth, top + frameHeight);
        if (!laidOut) {
            // Start with the photo's centre filling the frame.
            float scale = minScale();
            // For example, a 600x600 photo and a 300x400 frame give a scale of about 0.667, so the
            // photo is 400x400. It is then shifted so its centre sits on the frame's centre.
            matrix.setScale(scale, scale);
            matrix.postTranslate(frame.centerX() - source.getWidth() * scale / 2f,
                    frame.centerY() - source.getHeight() * scale / 2f);
            laidOut = true;
        }
        keepFrameCovered();
    }

    public float minScale() {
        // This is the smallest uniform scale at which the photo covers the frame in both
        // directions. It is the larger of the two width and height ratios.
        return Math.max((float) frameWidth / source.getWidth(), (float) frameHeight / source.getHeight());
    }

    /** Scales up and moves the photo back so that it covers the frame. */
    public void keepFrameCovered() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reading only MSCALE_X is enough because the matrix receives only uniform scales and
        // translations.
        float scale = values[Matrix.MSCALE_X];
        float min = minScale();
        if (scale < min) {
            // Scaling around the frame centre brings the photo back to the minimum size.
            matrix.postScale(min / scale, min / scale, frame.centerX(), frame.centerY());
        }
        RectF image = new RectF(0, 0, source.getWidth(), source.getHeight());
        matrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        // Each axis is corrected on one edge only. Since the photo is at least as large as the
        // frame, closing the gap on one side cannot open a gap on the other. For example, an image
        // left of 20 with a frame left of 10 gives dx = -10.
        if (image.left > frame.left) {
            dx = frame.left - image.left;
        } else if (image.right < frame.right) {
            dx = frame.right - image.right;
        }
        if (image.top > frame.top) {
            dy = frame.top - image.top;
        } else if (image.bottom < frame.bottom) {
            dy = frame.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the scale detector first, so a pinch is tracked even while dragging.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging happens only with one finger and no active pinch, so scaling and
                // panning do not apply the same movement twice.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen goes on dragging from where it is.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(source, matrix, bitmapPaint);
        // Four rectangles dim the areas above, below, left and right of the frame without covering
        // it. The white outline is drawn last.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    /** The photo inside the frame, frameWidth x frameHeight. */
    public Bitmap getBitmap() {
        Bitmap result = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Matrix inFrame = new Matrix(matrix);
        // Before the first layout the frame has no position yet. The centred start placement is
        // built directly in frame coordinates.
        if (!laidOut) {
            float scale = minScale();
            inFrame.setScale(scale, scale);
            inFrame.postTranslate((frameWidth - source.getWidth() * scale) / 2f,
                    (frameHeight - source.getHeight() * scale) / 2f);
        } else {
            // After layout, shifting by the frame's top-left corner maps the frame's origin to the
            // result's (0, 0).
            inFrame.postTranslate(-frame.left, -frame.top);
        }
        canvas.drawBitmap(source, inFrame, bitmapPaint);
        return result;
    }
}
