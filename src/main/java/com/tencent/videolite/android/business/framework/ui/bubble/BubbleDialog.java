/*
 * Shows a BubbleLayout in a transparent, undimmed, title-less dialog window and moves that window
 * next to an anchor view. Callers chain the setters before showing. onCreate then adopts the
 * bubble, creating a default one when none was set and detaching it from any old parent, attaches
 * the outside-touch, pass-through-touch and global-layout helpers, and runs dialogPosition. The
 * layout watcher stays registered on the bubble's view tree until dismiss removes it. Margin and
 * offsets are given in dp and stored in pixels.
 */
package com.tencent.videolite.android.business.framework.ui.bubble;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.impression.bubble.BubbleLayoutWatcher;
import app.impression.bubble.BubbleOutsideTouchListener;
import app.impression.bubble.BubbleThroughTouchListener;

/**
 * Dialog that shows a BubbleLayout next to an anchor view (above, below, left or right of it) with
 * the bubble's arrow pointing at the anchor's centre. The window is kept at least minMargin from
 * the screen edges and follows the bubble's size. Not focusable: touches outside pass to the
 * activity. Not cancelable: an outside touch keeps the bubble.
 */
public class BubbleDialog extends Dialog {

    /**
     * The side of the anchor the bubble appears on. The arrow is drawn on the bubble's opposite
     * side, so TOP uses Look.BOTTOM.
     */
    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /**
     * Found by unwrapping the context. It is null when the context chain holds no Activity, and
     * dismiss then skips the destroyed check.
     */
    public Activity mActivity;
    public BubbleLayout mBubbleLayout;
    public View mAnchorView;
    public Position mPosition = Position.TOP;
    public int mMinMargin;
    public int mOffsetX;
    public int mOffsetY;
    /**
     * Mirrors the flag passed to setCancelable; true until that is called.
     */
    public boolean mCancelable = true;
    public boolean isThroughEvent;
    public BubbleLayoutWatcher layoutWatcher;

    public BubbleDialog(Context context) {
        super(context);
        mActivity = findActivity(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    public static Activity findActivity(Context context) {
        // Walks the ContextWrapper chain inward. A ContextThemeWrapper around an Activity yields
        // the Activity, while an application context ends the loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        mBubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog setAnchorView(View anchorView) {
        mAnchorView = anchorView;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        mPosition = position;
        return this;
    }

    public BubbleDialog setMinMargin(int marginDp) {
        // Converts dp to px with truncation toward zero: 8 dp at density 2.75 gives 22 px, and -3
        // dp gives -8 px.
        mMinMargin = (int) (marginDp * getContext().getResources().getDisplayMetrics().density);
        return this;
    }

    public BubbleDialog setOffsetX(int offsetDp) {
        mOffsetX = (int) (offsetDp * getContext().getResources().getDisplayMetrics().density);
        return this;
    }

    public BubbleDialog setOffsetY(int offsetDp) {
        mOffsetY = (int) (offsetDp * getContext().getResources().getDisplayMetrics().density);
        return this;
    }

    /**
     * The bubble takes no focus and lets touches on it fall through to the activity.
     */
    public BubbleDialog setNotFocusable() {
        isThroughEvent = true;
        Window window = getWindow();
        if (window != null) {
            // NOT_TOUCH_MODAL sends touches outside the window to the windows behind it, and
            // NOT_FOCUSABLE leaves key input with the activity.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        return this;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        mCancelable = flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mBubbleLayout == null) {
            mBubbleLayout = new BubbleLayout(getContext());
        }
        // A bubble reused from an earlier dialog may still sit in another parent. Adding a view
        // that already has a parent throws IllegalStateException.
        if (mBubbleLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBubbleLayout.getParent()).removeView(mBubbleLayout);
        }
        setContentView(mBubbleLayout);
        mBubbleLayout.setOnOutsideTouchListener(new BubbleOutsideTouchListener(this));
        layoutWatcher = new BubbleLayoutWatcher(this);
        mBubbleLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutWatcher);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            mBubbleLayout.setOnTouchListener(new BubbleThroughTouchListener(this, params, screenWidth));
        }
        // The first placement uses the bubble's current size. Before the bubble has been laid out,
        // that size is 0 by 0.
        dialogPosition();
    }

    @Override
    public void dismiss() {
        // The watcher is removed before the destroyed check, so it is detached even when
        // super.dismiss is skipped.
        if (mBubbleLayout != null && layoutWatcher != null) {
            mBubbleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutWatcher);
        }
        if (mActivity != null && mActivity.isDestroyed()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Places the window beside the anchor and points the arrow at the anchor's centre.
     */
    public void dialogPosition() {
        Window window = getWindow();
        // Without a window, a bubble or an anchor, the window keeps its current placement.
        if (window == null || mBubbleLayout == null || mAnchorView == null) {
            return;
        }
        int[] location = new int[2];
        // Anchor position in screen pixels. With TOP|START gravity, params.x and params.y are
        // offsets from the top-left corner.
        mAnchorView.getLocationOnScreen(location);
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        int bubbleWidth = mBubbleLayout.getWidth();
        int bubbleHeight = mBubbleLayout.getHeight();
        int anchorCenterX = location[0] + mAnchorView.getWidth() / 2;
        int anchorCenterY = location[1] + mAnchorView.getHeight() / 2;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int x;
        int y;
        // TOP example: an anchor at (100, 500) of size 200x60 with a 300x120 bubble gives centre x
        // 200, so x = 200 - 150 = 50 and y = 500 - 120 = 380.
        switch (mPosition) {
            case BOTTOM:
                mBubbleLayout.setLook(BubbleLayout.Look.TOP);
                x = anchorCenterX - bubbleWidth / 2;
                y = location[1] + mAnchorView.getHeight();
                break;
            case LEFT:
                mBubbleLayout.setLook(BubbleLayout.Look.RIGHT);
                x = location[0] - bubbleWidth;
                y = anchorCenterY - bubbleHeight / 2;
                break;
            case RIGHT:
                mBubbleLayout.setLook(BubbleLayout.Look.LEFT);
                x = location[0] + mAnchorView.getWidth();
                y = anchorCenterY - bubbleHeight / 2;
                break;
            case TOP:
            default:
                mBubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
                x = anchorCenterX - bubbleWidth / 2;
                y = location[1] - bubbleHeight;
                break;
        }
        // The offset is added first, then x is clamped into [minMargin, screen - bubble -
        // minMargin]. With a 1080 px screen, a 300 px bubble and a 22 px margin, x = 50 stays 50
        // and x = 900 becomes 758. A bubble wider than the screen minus both margins gets x =
        // minMargin, because max is applied last.
        x = Math.max(mMinMargin, Math.min(x + mOffsetX, screenWidth - bubbleWidth - mMinMargin));
        y = Math.max(mMinMargin, Math.min(y + mOffsetY, screenHeight - bubbleHeight - mMinMargin));
        params.x = x;
        params.y = y;
        window.setAttributes(params);
        if (mPosition == Position.TOP || mPosition == Position.BOTTOM) {
            // The arrow offset is the anchor's centre measured from the bubble's left (or top)
            // edge, so the arrow still points at the anchor after clamping moves the window. In
            // the example this is 200 - 50 = 150, the bubble's middle.
            mBubbleLayout.setArrowOffset(anchorCenterX - x);
        } else {
            mBubbleLayout.setArrowOffset(anchorCenterY - y);
        }
    }
}
