/*
 * Turns the prepare outcome into UI for a prepare module. On success it stores the kick-out text,
 * posts an end event and requests camera permission. Both failure paths post an error end event.
 * When a context exists, onPrepareDone shows an auth dialog that cannot be closed by touching
 * outside it, and onPrepareResult shows a one-button error dialog with the message. The static
 * resumed flag is set directly, except when the auth dialog is shown, where its buttons handle it.
 */
package app.fenrerix.listeners;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;
import com.tencent.ilive.pages.fenrerix.events.FenreRixEndEvent;
import com.tencent.ilive.pages.fenrerix.events.FenreRixErrEndEvent;

import app.live.api.log.Logger2;
import e.n.e.dialog.DialogFactory;
import app.live.ids2.ColorRes2;
import app.live.ids2.StringResources;

/**
 * Receives prepare outcomes from FenreRixRequestCallback: onPrepareMessage on success,
 * onPrepareDone for failure 1004, onPrepareResult for any other failure.
 */
public class PrepareAuthCallback implements PrepareModule.PrepareCallback {
    public final PrepareModule module;

    public PrepareAuthCallback(PrepareModule host) {
        this.module = host;
    }

    @Override
    public void onPrepareMessage(String kickOutText) {
        PrepareModule.setKickOutText(module, kickOutText);
        module.getEvent().post(new FenreRixEndEvent());
        module.requestCameraPermission();
        PrepareModule.wasResumed = true;
    }

    @Override
    public void onPrepareDone() {
        module.getEvent().post(new FenreRixErrEndEvent());
        Logger2.getInstance().info("开播准备页实名认证", "PrepareModule", "wait for auth");

        // With no context no dialog can be built, so the flag is set here instead of by the
        // dialog's buttons.
        if (module.getContext() != null) {
            CustomizedDialog dialog = DialogFactory.createDialog(module.getContext(),
                    "", "完成主播认证后才可以进行直播", "取消", "去认证",
                    new RealNameCancelListener(this),
                    new AuthDialogConfirmListener(this));
            dialog.setCancelableOutside(false);
            // The context must be a FragmentActivity to reach its fragment manager.
            dialog.show(((FragmentActivity) module.getContext()).getSupportFragmentManager(), "authDialog");
            module.reportIdentityExposure(1);
        } else {
            PrepareModule.wasResumed = true;
            module.getLog().d("PrepareModule", "au result cxt null");
        }
    }

    @Override
    public void onPrepareResult(int code, String message) {
        module.getEvent().post(new FenreRixErrEndEvent());
        // With no context the message is dropped after the end event, and only the flag is set.
        if (module.getContext() == null) {
            PrepareModule.wasResumed = true;
            return;
        }
        CustomizedDialog dialog = DialogFactory.createOneButtonDialog(
                module.getContext(),
                null, message,
                module.getContext().getString(StringResources.ilive_ok),
                new AuthErrorDialogListener(this, code));
        dialog.setButtonColor(module.getContext().getResources().getColor(ColorRes2.app_theme_color));
        dialog.show(((FragmentActivity) module.getContext()).getSupportFragmentManager(), "");

        // Only code 1009 is reported as an exposure; AuthErrorDialogListener reports the matching
        // click for the same code.
        if (code == 1009) {
            module.reportIdentityExposure(6);
        }
        PrepareModule.wasResumed = true;
    }
}
