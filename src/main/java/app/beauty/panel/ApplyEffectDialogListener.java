/*
 * Dialog button handler that stores index as the adapter's selected position and moves the
 * highlight between bound rows; dialogBtn is not examined, so any button does this.
 */
package app.beauty.panel;

import android.app.Dialog;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.ilive.dialog.CustomizedDialog;

public class ApplyEffectDialogListener implements CustomizedDialog.DialogBtnClickListener {

    public final EffectPanel panel;

    public final EffectProcessItem item;

    public final int index;

    public ApplyEffectDialogListener(EffectPanel panelRef, EffectProcessItem curItem, int idx) {
        panel = panelRef;
        item = curItem;
        index = idx;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        // Unhighlights the captured item first; resType + "" gives the string half of the
        // resType_resId holder key.
        EffectPanel.itemAdapterOf(panel).setHolderSelected(item.resId, item.resType + "", false);
        EffectPanel.itemAdapterOf(panel).setSelectedPosition(index);
        EffectPanel.itemAdapterOf(panel).setHolderSelected(EffectPanel.selectedItemOf(panel).resId, EffectPanel.selectedItemOf(panel).resType + "", true);
    }
}
