/*
 * Handles the end of the flipper's out-animation by finding the child that just slid out and
 * calling its onHidden.
 */
package welnotro.view.listener;

import android.view.animation.Animation;

import com.tencent.ilive.anchorrankcomponent.view.RankCtrlView;

public class OutAnimationListener implements Animation.AnimationListener {
    public final RankCtrlView view;

    public OutAnimationListener(RankCtrlView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        int curIndex = view.rankFlipper.getDisplayedChild();
        view.logger.d("RankCtrlView", "mOutAniListener onAnimationStart curIndex = " + curIndex);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (view.rankFlipper == null) {
            return;
        }
        int curIndex = view.rankFlipper.getDisplayedChild();
        view.logger.d("RankCtrlView", "mOutAniListener onAnimationEnd curIndex = " + curIndex);
        // 取上一个（被移出的）条目
        curIndex -= 1;
        if (curIndex < 0) {// 最后一个
            curIndex = view.rankList.size() - 1;
        }

        RankItemView child = (RankItemView) view.rankFlipper.getChildAt(curIndex);
        if (child != null) {
            child.onHidden();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
