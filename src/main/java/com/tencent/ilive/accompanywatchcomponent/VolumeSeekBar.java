/*
 * Horizontal slider that draws its track split at the current value into a passed colour and a
 * future colour. It adds a thumb over a larger shadow circle, and shows the value as text above
 * the thumb while a touch is in progress. XML attributes supply colours, sizes and range.
 * onMeasure fixes the height and computes trackWidth, which onDraw and valueFromTouch both rely
 * on. Touches are turned into values and reported to a VolumeChangeListener, first as changing and
 * then as ended, while the drawn value moves only through setCurrentValue.
 */
package com.tencent.ilive.accompanywatchcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.ilive.accompanywatchcomponentinterface.VolumeChangeListener;

import app.common.DisplayUtils;
import com.tencent.videolivekaibo.R;

public class VolumeSeekBar extends View {

    /**
     * One Paint reused on every draw; onDraw resets it first so no setting carries over between
     * frames.
     */
    public Paint paint = new Paint();
    public int passedColor, futureColor;
    public int lineWidth = 0;
    public int seekPointRadius = 0, seekPointShadowRadius = 0;
    public int seekPointColor = 0, seekPointShadowColor = 0;
    public int topTextSize = 0;
    public int topTextColor;
    /**
     * Pixel length of the track, set in onMeasure and zero until the first measure.
     */
    public int trackWidth;
    /**
     * onDraw and valueFromTouch both divide by max minus min and count from zero rather than from
     * minValue.
     */
    public int currentValue, maxValue, minValue;
    /**
     * True from a down or move until an up, outside or cancel; onDraw draws the value text only
     * while it is set.
     */
    public boolean touching = false;
    public VolumeChangeListener listener;

    /**
     * No attributes are read, so every size, colour and range bound stays zero.
     */
    public VolumeSeekBar(Context context) {
        super(context);
    }

