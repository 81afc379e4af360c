/*
 * Drives the anchor-side accompany-watch control panel. It reacts to AccompanyVideoEvent,
 * AccompanyWatchEvent and PlayerTouchEvent on the room event bus, maps each numeric event code to
 * a handler, and keeps the panel, the player service and the server in step. Views and services
 * are looked up lazily by initComponents on the first video or watch event, so most handlers
 * assume they exist. Play-state changes reach the server through reportPlayState, which allows one
 * request in flight at a time. Three delayed tasks owned by this module in TaskScheduler handle
 * panel timing and display-rect polling, and they are cancelled together on teardown.
 */
package com.tencent.ilive.pages.room.bizmodule.accompanywatch;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.AccompanyVideoEvent;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;
import com.tencent.ilive.pages.room.events.ComponentVisibleEvent;
import com.tencent.ilive.pages.room.events.PlayerTouchEvent;
import com.tencent.ilive.pages.room.events.VideoCoverFrameEvent;
import com.tencent.ilive.videocontrolpanelcomponentinterface.ButtonType;
import com.tencent.ilive.videocontrolpanelcomponentinterface.SeekType;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;

import app.live.api.log.Logger2;
import app.live.api.log.LogService;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.common.PreferenceHelper;
import app.common.TaskScheduler;
import live.ui.controlpanel.ControlPanelView;
import app.live.ids2.ViewIds;
import app.room.accompanywatch.listeners.AnchorAccompanyVideoObserver;
import app.room.accompanywatch.listeners.AnchorAccompanyWatchObserver;
import app.room.accompanywatch.listeners.AnchorRequestCallback;
import app.room.accompanywatch.listeners.ControlPanelEventListener;
import app.room.accompanywatch.listeners.ControlPanelRefreshTask;
import app.room.accompanywatch.listeners.PlaybackProgressTask;
import app.room.accompanywatch.listeners.PlayerTouchObserver;
import app.room.accompanywatch.listeners.ResetPlaybackTask;
import app.permission2.LayoutUtils;
import com.tencent.ilive.base.component.ComponentFactory;
import e.n.f.roomapi.RoomInfo2;
import e.n.f.roomapi.RequestParams;
import e.n.f.roomapi.RoomAdminService;

public class AnchorVideoControlModule extends RoomBizModule implements TaskScheduler.LifecycleListener {
    /**
     * Set in initComponents and null until the first video or watch event arrives, which is why
     * the lifecycle and orientation handlers test it before use.
     */
    public RoomAdminService accompanyService;
    public AVPlayerBuilderServiceInterface playerService;
    public LogService logService;
    public ReportService reportService;
    /**
     * 用于和播放模块同步音量值
     */
    public PreferenceHelper volumePrefs;
    /**
     * Set by video event code 3 and cleared by code 4. While it is true, code-4 reports use
     * retryCount 2.
     */
    public boolean pausedByUser;
    public ControlPanelView videoControlPanel;
    /**
     * 上次记录的播放器显示区域
     */
    public Rect displayViewRect;
    /**
     * All three runnables are posted with this module as owner, so TaskScheduler.cancelAll(this)
     * in cancelTasks or releaseTasks removes any of them that are pending.
     */
    public Runnable hideControlsTask = new ControlPanelRefreshTask(this);
    public Runnable fixPositionTask = new PlaybackProgressTask(this);
    public Runnable autoHideTask = new ResetPlaybackTask(this);
    /**
     * 是否正在拖动
     */
    public boolean seeking = false;
    /**
     * 播放器在生命周期中暂停
     */
    public boolean pausedByLifecycle = false;
    /**
     * Set by onPlayStarted and cleared by restartPlayback. While it is true, showControlsVisible
     * skips the panel's stopPlayback, a lifecycle pause leaves the player alone, and code-4
     * reports use retryCount 2.
     */
    public boolean coverShown = false;
    /**
     * 控制面板是否显示
     */
    public boolean controlsVisible = true;
    /**
     * 播放状态上报请求是否尚未返回
     */
    public volatile boolean requestPending = false;

