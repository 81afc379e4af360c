/*
 * Runs the watch-together panel of a live room: when the hub's reporting config enables it, the
 * module builds the panel component, observes video, live-over and watch events, and turns panel
 * actions into begin, URL-change and end requests on the room admin service. startNewAccompany
 * stores the vid, url and urls and posts a prepare event. A later video event with position 1
 * reaches handlePlayRequest, which fills an AdminQuery with size, target, view rectangle and crop
 * values and passes it to beginTask. The service's watching flag decides between a fresh start
 * with a loading state and a plain URL change, and between closing the panel and only toasting on
 * errors. Every report builder takes its session id and room info from the same service.
 */
package com.tencent.ilive.pages.room.bizmodule.accompanywatch;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.accompanywatchcomponentinterface.VolumeChangeListener;
import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.AccompanyVideoEvent;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;
import com.tencent.ilive.pages.room.events.FocusEnableEvent;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToOpenState;

import live.module.api.LiveModule;
import live.module.api.PushModule;
import app.player.lyrics.LyricManager;
import app.service.hub.ServiceHub;
import app.live.api.log.Logger2;
import app.live.api.log.Logger3;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.common.DisplayUtils;
import app.common.PreferenceHelper;
import app.common.TaskScheduler;
import e.n.f.roomapi.AdminCallback;
import e.n.f.roomapi.AdminQuery;
import e.n.f.roomapi.RoomAdminService;
import e.n.f.roomapi.RoomInfo2;
import e.n.f.roomapi.RoomTarget;
import e.n.f.roomapi.UidInfo;
import app.live.biz.linkmicdata.SytaToApi;
import live.db.room.RoomService;
import live.db.room.VideoProfile;
import e.n.e.accompany2.AccompanyWatchComponent;
import com.tencent.ilive.base.component.ComponentFactory;
import e.n.e.dialog.DialogFactory;
import app.permission2.LayoutUtils;
import app.room.accompanywatch.listeners.AccompanyStopConfirmListener;
import app.room.accompanywatch.listeners.AccompanyVideoObserver;
import app.room.accompanywatch.listeners.AccompanyWatchEventObserver;
import app.room.accompanywatch.listeners.AccompanyWatchMessageCallback;
import app.room.accompanywatch.listeners.ChangeUrlCallback;
import app.room.accompanywatch.listeners.DismissDialogListener;
import app.room.accompanywatch.listeners.PanelClickListener;
import app.room.accompanywatch.listeners.PanelItemListener;
import app.room.accompanywatch.listeners.ShowLiveOverObserver;
import app.room.accompanywatch.listeners.StartAccompanyWatchCallback;
import app.room.accompanywatch.listeners.StopAccompanyWatchCallback;
import app.room.accompanywatch.listeners.AccompanyVolumeChangeListener;
import app.live.ids2.StringResources;
import app.live.ids2.ViewIds;

/**
 * Room module whose state lives in public fields, so the listener and callback classes constructed
 * with this can read and change it directly.
 */
public class AccompanyWatchModule extends RoomBizModule implements TaskScheduler.LifecycleListener {

    private static final String TAG = "AccompanyWatchModule";

    /**
     * Set in initServices; notifyVideoPrepare and computeRenderCrop log through it, so they need
     * initServices to have run first.
     */
    public Logger3 logger;

    public ReportService reporter;
    /**
     * vid, url and urls are written together by startNewAccompany and read when the prepare event
     * and the AdminQuery are built.
     */
    public String vid;
    public String url = "";  // 存在空的情况
    /**
     * Stays null until startNewAccompany runs, and is then posted as is with the prepare event.
     */
    public String[] urls = null;

    /**
     * Holds the watching flag, session id, room info and start time that the play logic and every
     * report read.
     */
    public RoomAdminService accompanyService; // 外部服务接口
    /**
     * Stays null when the feature is disabled, because onInitView returns before building it;
     * bindVolumeListener is the only method here that checks for that.
     */
    public AccompanyWatchComponent operateView;  // 面板UI
    /**
     * Opened lazily by getSavedVolume or saveVolume, whichever runs first, and reused afterwards.
     */
    public PreferenceHelper volumePrefs;
    /**
     * False by default, and stays false when the hub has no reporting config.
     */
    public boolean accompanyEnabled;

