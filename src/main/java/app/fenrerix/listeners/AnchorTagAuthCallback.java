/*
 * Handles the result of an anchor-tag auth check. When setup is needed, it logs this and shows a
 * one-button dialog that cannot be closed by touching outside it. That button opens the tag config
 * web view through AnchorTagConfigDialogListener. Otherwise it only logs. On error it logs the
 * code and message and dismisses any dialog the module holds.
 */
package app.fenrerix.listeners;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorTagModule;

import app.live.biz.auth.AuthResultCallback;
import e.n.e.dialog.DialogFactory;
import app.live.ids2.ColorRes2;

public class AnchorTagAuthCallback implements AuthResultCallback {
    public final AnchorTagModule module;

    public AnchorTagAuthCallback(AnchorTagModule host) {
        this.module = host;
    }

    @Override
    public void onNeedInitResult(boolean needInit) {
        if (needInit) {
            this.module.getLog().i("AnchorTagModule", "need init");
            // The dialog is stored on the module so that onError can dismiss it later.
            module.dialog = DialogFactory.createOneButtonDialog(module.getContext(),
                    "", "响应国家政策，需预先配置直播频道，支持配置多个频道，未配置的频道不可选用。",
                    "去配置", new AnchorTagConfigDialogListener(this));
            module.dialog.setCancelableOutside(false);
            module.dialog.setButtonColor(module.getContext().getResources().getColor(ColorRes2.dialog_theme));
            // The module's context must be a FragmentActivity to reach its fragment manager.
            module.dialog.show(((FragmentActivity) module.getContext()).getSupportFragmentManager(), "auth_customizedDialog");
            return;
        }
        this.module.getLog().i("AnchorTagModule", "not need init");
    }

    @Override
    public void onError(int i, String str) {
        this.module.getLog().i("AnchorTagModule", "error errCode = " + i + " errMsg = " + str);
        if (this.module.dialog != null) {
            this.module.dialog.dismiss();
        }
    }
}
