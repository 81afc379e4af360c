/*
 * A TextView that draws its text twice to get an outlined look. The first pass uses outerColor
 * with a 2dp stroke and a soft shadow, and the second draws innerColor on top with no stroke width
 * or shadow. Colours come from the StrokeTextView styleable attributes (white by default) or from
 * the three-argument constructor, and setTextColor changes only the inner colour. Both passes
 * share the view's own TextPaint, so each pass resets the paint state the other one changed.
 */
package com.tencent.ilive.uicomponent.combogiftcomponent.datastruct;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.DisplayUtils;
import lib.live.ui.component.combogift.R;

import java.lang.reflect.Field;

public class StrokeTextView extends TextView {
    /**
     * When false, onDraw skips the outline pass and draws once with the current paint and text
     * colour.
     */
    public boolean strokeEnabled = true;
    /**
     * The paint returned by getPaint() is the one TextView draws with, so changes made here take
     * effect in super.onDraw.
     */
    public TextPaint strokePaint;
    public int innerColor;
    public int outerColor;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint = getPaint();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        innerColor = ta.getColor(R.styleable.StrokeTextView_innerColor, Color.WHITE);
        outerColor = ta.getColor(R.styleable.StrokeTextView_outerColor, Color.WHITE);
        ta.recycle();
    }

    public StrokeTextView(Context context, int outerColor, int innerColor) {
        super(context);
        strokePaint = getPaint();
        this.innerColor = innerColor;
        this.outerColor = outerColor;
    }

    // Sets TextView's private current text colour directly, without going through setTextColor().
    private void setTextColorUseReflection(int color) {
        Field textColorField;
        try {
            textColorField = TextView.class.getDeclaredField("mCurTextColor");
            textColorField.setAccessible(true);
            textColorField.set(this, color);
            textColorField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        strokePaint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Outer stroke pass first, then the inner fill is drawn on top.
        if (strokeEnabled) {
            setTextColorUseReflection(outerColor);
            strokePaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 2.0f));
            strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            strokePaint.setFakeBoldText(false);
            strokePaint.setShadowLayer(DisplayUtils.dpToPx(getContext(), 3.0f), 0, 0, 0x29000000);
            super.onDraw(canvas);
            // Put the paint back into fill settings before the final super.onDraw below, so the
            // inner text gets no stroke width or shadow.
            setTextColorUseReflection(innerColor);
            strokePaint.setStrokeWidth(0);
            strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            strokePaint.setFakeBoldText(false);
            strokePaint.setShadowLayer(0, 0, 0, 0);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds 16 px of width and 8 px of height (raw pixels, not dp) around the measured text.
        setMeasuredDimension(getMeasuredWidth() + 16, getMeasuredHeight() + 8);
    }

    @Override
    public void setTextColor(int color) {
        // Keeps innerColor in step with the public text colour, so the fill pass uses it;
        // outerColor is left unchanged.
        super.setTextColor(color);
        this.innerColor = color;
    }
}