    @Override
    public void onInit() {
        // Each observer is given this module. Views and services are not created here; they are
        // created on the first event through initComponents.
        super.onInit();
        getEventBus().subscribe(AccompanyVideoEvent.class, new AnchorAccompanyVideoObserver(this));
        getEventBus().subscribe(AccompanyWatchEvent.class, new AnchorAccompanyWatchObserver(this));
        getEventBus().subscribe(PlayerTouchEvent.class, new PlayerTouchObserver(this));
    }

    public void cancelTasks() {
        TaskScheduler.cancelAll(this);
    }

    public void sendReplayEvent() {
        AccompanyWatchEvent event = new AccompanyWatchEvent();
        // Posted with type 6 when onPlayCommand receives the string "-1".
        event.type = 6;
        getEventBus().post(event);
    }

    public void fixPositionFirstFrame() {
        logService.debug("AnchorVideoControlModule", "fixPositionFirstFrame in ");
        // Returns without any layout work when there is no context. Otherwise the context is cast
        // to Activity, so the module must be attached to one.
        if (null == context) {
            return;
        }
        Activity activity = (Activity) context;
        int requestedOrientation = activity.getRequestedOrientation();
        // Only the two explicit portrait values count. Sensor portrait, unspecified and landscape
        // orientations skip the panel fix, and setFullScreen in onOrientationChanged handles the
        // landscape panel.
        boolean isPortrait =
                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
        if (isPortrait) {
            // This local shadows the field, so the cached rect used by checkDisplayRectChanged is
            // not updated here. The panel receives the rect even when it is null; only the log
            // call is guarded.
            Rect displayViewRect = playerService.getDisplayViewRect();
            videoControlPanel.setPanelBounds(displayViewRect);
            if (null != displayViewRect) {
                logService.debug("AnchorVideoControlModule", "fixPositionFirstFrame fixControlLocation " + displayViewRect.toString());
            }
        }
    }

    public void releaseTasks() {
        TaskScheduler.cancelAll(this);
    }

    /**
     * 定时检查播放器显示区域，变化时重新修正控件位置
     */
    public void checkDisplayRectChanged() {
        // fixPositionTask is reposted 500 ms ahead before the comparison, so the next run stays
        // scheduled even on the early returns below. cancelFixTask is what stops it.
        TaskScheduler.postDelayed(this, fixPositionTask, 500L);
        Rect currentRect = playerService.getDisplayViewRect();
        // The first call only seeds the cache and does not reposition anything.
        if (null == displayViewRect) {
            displayViewRect = currentRect;
            return;
        }
        // Rects are compared by their string form, so equal coordinates count as unchanged. For
        // example, (0,200,1080,808) seen twice returns here.
        if (currentRect.toString().equals(displayViewRect.toString())) {
            return;
        }
        displayViewRect = currentRect;
        // On a change the panel is refitted and video event 9 is posted. AnchorVideoPlayModule
        // handles code 9 by refreshing its own layout.
        fixPositionFirstFrame();
        sendRefreshEvent();
    }

    public void onResumeRequest() {
        // Code 4 clears the user-pause flag. State 2 is reported only when the player is running,
        // so a resume request on a paused player sends nothing.
        videoControlPanel.hideControls();
        pausedByUser = false;
        if (!playerService.isPaused()) {
            reportPlayState(2);
        }
    }

    public void restartPlayback() {
        // Runs on video event 0. coverShown is cleared first so that showControlsVisible calls the
        // panel's stopPlayback. The 5 s hide timer, the 500 ms rect polling and the 5 s auto-hide
        // all start before the panel is positioned and toggled.
        coverShown = false;
        showControlsVisible();
        checkDisplayRectChanged();
        scheduleAutoHide();
        fixPositionFirstFrame();
        videoControlPanel.togglePlayback();
    }

