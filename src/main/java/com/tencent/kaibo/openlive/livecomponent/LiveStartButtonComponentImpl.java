/*
 * Turns an inflated start button into the entry point for going live. A tap reports the click, may
 * check the anchor's privilege, and then runs startLive, which checks gates on the KickOutCallback
 * presenter and calls presenter.onConfirm only when every gate passes. Some gates stop at a dialog
 * instead: the other-device path can end in presenter.onDismiss, and the test-label dialog only
 * sets testConfirmed, so a later tap gets past it. The presenter must be set through setCallback
 * before a tap, and onGlobalLayout resizes the button in landscape as the keyboard appears and
 * disappears.
 */
package com.tencent.kaibo.openlive.livecomponent;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.kaibo.openlive.view.ConfirmDialog;
import com.tencent.qqlive.protocol.pb.AnchorInfo;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import app.common.DisplayUtils;
import app.common.KeyboardUtils;
import app.kickout.KickOutCallback;
import app.kickout.KickOutView;
import app.live.api.log.Logger2;
import app.report.click.ClickReporter;
import app.res4.ColorResources;
import app.res4.LayoutRes2;
import app.res4.StringResources;
import app.res4.ViewIds;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import toast.ui.ToastUtils;

import org.json.JSONObject;

public class LiveStartButtonComponentImpl extends UIBaseComponent implements KickOutView, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Taken from the stub in onCreate and cast to Activity there and in onGlobalLayout, so this
     * component must be hosted by an Activity.
     */
    public Context context;

    public Button startButton;

    public View root;

    public View decorView;

    /**
     * Supplies every start decision and outcome; it is null until setCallback, and while it is
     * null startLive shows an error toast instead of starting.
     */
    public KickOutCallback presenter;

    // 是否已确认测试标签提示
    public boolean testConfirmed = false;

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        // Only a ViewStub is inflated; any other view leaves context, root and decorView null, so
        // onGlobalLayout, setVisibility and onDestroy return without acting.
        if (contentView instanceof ViewStub) {
            context = contentView.getContext();
            ((ViewStub) contentView).setLayoutResource(LayoutRes2.component_live_start);
            root = ((ViewStub) contentView).inflate();
            startButton = (Button) root.findViewById(ViewIds.btn_live_start);

            decorView = ((Activity) context).getWindow().getDecorView();
            // Listens on the whole window so the button can follow the keyboard showing and
            // hiding; onDestroy removes the listener.
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);

            startButton.setOnClickListener(v -> {
                ClickReporter.getInstance().reportClick(v);
                // With the creator check on, startLive gates on the creator flags itself;
                // otherwise the account privilege is checked first.
                if (BusinessConfigKeys.checkCreatorPermission.get()) {
                    startLive();
                } else {
                    checkPrivilege();
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (context == null) {
            return;
        }
        // Portrait returns before touching the params, so a landscape width or margin set earlier
        // stays in place.
        if (!DisplayUtils.isLandscape(context)) {
            return;
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) startButton.getLayoutParams();
        int width = DisplayUtils.getScreenWidth(context);
        // For example, a 2340 px wide landscape screen gives a 2106 px button.
        params.width = (int) (width * 0.9);
        if (KeyboardUtils.isKeyboardShown((Activity) context)) {
            // Lifts the button by the keyboard height less 60 dp; with an 800 px keyboard and 60
            // dp converting to 180 px, the bottom margin is 620 px.
            params.bottomMargin = KeyboardUtils.getKeyboardHeight((Activity) context) - DisplayUtils.dpToPx(context, 60f);
        } else {
            params.bottomMargin = 0;
        }
        startButton.setLayoutParams(params);
    }


    /**
     * Blocks only an explicit PRIVILEGE_STATUS_NO_PASS; a missing account or any other status goes
     * on to startLive.
     */
    public final void checkPrivilege() {
        LiveAccount liveAccount = AccountManager.getInstance().getLiveAccount();
        if (liveAccount != null) {
            AnchorInfo.PrivilegeStatus privilege = liveAccount.getPrivilegeStatus();
            if (AnchorInfo.PrivilegeStatus.PRIVILEGE_STATUS_NO_PASS == privilege) {
                ToastUtils.showResTextDefault(context, StringResources.auth_error_no_permission);
                return;
            }
        }
        startLive();
    }

    @Override
    public UIView getView() {
        // No UIView or view model is provided; the component works directly on its inflated views.
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public void setCallback(KickOutCallback presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showTeaserText() {
        startButton.setText(StringResources.live_start_teaser);
    }

    /**
     * Runs the full start check, not just a visual change.
     */
    @Override
    public void requestStart() {
        startLive();
    }

    @Override
    public void showStartText() {
        startButton.setText(StringResources.live_start);
    }

    @Override
    public void setVisibility(int visibility) {
        // root is set only when onCreate inflated a stub.
        if (root != null) {
            root.setVisibility(visibility);
        }
    }

    // 所选标签是否为“测试”
    public final boolean isTestAccount() {
        // With no presenter there is no title to read, so the test label counts as not selected.
        if (presenter == null) {
            return false;
        }

        String json = presenter.getTitle();
        // The title must be a JSON object whose name field holds the label; a null or non-JSON
        // title lands in the catch and yields false.
        try {
            JSONObject jsonObject = new JSONObject(json);
            return TextUtils.equals("测试",
                    jsonObject.optString("name"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The gates run in order, and each one returns without starting: presenter present, creator
     * dialog shown and checked under the creator check (otherwise onCancel), start conditions,
     * AV permissions, live elsewhere, test-label confirmation. Only then is onConfirm called.
     */
    public final void startLive() {
        // Checked first because every later gate calls the presenter.
        if (presenter == null) {
            ToastUtils.showTextDefault(context, "开始直播发生错误，请重启APP后再试");
            return;
        }

        // The creator steps gate only an anchor under the creator check (creator_open_flag), as in
        // FenreRixModule.restartPrepare; any other anchor passed the privilege check on the click.
        if (BusinessConfigKeys.checkCreatorPermission.get()
                && (!BusinessConfigKeys.creatorDialogShown.get() || !BusinessConfigKeys.creatorChecked.get())) {
            // Hands control back to the presenter instead of starting.
            presenter.onCancel();
            return;
        }

        if (!presenter.checkStartConditions()) {
            return;
        }

        if (!presenter.hasAvPermissions()) {
            return;
        }

        Logger2.getInstance().info("开播助手点击开播", "LiveStartButtonComponentImpl",
                "点击开播时，是否在其他设备开播 = " + presenter.isLiveOnOtherDevice());
        // Being live on another device always stops here; the test dialog only acknowledges, and
        // the normal dialog needs two confirmations before onDismiss.
        if (presenter.isLiveOnOtherDevice()) {
            // 测试播单有不同文案
            if (isTestAccount()) {
                showOtherDeviceTestDialog();
            } else {
                showOtherDeviceDialog();
            }


            return;
        }

        // testConfirmed is set only by the dialog's button and nothing here resets it, so the
        // first tap with the test label stops at the dialog and the next tap passes.
        if (isTestAccount() && !testConfirmed) {
            showTestTipsDialog();
            return;
        }

        proceedStart();
    }

    public final void showOtherDeviceTestDialog() {
        Resources resources = context.getResources();
        CharSequence title = resources.getText(StringResources.dialog_other_device_living_tips_test);
        CharSequence confirm = resources.getText(StringResources.dialog_other_device_living_confirm_test);
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(title);
        dialog.setMessageGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // A null listener means the button only closes the dialog.
        dialog.setButton(0, confirm, (DialogInterface.OnClickListener) null);
        dialog.setButtonColorRes(0, ColorResources.kick_out_negative_btn_bg);
        dialog.show();
    }

    public final void showOtherDeviceDialog() {
        Resources resources = context.getResources();
        CharSequence title = resources.getText(StringResources.dialog_other_device_living_tips_first);
        CharSequence confirm = resources.getText(StringResources.dialog_confirm_yes);
        CharSequence cancel = resources.getText(StringResources.dialog_confirm_no);
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(title);
        dialog.setMessageGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        dialog.setButton(0, confirm,
                (d, which) -> {
                    // Yes opens a second, stronger confirmation rather than starting.
                    showForceStartDialog();
                });
        dialog.setButton(1, cancel, (DialogInterface.OnClickListener) null);
        dialog.setButtonColorRes(1, ColorResources.kick_out_negative_btn_bg);
        dialog.show();
    }

    public final void showForceStartDialog() {
        Resources resources = context.getResources();
        CharSequence title = resources.getText(StringResources.dialog_other_device_living_tips_second);
        CharSequence confirm = resources.getText(StringResources.dialog_confirm_yes);
        CharSequence cancel = resources.getText(StringResources.dialog_confirm_no);
        ConfirmDialog dialog = new ConfirmDialog(context);

        SpannableString spannedTitle = new SpannableString(title);
        // Colors characters 14 up to 33 of the resource text red; the text must be at least 33
        // characters long, or setSpan throws IndexOutOfBoundsException.
        spannedTitle.setSpan(new ForegroundColorSpan(Color.RED), 14, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dialog.setMessage(spannedTitle);

        dialog.setMessageGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        dialog.setButton(0, confirm,
                (d, which) -> {
                    // Only this final yes reaches the presenter, and it goes through onDismiss
                    // rather than onConfirm.
                    presenter.onDismiss();
                });
        dialog.setButton(1, cancel, (DialogInterface.OnClickListener) null);
        dialog.setButtonColorRes(1, ColorResources.kick_out_negative_btn_bg);
        dialog.show();
    }

    /**
     * 使用测试标签开播前的确认提示
     */
    public final void showTestTipsDialog() {
        Resources resources = context.getResources();
        CharSequence title = resources.getText(StringResources.dialog_test_label_tops_message);
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(title);
        // The single button only records the confirmation, so the user has to tap start again to
        // go on.
        dialog.setButtonColorRes(0, ColorResources.test_tips_confirm_btn);
        dialog.setButton(0,
                resources.getText(StringResources.dialog_test_label_sure_btn),
                (d, which) -> testConfirmed = true);
        dialog.show();
    }

    public final void proceedStart() {
        // A null presenter makes this a no-op.
        if (presenter != null) {
            presenter.onConfirm();
        }
    }

}
