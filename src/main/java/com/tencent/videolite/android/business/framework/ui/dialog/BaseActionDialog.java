/*
 * Shows a popup action dialog anchored to a view, with a top or bottom arrow pointing at the
 * anchor and a scale-in animation that grows from the arrow. onCreate builds an untitled,
 * transparent, full-width window, inflates the layout, lets the subclass fill the list through
 * fillDataToView, then estimates the dialog height from the item height times getUserActionCount.
 * updatePosition works only after onCreate has set isInited. It decides whether the dialog fits
 * below the anchor, sets the window's y offset, shows the matching arrow, moves both arrows
 * horizontally and starts the animation.
 */
package com.tencent.videolite.android.business.framework.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

import com.tencent.videolivekaibo.R;
import app.res.dimen.ColorRes2;
import app.res.dimen.ViewIds;
import app.log.api.Logger2;
import app.res.dimen.LayoutRes2;
import app.network.DeviceUtil;
import app.network.ScreenUtils;

public abstract class BaseActionDialog extends ReportDialog {
    public static final String TAG = "BaseActionDialog";
    public View mRootView;
    public LinearLayout mActionListView;
    // dialog的总高度
    public int mDialogHeight;
    /**
     * If this is still zero or negative when onCreate runs, initDialogHeight replaces it with a
     * styled default, so setItemHeight must be called before creation to count there.
     */
    public int mItemHeight;
    /**
     * The arrow views stay null until onCreate; updatePosition makes exactly one of them visible.
     */
    public View mArrowTop;
    public View mArrowBottom;
    public Context mContext;
    /**
     * Applied to the window on each updatePosition; forceShowBottomArrow switches it between
     * top-left and bottom-left.
     */
    public int mWindowGravity = Gravity.LEFT | Gravity.TOP;
    /**
     * Zero means unset; setAnimation then fills in 300 ms and keeps it.
     */
    public long mDurationMillis;
    public boolean mIsShowButtomArrow = false;
    /**
     * Applied as the window dim amount in updatePosition, not at creation.
     */
    public float mDimAmount = 0.5f;

    /**
     * Set after the views are found; updatePosition returns early while it is false, because the
     * views it touches are still null.
     */
    public boolean isInited;

    public BaseActionDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BaseActionDialog(Context context, int resource) {
        super(context, resource);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, since a window feature cannot be requested after
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();
        initView();
        isInited = true;
        fillDataToView();
        // The height is computed after the subclass has filled the list, so getUserActionCount is
        // asked once the content exists.
        initDialogHeight();
        setCanceledOnTouchOutside(true);
    }

    private void initWindow() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (DeviceUtil.shouldLayoutHideNavigation()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        window.setBackgroundDrawableResource(ColorRes2.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Screen width here; updatePosition later switches the width to MATCH_PARENT.
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);
        // 0 turns off the window's own animation, leaving only the ScaleAnimation on the root
        // view.
        window.setWindowAnimations(0);
    }

    /**
     * An override must still supply the list, both arrows and the root view under the ids looked
     * up in initView, because later code dereferences them.
     */
    public int getResuourceId() {
        return LayoutRes2.layout_user_action_dialog;
    }

    private void initView() {
        setContentView(getResuourceId());
        mActionListView = (LinearLayout) findViewById(ViewIds.user_action_list);
        mArrowTop = findViewById(ViewIds.user_action_dialog_arrow_top);
        mArrowBottom = findViewById(ViewIds.user_action_dialog_arrow_bottom);
        mRootView = findViewById(ViewIds.root_view);
    }

    private void initDialogHeight() {
        if (mItemHeight <= 0) {
            // The defaults 32 and 40 are passed to getStyledDimension; if those are what it
            // returns, the item height is 32 + 40 * 2 = 112.
            int twofivedp = ScreenUtils.getStyledDimension(new int[]{R.attr.spacedp_16}, 32);
            int fivedp = ScreenUtils.getStyledDimension(new int[]{R.attr.spacedp_20}, 40);
            mItemHeight = twofivedp + fivedp * 2;
        }
        setDialogHeight(mItemHeight);

    }

    public abstract void fillDataToView();

    public abstract int getUserActionCount();

    /**
     * This also overrides any gravity set through setWindowGravity.
     */
    public void forceShowBottomArrow(boolean forceShowBottomArrow) {
        if (forceShowBottomArrow) {
            mIsShowButtomArrow = true;
            mWindowGravity = Gravity.BOTTOM | Gravity.LEFT;
        } else {
            mIsShowButtomArrow = false;
            mWindowGravity = Gravity.LEFT | Gravity.TOP;
        }
    }

    /**
     * 更新箭头位置
     */
    public int modifyArrowXValue(int x) {
        // Shifts x right by half the top arrow's width, e.g. center 500 with a 40-pixel arrow
        // gives 520; only the top arrow's width is used for both arrows.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mArrowTop.getLayoutParams();
        if (lp != null) {
            x += lp.width / 2;
        }
        return x;
    }

