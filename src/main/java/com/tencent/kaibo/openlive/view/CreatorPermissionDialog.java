/*
 * Dialog that checks, one step at a time, whether the signed-in account may go live as a creator.
 * When the dialog is shown it marks the first item loading and asks CreatorManager for the creator
 * status. The other checks start from the item taps or from callbacks that receive this dialog:
 * account info for item 1, and a delayed privilege read for item 2. A passed privilege check leads
 * to a success view whose buttons call performClick(0); a failed check shows an error view that
 * can open the creator page in another app. Listeners and pending handler work are removed on
 * dismissal.
 */
package com.tencent.kaibo.openlive.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.protocol.pb.AnchorInfo;
import com.tencent.qqlive.protocol.pb.CreatorStatusResponse;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import app.log.api.Logger2;
import net.telmeza.AppEnvironment;
import net.telmeza.ServiceRegistry;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import toast.ui.ToastUtils;
import app.live.callback2.ResultCallback;
import app.circle.request.CreatorManager;
import app.sytato.panel.AnchorAccountCallback;
import app.sytato.panel.CreatorPermissionAdapter;
import app.sytato.panel.CreatorStatusCallback;
import app.sytato.panel.LinearItemDecoration;
import app.sytato.panel.TrimPathAnimator;
import app.res4.DrawableRes2;
import app.res4.LayoutRes2;
import app.res4.StringResources;
import app.main.live.res.StyleRes2;
import app.res4.ViewIds;
import app.report.click.ClickReporter;

import java.net.URLEncoder;

public class CreatorPermissionDialog extends BaseConfirmDialog {
    /**
     * Delay in milliseconds used twice in checkCreatorPrivilege: before reading the privilege and
     * before showing success.
     */
    public static final long DURATION_LOADING = 1000L;
    /**
     * Production target page, used unless AppEnvironment reports a debug build.
     */
    public static final String URL_CREATOR_HTML = "https://mobile.video.example/activity/h5/confirm_account/index.html?target_url=https%3A%2F%2Fmobile.video.example%2Fcreator%2Fkickoff%2Findex.html%3FiOSUseWKWebView%3D1%26ovscroll%3D0%26hidetitlebar%3D1";
    public static final String URL_CREATOR_HTML_TEST = "https://mobile.video.example/activity/h5/confirm_account/index.html?target_url=https%3A%2F%2Fstaging.mobile.video.example%2Fcreator%2Fkickoff%2Findex.html%3FiOSUseWKWebView%3D1%26ovscroll%3D0%26hidetitlebar%3D1";
    public static final String URL_DOWNLOAD_TENCENT_VIDEO = "https://mobile.video.example/activity/downapp_activity.html";
    /**
     * Scheme prefix; redirectToQQLive appends the encoded creator page URL as the url value.
     */
    public static final String URL_QQLIVE_HTML = "videoapp://video.example/Html5Activity?url=";
    public View mClose;
    public Context mContext;
    /**
     * Kept so it can be removed before being replaced and when the dialog is dismissed.
     */
    public ResultCallback<CreatorStatusResponse> mCreatorStatusCallback;
    /**
     * Kept for the same reason, for the account info listener.
     */
    public ResultCallback<LiveAccount> mGetStreamerInfoCallback;
    public TextView mMessage;
    public CreatorPermissionAdapter mPermissionAdapter;
    public RecyclerView mPermissions;
    public TextView mRedirection;
    public View mRootView;
    public TextView mTitle;
    public TrimPathAnimator mTotalProgressController;
    public ImageView mTotalProgressView;


    public CreatorPermissionDialog(Context context) {
        super(context, StyleRes2.ConfirmDialog);
        // Touches outside the dialog do not dismiss it; only the close and result buttons do.
        setCanceledOnTouchOutside(false);
        this.mContext = context;
    }

    public final void checkCreatorAuth() {
        // Item 1 goes to state 1 while the check runs.
        showLoadingState(1, 1);
        // Removes the previous listener first, so tapping the item again does not register
        // listeners twice.
        CreatorManager.getInstance().removeLoginListener(this.mGetStreamerInfoCallback);
        this.mGetStreamerInfoCallback = new AnchorAccountCallback(this);
        CreatorManager.getInstance().addLoginListener(this.mGetStreamerInfoCallback);
        CreatorManager.getInstance().fetchAnchorBasicInfo(true);
    }

