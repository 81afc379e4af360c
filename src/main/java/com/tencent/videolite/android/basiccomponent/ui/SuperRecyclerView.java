/*
 * RecyclerView that tracks the active pointer and its start position itself. On move events,
 * RecyclerView is only allowed to intercept once the drag has passed the touch slop in a direction
 * the layout manager can scroll. When only one direction can scroll, the drag must also be mainly
 * along that axis. Drags along the other axis are then left to child views. Down and pointer-down
 * events record the start point and then defer to RecyclerView.
 */
package com.tencent.videolite.android.basiccomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SuperRecyclerView extends RecyclerView {
    public int mInitialTouchX;
    public int mInitialTouchY;
    /**
     * Stays -1 until the first down event. A move whose pointer cannot be found is not
     * intercepted.
     */
    public int mScrollPointerId;
    /**
     * The system's scaled touch slop in pixels. It stays 0 if there is no context.
     */
    public int mTouchSlop;

    public SuperRecyclerView(Context context) {
        super(context);
        this.mScrollPointerId = -1;
        initTouchSlop();
    }

    public void initTouchSlop() {
        Context context = getContext();
        if (context != null) {
            this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int actionMasked = MotionEventCompat.getActionMasked(motionEvent);
        int actionIndex = MotionEventCompat.getActionIndex(motionEvent);
        // Action code 0 is ACTION_DOWN, 2 is ACTION_MOVE and 5 is ACTION_POINTER_DOWN. Every other
        // action goes straight to RecyclerView.
        if (actionMasked != 0) {
            if (actionMasked != 2) {
                if (actionMasked != 5) {
                    return super.onInterceptTouchEvent(motionEvent);
                }
                // A newly added finger becomes the tracked pointer, and its position becomes the
                // new start point.
                this.mScrollPointerId = motionEvent.getPointerId(actionIndex);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel, so 10.6 becomes 11.
                this.mInitialTouchX = (int) (motionEvent.getX(actionIndex) + 0.5f);
                this.mInitialTouchY = (int) (motionEvent.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(motionEvent);
            }
            int findPointerIndex = motionEvent.findPointerIndex(this.mScrollPointerId);
            if (findPointerIndex < 0) {
                return false;
            }
            int x = (int) (motionEvent.getX(findPointerIndex) + 0.5f);
            int y = (int) (motionEvent.getY(findPointerIndex) + 0.5f);
            // Scroll state 1 is SCROLL_STATE_DRAGGING. Once dragging has started, RecyclerView
            // decides on its own.
            if (getScrollState() != 1) {
                int dx = x - this.mInitialTouchX;
                int dy = y - this.mInitialTouchY;
                boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                boolean canScrollVertically = getLayoutManager().canScrollVertically();
                // Intercept only once the drag passes the touch slop along a scrollable direction.
                if (((canScrollHorizontally && Math.abs(dx) > this.mTouchSlop && (canScrollVertically || Math.abs(dx) > Math.abs(dy))) || (canScrollVertically && Math.abs(dy) > this.mTouchSlop && (canScrollHorizontally || Math.abs(dy) > Math.abs(dx)))) && super.onInterceptTouchEvent(motionEvent)) {
                    return true;
                }
                return false;
            }
            return super.onInterceptTouchEvent(motionEvent);
        }
        // A down event resets tracking to the pointer at index 0.
        this.mScrollPointerId = motionEvent.getPointerId(0);
        this.mInitialTouchX = (int) (motionEvent.getX() + 0.5f);
        this.mInitialTouchY = (int) (motionEvent.getY() + 0.5f);
        return super.onInterceptTouchEvent(motionEvent);
    }

    public SuperRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mScrollPointerId = -1;
        initTouchSlop();
    }

    public SuperRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.mScrollPointerId = -1;
        initTouchSlop();
    }
}