    public void setArrowXValue(int x) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mArrowTop.getLayoutParams();
        if (lp != null) {
            // The right edge is aligned to the parent with margin screenWidth - x, so the edge
            // lands at x. With width 1080 and x 520 the margin is 560, which centers the arrow on
            // the anchor together with modifyArrowXValue.
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.rightMargin = ScreenUtils.getScreenWidth() - x;
        }
        lp = (RelativeLayout.LayoutParams) mArrowBottom.getLayoutParams();
        if (lp != null) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.rightMargin = ScreenUtils.getScreenWidth() - x;
        }
    }

    public void updatePosition(View anchorView) {
        int[] location = new int[2];
        // Window coordinates are used, and the anchor must already be measured, or the measured
        // sizes are zero.
        anchorView.getLocationInWindow(location);
        int y = location[1];
        int x = location[0];
        int x1 = x + anchorView.getMeasuredWidth() / 2;
        int y2 = y;
        updatePosition(y2, anchorView.getMeasuredHeight(), x1);
    }

    public void updatePosition(int anchorViewLocationY, int anchorViewMeasuredHeight, int anchorViewCenterX) {
        if (!isInited) {
            return;
        }
        Window window = getWindow();
        window.setGravity(mWindowGravity);
        int desy = 0;
        float pivotY = 0f;
        int statusBarHeight = ScreenUtils.getScreenHeight();
        // 下方放不下或强制显示底部箭头时，dialog显示在锚点上方
        if (mIsShowButtomArrow || anchorViewLocationY + anchorViewMeasuredHeight + mDialogHeight > statusBarHeight) {
            if (!mIsShowButtomArrow) {
                desy = anchorViewLocationY - mDialogHeight;
            } else {
                desy = anchorViewLocationY;
            }
            mArrowTop.setVisibility(View.GONE);
            mArrowBottom.setVisibility(View.VISIBLE);
            pivotY = 1;
        } else {
            // Below the anchor the dialog starts at the anchor's bottom edge and grows downward
            // from the top arrow.
            desy = anchorViewLocationY + anchorViewMeasuredHeight;
            mArrowTop.setVisibility(View.VISIBLE);
            mArrowBottom.setVisibility(View.GONE);
            pivotY = 0f;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.y = desy;
        lp.dimAmount = mDimAmount;
        window.setAttributes(lp);
        // The same x serves as the arrow position and the absolute pivot, so the dialog appears to
        // grow out of the arrow.
        int desx = modifyArrowXValue(anchorViewCenterX);
        setArrowXValue(desx);
        setAnimation(desx, pivotY);
    }

    public void updatePosition(int anchorViewLocationY, int anchorViewMeasuredHeight, int anchorViewCenterX, int itemHeight) {
        // Recomputes the dialog height from this item height first, so the fits-below test uses
        // it.
        setDialogHeight(itemHeight);
        updatePosition(anchorViewLocationY, anchorViewMeasuredHeight, anchorViewCenterX);
    }

    public void setBottomArrowImage(int resId) {
        if (mArrowBottom != null) {
            mArrowBottom.setBackgroundResource(resId);
        }
    }

    public void setTopArrowImage(int resId) {
        if (mArrowTop != null) {
            mArrowTop.setBackgroundResource(resId);
        }
    }

    private void setAnimation(int centerX, float pivotY) {
        // Clearing first makes repeated positioning restart the scale from zero.
        mRootView.clearAnimation();
        // Scales both axes from 0 to 1 about absolute x centerX and the top (pivotY 0) or bottom
        // (pivotY 1) of the root view.
        ScaleAnimation anim = new ScaleAnimation(
                0, 1, 0,
                1,
                ScaleAnimation.ABSOLUTE, centerX,
                ScaleAnimation.RELATIVE_TO_SELF, pivotY);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        if (mDurationMillis == 0) {
            mDurationMillis = 300;
        }

        // Otherwise the duration is halved: the 300 ms default becomes 150.
        if (DeviceUtil.shouldUseFullAnimationDuration()) {
            anim.setDuration(mDurationMillis);
        } else {
            anim.setDuration(mDurationMillis / 2);
        }
        // Keeps the final scale of 1 after the animation ends.
        anim.setFillAfter(true);
        mRootView.startAnimation(anim);
    }

    public void setDurationMillis(long durationMillis) {
        this.mDurationMillis = durationMillis;
    }

    public void setWindowDimAmount(float amount) {
        mDimAmount = amount;
    }

    public void setWindowGravity(int gravity) {
        mWindowGravity = gravity;

    }

    public void setItemHeight(int height) {
        mItemHeight = height;
    }

    private void setDialogHeight(int height) {
        // Example: 12 pixels of padding plus an item height of 112 times 3 actions gives 348.
        mDialogHeight = ScreenUtils.getStyledDimension(new int[]{R.attr.spacedp_6}, 12)
                + height * getUserActionCount();
    }

    @Override
    public void show() {
        try {
            // Strips one ContextWrapper layer and shows only when the base context is an Activity
            // that is not finishing; exceptions are logged, not thrown.
            Context context = getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                super.show();
            }
        } catch (Exception ex) {
            Logger2.logVerboseWithThrowable("DialogException", ex, "showDialog");
        }
    }

    @Override
    public void dismiss() {
        try {
            // Same context check as show, plus isShowing, so dismissing a hidden dialog or one
            // whose activity is finishing does nothing.
            Context context = getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity && !((Activity) context).isFinishing() && isShowing()) {
                super.dismiss();
            }
        } catch (Exception ex) {
            Logger2.logVerboseWithThrowable("DialogException", ex, "dismissDialog");
        }
    }
}
