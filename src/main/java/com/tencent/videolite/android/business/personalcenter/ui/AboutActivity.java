package com.tencent.videolite.android.business.personalcenter.ui;

import com.tencent.videolivekaibo.R;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.basiccomponent.ui.loading.LoadingFlashView;
import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolite.android.component.upgrade.constants.Status;
import app.circle.request.CreatorManager;
import monitor.ClipboardHooks;
import app.report.click.ClickReporter;
import app.network.ThreadUtils;
import app.account.AccountManager;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.privacy.links.ResourceIds;
import app.privacy.links.StringIds;
import app.settings.listener.LoadGuidTask;
import app.settings.listener.LogDialogClickListener;
import app.settings.listener.UploadLogTask;
import net.telmeza.AppEnvironment;
import net.telmeza.DeviceInfo2;
import net.telmeza.PrivacyLinkProvider;
import net.telmeza.ServiceRegistry;
import app.device.util.OemUtils;
import thread.ThreadPools;
import e.n.E.a.e.view.ScreenUtils;
import toast.ui.ToastUtils;
import upgrade.UpgradeModule;
import upgrade.model.UpgradeInfo;
import app.download.DownloadServiceHolder;

public class AboutActivity extends TitleBarActivity implements View.OnClickListener {

    private View rootView;

    private View evaluateContainer;

    private View versionContainer;
    private TextView versionText;
    private View versionRedDot;
    private TextView versionTips;
    private View versionRightIcon;
    private LoadingFlashView versionLoadingView;
    private TextView eggTextView;
    private TextView introductionTextView;
    private ImageView logoImage;

    /**
     * Tap counters for the hidden info panel and the log dialog; versionInfo stays null until the
     * first upgrade check returns.
     */
    private int eggClickCount = 0;
    private int logoClickCount = 0;
    private UpgradeInfo versionInfo;

    /**
     * Static accessors give code outside this class a way to reach the private info panel and the
     * log upload step.
     */
    public static TextView getEggTextView(AboutActivity activity) {
        return activity.eggTextView;
    }

    public static void postLogUploadEvent(AboutActivity activity) {
        activity.postLogUploadEvent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        bindClickListeners();
        bindVersionInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen always shows a fresh upgrade result.
        checkAndShowVersion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_about;
    }

