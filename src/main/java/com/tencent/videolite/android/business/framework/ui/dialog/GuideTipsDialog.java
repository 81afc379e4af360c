/*
 * A single-item guide tip popup built on the base action dialog. The constructor's type argument
 * is used as a layout id, which fillDataToView inflates into the action list, measures and wires
 * to a GuideTipsClickListener. updateDialogPosition reads the anchor's screen position, moves it
 * down by a dimension, and passes the measured tip height as the item height to the base
 * placement. Arrows are placed from the left edge, and the list is then centered or shifted
 * depending on where the arrow lands.
 */
package com.tencent.videolite.android.business.framework.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.impression.guidetips.GuideTipsClickListener;
import app.impression.guidetips.GuideTipsActionListener;
import app.network.ScreenUtils;
import app.resource.DimenResources;

public class GuideTipsDialog extends BaseActionDialog {
    /**
     * Zero or below means fillDataToView adds nothing.
     */
    public int mLayoutResId = -1;
    public int mViewHeight = 0;
    public GuideTipsActionListener mIActionListener;

    public GuideTipsDialog(Context context, int type) {
        this(context, 0, type);
    }

    public GuideTipsDialog(Context context, int theme, int type) {
        super(context, theme);
        this.mLayoutResId = type;
    }

    @Override
    public int getUserActionCount() {
        // One item, so the base dialog height is the padding plus mViewHeight.
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void fillDataToView() {
        if (mLayoutResId > 0) {
            View view = View.inflate(getContext(), mLayoutResId, null);
            mActionListView.addView(view);
            // measure(0, 0) uses UNSPECIFIED specs, so mViewHeight is the view's natural height
            // before any layout pass.
            view.measure(0, 0);
            mViewHeight = view.getMeasuredHeight();
            view.setOnClickListener(new GuideTipsClickListener(this));
        }
    }

    @Override
    public int modifyArrowXValue(int x) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mArrowTop.getLayoutParams();
        if (lp != null) {
            // Subtracts half the arrow width, because setArrowXValue here sets a left margin:
            // center 500 with a 40-pixel arrow gives a left edge of 480.
            x -= lp.width / 2;
        }
        return x;
    }

    public int getViewHeight() {
        return mViewHeight;
    }

    @Override
    public void setArrowXValue(int x) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mArrowTop.getLayoutParams();
        if (lp != null) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.leftMargin = x;
        }
        lp = (RelativeLayout.LayoutParams) mArrowBottom.getLayoutParams();
        if (lp != null) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.leftMargin = x;
        }
    }

    public void setOnActionClickListener(GuideTipsActionListener listener) {
        // A null listener is ignored, so any earlier one is kept.
        if (listener != null) {
            mIActionListener = listener;
        }
    }

    /**
     * Does nothing before onCreate; it uses screen coordinates and the anchor's laid-out height,
     * not window coordinates and measured height.
     */
    public void updateDialogPosition(View anchorView) {
        if (!isInited) {
            return;
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int y = location[1];
        int x = location[0];
        int x1 = x + anchorView.getMeasuredWidth() / 2;
        int y2 = y + ScreenUtils.getDimensionPx(DimenResources.d02);
        updatePosition(y2, getViewHeight(anchorView), x1, mViewHeight);

        // Recomputes the same arrow left edge that updatePosition used, so the content lines up
        // with the arrow.
        x = modifyArrowXValue(x1);
        layoutContentView(x);
    }

    private int getViewHeight(View view) {
        if (view == null) {
            return 0;
        }
        return view.getHeight();
    }

    private void layoutContentView(int rightMargin) {
        if (mActionListView != null) {
            int screenWidth = ScreenUtils.getScreenWidth() + ScreenUtils.getNavigationBarHeight(getContext(), false);
            int contentWidth = ScreenUtils.getScreenShortSide();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mActionListView.getLayoutParams();
            lp.width = contentWidth;
            // The list is as wide as the screen's short side. It stays centered if the arrow is at
            // least w24 past a centered list's left edge; otherwise its left edge sits w24 left of
            // the arrow. Width 1920, list 1080 and w24 of 24 give a threshold of 444, so an arrow
            // at 300 gets margin 276.
            if (rightMargin >= (screenWidth - contentWidth) / 2 + ScreenUtils.getDimensionPx(DimenResources.w24)) {
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                // Passing 0 removes a centering rule from an earlier call, so the margin takes
                // effect.
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                lp.leftMargin = rightMargin - ScreenUtils.getDimensionPx(DimenResources.w24);
            }
            mActionListView.setLayoutParams(lp);
        }
    }
}