    public void onPlayStarted() {
        // Handles video event 5. It hides the panel through showControls, posts cover-frame false,
        // stops the rect polling and marks coverShown.
        videoControlPanel.hideControls();
        videoControlPanel.showControls();
        showControls();
        sendCoverFrameEvent(false);
        cancelFixTask();
        coverShown = true;
    }

    public void onPauseRequest() {
        // Event 6 pauses the player and reports state 1, then applies the same panel handling as
        // event 5.
        pausePlayback();
        onPlayStarted();
    }

    public void onDurationReady() {
        // For event 1, the duration comes from the player service, not from the event.
        sendCoverFrameEvent(false);
        videoControlPanel.setDuration(playerService.getVideoDurationMs());
        videoControlPanel.hideControls();
    }

    public void onPlayResumed() {
        // Event 2 posts cover-frame true and stops the rect polling. resumeIfNeeded then locks the
        // panel when the service reports that watching is active.
        sendCoverFrameEvent(true);
        cancelFixTask();
        resumeIfNeeded();
    }

    public void onPlayPaused() {
        // Event 3 marks a user pause before reporting state 1, so later code-4 reports use
        // retryCount 2.
        pausedByUser = true;
        reportPlayState(1);
        resumeIfNeeded();
    }

    public void onPauseCommand() {
        pausePlayback();
    }

    public void resumeFromUi() {
        resumePlayback();
    }

    public void scheduleAutoHide() {
        // The task is cancelled before it is posted, so repeated calls restart the 5000 ms delay
        // instead of stacking tasks.
        cancelAutoHide();
        TaskScheduler.postDelayed(this, autoHideTask, 5000L);
    }

    /**
     * 隐藏控制面板
     */
    public void showControls() {
        // Hides the panel: the pending hide timer is cancelled, the controls are reset, visibility
        // false is posted and controlsVisible is cleared, so the next toggleControls shows the
        // panel.
        cancelHideControls();
        if (null != videoControlPanel) {
            videoControlPanel.resetControls();
        }
        ComponentVisibleEvent event = new ComponentVisibleEvent();
        event.visible = false;
        getEventBus().post(event);
        controlsVisible = false;
    }

    public void initComponents() {
        // Guarded by the panel field, so the panel and services are created once. Every video and
        // watch event calls this first; until one arrives, the services stay null.
        if (null == videoControlPanel) {
            ComponentFactory.ComponentBuilder builder = getComponentFactory().create(ControlPanelView.class);
            // The panel is built into the anchor_video_control_slot view of the room root, and its
            // listener is given this module.
            builder.setView(getRootView().findViewById(ViewIds.anchor_video_control_slot));
            videoControlPanel = (ControlPanelView) builder.build();
            videoControlPanel.setControlListener(new ControlPanelEventListener(this));
            playerService = getServices().get(AVPlayerBuilderServiceInterface.class);
            reportService = getServices().get(ReportService.class);
            accompanyService = getServices().get(RoomAdminService.class);
            logService = getServices().get(LogService.class);
            // Uses the same preference file name the play module opens, so both modules read one
            // stored volume.
            volumePrefs = PreferenceHelper.open(context, "video_volume_accompany");
        }
    }

    public void scheduleHideControls() {
        // Cancels and then posts, so each call pushes the hide 5000 ms into the future.
        TaskScheduler.cancel(this, hideControlsTask);
        TaskScheduler.postDelayed(this, hideControlsTask, 5000L);
    }

    /**
     * 处理控制面板显隐
     */
    public final void toggleControls() {
        // controlsVisible chooses the direction: true hides the panel, false shows it and starts
        // the 5 s hide timer.
        if (controlsVisible) {
            showControls();
        } else {
            showControlsVisible();
        }
    }

    public void pausePlayback() {
        // Player, panel and server are updated in that order. reportPlayState drops the state-1
        // report if an earlier request is still pending.
        playerService.pausePlay();
        videoControlPanel.pausePlayback();
        reportPlayState(1);
    }

