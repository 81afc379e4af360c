/*
 * Handles the end of the flipper's in-animation for a RankCtrlView by reading and writing that
 * view's public fields directly. When the incoming item has slid in, it records that item and its
 * rank entry, passes a background drawable to the view's listener, and calls the item's onShown.
 * It then sends one exposure event for each rank id. rankList must line up index for index with
 * the flipper's children, because the displayed child index is used to look up rankList.
 */
package welnotro.view.listener;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.tencent.ilive.anchorrankcomponent.view.RankCtrlView;

import app.live.api.report.EventBuilder;
import e.n.e.welnotro.DrawableRes2;

public class InAnimationListener implements Animation.AnimationListener {
    public final RankCtrlView view;

    public InAnimationListener(RankCtrlView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        int curIndex = view.rankFlipper.getDisplayedChild();
        view.logger.d("RankCtrlView", "mInAniListener onAnimationStart curIndex = " + curIndex);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (view.rankFlipper == null) {
            return;
        }
        // View 显示结束的时候mCurrentItem指向最新的View
        RankItemView currentItem = ((RankItemView) view.rankFlipper.getCurrentView());
        if (currentItem != null) {
            view.currentItem = currentItem;
            int curIndex = view.rankFlipper.getDisplayedChild();
            view.logger.d("RankCtrlView", "mInAniListener onAnimationEnd curIndex = " + curIndex);
            // 记录当前显示的榜单数据
            view.curRankData = view.rankList.get(curIndex);
            if (view.rankCtrlListener != null) {
                // Ranks with hasColor get the hot colored background; all others get the plain
                // toast background.
                Drawable bg = view.rankList.get(curIndex).hasColor ? ContextCompat.getDrawable(view.context, DrawableRes2.rank_hot_color_bkg) : ContextCompat.getDrawable(view.context, DrawableRes2.live_mission_toast_bg);
                view.rankCtrlListener.onBackgroundChanged(bg);
            }

            currentItem.onShown();
            // 主播榜入口曝光，每个榜单只上报一次
            if (!view.setRankAnchorId.contains(view.curRankData.rankId)) {
                if (view.mDataReporter != null) {
                    view.setRankAnchorId.add(view.curRankData.rankId);
                    EventBuilder eventBuilder = view.mDataReporter.newEvent();
                    eventBuilder.setTag("room_page");
                    eventBuilder.setSubCategory("直播间");
                    eventBuilder.setName("anchor_list");
                    eventBuilder.setMessage("主播榜单");
                    eventBuilder.setKey("view");
                    eventBuilder.setValue("主播榜入口曝光");
                    // The rank's activity id and module id go into the two extra string fields of
                    // the event.
                    eventBuilder.addKeyValue("zt_str1", view.curRankData.rankActId);
                    eventBuilder.addKeyValue("zt_str2", view.curRankData.rankModuleId);
                    eventBuilder.send();
                } else {
                    view.logger.e("RankCtrlView", "mDataReporter == null!!!");
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
