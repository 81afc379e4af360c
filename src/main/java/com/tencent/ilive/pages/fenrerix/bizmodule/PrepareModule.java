package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.activity.AuthWebActivity;
import com.tencent.ilive.pages.fenrerix.events.PermissionRequestEvent;
import com.tencent.ilive.pages.fenrerix.events.ShowLoadingEvent;
import com.tencent.ilive.pages.fenrerix.events.ShutPreLiveEvent;
import com.tencent.ilive.pages.fenrerix.events.StartFenreRixEvent;
import com.tencent.ilive.uicomponent.custom.ability.StringCustom;

import app.live.api.log.Logger2;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.session.AppSession;
import app.live.api.toast.ToastHelper;
import e.n.e.dialog.DialogFactory;
import app.kickout.KickOutView;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.fenrerix.listeners.DifferentDeviceClosePageListener;
import app.fenrerix.listeners.DifferentDeviceShutdownListener;
import app.fenrerix.listeners.DismissDialogListener;
import app.fenrerix.listeners.FenreRixRequestCallback;
import app.fenrerix.listeners.PreLiveShutCallback;
import app.fenrerix.listeners.PrepareAuthCallback;
import app.fenrerix.listeners.SameDeviceKeepLiveListener;
import app.fenrerix.listeners.SameDeviceRestartListener;
import app.fenrerix.listeners.ShutPreLiveObserver;
import app.fenrerix.listeners.StartFenreRixObserver;
import app.player.lyrics.LyricManager;
import app.permission2.PermissionChecker;
import app.live.ids2.ColorRes2;
import app.live.ids2.StringResources;
import e.n.e.wb.binding.model.VisibilityBehavior;
import app.lyric.source.LyricSource;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.PrepareParams;
import e.n.f.host.SettingsStore;
import live.uicomponent.UIComponentRegistry;
import app.videostate.res.WebViewLauncher;

/**
 * 开播准备模块
 */
public class PrepareModule extends FenreRixBaseModule {

    /**
     * Receives the outcome of a prepare request: a result code with text, a message, or
     * completion.
     */
    public interface PrepareCallback {
        void onPrepareResult(int code, String s);

        void onPrepareMessage(String msg);

        void onPrepareDone();
    }

    public final String TAG = "PrepareModule";
    public UIComponentRegistry mComponentFetcher;
    public ToastHelper mLogger;
    public BizService mAppInfo;
    public ReportService mReportClient;
    public FenreRixConfig mRequestSetting;
    public AppSession mSettingStorage;

    /**
     * Static, so it is shared by every instance. When true, the next activity resume clears it and
     * restarts the prepare flow.
     */
    public static boolean wasResumed = false;
    /**
     * Static together with lastShowDialogTime, so a resume-live dialog from one instance also
     * blocks the dialog in any other instance.
     */
    public static boolean isDialogShowing = false;
    public LyricSource mSource;
    public static long lastShowDialogTime;

    public final Observer<StartFenreRixEvent> mStartFenreRixObserver = new StartFenreRixObserver(this);
    public final Observer<ShutPreLiveEvent> mShutFenreRixObserver = new ShutPreLiveObserver(this);

    /**
     * Limits the camera permission request to once per module instance, even if it is refused.
     */
    public boolean mPermissionRequested = false;

    /**
     * The kick-out notice of the last prepare reply, or the failure text of shutting the previous
     * live; shown once the previous live has been shut.
     */
    public String kickOutText;

    /**
     * Both observers added here are removed in onDestroy.
     */
    @Override
    public void onRegisterObservers() {
        super.onRegisterObservers();
        getEvent().observe(StartFenreRixEvent.class, mStartFenreRixObserver);
        getEvent().observe(ShutPreLiveEvent.class, mShutFenreRixObserver);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        mSource = LyricManager.getInstance().getSource();
        mAppInfo = mSource.getService(BizService.class);
        mReportClient = mSource.getService(ReportService.class);
        mSettingStorage = mSource.getService(AppSession.class);
        mComponentFetcher = mSource.getService(UIComponentRegistry.class);
        mLogger = mSource.getService(ToastHelper.class);
        mRequestSetting = (FenreRixConfig) getConfig();

    }

