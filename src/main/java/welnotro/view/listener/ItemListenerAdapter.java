/*
 * Bridges a rank item's scroll-finished callback to the owning view, which then schedules the next
 * flip. It does nothing if the flipper is gone.
 */
package welnotro.view.listener;

import com.tencent.ilive.anchorrankcomponent.view.RankCtrlView;

/**
 * Item监听器适配器
 */
public class ItemListenerAdapter implements RankItemView.RankItemListener {
    public final RankCtrlView view;

    public ItemListenerAdapter(RankCtrlView view) {
        this.view = view;
    }

    @Override
    public void onScrollFinished() {
        if (view.rankFlipper == null) {
            return;
        }
        view.scheduleFlipping();
    }
}