    @Override
    public void onInitView() {
        // Returning here leaves operateView null, and onInitEvents and onEnterRoom make the same
        // check, so a disabled module registers nothing.
        if (!accompanyEnabled) {
            return;
        }
        ComponentFactory.ComponentBuilder builder = getComponentFactory().getBuilder(AccompanyWatchComponent.class);
        builder.setRootView(getRootView().findViewById(ViewIds.operate_accompany_watch_slot));
        operateView = (AccompanyWatchComponent) builder.build();

        operateView.setClickListener(new PanelClickListener(this));
    }

    @Override
    public void onInitEvents() {
        super.onInitEvents();
        if (!accompanyEnabled) {
            return;
        }
        // Each observer is given this module and dispatches back into its methods, for example
        // video events into onVideoEvent.
        getEventBus().observe(AccompanyVideoEvent.class, new AccompanyVideoObserver(this));

        getEventBus().observe(ShowLiveOverEvent.class, new ShowLiveOverObserver(this));

        getEventBus().observe(AccompanyWatchEvent.class, new AccompanyWatchEventObserver(this));
    }

    /**
     * Checks link-mic, music, chat-room and multi-link mode in that order and keeps only the first
     * match, so a room in both link-mic and music mode shows only the link-mic tip.
     */
    public boolean checkPlayPrecondition() {
        // 播放前状态检测
        String msg = "";
        if (isInSytaToMode()) {
            msg = context.getString(StringResources.tips_in_link_mic_mode);
        } else if (isInMusicMode()) {
            msg = context.getString(StringResources.tips_in_accompany_music);
        } else if (isInChatRoomMode()) {
            msg = context.getString(StringResources.tips_in_chat_room_mode);
        } else if (isInMultiLinkMode()) {
            msg = context.getString(StringResources.tips_in_multi_link_mic_mode);
        }

        // An empty message means no blocking mode was found and playback may go on.
        if (!TextUtils.isEmpty(msg)) {
            getToast().show(msg, 1);
            return false;
        }

        return true;
    }

    public void resetView() {
        operateView.reset();
        operateView.dismissLoading();
    }

    /**
     * Returns 50 when no volume was ever saved; saveVolume writes the same key.
     */
    public int getSavedVolume() {
        if (volumePrefs == null) {
            volumePrefs = PreferenceHelper.open(context, "video_volume_accompany");
        }
        // 观看小窗默认的音量设置
        return volumePrefs.getInt("key_video_volume_accompany", 50);
    }

    public AdminCallback createPlayListener() {
        return new StartAccompanyWatchCallback(this);
    }

    public ToastHelper getToast() {
        return getServiceManager().getService(ToastHelper.class);
    }

    /**
     * The flag is stored as the string "true", so the empty default or any other value counts as
     * not shown.
     */
    public boolean isFirstShowed() {
        String showed = PreferenceHelper.open(context, "accompany_watch").getString("accompany_watch_first_showed", "");
        return TextUtils.equals("true", showed);
    }

    /**
     * The flag is written only when the volume popup was actually open, so calling this with the
     * popup closed records nothing.
     */
    public void markFirstShowed() {
        if (operateView.isVolumePopupShowing()) {
            operateView.dismissVolumePopup();
            PreferenceHelper.open(context, "accompany_watch").putString("accompany_watch_first_showed", "true");
        }
    }

    public boolean isInMusicMode() { // 混音模式
        return getRoomComponentHolder().getReporter().inAccompanyMusic;
    }

    /**
     * Asks the current room engine for its PushModule case; a missing case counts as not in
     * chat-room mode.
     */
    public final boolean isInChatRoomMode() {
        boolean inChatRoomMode = false;
        // 判断是否在聊天室模式
        LiveModule chatMode = LyricManager.getInstance().getSource().getCurrentRoomEngine().getLiveCase(PushModule.class);
        if (chatMode != null) {
            inChatRoomMode = chatMode.isActive();
        }
        return inChatRoomMode;
    }

    public boolean isInSytaToMode() {
        // 判断是否在连麦模式
        SytaToApi sytaToLogic = getServiceManager().getService(SytaToApi.class);
        // Any open state other than UNOPEN counts as link-mic.
        return sytaToLogic.getOpenState() != SytaToOpenState.UNOPEN; // 连麦中
    }

    public boolean isInMultiLinkMode() {
        return getRoomComponentHolder().getReporter().inMiviRex;
    }

