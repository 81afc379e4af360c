/*
 * Reapplies the panel's selected tab through EffectPanel.switchTab; index 0 and negative indexes
 * are skipped.
 */
package app.beauty.panel;

public class ResumeRunnable implements Runnable {

    public final EffectPanel panel;

    public ResumeRunnable(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public void run() {
        int tabPosition = EffectPanel.selectedTabIndexOf(panel);
        if (tabPosition > 0) {
            EffectPanel.switchTab(panel, EffectPanel.selectedTabOf(panel), tabPosition);
        }

    }
}
