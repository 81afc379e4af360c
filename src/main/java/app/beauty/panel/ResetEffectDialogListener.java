/*
 * Dialog button handler that clears the adapter selection, both the stored position and the
 * highlights on bound rows, shows a toast with the selected item's resType, then resets progress
 * via EffectPanel.resetProgressOf.
 */
package app.beauty.panel;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;

public class ResetEffectDialogListener implements CustomizedDialog.DialogBtnClickListener {

    public final EffectPanel panel;

    public ResetEffectDialogListener(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        EffectPanel.itemAdapterOf(panel).setSelectedPosition(-1);
        EffectPanel.itemAdapterOf(panel).deselectAll();
        EffectPanel.effectManagerOf(panel).showToast(EffectPanel.selectedItemOf(panel).resType + "");
        EffectPanel.resetProgressOf(panel);
    }
}
