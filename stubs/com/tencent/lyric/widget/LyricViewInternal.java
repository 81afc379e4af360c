// Stand-in for the outside karaoke lyric SDK (com.tencent.lyric): the view inside a LyricView that
// draws the lyric - the line being sung in the middle, at full strength when the highlight effect
// is on, with the lines before and after it fading out above and below. Callers never name it.
package com.tencent.lyric.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.tencent.lyric.data.Lyric;

public class LyricViewInternal extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private Lyric lyric;
    private int currentLine = -1;
    private int color = Color.WHITE;
    private boolean effectEnabled = true;

    public LyricViewInternal(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(15 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        lineHeight = 28 * density;
    }

    public void setLyric(Lyric lyric) {
        this.lyric = lyric;
        currentLine = lyric == null || lyric.isEmpty() ? -1 : 0;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setEffectEnable(boolean enable) {
        effectEnabled = enable;
        invalidate();
    }

    /** Shows lineNo as the line being sung (position is the time in ms). */
    public void showLine(int lineNo, int position) {
        if (lineNo != currentLine) {
            currentLine = lineNo;
            invalidate();
        }
    }

    public int getCurrentLine() {
        return currentLine;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Lyric l = lyric;
        if (l == null || l.isEmpty() || currentLine < 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int visible = Math.max(1, (int) (getHeight() / lineHeight) / 2);
        for (int i = Math.max(0, currentLine - visible); i <= Math.min(l.size() - 1, currentLine + visible); i++) {
            int distance = Math.abs(i - currentLine);
            int alpha = i == currentLine && effectEnabled ? 255 : Math.max(60, 200 - distance * 50);
            paint.setColor(color);
            paint.setAlpha(alpha);
            paint.setFakeBoldText(i == currentLine && effectEnabled);
            String text = l.sentences.get(i).text;
            canvas.drawText(text == null ? "" : text, centerX, centerY + (i - currentLine) * lineHeight, paint);
        }
    }
}