    public void resumePlayback() {
        playerService.resumePlay();
        videoControlPanel.togglePlayback();
        reportPlayState(2);
    }

    public void cancelHideControls() {
        TaskScheduler.cancel(this, hideControlsTask);
    }

    public void onVolumeEvent(AccompanyVideoEvent event) {
        // Only events with paused set are reported, as state 5. The volume value itself is passed
        // on by AnchorVideoPlayModule's case 10.
        if (!event.paused) {
            return;
        }
        reportPlayState(5);
        Logger2.getInstance().log("直播页面调节陪看音量", "AnchorVideoControlModule", "volume value = " + event.volume);
    }

    public EventBuilder buildPlayClickReport() {
        // Room info must be present, since info.title is read directly. zt_str2 carries the room
        // info as JSON from LayoutUtils.
        RoomInfo2 info = accompanyService.getRoomInfo();
        String scene = LayoutUtils.toJsonString(info);
        EventBuilder builder = reportService.newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("accompany_play_pause");
        builder.setMessage("暂停按钮");
        builder.setKey("click");
        builder.setValue("点击");
        builder.addKeyValue("play_id", accompanyService.getSessionId());
        builder.addKeyValue("zt_str1", info.title);
        builder.addKeyValue("zt_str2", scene);

        return builder;
    }

    public EventBuilder buildFullScreenPlayReport() {
        // Each value starts as null and is filled only when the service exists, and for the title
        // only when the room info exists too. The start event is still built, with nulls,
        // otherwise.
        String scene = null;
        String title = null;
        String id = null;
        if (accompanyService != null) {
            RoomInfo2 info = accompanyService.getRoomInfo();
            if (info != null) {
                title = info.title;
            }
            scene = LayoutUtils.toJsonString(info);
            id = accompanyService.getSessionId();
        }

        EventBuilder builder = reportService.newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("accompany_play_full");
        builder.setMessage("陪看横屏页面");
        builder.setKey("start");
        builder.setValue("开始");
        builder.addKeyValue("play_id", id);
        builder.addKeyValue("zt_str1", title);
        builder.addKeyValue("zt_str2", scene);
        return builder;
    }

    public void onPlayCommand(String command) {
        // Only the exact string "-1" triggers the type-6 event. Calling equals on the literal
        // means a null command is ignored without a null check.
        if ("-1".equals(command)) {
            sendReplayEvent();
        }
    }

    public EventBuilder buildFullScreenEndReport() {
        // Mirrors the full-screen start report with key "end". onOrientationChanged sends the two
        // reports as a pair.
        RoomInfo2 info = accompanyService.getRoomInfo();
        String scene = LayoutUtils.toJsonString(info);
        EventBuilder builder = reportService.newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("accompany_play_full");
        builder.setMessage("陪看横屏页面");
        builder.setKey("end");
        builder.setValue("结束");
        builder.addKeyValue("play_id", accompanyService.getSessionId());
        builder.addKeyValue("zt_str1", info.title);
        builder.addKeyValue("zt_str2", scene);
        return builder;
    }

    public final void resetPlayState() {
        // Used on watch event 2. The panel is refreshed and toggled, buffer progress goes to 0,
        // the panel is hidden and cover-frame false is posted.
        videoControlPanel.refreshPanel();
        videoControlPanel.togglePlayback();
        videoControlPanel.setBufferProgress(0L);
        showControls();
        sendCoverFrameEvent(false);
    }

    @Override
    public void onOrientationChanged(boolean fullscreen) {
        // The panel may not exist yet, because an orientation change can arrive before the first
        // event.
        if (videoControlPanel != null) {
            videoControlPanel.setFullScreen(fullscreen);
        }
        if (fullscreen) {
            // Entering full screen hides the panel. Both branches send a report only after the
            // service has been looked up.
            showControls();
            // 全屏
            if (accompanyService == null) {
                return;
            }
            buildFullScreenPlayReport().send();
        } else {
            // 小屏
            if (accompanyService == null) {
                return;
            }
            buildFullScreenEndReport().send();
        }
    }