    @Override
    public String getTitleText() {
        return "关于示例视频直播助手";
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    private void initViews() {
        rootView = findViewById(ResourceIds.root_view);

        evaluateContainer = findViewById(ResourceIds.about_evaluate_container);

        versionContainer = findViewById(ResourceIds.about_version_container);
        versionText = findViewById(ResourceIds.version_tv);
        versionRedDot = findViewById(ResourceIds.version_red_dot);
        versionTips = findViewById(ResourceIds.version_tips);
        versionRightIcon = findViewById(ResourceIds.version_right_icon);
        versionLoadingView = findViewById(ResourceIds.version_loading_view);

        eggTextView = findViewById(ResourceIds.egg_text_view);
        introductionTextView = findViewById(ResourceIds.introduction_text_view);
        logoImage = findViewById(ResourceIds.logo_iv);
    }

    private void bindClickListeners() {
        rootView.setOnClickListener(this);
        evaluateContainer.setOnClickListener(this);
        versionContainer.setOnClickListener(this);
        eggTextView.setOnClickListener(this);
        logoImage.setOnClickListener(this);
    }

    /**
     * Both ServiceRegistry lookups are dereferenced directly, so both services must be registered
     * before this screen opens.
     */
    private void bindVersionInfo() {
        AppEnvironment environment = ServiceRegistry.get(AppEnvironment.class);
        versionText.setText("版本" + environment.getVersionName());

        PrivacyLinkProvider privacyLinkProvider = ServiceRegistry.get(PrivacyLinkProvider.class);
        String privacyText = privacyLinkProvider.copyrightText();
        introductionTextView.setText(privacyText);
    }

    private void checkAndShowVersion() {
        showVersionLoading();
        // onVersionInfoLoaded touches views, so it is queued on the main thread through
        // ThreadUtils.post rather than running inside the callback.
        UpgradeModule.checkUpgrade(info -> ThreadUtils.post(() -> onVersionInfoLoaded(info)));
    }

    /**
     * The result is stored first because onClick reads versionInfo to choose between the upgrade
     * dialog and a re-check.
     */
    private void onVersionInfoLoaded(UpgradeInfo versionInfo) {
        this.versionInfo = versionInfo;
        showVersionTips();
        showVersionStatus(versionInfo);
    }

    /**
     * Stops the spinner and restores the tip and arrow; showVersionLoading does the reverse, so
     * only one of the two states is on screen.
     */
    private void showVersionTips() {
        versionLoadingView.clearAnimation();
        ScreenUtils.setVisibilityIfNeeded(versionLoadingView, View.GONE);
        ScreenUtils.setVisibilityIfNeeded(versionRightIcon, View.VISIBLE);
        ScreenUtils.setVisibilityIfNeeded(versionTips, View.VISIBLE);
    }

    private void showVersionLoading() {
        versionLoadingView.startAnimation(null);
        ScreenUtils.setVisibilityIfNeeded(versionLoadingView, View.VISIBLE);
        ScreenUtils.setVisibilityIfNeeded(versionTips, View.GONE);
        ScreenUtils.setVisibilityIfNeeded(versionRightIcon, View.GONE);
    }

    private void showVersionStatus(UpgradeInfo versionInfo) {
        // "New version" is shown only for SUCCESS plus hasNewVersion. Any other status, including
        // failures, shows "newest".
        if (versionInfo.getStatus() == Status.SUCCESS && versionInfo.hasNewVersion()) {
            ScreenUtils.setVisibilityIfNeeded(versionRedDot, View.VISIBLE);
            versionTips.setText(StringIds.have_new_version);
        } else {
            ScreenUtils.setVisibilityIfNeeded(versionRedDot, View.GONE);
            versionTips.setText(StringIds.is_newest_version);
        }
    }


    /**
     * Every click is reported before routing. On the version row the red dot is cleared and its
     * config flag persisted as false first. With no result yet nothing more happens; a pending new
     * version opens the upgrade dialog unless its package is already downloading; any other result
     * starts a fresh check.
     */
    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);

