package app.danmu.model.pipeline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import app.danmu.host.DanMuHost;
import app.danmu.model.DanMuItem;
import app.danmu.model.paint.PaintFactory;

/**
 * Draws the items of the queue. While started, each frame moves every item by its scale in
 * pixels: scrolling items to the left, bottom-center items to the right. Items that have left
 * the drawing area are taken out of the queue and recycled.
 */
public class DanMuRenderer {

    public final DanMuQueue queue;
    public final TextPaint paint = PaintFactory.createTextPaint();
    public final RectF rect = new RectF();
    public volatile boolean running;

    public DanMuRenderer(DanMuQueue queue, DanMuHost host) {
        this.queue = queue;
    }

    public void start() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public void shutdown() {
        running = false;
        queue.clear();
    }

    public void clear() {
        queue.clear();
    }

    public void draw(Canvas canvas) {
        for (DanMuItem item : queue.snapshot()) {
            boolean rightward = item.getType() == DanMuItem.TYPE_BOTTOM_CENTER;
            if (running) {
                item.setPositionX(item.getPositionX() + (rightward ? item.getScale() : -item.getScale()));
            }
            if (rightward ? item.getPositionX() > canvas.getWidth() : item.getPositionX() + item.getOffsetX() < 0) {
                queue.remove(item);
                item.setInScreen(false);
                continue;
            }
            item.setVisible(true);
            drawItem(canvas, item);
        }
    }

    /**
     * Background icon over the whole item, then the avatar, then the text. A gift item (display
     * mode 2) shows the sender name, the content, the gift image and the count, each in its colour.
     */
    public final void drawItem(Canvas canvas, DanMuItem item) {
        float x = item.getPositionX();
        float y = item.getPositionY();
        int height = item.getHeight();
        if (item.icon != null) {
            item.icon.setBounds((int) x, (int) y, (int) x + item.getOffsetX(), (int) y + height);
            item.icon.draw(canvas);
        }
        float cursor = x + item.baseX + item.iconWidth;
        if (item.cachedBitmap != null) {
            rect.set(cursor, y + item.paddingTop, cursor + item.width, y + item.paddingTop + item.width);
            canvas.drawBitmap(item.cachedBitmap, null, rect, null);
            cursor += item.paddingLeft;
        }
        paint.setTextSize(item.textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = y + (height - (metrics.descent - metrics.ascent)) / 2 - metrics.ascent;
        if (item.displayMode == 2 && item.label != null) {
            cursor = drawText(canvas, item.label, cursor, baseline, item.lineHeight);
            cursor = drawText(canvas, item.sender, cursor, baseline, item.leftMargin);
            if (item.bitmap != null) {
                float top = y + (height - item.maxHeight) / 2f;
                rect.set(cursor, top, cursor + item.maxHeight, top + item.maxHeight);
                canvas.drawBitmap(item.bitmap, null, rect, null);
                cursor += item.paddingRight;
            }
            drawText(canvas, item.url, cursor, baseline, item.bottomMargin);
        } else if (item.text != null) {
            drawText(canvas, item.text, cursor, baseline, item.lineHeight);
        }
    }

    public final float drawText(Canvas canvas, CharSequence text, float x, float baseline, int color) {
        if (text == null) {
            return x;
        }
        paint.setColor(color);
        canvas.drawText(text, 0, text.length(), x, baseline, paint);
        return x + paint.measureText(text, 0, text.length());
    }
}