    public VolumeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);
    }


    public VolumeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyAttributes(context, attrs);
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        // With no attributes nothing is read and the fields keep their zero defaults.
        if (null == context || null == attrs) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VolumeSeekBar);
        // Defaults when unset: a 2 dp line, 5 dp thumb, 8 dp shadow and 9 dp text, with value 50
        // in a range of 0 to 100.
        lineWidth = (int)array.getDimension(R.styleable.VolumeSeekBar_progressLineWidth, DisplayUtils.dp2px(context, 2.0F));
        passedColor = array.getColor(R.styleable.VolumeSeekBar_passedColor, Color.parseColor("#07C160"));
        futureColor = array.getColor(R.styleable.VolumeSeekBar_futureColor, Color.parseColor("#66FFFFFF"));
        seekPointRadius = (int)array.getDimension(R.styleable.VolumeSeekBar_seekPointRadius, DisplayUtils.dp2px(context, 5.0F));
        seekPointColor = array.getColor(R.styleable.VolumeSeekBar_seekPointColor, Color.parseColor("#FFFFFF"));
        seekPointShadowRadius = (int)array.getDimension(R.styleable.VolumeSeekBar_seekPointShadowRadius, DisplayUtils.dp2px(context, 8.0F));
        seekPointShadowColor = array.getColor(R.styleable.VolumeSeekBar_seekPointShadowColor, Color.parseColor("#FFFFFF"));
        topTextSize = (int)array.getDimension(R.styleable.VolumeSeekBar_topTextSize, DisplayUtils.dp2px(context, 9.0F));
        topTextColor = array.getColor(R.styleable.VolumeSeekBar_topTextColor, Color.parseColor("#FFFFFF"));
        currentValue = array.getInt(R.styleable.VolumeSeekBar_defaultProgress, 50);
        maxValue = array.getInt(R.styleable.VolumeSeekBar_maxProgress, 100);
        minValue = array.getInt(R.styleable.VolumeSeekBar_minProgress, 0);
        // Hands the TypedArray back to the system, so it must not be read after this.
        array.recycle();

    }

    public int getCurrentValue() {
        return currentValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.reset();
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The track starts after one shadow radius plus one text size, the same margin onMeasure
        // removes from each end.
        int paddingLeft = seekPointShadowRadius + topTextSize;
        int yPos = getMeasuredHeight() / 2;
        // Example: value 50 in a range of 0 to 100 with trackWidth 266 gives 133 px of passed
        // track.
        int leftLen = (int) (1.0 * currentValue / (maxValue - minValue) * trackWidth);
        paint.setColor(passedColor);
        canvas.drawLine(paddingLeft, yPos, leftLen + paddingLeft, yPos, paint);
        paint.setColor(futureColor);
        canvas.drawLine(leftLen + paddingLeft, yPos, trackWidth + paddingLeft, yPos, paint);
        paint.setColor(seekPointShadowColor);
        paint.setStyle(Paint.Style.FILL);
        // The shadow is drawn first so the smaller thumb sits on top of it.
        canvas.drawCircle(leftLen + paddingLeft, yPos, seekPointShadowRadius, paint);
        paint.setColor(seekPointColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(leftLen + paddingLeft, yPos, seekPointRadius, paint);
        if (touching) {
            paint.setColor(topTextColor);
            paint.setTextSize(topTextSize);
            int textWidth = (int) paint.measureText(String.valueOf(currentValue));
            // The text is centred on the thumb, with its baseline half a text size above the top
            // of the shadow circle.
            canvas.drawText(String.valueOf(currentValue), leftLen + paddingLeft - textWidth / 2.0f, yPos - seekPointShadowRadius - topTextSize / 2.0f, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Leaves room for the shadow and two text sizes on each side of the centre line. Example:
        // shadow 8 and text 9 give (8 + 18) * 2 = 52 px.
        int height = (seekPointShadowRadius + topTextSize * 2) * 2;
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
                resolveSizeAndState(height, heightMeasureSpec, 0));

        // Measured width minus one shadow radius and one text size at each end. Example: width 300
        // gives 300 - 16 - 18 = 266.
        trackWidth = getMeasuredWidth() - seekPointShadowRadius * 2 - topTextSize * 2;
    }

    public int valueFromTouch(MotionEvent event) {
        int progress = 0;
        // Clamped to 0..trackWidth, then scaled to 0..(max-min), starting at 0 whatever minValue
        // is. Example: x 150, shadow 8, text 9, trackWidth 266, range 100 gives 133/266*100 = 50.
        // The value is only reported; currentValue changes only through setCurrentValue.
        float progressPosition = event.getX() - seekPointShadowRadius - topTextSize;
        if (progressPosition < 0) {
            progressPosition = 0;
        } else {
            progressPosition = Math.min(progressPosition, trackWidth);
        }
        double progressRatio = 1.0 * progressPosition / trackWidth;
        // The cast truncates, so the range maximum is reached only at the very end of the track.
        progress = (int)(progressRatio * (maxValue - minValue));
        return progress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, and any action not listed, only mark the touch and report no value.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            default:
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                if (listener != null) {
                    // Reports each move as changing; nothing here redraws the view, so the thumb
                    // follows only when setCurrentValue is called.
                    listener.onVolumeChanged(valueFromTouch(event), VolumeChangeListener.ChangeAction.TYPE_CHANGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (listener != null) {
                    // Clears touching and reports a final value taken from the event's position.
                    listener.onVolumeChanged(valueFromTouch(event), VolumeChangeListener.ChangeAction.TYPE_CHANGE_END);
                }
                break;
        }

        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Stores the value without clamping and schedules a redraw.
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * A new bound changes how values map to track length in both onDraw and valueFromTouch.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        invalidate();
    }

    /**
     * With a null listener, touches are still tracked but report nothing.
     */
    public void setVolumeChangeListener(VolumeChangeListener listener) {
        this.listener = listener;
    }
}
