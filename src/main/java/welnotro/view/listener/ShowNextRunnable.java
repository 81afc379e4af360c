/*
 * Advances the view's rank flipper to its next child when run, and does nothing if the flipper is
 * null.
 */
package welnotro.view.listener;

import com.tencent.ilive.anchorrankcomponent.view.RankCtrlView;

public class ShowNextRunnable implements Runnable {
    public final RankCtrlView view;

    public ShowNextRunnable(RankCtrlView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.rankFlipper != null) {
            // With a single rank, showNext wraps back to child 0, so the same item slides out and
            // in. Hiding it first lets the in-animation end call onShown on it again.
            if (view.rankList.size() == 1) {
                // 只有一个榜单时，先让当前条目隐藏
                RankItemView child = (RankItemView) view.rankFlipper.getChildAt(0);
                if (child != null) {
                    child.onHidden();
                }
            }
            //执行盒子显示下一条目内容
            view.rankFlipper.showNext();
            view.logger.d("RankCtrlView", "mShowNextViewRunnable showNext");
        }
    }
}