    /**
     * Called from onCreate after super.onCreate, and fills the three service fields that most
     * other methods dereference.
     */
    public void initServices() {
        logger = getServiceManager().getService(Logger3.class);
        accompanyService = getServiceManager().getService(RoomAdminService.class);
        reporter = getServiceManager().getService(ReportService.class);
    }

    /**
     * The event type tells observers what happened: 1 here for start, 2 in sendStopEvent, 4 in
     * sendEndEvent and 0 in notifyVideoPrepare.
     */
    public void sendStartEvent() {
        AccompanyWatchEvent showAccompanyEvent = new AccompanyWatchEvent();
        showAccompanyEvent.type = 1;
        getEventBus().post(showAccompanyEvent);
    }

    public void sendStopEvent() {
        AccompanyWatchEvent hideAccompanyEvent = new AccompanyWatchEvent();
        hideAccompanyEvent.type = 2;
        getEventBus().post(hideAccompanyEvent);
    }

    public void sendEndEvent() {
        AccompanyWatchEvent accompanyWatchEvent = new AccompanyWatchEvent();
        accompanyWatchEvent.type = 4;
        getEventBus().post(accompanyWatchEvent);
    }

    /**
     * Only the prepare event carries the url and urls; the start, stop and end events set just a
     * type.
     */
    public void notifyVideoPrepare() {
        AccompanyWatchEvent showAccompanyEvent = new AccompanyWatchEvent();
        showAccompanyEvent.type = 0;
        showAccompanyEvent.url = this.url;
        showAccompanyEvent.urls = this.urls;
        getEventBus().post(showAccompanyEvent);

        logger.d(TAG, "noticeVideoPrepare url" + this.url);
    }

    public void finishAccompany() {
        // setWatching(true) here is paired with setWatching(false) in hideAccompanyPanel. Start
        // is posted before end, and result code 1 is reported.
        this.accompanyService.setWatching(true);
        sendStartEvent();
        sendEndEvent();
        operateView.dismissLoading();
        // Focus is switched off while watching; reportPlayFailure switches it back on.
        setFocusEnabled(false);
        EventBuilder report = buildResultReport(1);
        report.send();
    }

    /**
     * The click report is sent and the first-show popup is dismissed before any check, so both
     * happen even when a mode check blocks playback.
     */
    public void startPlayback() {
        EventBuilder report = buildPlayClickReport();
        report.send();
        markFirstShowed();
        // When watch-together is already on, the panel opens without running the mode checks.
        if (accompanyService.isWatching()) {
            showAgreement();
            return;
        }

        if (!checkPlayPrecondition()) {
            return;
        }
        onNoop();
    }

    /**
     * Keeps showing the volume popup on each room entry until markFirstShowed has stored the flag.
     */
    public void showAgreementIfNeeded() {
        if (!isFirstShowed()) {
            operateView.showVolumePopup();
        }
    }

    /**
     * Reads roomInfo.vid without a null check, so room info must have been set, whereas
     * buildPlayClickReport tolerates a missing one.
     */
    public EventBuilder buildExitReport() {
        RoomInfo2 roomInfo = accompanyService.getRoomInfo();
        String type;
        String extras = LayoutUtils.toJsonString(roomInfo);
        type = roomInfo.vid;

        EventBuilder report = reporter.newEvent();
        report.setTag("room_page");
        report.setSubCategory("直播间");
        report.setName("accompany_play_popup");
        report.setMessage("陪看退出弹窗");
        report.setKey("click");
        report.setValue("点击");
        report.addKeyValue("zt_str1", type);
        report.addKeyValue("zt_str2", extras);

        report.addKeyValue("play_id", this.accompanyService.getSessionId());
        // Elapsed milliseconds since the service's start time: a start of 1000 read at 61000
        // reports 60000.
        long timeLong = System.currentTimeMillis() - this.accompanyService.getStartTime();

        report.addKeyValue("timelong", timeLong);
        return report;
    }

    /**
     * Position 0 resets the panel, 1 requests playback and 6 reports an error; any other position,
     * including the 10 posted by sendVolumeChange, is ignored here.
     */
    public void onVideoEvent(@Nullable AccompanyVideoEvent event) {
        switch (event.position) {
            case 0:
                // 重置播放器
                resetView();
                break;
            case 1:
                handlePlayRequest(event);
                break;
            case 6:
                showPlayError(event.status);
                break;
            default:
                break;
        }
    }

