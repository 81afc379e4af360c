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
        int curIndex = RankCtrlView.getRankFlipper(view).getDisplayedChild();
        RankCtrlView.getLogger(view).d("RankCtrlView", "mInAniListener onAnimationStart curIndex = " + curIndex);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Ignore a late callback that arrives after the flipper is gone.
        if (RankCtrlView.getRankFlipper(view) == null) {
            return;
        }
        // View 显示结束的时候mCurrentItem指向最新的View
        RankItemView currentItem = ((RankItemView) RankCtrlView.getRankFlipper(view).getCurrentView());
        if (currentItem != null) {
            RankCtrlView.setCurrentItem(view, currentItem);
            // The displayed child index is used directly into the data list, so list entries and
            // flipper children must keep the same order and count.
            int curIndex = RankCtrlView.getRankFlipper(view).getDisplayedChild();
            RankCtrlView.getLogger(view).d("RankCtrlView", "mInAniListener onAnimationEnd curIndex = " + curIndex);
            // 记录当前显示的榜单数据
            RankCtrlView.setCurRankData(view, RankCtrlView.getRankDataList(view).get(curIndex));
            if (RankCtrlView.getRankCtrlListener(view) != null) {
                // Hot entries get the hot background; all others get the default background.
                Drawable bg = RankCtrlView.getRankDataList(view).get(curIndex).isHot ? ContextCompat.getDrawable(RankCtrlView.getContext(view), DrawableRes2.rank_hot_color_bkg) : ContextCompat.getDrawable(RankCtrlView.getContext(view), DrawableRes2.live_mission_toast_bg);
                RankCtrlView.getRankCtrlListener(view).onBackgroundChanged(bg);
            }

            // Called only after the current item and rank data point at the new entry.
            currentItem.onShown();
            // 主播榜入口曝光，每个榜单只上报一次
            if (!RankCtrlView.getReportedAnchors(view).contains(RankCtrlView.getCurrentRank(view).id)) {
                if (RankCtrlView.getDataReporter(view) != null) {
                    RankCtrlView.getReportedAnchors(view).add(RankCtrlView.getCurrentRank(view).id);
                    EventBuilder eventBuilder = RankCtrlView.getDataReporter(view).newEvent();
                    eventBuilder.setPage("room_page");
                    eventBuilder.setPageDesc("直播间");
                    eventBuilder.setModule("anchor_list");
                    eventBuilder.setModuleDesc("主播榜单");
                    eventBuilder.setActType("view");
                    eventBuilder.setActTypeDesc("主播榜入口曝光");
                    eventBuilder.addKeyValue("zt_str1", RankCtrlView.getCurrentRank(view).ztStr1);
                    eventBuilder.addKeyValue("zt_str2", RankCtrlView.getCurrentRank(view).ztStr2);
                    eventBuilder.send();
                } else {
                    RankCtrlView.getLogger(view).e("RankCtrlView", "mDataReporter == null!!!");
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
