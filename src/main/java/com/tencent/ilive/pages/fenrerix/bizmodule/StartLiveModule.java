/*
 * Runs the start-live button on the setup page and builds the start request. onCreate pulls
 * services from the lyric source, builds the button and subscribes to option-visibility,
 * anchor-predict, permission-result and NTP time events. The first onLoad that has room info
 * copies its room id, program id and name into startLiveParams. Predict data can later override
 * the program id and name and switch startLiveType to 1. A click first offers a pending predicted
 * show whose time window is open; otherwise requestStartLive debounces, validates, fills
 * startLiveParams and calls the service. startLiveByType opens the camera or screen anchor page
 * and finishes this activity.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.falco.base.floatwindow.permission.FWPermission;
import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.LiveType;
import com.tencent.ilive.pages.fenrerix.OrientationType;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;
import com.tencent.ilive.pages.fenrerix.events.ChangeLiveStartOpVisibilityEvent;
import com.tencent.ilive.pages.fenrerix.events.FloatPermissionEvent;
import com.tencent.ilive.pages.fenrerix.events.NtpTimeSyncEvent;
import com.tencent.ilive.pages.fenrerix.events.PermissionRequestEvent;
import com.tencent.ilive.pages.fenrerix.events.PermissionResultEvent;

import app.live.api.report.StatBuilder;
import app.common.DisplayUtils;
import app.common.NetworkUtils;
import app.fenrerix.listeners.StartLiveAuthDialogListener;
import app.fenrerix.listeners.PermissionResultObserver;
import app.fenrerix.listeners.StartLiveTimeSyncObserver;
import app.fenrerix.listeners.StartLiveActionsImpl;
import app.fenrerix.listeners.StartLiveOpVisibilityObserver;
import app.fenrerix.listeners.StartLivePredictObserver;
import app.fenrerix.listeners.StartLiveRequestCallback;
import app.fenrerix.listeners.StartLiveCallbackImpl;
import app.fenrerix.listeners.StartLiveDialogDismissListener;
import app.fenrerix.listeners.AnchorPredictDialogListener;
import app.kickout.KickOutView;
import app.live.biz.startliveapi.model.CoverItem;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.StartLiveInfo;
import app.live.biz.startliveapi.model.LiveRichTitleElement;
import app.live.biz.startliveapi.BizService;
import app.lyric.source.LyricSource;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.pages.PageRegistry;
import com.tencent.ilive.base.component.ComponentFactory;
import app.player.lyrics.LyricManager;
import app.live.ids2.StringResources;
import app.live.ids2.ViewIds;
import e.n.e.dialog.DialogFactory;
import app.fenrerix.report.FenreRixReport;
import app.permission2.PermissionChecker;
import app.live.api.log.Logger2;
import app.live.api.log.Logger3;
import app.live.api.toast.ToastHelper;
import app.session.AppSession;
import app.live.api.report.ReportService;
import app.live.api.report.EventBuilder;

import java.util.ArrayList;
import java.util.List;

public class StartLiveModule extends FenreRixBaseModule {

    /**
     * Service source fetched in onCreate; if it is null there, onCreate returns before any
     * service, the button or the event observers are set up.
     */
    public LyricSource componentManager;
    public Context context;
    public FenreRixConfig liveInfo;
    /**
     * Supplies the room info read by the predict dialog and performs the actual startLive call.
     */
    public BizService predictComponent;
    public Logger3 logger;
    public ToastHelper toast;
    public AppSession sessionProvider;
    public ReportService reportService;
    public KickOutView startLiveButton;

    /**
     * Only the first onLoad with room info copies it into startLiveParams. Later loads only
     * reapply predictItem.
     */
    public boolean hasLoaded = false;
    /**
     * Shared request object filled step by step: source in onCreate, ids and name in onLoad,
     * predict overrides in applyPredictInfo, and cover, title and rich elements in
     * buildStartLiveRequest.
     */
    public StartLiveInfo startLiveParams = new StartLiveInfo();
    /**
     * Set by onLayoutReady; startLiveByType refuses to open a room until it is true.
     */
    public boolean ready = false;
    /**
     * When true, showPredictDialogIfNeeded offers nothing; written through setPredictDismissed.
     */
    public boolean predictDismissed = false;
    // 开播类型, normal 0; predict 1
    public int startLiveType = 0;

    /**
     * ntpSyncTime is the local clock reading taken at sync and ntpBaseTime the synced time at that
     * moment, both in ms; -1 means no sync yet and isPredictTimeValid falls back to the local
     * clock.
     */
    public long ntpSyncTime = -1;
    public long ntpBaseTime = -1;

    // 是否请求过权限
    public boolean permissionRequested = false;
    /**
     * Kept in a field so the same observer instance is registered in onCreate.
     */
    public final Observer<PermissionResultEvent> permissionResultObserver = new PermissionResultObserver(this);
    /**
     * requesting and lastRequestTime together debounce requestStartLive; requesting is cleared
     * here only on its early exits, otherwise through setRequesting.
     */
    public boolean requesting = false;
    public long lastRequestTime = 0;

    // anchor predict
    public CoverItem predictItem;

    /**
     * Default callback passed by onStartLiveClick to requestStartLive.
     */
    public StartLiveCallback startCallback = new StartLiveCallbackImpl(this);

    public interface StartLiveCallback {
        void onSuccess();

        void onError(int returnCode, String errorMsg);

        void onFailure();
    }

    @Override
    public void onLayoutReady() {
        super.onLayoutReady();
        ready = true;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Depends on componentManager having been found in onCreate.
        BizService componentPrepareAVInfo = componentManager.getService(BizService.class);
        LiveRoomInfo info = componentPrepareAVInfo.getLiveRoomInfo();
        // After the first successful copy, each load only re-applies the predict item.
        // applyPredictInfo sets startLiveType to 1 whenever info is non-null, even if predictItem
        // is null.
        if (hasLoaded) {
            applyPredictInfo(info, predictItem);
            return;
        }
        // Without room info (the prepare reply has not come yet) the next load copies it.
        if (info == null) {
            return;
        }
        hasLoaded = true;
        startLiveParams.programId = info.programId;
        startLiveParams.roomid = info.roomId;
        startLiveParams.roomName = info.name;
        // The cover-edited flag starts false; applyCoverInfo sets it when the request is built.
        startLiveParams.hasExtra = false;
    }

    /**
     * context must be an Activity, because it is cast to finish the setup page after the anchor
     * room starts. The target page depends on the current orientation: landscape opens the
     * landscape room, and portrait opens the anchor room.
     */
    public final void openAnchorLiveRoom() {
        Intent intent = new Intent();
        intent.putExtra("roomid", startLiveParams.roomid);
        intent.putExtra("source", startLiveParams.source);
        intent.putExtra("program_id", startLiveParams.programId);
        if (!DisplayUtils.isPortrait(context)) {
            intent.setClass(context, (Class) PageRegistry.getInstance().getPageClasses().get(PageType.LIVE_ROOM_LANDSCAPE.value));
        } else {
            intent.setClass(context, (Class) PageRegistry.getInstance().getPageClasses().get(PageType.LIVE_ROOM_ANCHOR.value));
        }
        // NEW_TASK with CLEAR_TOP lets the room page start from this context and clears activities
        // stacked above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("start_live_type", startLiveType);
        intent.putExtra("screen_orientation_landscape", !DisplayUtils.isPortrait(context));
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Always opens the screen-capture anchor page. It also passes the orientation the anchor
     * picked and the cover logo, so liveInfo.coverInfo must be non-null; checkStartConditions
     * ensures this on the request path.
     */
    public final void openScreenLiveRoom() {
        Intent intent = new Intent();
        intent.putExtra("roomid", startLiveParams.roomid);
        intent.putExtra("source", startLiveParams.source);
        intent.putExtra("program_id", startLiveParams.programId);

        intent.setClass(context, (Class) PageRegistry.getInstance().getPageClasses().get(PageType.LIVE_ROOM_SCREEN_ANCHOR.value));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("start_live_type", startLiveType);
        intent.putExtra("screen_orientation_landscape", !DisplayUtils.isPortrait(context));
        intent.putExtra("screen_choose_landscape", liveInfo.orientation == OrientationType.SCREEN_LANDSCAPE);
        intent.putExtra("screen_choose_room_logo", liveInfo.coverInfo.roomLogo);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Checks whether now falls in the predict item's playable window, in seconds and inclusive at
     * both ends. For example, with ntpBaseTime 1,000,000,000,000, ntpSyncTime 500,000 and a local
     * now of 505,000, the time is 1,000,000,005,000 ms, so nowSec is 1,000,000,005.
     */
    public final boolean isPredictTimeValid(CoverItem predictInfo) {
        long nowSec;
        if (ntpSyncTime != -1) { //同步了时间
            long time = ntpBaseTime + (System.currentTimeMillis() - ntpSyncTime);
            nowSec = time / 1000;
            Logger2.logDebug("PrepareLiveModule", "ntp cur time=" + nowSec);
        } else { //未同步时间，使用本地
            nowSec = System.currentTimeMillis() / 1000;
            Logger2.logDebug("PrepareLiveModule", "system cur time=" + nowSec);
        }
        return nowSec >= predictInfo.enableRoomPlayBeginTime && nowSec <= predictInfo.enableRoomPlayEndTime;
    }

    public final void registerNtpTimeSync() {
        StartLiveTimeSyncObserver startLiveTimeSyncObserver = new StartLiveTimeSyncObserver(this);
        getEvent().observe(NtpTimeSyncEvent.class, startLiveTimeSyncObserver);
    }

    /**
     * Returns true only if already granted. Otherwise it marks permissionRequested and posts a
     * request event; the answer comes back later as a PermissionResultEvent, not through this
     * return value.
     */
    public boolean checkRecordAudioPermission() {
        if (PermissionChecker.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
            return true;
        }
        permissionRequested = true;
        getEvent().post(new PermissionRequestEvent(Manifest.permission.RECORD_AUDIO));
        return false;
    }

    public boolean checkCameraPermission() {
        if (PermissionChecker.checkPermission(context, Manifest.permission.CAMERA)) {
            return true;
        }
        permissionRequested = true;
        getEvent().post(new PermissionRequestEvent(Manifest.permission.CAMERA));
        return false;
    }

    /**
     * Camera is checked first, and audio is checked only once the camera is granted. A single call
     * therefore posts at most one permission request.
     */
    public boolean checkAvPermissions() {
        if (checkCameraPermission()) {
            return checkRecordAudioPermission();
        }
        return false;
    }

    public final void startLiveByType() {
        // roomid is positive only after onLoad copied room info, so this also covers the room data
        // not having arrived yet.
        if (!ready || startLiveParams.roomid <= 0) {
            toast.showText("开播组件加载中，请稍后重试");
            return;
        }

        // Any live type other than camera or screen falls through and opens nothing.
        switch (liveInfo.liveType) {
            case LIVE_CAMERA:
                // 视频直播
                openAnchorLiveRoom();
                break;
            case LIVE_SCREEN:
                openScreenLiveRoom();
                break;
        }
    }

    /**
     * Returns an empty string when there is no context instead of resolving the resource.
     */
    public final String getFormattedString(@StringRes int stringResId, Object... formatArgs) {
        if (context != null) {
            return context.getResources().getString(stringResId, formatArgs);
        }
        return "";
    }

    /**
     * Validates in order and stops at the first failure: cover logo, then anchorName, then the
     * landscape flag for agreement. For screen live only, it then checks the orientation choice
     * and the floating-window permission. Only the cover and agreement failures record a report
     * result code ("2" and "4"); the other failures just show a prompt.
     */
    public final boolean checkStartConditions() {
        // 检查封面
        CoverInfo coverInfo = liveInfo.coverInfo;
        if (coverInfo == null || TextUtils.isEmpty(coverInfo.roomLogo)) {
            FenreRixReport.result = "2";
            FenreRixReport.reportStart();
            toast.showToast(StringResources.start_live_set_cover_tips);
            return false;
        }

        // 开播标题
        if (TextUtils.isEmpty(liveInfo.anchorName)) {
            toast.showToast(StringResources.start_live_set_title_tips);
            return false;
        }

        // 是否同意直播协议
        if (!liveInfo.landscape) {
            FenreRixReport.result = "4";
            FenreRixReport.reportStart();
            toast.showToast(StringResources.start_live_agree_protocol_tips);
            return false;
        }

        if (liveInfo.liveType == LiveType.LIVE_SCREEN) {
            // 屏幕直播
            // 选择直播方向
            if (liveInfo.orientation == null) {
                CustomizedDialog dialog = DialogFactory.createOneButtonDialog(context, null, context.getString(StringResources.screen_cap_orientation_choose)
                        , context.getString(StringResources.button_ok), null);
                dialog.setButtonColor(0xFF2980FF);
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
                return false;
            }
            // 检查悬浮窗权限
            if (!FWPermission.hasPermission(context)) {
                // The permission flow is handed to whatever handles FloatPermissionEvent; this
                // start attempt is abandoned and must be clicked again.
                getEvent().post(new FloatPermissionEvent());
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when a dialog is shown, which makes onStartLiveClick skip the direct start.
     * Only the first cover item is considered. It is skipped if its program id is null or already
     * in use, if predictDismissed is set, or if its time window is not open now.
     */
    public final boolean showPredictDialogIfNeeded() {
        if (predictComponent == null || predictComponent.getLiveRoomInfo() == null) {
            //数据没有返回
            return false;
        }
        LiveRoomInfo info = predictComponent.getLiveRoomInfo();
        List<CoverItem> predictItems = info.coverItems;
        if (predictItems == null || predictItems.size() <= 0 || predictDismissed) {
            return false;
        }
        CoverItem predictInfo = predictItems.get(0);
        if (predictInfo.programId == null || predictInfo.programId.equals(startLiveParams.programId)) {
            logger.i("PrepareLiveModule", "already using predict pid:" + startLiveParams.programId);
            return false;
        }
        if (!isPredictTimeValid(predictInfo)) {
            return false;
        }

        // The cancel, confirm and third button outcomes are handled by the listener objects passed
        // in, each holding this module.
        CustomizedDialog cannotRecordAudioPermissionDialog = DialogFactory.createDialog(context, "", getFormattedString(StringResources.has_live_predict_tips, predictInfo.roomTitle), getFormattedString(StringResources.button_cancel), getFormattedString(StringResources.button_confirm), new StartLiveDialogDismissListener(this), new AnchorPredictDialogListener(this, predictInfo));
        cannotRecordAudioPermissionDialog.setThirdButtonEnabled(true);
        cannotRecordAudioPermissionDialog.setThirdButton(StringResources.button_no, new StartLiveAuthDialogListener(this));
        cannotRecordAudioPermissionDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
        return true;
    }

    public void onStartLiveClick() {
        Logger2.getInstance().logInfo("开播准备页点击开播", "PrepareLiveModule", "click start live");
        boolean hasDialog = showPredictDialogIfNeeded();
        if (!hasDialog) {
            requestStartLive(startCallback);
        }
    }

    /**
     * Overwrites source with "0", replacing the value copied from config in onCreate. It also
     * replaces roomName from room info with the anchor's chosen title.
     */
    public final void buildStartLiveRequest() {
        startLiveParams.source = "0";
        startLiveParams.machine = sessionProvider.getOpenKey();
        startLiveParams.roomDesc = liveInfo.title;
        startLiveParams.roomName = liveInfo.anchorName;
        // Resetting the list before adding keeps repeated builds from piling up elements. For
        // example, two builds with a cover URL still leave exactly one type-1 element.
        startLiveParams.richTitleElements = null;
        if (!TextUtils.isEmpty(liveInfo.coverUrl)) {
            addExtraParam(1, liveInfo.coverUrl, "");
        }
        applyCoverInfo(liveInfo.coverInfo);
        logger.i("PrepareLiveModule", "requestStartLive start:%s", startLiveParams.toString());
    }

    public void requestStartLive(StartLiveCallback callback) {
        // Debounce: with lastRequestTime 10,000 and now 11,500, the gap is 1,500 < 2,000 and the
        // click is ignored. A request already in flight is ignored too.
        if (requesting || (System.currentTimeMillis() - lastRequestTime) < 2000) {
            // 防止连续点击
            return;
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            Logger2.getInstance().logInfo("开播准备页开播失败", "PrepareLiveModule", "network unavailable");
            toast.showNotice("当前没有网络连接", true);
            return;
        }
        // The time is stamped before the room and condition checks, so a click that fails those
        // checks still blocks the next 2 s. A network failure does not stamp it.
        lastRequestTime = System.currentTimeMillis();
        requesting = true;
        if (startLiveParams.roomid <= 0) {
            Logger2.getInstance().logError("开播准备页请求开播失败", "PrepareLiveModule", "requestStartLive error roomId is null");
            toast.showToast("获取直播间信息失败，请退出重试", 1);
            requesting = false;
            return;
        }
        // The click report is sent before checkStartConditions, so it is recorded even when the
        // start is then refused.
        EventBuilder eventBuilder = reportService.newEvent();
        eventBuilder.setTag("setting_page");
        eventBuilder.setSubCategory("开播准备页面");
        eventBuilder.setName("start");
        eventBuilder.setMessage("开播按钮");
        eventBuilder.setKey("click");
        eventBuilder.setValue("开播按钮点击");
        reportEvent(eventBuilder);

        if (!checkStartConditions()) {
            requesting = false;
            return;
        }

        buildStartLiveRequest();

        StatBuilder startBuilder = componentManager.getService(ReportService.class).newEventBuilder();
        startBuilder.setKey("startLive");
        startBuilder.send();

        Logger2.getInstance().logInfo("开播准备页请求开播", "PrepareLiveModule", "startLiveInfo = " + startLiveParams);
        // requesting stays true once the request is handed off; the StartLiveRequestCallback
        // wrapping the caller's callback receives the outcome.
        predictComponent.startLive(startLiveParams, new StartLiveRequestCallback(this, callback));
    }

    /**
     * The list is created lazily, and each call appends one element; key goes into uint32Type,
     * name into the text and value into the URL.
     */
    public void addExtraParam(int key, String name, String value) {
        LiveRichTitleElement param = new LiveRichTitleElement();
        param.uint32Type = key;
        param.stringText = name;
        param.stringUrl = value;
        if (startLiveParams.richTitleElements == null) {
            startLiveParams.richTitleElements = new ArrayList<>();
        }
        startLiveParams.richTitleElements.add(param);
    }

    /**
     * roomLogo fills both roomCover and coverUrl, and the long timestamps are narrowed to int.
     */
    public void applyCoverInfo(CoverInfo info) {
        if (info != null) {
            startLiveParams.roomCover = info.roomLogo;
            startLiveParams.coverUrl = info.roomLogo;
            startLiveParams.coverType = (int) info.roomLogoTime;
            startLiveParams.coverTitle = info.roomLogo_16_9;
            startLiveParams.coverTitleType = (int) info.roomLogo_16_9_Time;
            startLiveParams.coverExt = info.roomLogo_3_4;
            startLiveParams.coverExtType = (int) info.roomLogo_3_4_Time;
        }
        // hasExtra (the cover was edited) is false whenever no cover info is given.
        startLiveParams.hasExtra = info != null && info.edit;
    }

    /**
     * registerNtpTimeSync runs before the source check, so time sync is observed even if the later
     * setup is skipped.
     */
    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        registerNtpTimeSync();
        this.context = context;
        liveInfo = (FenreRixConfig) getConfig();
        componentManager = LyricManager.getInstance().getSource();
        if (componentManager == null) {
            return;
        }
        predictComponent = componentManager.getService(BizService.class);
        logger = componentManager.getService(Logger3.class);
        toast = componentManager.getService(ToastHelper.class);
        sessionProvider = componentManager.getService(AppSession.class);
        reportService = componentManager.getService(ReportService.class);
        ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(KickOutView.class);
        builder.setContainer(getRootView().findViewById(ViewIds.start_live_slot));
        startLiveButton = (KickOutView) builder.build();
        startLiveButton.setCallback(new StartLiveActionsImpl(this));

        getEvent().observe(ChangeLiveStartOpVisibilityEvent.class, new StartLiveOpVisibilityObserver(this));
        getEvent().observe(AnchorPredictEvent.class, new StartLivePredictObserver(this));
        getEvent().observe(PermissionResultEvent.class, permissionResultObserver);
        // Initial source from config; buildStartLiveRequest replaces it with "0" when a request is
        // built.
        startLiveParams.source = liveInfo.source;
    }

    @Override
    public void onActivityResume(LifecycleOwner owner) {
        super.onActivityResume(owner);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onRelease() {
    }

    /**
     * Ignores the event unless room info, the event and its predict item are all present.
     */
    public final void onAnchorPredict(LiveRoomInfo info, AnchorPredictEvent anchorPredictEvent) {
        if (info != null && anchorPredictEvent != null && anchorPredictEvent.getPredictItem() != null) {
            applyPredictInfo(info, anchorPredictEvent.getPredictItem());
        }
    }

    /**
     * Mutates the shared LiveRoomInfo in place, so other readers of the room info see the predict
     * program, logo and name. It also writes the program id into the page config and the request.
     */
    public final void applyPredictInfo(LiveRoomInfo info, CoverItem predictInfo) {
        if (info == null) {
            // 没有拿到直播间数据
            return;
        }

        // Set before the null check on predictInfo, so a non-null info alone marks the start as
        // predict type.
        startLiveType = 1;
        if (predictInfo != null) {
            //用后台获取到的直播来覆盖原有信息
            info.programId = predictInfo.programId;
            info.logo = predictInfo.roomLogo11;
            info.name = predictInfo.roomTitle;
        }
        ((FenreRixConfig) getConfig()).programId = info.programId;
        startLiveParams.programId = info.programId;
        startLiveParams.roomName = info.name;
    }

    /**
     * Static accessors below let the listener and observer classes built with this module read and
     * set its fields; each setter returns the value it stored.
     */
    public static boolean setPredictDismissed(StartLiveModule owner, boolean value) {
        owner.predictDismissed = value;
        return value;
    }

    public static StartLiveCallback getStartCallback(StartLiveModule owner) {
        return owner.startCallback;
    }

    public static boolean isPermissionRequested(StartLiveModule owner) {
        return owner.permissionRequested;
    }

    public static KickOutView getStartLiveButton(StartLiveModule owner) {
        return owner.startLiveButton;
    }

    public static boolean setPermissionRequested(StartLiveModule owner, boolean value) {
        owner.permissionRequested = value;
        return value;
    }

    public static long setNtpBaseTime(StartLiveModule owner, long value) {
        owner.ntpBaseTime = value;
        return value;
    }

    public static long setNtpSyncTime(StartLiveModule owner, long value) {
        owner.ntpSyncTime = value;
        return value;
    }

    public static BizService getPredictComponent(StartLiveModule owner) {
        return owner.predictComponent;
    }

    public static LyricSource getComponentManager(StartLiveModule owner) {
        return owner.componentManager;
    }

    public static CoverItem setPredictItem(StartLiveModule owner, CoverItem value) {
        owner.predictItem = value;
        return value;
    }

    public static boolean setRequesting(StartLiveModule owner, boolean value) {
        owner.requesting = value;
        return value;
    }

    public static FenreRixConfig getLiveInfo(StartLiveModule owner) {
        return owner.liveInfo;
    }

    public static ToastHelper getToast(StartLiveModule owner) {
        return owner.toast;
    }
}