    public EventBuilder buildPlayClickReport() {
        EventBuilder report = reporter.newEvent();
        report.setTag("room_page");
        report.setSubCategory("直播间");
        report.setName("accompany_play");
        report.setMessage("陪看按钮入口");
        report.setKey("click");
        report.setValue("点击");

        report.addKeyValue("play_id", this.accompanyService.getSessionId());
        RoomInfo2 roomInfo = this.accompanyService.getRoomInfo();
        if (roomInfo != null) {
            String extras = LayoutUtils.toJsonString(roomInfo);
            String type = roomInfo.vid;
            report.addKeyValue("zt_str1", type);
            report.addKeyValue("zt_str2", extras);
        }
        return report;
    }

    public void showPlayError(int errcode) {
        // A failure before watch-together is on closes the panel and stops. Once on, only a
        // toast is shown.
        if (!accompanyService.isWatching()) {
            // The error code is embedded in the message, so code 3 produces a toast ending in
            // "（3）".
            showErrorAndStop("影片播放失败（" + errcode + "）");
        } else {
            showToast("影片播放异常，请稍后重试+（" + errcode + "）");
        }
    }

    /**
     * Sent from handlePlayRequest each time a fresh start is requested, in the same call that
     * begins the task.
     */
    public EventBuilder buildAgreementStartReport() {
        String type;
        RoomInfo2 roomInfo = this.accompanyService.getRoomInfo();
        String extras = LayoutUtils.toJsonString(roomInfo);

        type = roomInfo.vid;

        EventBuilder report = this.reporter.newEvent();
        report.setTag("room_page");
        report.setSubCategory("直播间");
        report.setName("accompany_play_agreement");
        report.setMessage("陪看协议");
        report.setKey("start");
        report.setValue("开始");
        report.addKeyValue("zt_str1", type);
        report.addKeyValue("zt_str2", extras);

        report.addKeyValue("play_id", this.accompanyService.getSessionId());
        return report;
    }

    /**
     * The clicked panel position goes into zt_int1 next to the room info and session id.
     */
    public EventBuilder buildPlatformReport(int position) {
        RoomInfo2 roomInfo = this.accompanyService.getRoomInfo();
        String extras = LayoutUtils.toJsonString(roomInfo);
        String type = roomInfo.vid;

        EventBuilder report = this.reporter.newEvent();
        report.setTag("room_page");
        report.setSubCategory("直播间");
        report.setName("accompany_play_platform");
        report.setMessage("陪看面板");
        report.setKey("click");
        report.setValue("点击");
        report.addKeyValue("zt_str1", type);
        report.addKeyValue("zt_str2", extras);

        report.addKeyValue("zt_int1", position);
        report.addKeyValue("play_id", this.accompanyService.getSessionId());
        return report;
    }

    /**
     * Resets the panel and posts the stop event before clearing the watching flag, undoing what
     * finishAccompany set.
     */
    public void hideAccompanyPanel() {
        operateView.reset();
        sendStopEvent();
        this.accompanyService.setWatching(false);
    }

    @Override
    public void onEnterRoom(boolean success) {
        super.onEnterRoom(success);
        if (!accompanyEnabled) {
            return;
        }
        // Despite its name, this asks the service for the room's watch status;
        // AccompanyWatchMessageCallback handles the reply.
        requestStopAccompany();
        showAgreementIfNeeded();

        logger.d(TAG, "onEnterRoom");
    }

    /**
     * Opens the volume dialog at the saved level, with AccompanyVolumeChangeListener receiving
     * changes; it does nothing while the panel is not built.
     */
    public void bindVolumeListener() {
        if (operateView != null) {
            operateView.showVolumeDialog(getSavedVolume(), new AccompanyVolumeChangeListener(this));
        }
    }

    /**
     * Unlike hideAccompanyPanel, this neither resets the panel nor clears the watching flag; it
     * only removes the loading state, posts stop and toasts.
     */
    public void showErrorAndStop(String message) {
        operateView.dismissLoading();
        sendStopEvent();
        getToast().show(message, 1);
    }

    public void showAgreement() {
        operateView.showSongDialog(new PanelItemListener(this));
    }

