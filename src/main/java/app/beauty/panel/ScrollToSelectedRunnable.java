/*
 * Smoothly scrolls the item list to the adapter's selected position, skipping -1 and any position
 * at or past the current item count.
 */
package app.beauty.panel;

public class ScrollToSelectedRunnable implements Runnable {

    public final EffectPanel panel;

    public ScrollToSelectedRunnable(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public void run() {
        int position = EffectPanel.itemAdapterOf(panel).getSelectedPosition();
        if (position >= 0 && position < EffectPanel.itemAdapterOf(panel).getItemCount()) {
            EffectPanel.itemsViewOf(panel).smoothScrollToPosition(position);
        }
    }
}
