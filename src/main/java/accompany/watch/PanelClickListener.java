/*
 * Click handler shared by the panel's icons. It reports the click, resolves the clicked view to a
 * PanelItem, passes that item to the panel's listener, and dismisses the panel for every item
 * except ITEM_VOLUME.
 */
package accompany.watch;

import android.view.View;

import com.tencent.ilive.accompanywatchcomponentinterface.PanelItem;

import app.report.click.ClickReporter;

public class PanelClickListener implements View.OnClickListener {
    public final AccompanyPanelFragment panel;

    public PanelClickListener(AccompanyPanelFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().report(v);
        PanelItem item = AccompanyPanelFragment.resolveItem(panel, v);
        // The listener is read at click time, and the panel is still dismissed when no listener is
        // set.
        if (panel.listener != null) {
            panel.listener.onItemSelected(item);
        }
        // the volume item keeps the panel open
        if (item != PanelItem.ITEM_VOLUME) {
            panel.dismiss();
        }
    }
}
