/*
 * Draws subtitle text with an outline by keeping a second, plain TextView stroked in
 * half-transparent black behind this view's own text. The setters pass each change to both views,
 * onMeasure copies this view's text into the inner view and measures it with the same specs, and
 * onLayout gives it the same bounds. onDraw paints the inner view before super, so the normal text
 * is drawn over the stroked glyphs.
 */
package com.tencent.qqlive.tvkplayer.plugin.subtitle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class SubtitleTextView extends AppCompatTextView {
    public TextView textView = null;

    public SubtitleTextView(Context context) {
        super(context);
        // Must exist before applyPaintStyle, which styles only the inner view.
        textView = new TextView(context);
        applyPaintStyle();
    }

    /**
     * textSpace is the extra spacing added and baseSpace the multiplier; for example (5, 1) adds 5
     * pixels per line at normal height, on both views.
     */
    public void applyLineSpacing(int textSpace, int baseSpace) {
        if (textView != null) {
            textView.setLineSpacing(textSpace, baseSpace);
        }
        super.setLineSpacing(textSpace, baseSpace);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (textView != null) {
            // Drawn first so the fill text from super.onDraw lands on top of the stroke.
            textView.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (textView != null) {
            // Uses the same left, top, right and bottom as this view so both texts line up.
            textView.layout(left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (textView != null) {
            CharSequence baseText = textView.getText();
            CharSequence currText = getText();
            // Copies the text only when it differs, and postInvalidate asks for a redraw so the
            // outline shows the new text.
            if (baseText == null || !baseText.equals(currText)) {
                textView.setText(getText());
                postInvalidate();
            }
            textView.measure(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt ellipsis) {
        if (textView!= null) {
            textView.setEllipsize(ellipsis);
        }
        super.setEllipsize(ellipsis);
    }

    @Override
    public void setGravity(int gravity) {
        if (textView!= null) {
            textView.setGravity(gravity);
        }
        super.setGravity(gravity);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (textView!= null) {
            textView.setLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void setLines(int lines) {
        if (textView!= null) {
            textView.setLines(lines);
        }
        super.setLines(lines);
    }

    @Override
    public void setTextSize(int unit, float size) {
        if (textView!= null) {
            textView.setTextSize(unit, size);
        }
        super.setTextSize(unit, size);
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (textView!= null) {
            textView.setTypeface(tf);
        }
        super.setTypeface(tf);
    }

    /**
     * Sets both views together; text set through plain setText reaches the inner view only at the
     * next onMeasure.
     */
    public void setViewText(CharSequence charSeq) {
        if (textView!= null) {
            textView.setText(charSeq);
        }
        super.setText(charSeq);
    }

    /**
     * Gives the inner view a 1-pixel stroke paint, black color and alpha 0.5. Gravity is copied
     * from this view as it stands now, and later setGravity calls keep both views in step.
     */
    public void applyPaintStyle() {
        // 加边框
        if (textView != null) {
            final TextPaint paint = textView.getPaint();
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.STROKE);
            textView.setAlpha(0.5f);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(getGravity());
        }
    }

}