    /**
     * The status string is passed to buildEndReport, where it is reported as play_id.
     */
    public void reportPlayFailure(String status) {
        // Nothing is hidden or reported unless watch-together is on. Focus is re-enabled
        // afterwards.
        if (accompanyService.isWatching()) {
            hideAccompanyPanel();
            EventBuilder report = buildEndReport(status);
            report.send();
            setFocusEnabled(true);
        }
    }

    /**
     * Casts context to FragmentActivity to show the dialog; the left button only dismisses it, and
     * the right one confirms the stop.
     */
    public void showExitDialog() {
        DismissDialogListener leftBtnListener = new DismissDialogListener(this);
        AccompanyStopConfirmListener rightBtnListener = new AccompanyStopConfirmListener(this);
        DialogFactory.createDialog(context, "",
                // 观看小窗关闭确认弹窗文案
                "退出将关闭视频播放器，返回正常直播状态。确认退出吗？",
                // 观看小窗关闭确认弹窗按钮文案
                "取消", "退出陪看模式", leftBtnListener, rightBtnListener)
                .show(((FragmentActivity) context).getSupportFragmentManager(), "");

    }

    public void showToast(String message) {
        ToastHelper toast = getServiceManager().getService(ToastHelper.class);
        toast.show(message, 1);
    }

    /**
     * An empty task id makes stopAccompanyTask fall back to the service's session id.
     */
    public void stopAccompany() {
        stopAccompanyTask("");
    }

    public void stopAccompanyTask(String taskId) {
        // 结束陪看
        long timestamp = System.nanoTime();
        Logger2.getInstance().d("直播页面停止陪看", TAG, "stop accompany watch, task id = " + taskId + ", timestamp = " + timestamp);
        RoomTarget roomTarget = new RoomTarget();
        roomTarget.masterUid = getRoomComponentHolder().getLiveComponent().uid;
        roomTarget.roomId = getRoomComponentHolder().getRoomComponent().roomId;
        // A caller-supplied task id wins; null or empty falls back to the current session id.
        roomTarget.taskId = TextUtils.isEmpty(taskId) ?
                this.accompanyService.getSessionId() : taskId;
        this.accompanyService.endTask(roomTarget, new StopAccompanyWatchCallback(this, roomTarget, timestamp));
    }

    public void requestStopAccompany() {
        UidInfo uidInfo = new UidInfo();
        // The uid field is filled with the room id rather than with a user id.
        uidInfo.uid = getRoomComponentHolder().getRoomComponent().roomId;
        this.accompanyService.queryAccompanyStatus(uidInfo, new AccompanyWatchMessageCallback(this));

    }