    public final void checkCreatorPrivilege() {
        showLoadingState(2, 1);
        // Posted on mHandler so that removeCallbacksAndMessages in onDismiss cancels the check if
        // the dialog closes during the delay.
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnchorInfo.PrivilegeStatus privilegeStatus = null;
                LiveAccount accountData = AccountManager.getInstance().getLiveAccount();
                if (accountData != null) {
                    privilegeStatus = accountData.getPrivilegeStatus();
                }
                // With no account the status stays null and fails this test, giving the toast and
                // dismissal.
                if (AnchorInfo.PrivilegeStatus.PRIVILEGE_STATUS_PASS == privilegeStatus) {
                    // Item 2 moves to state 2, then success appears after a further second.
                    CreatorPermissionDialog.this.showLoadingState(2, 2);
                    CreatorPermissionDialog.this.mHandler.postDelayed(() -> {
                        CreatorPermissionDialog.this.showCheckSuccessResult();
                    }, CreatorPermissionDialog.DURATION_LOADING);
                    return;
                }
                ToastUtils.showResTextDefault(CreatorPermissionDialog.this.getContext(), StringResources.auth_error_creator_no_permission);
                CreatorPermissionDialog.this.dismiss();
            }
        }, DURATION_LOADING);
    }

    /**
     * Marks item 0 as loading and replaces any earlier status listener before fetching, so one
     * listener receives the result.
     */
    private void checkCreatorStatusAsync() {
        showLoadingState(0, 1);
        CreatorManager.getInstance().removeCreatorStatusListener(this.mCreatorStatusCallback);
        this.mCreatorStatusCallback = new CreatorStatusCallback(this);
        CreatorManager.getInstance().addCreatorStatusListener(this.mCreatorStatusCallback);
        CreatorManager.getInstance().fetchCreatorStatus();
    }

    private void initView(Context context) {
        this.mRootView = LayoutInflater.from(context).inflate(LayoutRes2.dialog_creator_permission_check, null);
        this.mTotalProgressView = (ImageView) this.mRootView.findViewById(ViewIds.total_progress);
        this.mPermissions = (RecyclerView) this.mRootView.findViewById(ViewIds.permissions);
        this.mTitle = (TextView) this.mRootView.findViewById(ViewIds.title);
        this.mMessage = (TextView) this.mRootView.findViewById(ViewIds.message);
        this.mRedirection = (TextView) this.mRootView.findViewById(ViewIds.redirection);
        this.mClose = this.mRootView.findViewById(ViewIds.close);
        this.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickReporter.getInstance().onViewClicked(view);
                CreatorPermissionDialog.this.dismiss();
            }
        });
        this.mPermissionAdapter = new CreatorPermissionAdapter();
        // The animator owns the top progress drawable; updateTotalProgress drives it.
        this.mTotalProgressController = new TrimPathAnimator(context.getResources(), DrawableRes2.creator_permission_check_progress);
        this.mTotalProgressView.setImageDrawable(this.mTotalProgressController.getDrawable());
        int drawableResId = DrawableRes2.icon_creator_permission_creator;
        int drawableResId2 = DrawableRes2.icon_creator_permission_auth;
        int drawableResId3 = DrawableRes2.icon_creator_permission_live;
        String creatorInfo = context.getString(StringResources.dialog_creator_permission_item_creator);
        String authInfo = context.getString(StringResources.dialog_creator_permission_item_auth);
        String livePermissionInfo = context.getString(StringResources.dialog_creator_permission_item_live);
        // Tapping the first item reruns the creator status check.
        this.mPermissionAdapter.addItem(drawableResId, creatorInfo, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickReporter.getInstance().onViewClicked(view);
                CreatorPermissionDialog.this.checkCreatorStatusAsync();
            }
        });
        // Tapping the second item reruns the account check.
        this.mPermissionAdapter.addItem(drawableResId2, authInfo, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickReporter.getInstance().onViewClicked(view);
                CreatorPermissionDialog.this.checkCreatorAuth();
            }
        });
        // The third item has no tap action; its check runs only through checkCreatorPrivilege.
        this.mPermissionAdapter.addItem(drawableResId3, livePermissionInfo, 0, null);
        // The adapter reports its overall progress to the top animator.
        this.mPermissionAdapter.progressListener = f -> CreatorPermissionDialog.this.updateTotalProgress(f);
        // Starts the top progress at zero.
        updateTotalProgress(0.0f);
        // Unit 1 is dip, so the item spacing is 10dp in pixels; at density 3 that gives 30.
        this.mPermissions.addItemDecoration(new LinearItemDecoration((int) TypedValue.applyDimension(1, 10.0f, context.getResources().getDisplayMetrics()), 0));
        this.mPermissions.setAdapter(this.mPermissionAdapter);
        setContentView(this.mRootView);
    }

    /**
     * Does nothing for a null context.
     */
    public static void redirectToQQLive(final Context context) {
        if (context != null) {
            String url = URL_QQLIVE_HTML;
            AppEnvironment appEnvironment = ServiceRegistry.get(AppEnvironment.class);
            // A missing AppEnvironment counts as production.
            if (appEnvironment == null || !appEnvironment.isDebug()) {
                // The target page URL is percent-encoded again, so the whole URL travels as the
                // single url query value.
                url = url + URLEncoder.encode(URL_CREATOR_HTML);
            } else {
                url = url + URLEncoder.encode(URL_CREATOR_HTML_TEST);
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // Checks whether any installed activity can open the app URL.
            ResolveInfo result = context.getPackageManager().resolveActivity(intent, 0);
            // Without an app that handles the link, open the download page instead
            if (result == null || result.activityInfo == null) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(URL_DOWNLOAD_TENCENT_VIDEO));
            }
            if (!(context instanceof Activity)) {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android needs when starting an
                // activity from a context that is not an Activity.
                intent.addFlags(268435456);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                // A failed start is only logged, with whether resolution found nothing.
                Logger2.infoWithThrowable("CreatorPermissionDialog", e2,
                        "\uff08result = null\uff09=" + (result == null));
            }
        }
    }

    /**
     * Does nothing before onCreate has built the views.
     */
    public final void showCheckErrorResult(@StringRes int titleRes, @StringRes int messageRes) {
        if (this.mRootView != null) {
            showResultView(titleRes, messageRes);
            // Replaces the close action with plain dismissal.
            this.mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickReporter.getInstance().onViewClicked(view);
                    dismiss();
                }
            });
            this.mTotalProgressView.setImageResource(DrawableRes2.icon_creator_permission_check_failed);
            // In the error view the redirection button offers the other app and then dismisses the
            // dialog.
            this.mRedirection.setText(StringResources.redirect_to_qqlive);
            this.mRedirection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickReporter.getInstance().onViewClicked(view);
                    redirectToQQLive(view.getContext());
                    CreatorPermissionDialog.this.dismiss();
                }
            });
        }
    }

    private void showCheckSuccessResult() {
        if (this.mRootView != null) {
            String nick;
            LiveAccount accountData = AccountManager.getInstance().getLiveAccount();
            // A missing account or nickname gives an empty string, so the success text is still
            // formatted.
            if (accountData == null || accountData.getNickName() == null) {
                nick = "";
            } else {
                nick = accountData.getNickName();
            }
            showResultView(getContext().getString(StringResources.dialog_creator_permission_checked_success), getContext().getString(StringResources.auth_success_creator, nick));
            this.mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickReporter.getInstance().onViewClicked(view);
                    // Button 0's stored message runs, if setButton registered one, and the dialog
                    // is then dismissed.
                    CreatorPermissionDialog.this.performClick(0);
                }
            });
            // Stores in the business config that the creator check passed.
            BusinessConfigKeys.creatorChecked.setValue(true);
            this.mTotalProgressView.setImageResource(DrawableRes2.icon_creator_permission_check_succ);
            this.mRedirection.setText(StringResources.next_step);
            this.mRedirection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickReporter.getInstance().onViewClicked(view);
                    // Next step does the same as close in the success state: button 0 and then
                    // dismissal.
                    CreatorPermissionDialog.this.performClick(0);
                }
            });
        }
    }

    /**
     * Does nothing before onCreate creates the adapter; otherwise sets one item's state and
     * redraws the list.
     */
    public final void showLoadingState(int position, int state) {
        if (this.mPermissionAdapter != null) {
            this.mPermissionAdapter.setItemProgress(position, state);
            this.mPermissionAdapter.notifyDataSetChanged();
        }
    }

    private void showResultView(@StringRes int titleRes, @StringRes int messageRes) {
        // Resolves both string resources and passes them to the String overload.
        showResultView(getContext().getString(titleRes), getContext().getString(messageRes));
    }

    private void updateTotalProgress(float progress) {
        // Does nothing before initView creates the animator.
        if (this.mTotalProgressController != null) {
            this.mTotalProgressController.setProgress(progress);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView(getContext());
        // Set in onCreate, so the status check starts each time the dialog is shown.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                checkCreatorStatusAsync();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Drops pending delayed checks and queued button messages, so no loading or success state
        // is shown after dismissal.
        this.mHandler.removeCallbacksAndMessages(null);
        // Removes both listeners, so later fetch results do not reach this dialog.
        CreatorManager.getInstance().removeLoginListener(this.mGetStreamerInfoCallback);
        CreatorManager.getInstance().removeCreatorStatusListener(this.mCreatorStatusCallback);
    }

    /**
     * Replaces the permission list with the result view: message, redirection and close become
     * visible.
     */
    private void showResultView(String title, String message) {
        if (this.mRootView != null) {
            this.mPermissions.setVisibility(View.GONE);
            this.mMessage.setVisibility(View.VISIBLE);
            this.mRedirection.setVisibility(View.VISIBLE);
            this.mClose.setVisibility(View.VISIBLE);
            this.mTitle.setText(title);
            this.mMessage.setText(message);
        }
    }
}