    public void sendRefreshEvent() {
        AccompanyVideoEvent event = new AccompanyVideoEvent();
        // This module's onVideoEvent does not handle position 9. AnchorVideoPlayModule treats code
        // 9 as a layout refresh.
        event.position = 9;
        getEventBus().post(event);
    }

    public void sendCoverFrameEvent(boolean show) {
        VideoCoverFrameEvent event = new VideoCoverFrameEvent();
        // The flag travels in the event's captured field: onPlayResumed passes true, and the other
        // callers pass false.
        event.captured = show;
        getEventBus().post(event);
    }

    public void onReplay() {
        videoControlPanel.refreshPanel();
        AccompanyWatchEvent event = new AccompanyWatchEvent();
        // Type 3 makes AnchorVideoPlayModule reload the player with its stored url.
        event.type = 3;
        getEventBus().post(event);
    }

    /**
     * 显示控制面板
     */
    public void showControlsVisible() {
        // Starts the 5 s hide timer before posting visible true. The panel's stopPlayback runs
        // only while coverShown is false.
        scheduleHideControls();
        {
            ComponentVisibleEvent event = new ComponentVisibleEvent();
            event.visible = true;
            getEventBus().post(event);
        }
        if (!coverShown) {
            videoControlPanel.stopPlayback();
        }
        controlsVisible = true;
    }

    public void resumeIfNeeded() {
        // Needs accompanyService, so this only works after initComponents has run.
        if (accompanyService.isWatching()) {
            videoControlPanel.lockControls();
        }
    }

    public void cancelAutoHide() {
        TaskScheduler.cancel(this, autoHideTask);
    }

    public void cancelFixTask() {
        TaskScheduler.cancel(this, fixPositionTask);
    }

    @Override
    public void onActivityPause(LifecycleOwner owner) {
        super.onActivityPause(owner);
        // A null service means no event has initialized the module yet, so there is nothing to
        // pause.
        if (null == accompanyService ) {
            return;
        }
        if (!accompanyService.isWatching()){
            return;
        }
        // Pauses only a running player with no cover shown, and records that fact so
        // onActivityResume resumes only what this handler paused, never a user pause.
        if (!playerService.isPaused() && !coverShown) {
            playerService.pausePlay();
            pausedByLifecycle = true;
            reportPlayState(1);
        }
    }