    /**
     * Only an exact landscape request flips to portrait; any other value, including unspecified,
     * becomes landscape.
     */
    public void toggleOrientation() {
        Activity activity = (Activity) context;
        int orientation = activity.getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onCreate(Context activity) {
        // The enabled flag is read before super.onCreate and the services are fetched after it.
        ServiceHub hub = getServiceManager().getService(ServiceHub.class);
        if (hub.getReportingConfig() != null) {
            accompanyEnabled = hub.getReportingConfig().isEnabled();
        }
        super.onCreate(activity);
        initServices();
    }

    /**
     * Posted with false when watching starts and with true when reportPlayFailure ends it.
     */
    public void setFocusEnabled(boolean enabled) {
        FocusEnableEvent focusEvent = new FocusEnableEvent();
        focusEvent.enabled = enabled;
        getEventBus().post(focusEvent);
    }

    public void handlePlayRequest(AccompanyVideoEvent event) {
        if (accompanyService.isWatching()) {
            // When watching, only the URL is changed. Otherwise a loading state is shown and the
            // start callback plus the agreement report are used. trackIds is passed on as the size
            // array fitted in fillVideoSize.
            startPlay(event.trackIds);
        } else {
            // The loading state shown here is cleared later by finishAccompany or
            // showErrorAndStop.
            operateView.showLoading();
            startPlayWithListener(event.trackIds, createPlayListener());
            EventBuilder report = buildAgreementStartReport();
            report.send();
        }
    }

    /**
     * Position 10 marks a volume event; paused is true only for TYPE_CHANGE_END and false for
     * every other action.
     */
    public void sendVolumeChange(int volume, VolumeChangeListener.ChangeAction changeAction) {
        AccompanyVideoEvent event = new AccompanyVideoEvent();
        event.position = 10;
        event.volume = volume;
        event.paused = changeAction == VolumeChangeListener.ChangeAction.TYPE_CHANGE_END;
        getEventBus().post(event);
    }

    public void saveVolume(int volume) {
        if (volumePrefs == null) {
            volumePrefs = PreferenceHelper.open(context, "video_volume_accompany");
        }
        volumePrefs.putInt("key_video_volume_accompany", volume);
    }

    /**
     * The result code goes into zt_int1; finishAccompany passes 1.
     */
    public EventBuilder buildResultReport(int resultCode) {
        String extras;
        String type;
        RoomInfo2 roomInfo = this.accompanyService.getRoomInfo();
        extras = LayoutUtils.toJsonString(roomInfo);
        type = roomInfo.vid;

        EventBuilder report = this.reporter.newEvent();
        report.setTag("room_page");
        report.setSubCategory("直播间");
        report.setName("accompany_play_agreement");
        report.setMessage("陪看协议");
        report.setKey("result");
        report.setValue("结果");
        report.addKeyValue("zt_str1", type);
        report.addKeyValue("zt_str2", extras);

        report.addKeyValue("zt_int1", resultCode);
        report.addKeyValue("play_id", this.accompanyService.getSessionId());
        return report;
    }

    /**
     * Uses videoWidth and videoHeight, so fillVideoSize must run before this.
     */
    public void setViewRect(AdminQuery query) {
        Rect rect = LayoutUtils.getCornerRect(new int[]{query.videoWidth, query.videoHeight});
        query.viewLeft = rect.left;
        query.viewWidth = rect.width();
        query.viewTop = rect.top;
        query.viewHeight = rect.height();
    }

    /**
     * The steps run in a fixed order: fillVideoSize sets the video size, setTargetSize copies it
     * and setViewRect places the view from it; applyCropParams depends only on the window and the
     * stream profile.
     */
    public void startPlayWithListener(int[] size, AdminCallback callback) {
        AdminQuery query = new AdminQuery();
        query.anchorUid = this.getRoomComponentHolder().getLiveComponent().uid;
        query.roomId = this.getRoomComponentHolder().getRoomComponent().roomId;
        query.anchorAccountId = this.getRoomComponentHolder().getLiveComponent().businessUid;
        query.url = this.url;
        query.vid = this.vid;
        query.volume = this.getSavedVolume();
        query.playMode = 1L;

        fillVideoSize(query, size);
        setTargetSize(query);
        setViewRect(query);
        applyCropParams(query);
        this.accompanyService.beginTask(query, callback);
    }

    /**
     * The target equals the fitted source size, so no scaling is requested.
     */
    public void setTargetSize(AdminQuery query) {
        query.targetWidth = query.videoWidth;
        query.targetHeight = query.videoHeight;
    }

    /**
     * The reason string is reported in play_id in place of the session id used by the other
     * reports.
     */
    public EventBuilder buildEndReport(String reason) {
        RoomInfo2 data = accompanyService.getRoomInfo();
        String extras = LayoutUtils.toJsonString(data);
        String type = data.vid;

        EventBuilder report = this.reporter.newEvent();
        report.setTag("room_page");
        report.setSubCategory("直播间");
        report.setName("accompany_play_page");
        report.setMessage("陪看页面");
        report.setKey("end");
        report.setValue("结束");
        report.addKeyValue("zt_str1", type);
        report.addKeyValue("zt_str2", extras);

        report.addKeyValue("play_id", reason);
        // Same elapsed-time rule as in buildExitReport, in milliseconds since the service's start
        // time.
        long timeLong = System.currentTimeMillis() - this.accompanyService.getStartTime();

        report.addKeyValue("timelong", timeLong);
        return report;
    }

    public void startPlay(int[] trackIds) {
        startPlayWithListener(trackIds, new ChangeUrlCallback(this));
    }

    /**
     * The Rect returned by fitRect for the given sizes supplies the source resolution, and black
     * is set as the pad colour.
     */
    public void fillVideoSize(AdminQuery query, int[] size) {
        // src resolution
        Rect rect = LayoutUtils.fitRect(size);
        query.videoWidth = rect.width();
        query.videoHeight = rect.height();
        query.padColor = "0x000000"; // pad color
    }

    /**
     * Falls back to the LayoutUtils default video size when the room or control service is
     * missing.
     */
    public void applyCropParams(AdminQuery query) {
        int screenWidth = DisplayUtils.dpToPx(context, LayoutUtils.windowWidthDp);
        int screenHeight = DisplayUtils.dpToPx(context, LayoutUtils.windowHeightDp);

        int squareWidth = LayoutUtils.defaultVideoWidth;
        int squareHeight = LayoutUtils.defaultVideoHeight;
        RoomService roomService = getServiceManager().getService(RoomService.class);
        if (roomService != null && roomService.getRoomCtrlService() != null) {
            // Width and height are swapped on purpose in these two lines: a profile 1280 wide and
            // 720 high gives a square 720 wide and 1280 high.
            VideoProfile videoProfile = roomService.getRoomCtrlService().getVideoProfile();
            squareWidth = videoProfile.getHeight();
            squareHeight = videoProfile.getWidth();
        }

        // The view is the window size in pixels and the video is the (possibly swapped) stream
        // size.
        RectF param = computeRenderCrop(screenWidth, screenHeight, squareWidth, squareHeight);
        applyCrop(query, param);
    }

    /**
     * 计算裁切
     * 保持画面中心，
     * <p>
     * left top = 0.0f
     * right bottom = 1.0f
     */
    public RectF computeRenderCrop(int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        logger.i(TAG, "getRenderCropParams  ");
        // 原始小窗画面坐标
        RectF rectF = new RectF(0, 0, 1, 1);

        // 裁切最大区域
        float crop = 0f;
        // A zero in any dimension leaves crop at 0 and so keeps the full frame.
        if ((0 != videoHeight) && (0 != viewWidth) && (0 != videoWidth) && (0 != viewHeight)) {
            // Compares aspect ratios by cross-multiplying, with no division.
            if (videoHeight * viewWidth == videoWidth * viewHeight) {
                crop = 0f;
            } else if (videoHeight * viewWidth > videoWidth * viewHeight) {
                // 裁切上下
                crop = 0.5f - (float) viewHeight * videoWidth * 0.5f / viewWidth / videoHeight;
            } else {
                // 裁切左右
                crop = (float) viewWidth * videoHeight * 0.5f / viewHeight / videoWidth - 0.5f;
            }
        }
        logger.i(TAG, "robin videoWidth " + videoWidth + " videoHeight=" + videoHeight + " / " + crop);
        // A positive crop trims top and bottom; zero or negative trims the sides, so -0.25 yields
        // columns 0.25 to 0.75 and 0 yields the whole frame.
        if (crop > 0) {
            // 上下裁切
            rectF.set(0f, crop, 1.0f, 1 - crop);
        } else {
            // 左右裁切
            rectF.set(0 - crop, 0f, crop + 1, 1);
        }
        return rectF;
    }

    /**
     * Converts the normalised rectangle to an origin plus size; a full frame (0, 0, 1, 1) becomes
     * left 0, top 0, width 1 and height 1.
     */
    public void applyCrop(AdminQuery query, RectF rectF) {
        query.cropLeft = rectF.left;
        query.cropTop = rectF.top;
        query.cropWidth = rectF.width();
        query.cropHeight = rectF.height();

        // A full-width or full-height crop of exactly 1 is stored as 0.99 instead.
        if (query.cropWidth == 1) {
            query.cropWidth = 0.99d;
        }
        if (query.cropHeight == 1) {
            query.cropHeight = 0.99d;
        }
    }

    /**
     * title and type go only into the room info handed to the service; url may be empty and urls
     * may be null.
     */
    public void startNewAccompany(String vid, String title, String url, String[] urls, String type) {
        Logger2.getInstance().d("开启陪看", TAG, "startNewAccompany, vid=" + vid + ",title=" + title
                + ",type=" + type + ",url=" + url);

        // This new RoomInfo2 replaces the one the report builders read through getRoomInfo.
        RoomInfo2 data = new RoomInfo2();
        data.title = title;
        data.type = type;
        data.vid = vid;
        data.url = url;

        this.accompanyService.setRoomInfo(data);
        this.vid = vid;
        this.url = url;
        this.urls = urls;

        // The prepare event carries the url and urls just stored; actual playback starts only when
        // a later video event with position 1 arrives.
        notifyVideoPrepare();
    }

    public void onNoop() {
        return;
    }


}
