/*
 * Holds the mutable state of one danmaku item, including its type, text, sizes, paddings,
 * drawables and on-screen position. The dispatcher, channels and renderer read and write this
 * state directly through public fields or accessors. The position fields start at -1 until layout
 * places the item. The bitmap and position fields are volatile, so writes to them are visible
 * across threads. Leaving the screen triggers recycle, which notifies an optional RecycleListener
 * and drops the item's drawable and owner references, and hitTest checks a point against the
 * item's position, width and height.
 */
package app.danmu.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.danmu.host.DanMuOwner;
import app.danmu.host.DanMuTouchable;

/**
 * 弹幕元素
 */
public class DanMuItem implements DanMuTouchable {

    /**
     * DanMuChannel and DanMuDispatcher treat types 1, 3 and 6 as scrolling and type 2 as fixed.
     * Any other value is ignored when a channel admits items and gets no starting X during layout.
     */
    public static final int TYPE_SCROLL_RL = 1; //右向左弹幕滚动
    public static final int TYPE_BOTTOM_CENTER = 2; //固定弹幕属性：底部居中
    public static final int TYPE_IMAGE_TIANXUANDI = 3; //活动弹幕
    public static final int TYPE_HADOUKEN = 6;
    public int displayMode = 1;
    public volatile Bitmap bitmap;
    public int type;
    public CharSequence text;
    public float textSize;
    public int offsetX;
    public int baseX, baseY;
    public int endSpacing;
    public int height;
    public int extraHeight, extraWidth;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int offsetTop;  //弹幕顶部间隔
    public int offsetBottom; //底部间隔
    public Drawable icon;
    public int iconWidth, iconHeight;
    public int maxHeight;  //最大的高度
    public int borderWidth; // 边界框的相关宽度
    public boolean enabled = true;
    /**
     * The value -1 marks an item that has not been placed yet. layoutItem sets X to the channel's
     * screenWidth for scrolling types, or to minus offsetX for bottom-centered ones.
     */
    public volatile float positionX = -1;
    public volatile float positionY = -1;
    public boolean alive = true;
    public boolean inScreen = true;  //判断弹幕是否已经处于弹幕播放界面
    public boolean visible;
    public String url;
    public RecycleListener listener;
    public int order;
    public boolean added;
    public boolean laidOut;
    /**
     * setPriority accepts only 50 or 100.
     */
    public int priority = 50;   //弹幕元素的默认优先级
    public int bottomMargin;
    public String sender;
    public String label; //弹幕标签
    public Bitmap backupBitmap;
    public DanMuOwner owner; //弹幕所属的对象
    public float scale;
    public int shadowColor;
    public int lineHeight; // 文字颜色（BarrageController 写入的 ARGB 值）
    public int leftMargin; // 礼物内容文字的颜色
    public int width; // 头像的宽度
    public int leftSlot1 = 0;
    public int topSlot2 = 0;
    public int rightSlot3 = 0;
    public int bottomSlot4 = 0;
    /**
     * DanMuChannel sets this the first time it turns the item away, so repeated attempts raise the
     * channel's pendingCount only once.
     */
    public boolean counted = false;
    public volatile Bitmap cachedBitmap;

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getHeight() {
        return height;
    }

    public float getScale() {
        return scale;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Recycling runs before the flag changes, so a RecycleListener sees the item while inScreen
     * still holds its old value.
     */
    public void setInScreen(boolean inScreen) {
        if (!inScreen) {
            recycle();
        }
        this.inScreen = inScreen;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getPriority() {
        return priority;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public boolean isInScreen() {
        return inScreen;
    }

    public boolean isAdded() {
        return added;
    }

    public boolean isLaidOut() {
        return laidOut;
    }

    public boolean isAlive() {
        return alive;
    }

    /**
     * The listener is cleared after it is called, so a repeated recycle does not notify again.
     * Fields other than listener, bitmap, backupBitmap, icon and owner keep their values,
     * cachedBitmap included.
     */
    public void recycle() {
        if (listener != null) {
            listener.onRecycle(this);
        }
        listener = null;
        bitmap = null;
        backupBitmap = null;
        icon = null;
        owner = null;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getOrder() {
        return order;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public DanMuOwner getOwner() {
        return owner;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Any value other than 50 or 100 throws IllegalArgumentException and leaves the current
     * priority unchanged.
     */
    public void setPriority(int priority) {
        if (priority == 50 || priority == 100) {
            this.priority = priority;
        } else {
            throw new IllegalArgumentException("there's no such number of priority");
        }
    }

    public void setLaidOut(boolean laidOut) {
        this.laidOut = laidOut;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public int getType() {
        return type;
    }

    /**
     * The horizontal extent uses offsetX as the width, which layoutItem fills with the measured
     * total width, and the box reaches 82 units past positionY plus height. Example: positionX
     * 100, offsetX 250, positionY 40 and height 60 accept x in [100, 350] and y in [40, 182].
     */
    @Override
    public boolean hitTest(float x, float y) {
        return x >= getPositionX() && x <= getPositionX() + getOffsetX() && y >= getPositionY() && y <= getPositionY() + getHeight() + 82;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    /**
     * Notified from recycle before the item drops its references.
     */
    public interface RecycleListener {
        void onRecycle(DanMuItem item);
    }
}
