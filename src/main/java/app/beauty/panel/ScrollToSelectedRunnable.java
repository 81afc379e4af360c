package app.beauty.panel;

public class ScrollToSelectedRunnable implements Runnable {

    public final EffectPanel panel;

    public ScrollToSelectedRunnable(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public void run() {
        int position = EffectPanel.getItemAdapter(panel).getSelectedPosition();
        // Skips -1, meaning no selection, and any index past the end of the current list.
        if (position >= 0 && position < EffectPanel.getItemAdapter(panel).getItemCount()) {
            EffectPanel.getItemsView(panel).smoothScrollToPosition(position);
        }
    }
}
