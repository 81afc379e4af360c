/*
 * Handles the cancel button of the real-name verification dialog on the prepare page. It reports
 * the click, closes the dialog, backs out of the Activity when possible, sets PrepareModule's
 * static wasResumed flag and logs the cancel.
 */
package app.fenrerix.listeners;

import android.app.Activity;
import android.app.Dialog;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

import app.live.api.log.Logger2;

public class RealNameCancelListener implements CustomizedDialog.OnButtonClickListener {
  /**
   * The PrepareModule is reached through this holder's module field.
   */
  public final PrepareAuthCallback holder;

  public RealNameCancelListener(PrepareAuthCallback prepareAuthCallback) {
    this.holder = prepareAuthCallback;
  }

  @Override
  public void onClick(Dialog dialog, CustomizedDialog.DialogBtn data) {
    holder.module.reportIdentityClick(1, 1);
    dialog.dismiss();
    // Back is pressed only when the module's context is an Activity; other contexts just close the
    // dialog.
    if (holder.module.getContext() instanceof Activity) {
      ((Activity)holder.module.getContext()).onBackPressed();
    }
    // Set whether or not a back press happened.
    PrepareModule.wasResumed = true;
    Logger2.getInstance().info("开播准备页取消实名认证","PrepareModule", "开播准备页取消实名认证");
  }
}
