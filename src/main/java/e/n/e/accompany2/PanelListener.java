/*
 * Callback for a panel: receives the chosen PanelItem and show and dismiss events.
 */
package e.n.e.accompany2;

import com.tencent.ilive.accompanywatchcomponentinterface.PanelItem;

public interface PanelListener {
    void onItemSelected(PanelItem panelItem);
    void onDismiss();
    void onShow();
}