    /**
     * The flag is cleared before the flow restarts, so a second resume does not run it again.
     */
    @Override
    public void onActivityResume(LifecycleOwner activity) {
        super.onActivityResume(activity);
        if (wasResumed) {
            wasResumed = false;
            startPrepareFlow();
        }
    }

    /**
     * The loading event is posted first. If there is no login, requestRoomInfo returns early and
     * the callback is never called.
     */
    public void startPrepareFlow() {
        getEvent().post(new ShowLoadingEvent());
        requestRoomInfo(new PrepareAuthCallback(this));
    }

    public void restartPrepare() {
        startPrepareFlow();
    }

    /**
     * Returns without a dialog when isKickOutDialogVisible is true. The context must be a
     * FragmentActivity, or the cast below fails.
     */
    public final void showOtherDeviceDialog() {
        if (isKickOutDialogVisible()) {
            return;
        }
        CustomizedDialog dialog = DialogFactory
                .createDialog(context, null,
                        "检测到在另一台设备已经开启直播，是否需要结束上场直播？", "是", "否",
                        new DifferentDeviceShutdownListener(this), new DifferentDeviceClosePageListener(this));
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * isDialogShowing is reset only by the timeout here. After a dialog at t=0, a call at 119999
     * ms returns, and a call at 120000 ms (2*60*1000) shows it again. lastShowDialogTime starts at
     * 0, so the first call always passes.
     */
    public final void showResumeLiveDialog() {
        long time = System.currentTimeMillis();
        if (time - lastShowDialogTime >= 2 * 60 * 1000) {
            isDialogShowing = false;
        }
        if (isDialogShowing) {
            return;
        }
        isDialogShowing = true;
        lastShowDialogTime = System.currentTimeMillis();
        CustomizedDialog dialog = DialogFactory
                .createDialog(context, null, "是否需要续播？", "是", "重新开播",
                        new SameDeviceKeepLiveListener(this), new SameDeviceRestartListener(this));
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Sets continueLiveStatus to 0 only when both the service and its prepare info exist.
     */
    public final void resetPrepareState() {
        if (mAppInfo != null) {
            if (mAppInfo.getLiveRoomInfo() != null) {
                mAppInfo.getLiveRoomInfo().continueLiveStatus = 0;
            }
        }
    }

    /**
     * Shows loading, then shuts the pre-live for the configured programId; the result goes to
     * PreLiveShutCallback.
     */
    public final void requestStartLive() {
        getEvent().post(new ShowLoadingEvent());
        String programId = mRequestSetting.programId;
        mAppInfo.shutPreLive(programId, new PreLiveShutCallback(this));
    }

    /**
     * Returns false without a context. Otherwise it opens the URL stored under live_auth_face_url,
     * or the default when no value is stored, and returns the launcher's result.
     */
    public boolean openFaceAuth() {
        if (context == null) {
            return false;
        }

        SettingsStore prefs = LyricManager.getInstance().getConfig().getService(SettingsStore.class);
        String defaultFaceUrl = "https://auth.example/base/h5/identify_verify.html?isHiddenTitleRightButton=true";
        String url = prefs.getString("live_auth_face_url", defaultFaceUrl);
        Intent intent = new Intent(context, AuthWebActivity.class);
        intent.putExtra("url", url);
        return WebViewLauncher.startWebViewDefault(context, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getEvent().removeObserver(StartFenreRixEvent.class, mStartFenreRixObserver);
        getEvent().removeObserver(ShutPreLiveEvent.class, mShutFenreRixObserver);
    }

    /**
     * Only posts a request event; nothing is posted when the permission is already granted.
     */
    public final void requestCameraPermission() {
        boolean hasPermission = PermissionChecker.checkPermission(context, Manifest.permission.CAMERA);
        if (!hasPermission && !mPermissionRequested) {
            mPermissionRequested = true;
            getEvent().post(new PermissionRequestEvent(Manifest.permission.CAMERA));
        }
    }

    /**
     * Does nothing without a logged-in source. The device id is the session's open key, and type
     * is always 0.
     */
    public final void requestRoomInfo(PrepareCallback callback) {
        if (mSource == null || !mSource.isLoggedIn()) {
            return;
        }
        PrepareParams mPrepareParams = new PrepareParams();
        mPrepareParams.roomType = 0;
        mPrepareParams.machine = mSettingStorage.getOpenKey();
        Logger2.getInstance().info("开播准备页请求", TAG, "device id = " + mPrepareParams.machine);
        mAppInfo.requestPrepare(mPrepareParams, new FenreRixRequestCallback(this, callback));
    }

    /**
     * An empty or null message shows nothing. The context must be a FragmentActivity.
     */
    public final void showErrorDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Context context = this.context;
        CustomizedDialog dialog = DialogFactory
                .createOneButtonDialog(context, null, msg, context.getString(StringResources.ilive_ok),
                        new DismissDialogListener(this));
        dialog.setButtonTextColor(this.context.getResources().getColor(ColorRes2.app_theme_color));
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Returns an empty string when the registry or the component is missing.
     */
    public final String getKickOutText() {
        if (mComponentFetcher == null) {
            return "";
        }
        StringCustom stringCustom = mComponentFetcher
                .findComponent(KickOutView.class, "tag_prepare_kick_out_success_text", StringCustom.class);
        return stringCustom != null ? stringCustom.resolveString() : "";
    }

    /**
     * False when the registry or the component is missing. Otherwise true whenever the reported
     * visibility is anything other than View.VISIBLE.
     */
    public final boolean isKickOutDialogVisible() {
        if (mComponentFetcher == null) {
            return false;
        }
        VisibilityBehavior visibilityBehavior = mComponentFetcher
                .findComponent(KickOutView.class, "tag_prepare_kick_out_dialog_visible", VisibilityBehavior.class);
        return visibilityBehavior != null && visibilityBehavior.getVisibility() != View.VISIBLE;
    }

    /**
     * Does nothing without the room status service. roomId is stored as its decimal string.
     */
    public final void reportRoomStatus(LiveRoomInfo mRoomInfo) {
        RoomStatusInterface roomStatusInterface = getServiceManager().getService(RoomStatusInterface.class);
        if (roomStatusInterface == null) {
            return;
        }
        roomStatusInterface.setStatus("reportScene", "startLive");
        roomStatusInterface.setStatus("roomId", String.valueOf(mRoomInfo.roomId));
        roomStatusInterface.setStatus("programId", mRoomInfo.programId);
    }

    public void reportIdentityExposure(int type) {
        EventBuilder eventBuilder = mReportClient.newEvent();
        eventBuilder.setTag("identity_page");
        eventBuilder.setSubCategory("实名认证页面");
        eventBuilder.setName("window");
        eventBuilder.setMessage("实名认证页面弹窗");
        eventBuilder.setKey("view");
        eventBuilder.setValue("认证页面弹窗曝光");
        eventBuilder.addKeyValue("zt_str1", type);
        reportEvent(eventBuilder);
    }

    /**
     * zt_str1 holds operateType; zt_str2 holds type only when operateType is 1.
     */
    public final void reportIdentityClick(int type, int operateType) {
        EventBuilder eventBuilder = mReportClient.newEvent();
        eventBuilder.setTag("identity_page");
        eventBuilder.setSubCategory("实名认证页面");
        eventBuilder.setName("window");
        eventBuilder.setMessage("实名认证页面弹窗");
        eventBuilder.setKey("click");
        eventBuilder.setValue("认证页面弹窗点击");
        eventBuilder.addKeyValue("zt_str1", operateType);
        if (operateType == 1) {
            eventBuilder.addKeyValue("zt_str2", type);
        }

        reportEvent(eventBuilder);
    }

    public static void runResetPrepareState(PrepareModule owner) {
        owner.resetPrepareState();
    }

    public static FenreRixConfig getPrepareController(PrepareModule owner) {
        return owner.mRequestSetting;
    }

    public static void setKickOutText(PrepareModule owner, String text) {
        owner.kickOutText = text;
    }

    public static String getKickOutText(PrepareModule owner) {
        return owner.kickOutText;
    }

    public static ToastHelper getAbilityProviderOf(PrepareModule owner) {
        return owner.mLogger;
    }
}
