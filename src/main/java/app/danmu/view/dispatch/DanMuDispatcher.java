/*
 * Places incoming items: dispatch picks a lane and then lays the item out against that lane. The
 * lane chosen is the lowest-indexed one with no pending items, or a random one when every lane has
 * a backlog. Layout measures the text on a shared TextPaint to derive width and height. It then
 * sets the starting X by type and the Y from the lane's capacity, and marks the item laid out and
 * in screen.
 */
package app.danmu.view.dispatch;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.danmu.model.DanMuItem;
import app.danmu.model.channel.DanMuChannel;
import app.danmu.model.paint.PaintFactory;

import java.util.Random;

/**
 * 弹幕元素布局 和入队的核心设计
 * 分发逻辑：优先选择没有待定元素的频道，否则随机选择一个频道；
 * layoutItem逻辑：计算弹幕布局，弹幕绘制从右到左到宽度 ，整个弹幕元素的宽度和 图片所需要的宽度
 */

public class DanMuDispatcher implements DispatchStrategy {

    public final String tag = "DanMuDispatcher";
    public final int startIndex = 0;
    public Random random;
    public TextPaint textPaint;
    public Context context;

    public DanMuDispatcher(Context context) {
        random = new Random();
        this.context = context;
        textPaint = PaintFactory.createTextPaint();
    }

    @Override
    public synchronized void dispatch(DanMuItem danMuItem, DanMuChannel[] danMuChannel) {
        // Items already accepted by a channel are skipped. A null or empty channel array drops the item.
        if (danMuItem.isAdded() || danMuChannel == null || danMuChannel.length == 0) {
            return;
        }
        DanMuChannel item = selectItem(danMuItem, danMuChannel);
        if (item == null) {
            return;
        }
        layoutItem(danMuItem, item);
    }

    /**
     * 分频道弹幕元素弹幕播放的位置选择
     */

    public final DanMuChannel selectItem(DanMuItem danMuItem, DanMuChannel[] danMuChannel) {
        int selected = -1;
        for (int i = 0; i < danMuChannel.length; ++i) {
            // A lane with pendingCount above zero has turned items away. The loop takes the first
            // lane without any, so lower indices win.
            if (danMuChannel[i].pendingCount > 0)
                continue;
            selected = i;
            break;
        }
        if (selected == -1) {
            selected = randomIndex(danMuChannel);
        }
        // The item's order records the chosen lane index, whether the scan found it or it was
        // picked at random.
        danMuItem.setOrder(selected);
        return danMuChannel[selected];
    }

    /**
     * 将弹幕随机的一个频道的队列
     *
     * @param danMuChannel 弹幕频道，随机选取一个频道作为弹幕队列
     */
    public final int randomIndex(DanMuChannel[] danMuChannel) {
        // With a null or empty array this returns startIndex, which is 0, without touching the
        // Random.
        if (danMuChannel == null || danMuChannel.length == 0) return startIndex;
        return random.nextInt(danMuChannel.length);
    }

    /**
     * 对弹幕元素，弹幕的对象进行布局样式计算
     *
     * @param danMuItem 弹幕元素
     */
    public final void layoutItem(DanMuItem danMuItem, DanMuChannel danMuChannel) {
        // An item already laid out is left as it is, so dispatching it again changes nothing here.
        if (danMuItem.isLaidOut()) return;
        // TYPE_HADOUKEN items and items with empty text skip measuring and keep whatever offsetX
        // and height they already carry.
        if (danMuItem.getType() != DanMuItem.TYPE_HADOUKEN) {
            CharSequence text = danMuItem.text;
            if (!TextUtils.isEmpty(text)) {
                textPaint.setTextSize(danMuItem.textSize);
                // The layout width is the text's desired width rounded up, so the measured size
                // follows the text itself rather than any view width.
                StaticLayout layout = new StaticLayout(text, textPaint, (int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                // Example: positionX -1, baseX 10, paddingRight 8, borderWidth 2, extraWidth 0,
                // iconWidth 30, text width 200 and endSpacing 20 sum to 269, so offsetX becomes
                // 269.
                float totalWidth = danMuItem.getPositionX() + danMuItem.baseX + danMuItem.paddingRight + danMuItem.borderWidth +
                        danMuItem.extraWidth + danMuItem.iconWidth + layout.getWidth() + danMuItem.endSpacing;
                if (danMuItem.getType() == DanMuItem.TYPE_IMAGE_TIANXUANDI) {
                    if (danMuItem.bitmap != null) {
                        // A TYPE_IMAGE_TIANXUANDI item with a bitmap adds paddingRight a second
                        // time, so the same example gives 277.
                        danMuItem.setOffsetX((int) totalWidth + danMuItem.paddingRight);
                    } else {
                        danMuItem.setOffsetX((int) totalWidth);
                    }
                } else {
                    danMuItem.setOffsetX((int) totalWidth);
                }
                float totalHeight = layout.getHeight() + danMuItem.offsetTop + danMuItem.offsetBottom;
                // Example: text height 40 with offsetTop and offsetBottom of 5 each gives 50. With
                // a bitmap and maxHeight 60, the height becomes positionY plus 60, and otherwise
                // positionY plus 50. This uses the positionY the item had before this call,
                // because the lane's Y is assigned only further down.
                if (danMuItem.bitmap != null && danMuItem.maxHeight > totalHeight) {
                    danMuItem.setHeight((int) (danMuItem.getPositionY() + danMuItem.maxHeight));
                } else {
                    danMuItem.setHeight((int) (danMuItem.getPositionY() + totalHeight));
                }
            }
        }
        if (danMuItem.getType() == DanMuItem.TYPE_SCROLL_RL || danMuItem.getType() == DanMuItem.TYPE_IMAGE_TIANXUANDI || danMuItem.getType() == DanMuItem.TYPE_HADOUKEN) {
            // Scrolling types start at the lane's screenWidth, and bottom-centered ones start at
            // minus their own width. Other types keep their current X.
            danMuItem.setPositionX(danMuChannel.screenWidth);
        } else if (danMuItem.getType() == DanMuItem.TYPE_BOTTOM_CENTER) {
            danMuItem.setPositionX(-danMuItem.getOffsetX());
        }
        danMuItem.setLaidOut(true);
        danMuItem.setPositionY(danMuChannel.capacity); //弹幕元素所在频道的Y方向位置
        // Passing true does not recycle; only passing false does.
        danMuItem.setInScreen(true);
    }

    public void release() {
        context = null;
    }
}
