/*
 * Adapter item selection handler that passes the clicked item and its position straight to
 * EffectPanel.chooseItem for the given panel.
 */
package app.beauty.panel;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

public class PanelItemSelectListener implements EffectAdapter.ItemSelectListener {

    public final EffectPanel panel;

    public PanelItemSelectListener(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public void onItemSelected(EffectProcessItem item, int position) {
        EffectPanel.chooseItem(panel, item, position);
    }
}
