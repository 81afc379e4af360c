/*
 * This is the home entry screen that gates the app on an authorization flag and on the account
 * login state. onCreate sets the theme, orientation, unregister presenter, EventBus registration
 * and background image, and reads a pending next_action. Each onResume either requests
 * authorization or, once authorized, starts the global dialog center, adds login listeners and
 * calls refreshLoginState. That method removes the login panel when logged in and then either
 * opens the pending action once or runs a single upgrade check followed by live login or an anchor
 * info refresh; when not logged in it shows the DebugPanel login fragment. unregisterListeners
 * undoes the registrations at most once.
 */
package com.tencent.videolite.android.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolivekaibo.R;

import app.report.click.ClickReporter;
import app.network.AppUtils2;
import app.account.AccountManager;
import net.telrador.ActionUtils;
import app.dialog.center.GlobalDialogCenter;
import account.unregister.UnregisterManager;
import app.image.ImageRequest2;
import app.log.api.Logger2;
import upgrade.UpgradeModule;
import app.stats.report.StatReporter;
import app.remoteconfig.AppConfig;
import app.trace.Trace;
import app.glue.UpgradeManager;
import app.core.lite.main.login.LogoutHelper;
import e.n.E.a.r.login.LoginCallback;
import app.report.api.ReportApi;
import app.core.lite.main.ui.AccountCallback;
import app.core.lite.main.ui.LiveStateLoginCallback;
import app.core.lite.main.ui.LoginUnregisterListener;
import app.core.lite.main.ui.PresenterCallback;
import app.core.lite.main.ui.RepealUnregisterCallback;
import app.debug.menu.panel.DebugPanel;
import app.res.drawable.UpgradeConstants;
import e.n.E.a.e.view.ProcessUtils;
import e.n.E.a.e.view.ScreenUtils;
import toast.ui.ToastUtils;
import app.live.callback2.ResultCallback;
import app.live.callback2.UnregisterListener;
import app.circle.request.CreatorManager;
import app.circle.request.DelegateHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends HomeBaseActivity {

    /**
     * unregisterListeners sets this so its teardown runs only once, even though both onPause
     * (while finishing) and onDestroy call it.
     */
    public boolean destroyed = false;
    public volatile boolean pendingLoginCheck;

    /**
     * These callbacks are created once per activity so that unregisterListeners can remove exactly
     * the instances that were added.
     */
    public final LoginCallback liveStateListener = new LiveStateLoginCallback(this);

    public final UnregisterListener loginListener = new LoginUnregisterListener(this);

    public final UnregisterManager.UnregisterCallback presenterCallback = new PresenterCallback(this);

    public final ResultCallback<LiveAccount> accountCallback = new AccountCallback(this);


    /**
     * It is obtained lazily in showLoginFragment. refreshLoginState uses it only when
     * loginFragment is non-null, and loginFragment is assigned only after this field is set.
     */
    public FragmentManager fragmentManager;   // Fragment 管理类
    public DebugPanel loginFragment;

    public UnregisterManager presenter;

    /**
     * It holds the URL from the next_action extra; refreshLoginState opens it once and then resets
     * it to empty.
     */
    public String nextAction;

    public LiteImageView avatarView;

    @Override
    public void onAuthorizedReady() {
        GlobalDialogCenter.getInstance().start(this);
        AccountManager.getInstance().addLoginListener(liveStateListener);
        LiveLoginManager.getInstance().addListener(loginListener);
        refreshLoginState();
    }

    public final void notifyPresenter() {
        // presenter is created in onCreate, so this must not run before onCreate.
        presenter.checkUnregisterStatus(this);
    }

    public void loadAvatar() {
        avatarView = findViewById(R.id.u7);
        // The view is given the screen's short side and real long side before any image is loaded
        // into it.
        int small = ScreenUtils.getScreenShortSide();
        int large = ScreenUtils.getRealScreenLongSide();
        ScreenUtils.setLayoutSize(avatarView, small, large);

        // With no configured background URL, the bundled resource URI is loaded; otherwise the
        // remote URL is loaded. Both paths use the same placeholder and centre-crop.
        if (TextUtils.isEmpty(AppConfig.homePageBackgroundUrl.get())) {
            ImageRequest2 imageReqeust = ImageRequest2.newRequest();
            imageReqeust.load(avatarView, "res:///2131231250");
            imageReqeust.setPlaceholder(R.drawable.og, ImageView.ScaleType.CENTER_CROP);
            imageReqeust.start();
        } else {
            ImageRequest2 imageReqeust = ImageRequest2.newRequest();
            imageReqeust.load(avatarView, AppConfig.homePageBackgroundUrl.get());
            imageReqeust.setPlaceholder(R.drawable.og, ImageView.ScaleType.CENTER_CROP);
            imageReqeust.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac);// 设置布局
        applyTheme();
        forcePortrait();
        presenter = new UnregisterManager(presenterCallback);
        ReportApi.bindPageId(this, "page_broadcaster_login");
        // EventBus needs at least one @Subscribe method on a registered object, which
        // onRedDotShowEvent provides. This registration is undone in unregisterListeners.
        EventBus.getDefault().register(this);
        loadAvatar();
        // Passing null makes readNextAction read from the launch intent.
        readNextAction(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Thanks to the destroyed guard, this does nothing if onPause already tore down while
        // finishing.
        unregisterListeners();
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // The new intent's extra replaces the pending action before refreshLoginState can open it.
        // An intent without the extra sets nextAction to null and drops any earlier action.
        readNextAction(newIntent);
        refreshLoginState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Teardown happens here when finishing, so listeners stop before onDestroy, which can
        // arrive later.
        if (isFinishing()) {
            unregisterListeners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.warnIfEnabled("alex", ProcessUtils.getProcessName() + " home onResume");
        // When not authorized, it posts the authorization request and returns, so
        // onAuthorizedReady does not run on this resume.
        if (!isLoggedIn()) {
            sendLoginRequired();
            return;
        }
        StatReporter.enabled = true;
        onAuthorizedReady();
    }

    public final void unregisterListeners() {
        if (destroyed) {
            return;
        }
        GlobalDialogCenter.getInstance().stop();
        AccountManager.getInstance().removeLoginListener(liveStateListener);
        LiveLoginManager.getInstance().removeListener(loginListener);
        CreatorManager.getInstance().removeAccountListener(accountCallback);
        EventBus.getDefault().unregister(this);
        destroyed = true;
    }

    /**
     * It receives upgrade dialog events on the main thread; the body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedDotShowEvent(UpgradeModule.UpgradeDialogOption option) {
    }

    /**
     * Here is a trace. Authorized, logged in and not mid-login with nextAction "x": opens x,
     * clears it, and skips the upgrade check. With nextAction empty, no upgrade running and no
     * check pending: sets pendingLoginCheck, posts message 1000 and starts checkUpgrade. Logged
     * out or still logging in: clears pendingLoginCheck and shows the login panel.
     */
    public void refreshLoginState() {
        if (!isLoggedIn()) {
            sendLoginRequired();
            return;
        }

        // Stat reporting is switched on only after authorization is confirmed.
        StatReporter.enabled = true;

        // isLoggingIn is excluded, so a login still in progress falls to the else branch and shows
        // the login panel.
        if (AccountManager.getInstance().isLoggedIn() && !AccountManager.getInstance().isLoggingIn()) {
            // The login panel goes once logged in; showLoginFragment puts it back after a logout.
            if (loginFragment != null && loginFragment.isAdded()) {
                fragmentManager.beginTransaction().remove(loginFragment).commitAllowingStateLoss();
            }
            if (!TextUtils.isEmpty(nextAction)) {
                ActionUtils.openUrl(this, nextAction);
                // Clearing it stops a later refresh from opening the same URL again.
                nextAction = "";
            } else {
                if (UpgradeManager.isUpgrading()) {
                    Trace.trace(UpgradeConstants.TAG, "", "showUpgradeDialog - isShowing return");
                    // It returns without setting pendingLoginCheck, so a later refresh can still
                    // start the check once no upgrade is in progress.
                    return;
                }
                // One check at a time (Home's resume and the login listener both refresh); its answer or the login panel clears it
                if (pendingLoginCheck) {
                    return;
                }
                pendingLoginCheck = true;
                sendUpdateMessage();
                UpgradeManager.checkUpgrade(this, new Runnable() {
                    // This runs after the upgrade check: an existing live session leads to
                    // listening for account results and refreshing anchor info; otherwise live
                    // login starts.
                    @Override
                    public void run() {
                        Trace.trace(UpgradeConstants.TAG, "", "showUpgradeDialog - no dialog");
                        if (LiveLoginManager.getInstance().isLoggedIn()) {
                            CreatorManager.getInstance().addAccountListener(accountCallback);
                            CreatorManager.getInstance().refreshAnchorInfo();
                        } else {
                            Trace.trace(UpgradeConstants.TAG, "", "showUpgradeDialog - doLiveLogin");
                            LiveLoginManager.getInstance().login();
                        }
                    }
                });
            }
        } else {
            // The reset lets the next logged-in refresh start a fresh upgrade check.
            pendingLoginCheck = false;
            showLoginFragment();
        }
    }

    public void showLoginFragment() {
        Trace.trace("HomeActivity.class", "", "showLoginFragment");
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first call adds a new DebugPanel. Later calls replace the container's content with
        // the same instance, which brings the panel back after refreshLoginState removed it.
        boolean hadLoginFragment = (loginFragment != null);
        if (!hadLoginFragment) {
            Bundle args = new Bundle();
            loginFragment = (DebugPanel) Fragment.instantiate(getApplicationContext(), DebugPanel.class.getName(), args);
            transaction.add(R.id.u2, loginFragment);
        } else {
            transaction.replace(R.id.u2, loginFragment);
        }
        // This commit is allowed even after state was saved, for example when a listener fires
        // while stopped; in that case the change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The positive button posts message 1000 and starts the repeal through
     * RepealUnregisterCallback. The negative button dismisses the dialog and logs out without a
     * toast.
     */
    public final void showAccountCancelledDialog() {
        CommonDialog.Builder dialogBuilder = new CommonDialog.Builder(this);
        dialogBuilder.setTitle("该账号已申请注销");
        dialogBuilder.setMessage("目前处于锁定期，若需要用该帐号登陆，请点击撤回注销。");
        dialogBuilder.setButton(DialogInterface.BUTTON_POSITIVE, "撤销注销", (dialog, which) -> {
            sendUpdateMessage();
            DelegateHolder.getDelegate().registerCallback(new RepealUnregisterCallback(HomeActivity.this, dialog));
        });
        dialogBuilder.setButton(DialogInterface.BUTTON_NEGATIVE, "换账号登录", (dialog, which) -> {
            dialog.dismiss();
            logout(false);
        });
        dialogBuilder.setButtonStyle(DialogInterface.BUTTON_POSITIVE, R.color.a3);
        dialogBuilder.setDimBackground(true);
        dialogBuilder.setViewRes(1);
        dialogBuilder.setButtonColor(DialogInterface.BUTTON_POSITIVE, 1);
        dialogBuilder.setButtonColor(DialogInterface.BUTTON_NEGATIVE, 1);
        dialogBuilder.setButtonAttr(DialogInterface.BUTTON_POSITIVE, R.color.hh);
        dialogBuilder.setButtonAttr(DialogInterface.BUTTON_NEGATIVE, R.color.hh);
        boolean needDismissOnClick = true;
        // The builder is told to close the dialog on any button click; the negative handler also
        // dismisses it explicitly.
        dialogBuilder.setDismissOnButtonClick(needDismissOnClick);
        dialogBuilder.show();
    }

    public final void applyTheme() {
        AppUtils2.setFullScreen(this, false);
        setTheme(R.style.q);
        getWindow().setBackgroundDrawableResource(R.color.hh);
    }

    // Takes the pending action from the new intent, or from the launch intent when none is given
    public final void readNextAction(Intent newIntent) {
        Intent launchIntent = getIntent();
        Intent intent = newIntent == null ? launchIntent : newIntent;
        // If reading the extra throws, the stack trace is printed and nextAction keeps its earlier
        // value.
        try {
            nextAction = intent.getStringExtra("next_action");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With showToast true, the user is told that the cancellation was withdrawn. Both LogoutHelper
     * and LiveLoginManager log out, so neither session remains.
     */
    public final void logout(boolean showToast) {
        if (showToast) {
            ToastUtils.showTextDefault(this, "已成功撤回注销，请重新登录账号");
        }
        LogoutHelper.getInstance().logout();
        LiveLoginManager.getInstance().logout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean returnValue = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, returnValue, false);
        return returnValue;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