    @Override
    public void onActivityResume(LifecycleOwner owner) {
        super.onActivityResume(owner);
        if (null == accompanyService ) {
            return;
        }
        if (!accompanyService.isWatching()){
            return;
        }
        // The flag is cleared after resuming, so a second resume does nothing.
        if (pausedByLifecycle) {
            playerService.resumePlay();
            pausedByLifecycle = false;
            reportPlayState(2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every pending task so none of them runs against the destroyed module.
        releaseTasks();
    }

    public void onWatchEvent(AccompanyWatchEvent event) {
        initComponents();
        // Type 2 resets the panel and clears every pending task. Other types only make sure
        // initialization has happened.
        if (event.type == 2) {
            resetPlayState();
            cancelAutoHide();
            cancelFixTask();
            cancelTasks();
        }
    }

    public void reportPlayState(int code) {
        // While a request is in flight, new reports are dropped, not queued. AnchorRequestCallback
        // is handed this module for the reply.
        if (requestPending) {
            return;
        }
        String taskId = accompanyService.getSessionId();
        logService.debug("AnchorVideoControlModule", "taskid is " + taskId);
        // With a null or empty session id nothing is sent, and requestPending stays false.
        if (null == taskId || "".equals(taskId)) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        // The code goes in pageSize, the anchor uid in pageIndex and the room id in sortOrder.
        requestParams.pageSize = code;
        requestParams.pageIndex = getRoomComponentHolder().getLiveComponent().uid;
        requestParams.sortOrder = getRoomComponentHolder().getRoomComponent().roomId;
        // For code 4, retryCount is 2 when the player is paused, the user paused, or a cover is
        // shown, and 1 otherwise. For example, a playing video with no user pause and no cover
        // gives 1.
        if (code == 4) {
            requestParams.retryCount = playerService.isPaused() ? 2 : 1;
            if (pausedByUser || coverShown) {
                requestParams.retryCount = 2;
            }
        }
        requestParams.flags = playerService.getCurrentPositionMs();
        // ratio takes the stored volume (default 50), and timeoutMs is set to 1 only when the
        // preferences were opened. Both keep their defaults otherwise.
        if (volumePrefs != null) {
            requestParams.ratio = volumePrefs.getInt("key_video_volume_accompany", 50);
            requestParams.timeoutMs = 1L;
        }
        // The flag is set before the call, so a report triggered synchronously inside
        // controlVideoPlay is also dropped.
        requestPending = true;
        accompanyService.controlVideoPlay(requestParams, new AnchorRequestCallback(this));
    }

    public void onVideoEvent(AccompanyVideoEvent event) {
        initComponents();
        // Codes 0, 1, 2, 5 and 6 are the ones AnchorVideoPlayModule posts. Code 9 is left to that
        // module, and unknown values are ignored.
        switch (event.position) {
            case 0:
                restartPlayback();
                break;
            case 1:
                onDurationReady();
                break;
            case 2:
                onPlayResumed();
                break;
            case 3:
                onPlayPaused();
                break;
            case 4:
                onResumeRequest();
                break;
            case 5:
                onPlayStarted();
                break;
            case 6:
                onPauseRequest();
                break;
            case 7:
                onPauseCommand();
                break;
            case 8:
                resumeFromUi();
                break;
            case 10:
                onVolumeEvent(event);
                break;

            default:
                break;
        }
    }

    public void onSeek(long position, SeekType seekType) {
        // At seek end, the drag report runs from the pre-seek position to the target before
        // seeking, then state 3 is reported. A drag in progress only moves the bar. In both cases
        // the hide timer restarts.
        if (seekType == SeekType.TYPE_SEEK_END) {
            buildDragReport(playerService.getCurrentPositionMs(), position).send();
            //执行seek
            playerService.seekTo((int) position);
            videoControlPanel.setBufferProgress(position);
            reportPlayState(3);
            seeking = false;
        } else if (seekType == SeekType.TYPE_SEEK) {
            //正在拖动
            videoControlPanel.setBufferProgress(position);
            seeking = true;
        }
        showControlsVisible();
    }

    public void onButtonClick(ButtonType buttonType) {
        // The click report is sent after the toggle, whichever way it went. Replay goes through
        // onReplay and sends no report.
        if (buttonType == ButtonType.TYPE_PLAY) {
            // 点击播放/暂停按钮
            if (playerService.isPaused()) {//继续
                resumePlayback();
            } else {//暂停
                pausePlayback();
            }
            buildPlayClickReport().send();
        } else if (buttonType == ButtonType.TYPE_REPLAY) {
            onReplay();
        }
    }

    public EventBuilder buildDragReport(long beforeTime, long afterTime) {
        // zt_str3 and zt_str4 carry the before and after positions in ms. For example, a drag from
        // 0:30 to 1:30 gives 30000 and 90000.
        RoomInfo2 info = accompanyService.getRoomInfo();
        String scene = LayoutUtils.toJsonString(info);
        EventBuilder builder = reportService.newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("accompany_play_page");
        builder.setMessage("陪看页面");
        builder.setKey("drag");
        builder.setValue("拖动");
        builder.addKeyValue("zt_str1", info.title);
        builder.addKeyValue("zt_str2", scene);
        builder.addKeyValue("zt_str3", beforeTime);
        builder.addKeyValue("zt_str4", afterTime);
        builder.addKeyValue("play_id", accompanyService.getSessionId());
        return builder;
    }

    public static void toggleControlsFromTask(AnchorVideoControlModule owner) {
        owner.toggleControls();
    }
}