        if (view == rootView) {
            onEggClicked();
        } else if (view == evaluateContainer) {
            openMarketDetail();
        } else if (view == eggTextView) {
            inflateContent();
        } else if (view == logoImage) {
            onLogoClicked();
        } else if (view == versionContainer) {
            clearNewVersionDot();

            if (versionInfo == null) {
                return;
            }

            if (versionInfo.getStatus() == Status.SUCCESS && versionInfo.hasNewVersion()) {
                if (DownloadServiceHolder.getService().isDownloading(versionInfo.getUrl())) {
                    ToastUtils.showText(this, getResources().getString(StringIds.update_downloading_tips));
                    return;
                }
                showUpgradeDialog();
            } else {
                checkAndShowVersion();
            }
        }
    }

    private void clearNewVersionDot() {
        BusinessConfigKeys.aboutVersionRedDotShow.set(false);
        ScreenUtils.setVisibilityIfNeeded(versionRedDot, View.GONE);
    }

    /**
     * Needs five taps, and the fifth resets the counter, so each later dialog takes another five
     * taps. All three buttons share one LogDialogClickListener.
     */
    private void onLogoClicked() {
        logoClickCount++;
        if (logoClickCount < 5) {
            return;
        }
        logoClickCount = 0;

        LogDialogClickListener listener = new LogDialogClickListener(this);
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle("上传日志");
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", listener);
        builder.setButton(DialogInterface.BUTTON_POSITIVE, "分享", listener);
        builder.setButton(DialogInterface.BUTTON_NEUTRAL, "上传", listener);
        builder.show();
    }

    /**
     * Counts taps on the background. From the fifth tap the panel is shown and filled, and once it
     * is visible further taps return early, so it is built only once. The guid is loaded on a pool
     * thread by LoadGuidTask while the rest is gathered here.
     */
    private void onEggClicked() {
        if (ScreenUtils.isVisible(eggTextView)) {
            return;
        }

        eggClickCount++;
        if (eggClickCount >= 5) {
            ScreenUtils.setVisibilityIfNeeded(eggTextView, View.VISIBLE);
            DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
            int channelId = deviceInfo.getChannelIdValue();
            String alveRex = deviceInfo.getAlveRex();

            ThreadPools.getInstance().execute(new LoadGuidTask(this, deviceInfo));

            AppEnvironment environment = ServiceRegistry.get(AppEnvironment.class);
            String versionCode = environment.getVersionCode() + "";
            String versionName = environment.getVersionName();

            StringBuilder builder = new StringBuilder();
            builder.append("versionCode = " + versionCode + "\n");
            builder.append("versionName = " + versionName + "\n");
            builder.append("channel id = " + channelId + "\n");
            builder.append("android id = " + "\n");
            builder.append("imei= " + "\n");
            builder.append("alverex = " + alveRex + "\n");

            // Account lines are added only for accounts that exist and have a non-empty open id.
            UserAccount qqAccount = AccountManager.getInstance().getQQAccount();
            if (qqAccount != null && !TextUtils.isEmpty(qqAccount.getOpenId())) {
                builder.append("qq_openid = " + qqAccount.getOpenId() + "\n");
            }
            UserAccount wxAccount = AccountManager.getInstance().getWXAccount();
            if (wxAccount != null && !TextUtils.isEmpty(wxAccount.getOpenId())) {
                builder.append("wx_openid = " + wxAccount.getOpenId() + "\n");
            }

            builder.append("vuid = " + AccountManager.getInstance().getVuserId() + "\n");
            builder.append("live_vuid = " + CreatorManager.getInstance().getUid() + "\n");

            eggTextView.setText(builder);
        }
    }

    /**
     * Copies the panel text to the clipboard through ClipboardHooks rather than calling the
     * manager directly; if the service is unavailable nothing is copied and no toast shows.
     */
    private void inflateContent() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipboardHooks.setText(clipboard, eggTextView.getText());
            ToastUtils.showText(this, "已复制到剪切板");
        }
    }

    /**
     * The log upload runs on the shared thread pool, not on the main thread.
     */
    private void postLogUploadEvent() {
        ThreadPools.getInstance().execute(new UploadLogTask(this));
    }

    /**
     * First fallback level: a market link for this package. startActivity throws when nothing can
     * handle the intent, which drops to openAppMarket.
     */
    private void openMarketDetail() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            openAppMarket();
        }
    }

    /**
     * Second level opens the main screen of any store app. If none exists, a vendor store link is
     * tried on matching devices, and the no-market toast appears only when that launch also fails
     * or is not tried.
     */
    public void openAppMarket() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_APP_MARKET);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            if (OemUtils.isSamsung()) {
                // The flag is set only after the vendor store launch returns, so a thrown launch
                // falls through to the toast.
                boolean didSamsungLaunched = false;
                try {
                    openSamsungStore();
                      didSamsungLaunched = true;
                } catch (Exception anyError) {
                    // ignore
                }
                if (didSamsungLaunched) {
                    return;
                }
            }
            ToastUtils.showText(this, getResources().getString(StringIds.have_non_app_market));
        }
    }

    private void openSamsungStore() {
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Positive checks the download state again at tap time, since a download may have started
     * while the dialog was open. Otherwise it hands versionInfo to UpgradeModule.dispatchResult
     * and dismisses unless the update is forced, which keeps the dialog up. Negative only
     * dismisses.
     */
    private void showUpgradeDialog() {
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    if (DownloadServiceHolder.getService().isDownloading(versionInfo.getUrl())) {
                        ToastUtils.showText(this, getResources().getString(StringIds.update_downloading_tips));
                    } else {
                        UpgradeModule.dispatchResult(versionInfo);
                        if (!versionInfo.isForceUpdate()) {
                            dialog.dismiss();
                        }
                    }
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        };

        // The dialog is queued on the main thread via ThreadUtils.post, like the other upgrade UI work.
        ThreadUtils.post(() -> UpgradeModule.showUpgradeDialog(AboutActivity.this, versionInfo, onClickListener));
    }

    /**
     * Reports each touch before and after normal dispatch, passing the handled result to the
     * second call, and returns that result unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean superRet = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, superRet, false);
        return superRet;
    }

    /**
     * Forwards configuration changes to the click reporter after the default handling.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
