/*
 * Tracks one lane and decides whether an item may enter it, keeping the last accepted scrolling
 * item and the last accepted fixed item separately. Items that are refused raise pendingCount,
 * which DanMuDispatcher reads so it can prefer lanes without a backlog.
 */
package app.danmu.model.channel;

import app.danmu.model.DanMuItem;

public class DanMuChannel {

    public final String tag = "DanMuChannel";
    public DanMuItem lastScrollItem;
    public DanMuItem lastFixedItem;
    public int maxGap = 300;               //弹幕元素在通道中弹出到最大间隔
    public int screenWidth;                  //弹幕元素的占用的宽度
    public int capacity;
    public int channelIndex;
    public int gapSpacing = 30;
    public volatile int pendingCount = 0;    //等待进入通道的弹幕元素数量

    public void addItem(DanMuItem dItem) {
        if (dItem.isAdded()) return;
        if (dItem.getType() == DanMuItem.TYPE_SCROLL_RL || dItem.getType() == DanMuItem.TYPE_IMAGE_TIANXUANDI || dItem.getType() == DanMuItem.TYPE_HADOUKEN) { //判断滚动的滚动类型的弹幕类型
            // Example: screenWidth 1080 and a last item at X 500 with offsetX 200 give a gap of
            // 380. That is above the default maxGap of 300, so the new item is accepted.
            int gap = lastScrollItem != null ?
                    (int) (screenWidth - lastScrollItem.getPositionX() - lastScrollItem.getOffsetX()) : 0;
            // An empty lane, a last scroller that has left the screen, or a gap above maxGap lets
            // the item in. pendingCount drops by one for any accepted item, not only for a counted
            // one.
            if (lastScrollItem == null || !lastScrollItem.isInScreen() || gap > maxGap) { //判断这个弹幕元素轨道是否是空的
                dItem.setAdded(true);
                lastScrollItem = dItem;
                if (pendingCount > 0) {
                    pendingCount--;
                }
            } else if (!dItem.counted) {
                pendingCount++;  //计了数的弹幕元素轨道
                dItem.counted = true;
            }
        } else if (dItem.getType() == DanMuItem.TYPE_BOTTOM_CENTER) { //判断弹幕元素是否是固定的滚动类型的弹幕类型
            // For the fixed type, the gap is simply the last fixed item's X position.
            int gap = lastFixedItem != null ? (int) lastFixedItem.getPositionX() : 0;
            if (lastFixedItem == null || !lastFixedItem.isInScreen() || gap > maxGap) {
                dItem.setAdded(true);
                lastFixedItem = dItem;
            }
        }
    }
}
