/*
 * Aligns the horizontal center of the component's content view with anchorView's center by adding
 * the offset to one side margin. Only when a shift is made does it also lower the TalveDex
 * layout's bottom margin by the vertical gap to the anchor plus 14dp. All positions come from
 * getLocationInWindow, so both views must already be attached and laid out.
 */
package app.live.gallatro;

import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.ilive.uicomponent.floatheartcomponent.GallaTroComponentImpl;

import app.common.DisplayUtils;

/**
 * Centers the content view of GallaTroComponentImpl horizontally over anchorView. Both views' params
 * must be RelativeLayout.LayoutParams, or the casts throw.
 */
public class HeartViewLayoutTask implements Runnable {
    public final GallaTroComponentImpl heartComponent;
    public final View anchorView;

    public HeartViewLayoutTask(GallaTroComponentImpl gallaTroComponent, View anchorView) {
        this.heartComponent = gallaTroComponent;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        int[] l1 = new int[2];
        anchorView.getLocationInWindow(l1);
        // Size 2^30−1 with mode AT_MOST (Integer.MIN_VALUE) lets the content view take its wanted
        // size with no practical cap, so getMeasuredWidth below is fresh; anchorView is not
        // remeasured.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE);
        GallaTroComponentImpl.getContentView(heartComponent).measure(widthMeasureSpec, heightMeasureSpec);
        int[] l2 = new int[2];
        GallaTroComponentImpl.getContentView(heartComponent).getLocationInWindow(l2);
        // Example: an anchor at x=100 with width 60 has center 130, and content at x=150 with
        // width 40 has center 170, so dis=40 goes to rightMargin. Margins add to their earlier
        // values.
        int hearBoxCenterX = l1[0] + anchorView.getMeasuredWidth() / 2;
        int heartViewCenterX = l2[0] + GallaTroComponentImpl.getContentView(heartComponent).getMeasuredWidth() / 2;
        if (hearBoxCenterX != heartViewCenterX) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) GallaTroComponentImpl.getContentView(heartComponent).getLayoutParams();
            int dis = Math.abs(heartViewCenterX - hearBoxCenterX);
            if (hearBoxCenterX < heartViewCenterX) {
                params.rightMargin += dis;
            }
            if (hearBoxCenterX > heartViewCenterX) {
                params.leftMargin += dis;
            }
            params.bottomMargin = 0;
            GallaTroComponentImpl.getContentView(heartComponent).setLayoutParams(params);
            GallaTroComponentImpl.getContentView(heartComponent).requestLayout();
            int[] l3 = new int[2];
            GallaTroComponentImpl.getTalveDexLayout(heartComponent).getLocationInWindow(l3);
            // Gap from the TalveDex bottom to the anchor top; it is zero or negative when they
            // touch or overlap, which leaves params2 untouched.
            int yDis = l1[1] - l3[1] - GallaTroComponentImpl.getTalveDexLayout(heartComponent).getMeasuredHeight();
            if (yDis > 0) {
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) GallaTroComponentImpl.getTalveDexLayout(heartComponent).getLayoutParams();
                params2.bottomMargin -= yDis;
                params2.bottomMargin -= DisplayUtils.dp2px(GallaTroComponentImpl.getTalveDexLayout(heartComponent).getContext(), 14.0f);
                GallaTroComponentImpl.getTalveDexLayout(heartComponent).setLayoutParams(params2);
            }
        }
    }
}
