/*
 * Button handler for the tag setup dialog built by AnchorTagAuthCallback. Any click, whichever
 * button it is, opens the tag config web view at the module's init URL.
 */
package app.fenrerix.listeners;

import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorTagModule;

public class AnchorTagConfigDialogListener implements CustomizedDialog.DialogClickListener {
    public final AnchorTagAuthCallback owner;

    public AnchorTagConfigDialogListener(AnchorTagAuthCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(Dialog dialog, CustomizedDialog.DialogBtn dialogBtn) {
        owner.module.openTagConfigWebView(owner.module.initUrl);
    }
}
