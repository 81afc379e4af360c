/*
 * Hosts the accompany-watch video player inside the anchor_video_view container and carries out
 * AccompanyWatchEvent commands: load a url, stop and reset, show, reload, resume or pause. The
 * player and its touch overlay are built on the first watch event of any type, so the other
 * handlers assume they exist. Layout work sizes a touch view and an optional dim overlay to the
 * player's display rect and posts AnchorVideoRectParamEvent values for positioning. Playback
 * progress is announced on the bus as AccompanyVideoEvent codes. Volume is read from shared
 * preferences and pushed to a room listener.
 */
package com.tencent.ilive.pages.room.bizmodule.accompanywatch;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.AccompanyVideoEvent;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;
import com.tencent.ilive.pages.room.events.AnchorVideoRectParamEvent;
import com.tencent.ilive.pages.room.events.VideoCoverFrameEvent;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;

import app.live.api.log.Logger2;
import app.live.api.log.LogService;
import app.common.DisplayUtils;
import app.common.PreferenceHelper;
import app.common.TaskScheduler;
import app.live.ids2.ViewIds;
import app.room.accompanywatch.listeners.CoverFrameObserver;
import app.room.accompanywatch.listeners.PlayModuleVideoObserver;
import app.room.accompanywatch.listeners.PlayModuleWatchObserver;
import app.room.accompanywatch.listeners.PlayerTouchListener;
import app.room.accompanywatch.listeners.VideoPlayerListener;
import app.room.accompanywatch.listeners.VolumeSyncTask;
import app.permission2.LayoutUtils;
import live.db.room.RoomListener;
import live.db.room.RoomInfo2;
import live.db.room.RoomService;
import app.live.sdk.player.PlayerInfo;
import app.live.sdk.player.PlayerParams;
import app.live.sdk.player.VideoPlayer;

/**
 * 视频播放模块，使用播放器组件
 */
public class AnchorVideoPlayModule extends RoomBizModule {

    public FrameLayout videoContainer;
    public VideoPlayer player;
    //播放器地址
    public String url = "";
    public String[] backupUrls = null;
    //视频上方的半透明覆盖层
    public View dimView;
    public View touchView;

    public LogService logService;
    public boolean initialized = false;
    public boolean playerStarted;
    public PreferenceHelper volumePrefs;
    /**
     * Taken from RoomService in initVolumeController. It may stay null, so every use is
     * null-checked.
     */
    public RoomListener volumeController;

    @Override
    public void setRootView(ViewGroup rootView) {
        // Only stores the root view. findVideoContainer and the background setters read it later.
        this.rootView = rootView;
    }

    @Override
    public void onInit() {
        super.onInit();
        getEventBus().subscribe(AccompanyWatchEvent.class, new PlayModuleWatchObserver(this));
        getEventBus().subscribe(VideoCoverFrameEvent.class, new CoverFrameObserver(this));
        getEventBus().subscribe(AccompanyVideoEvent.class, new PlayModuleVideoObserver(this));
    }

    public void applyVolume() {
        // Preferences open lazily on first use, against the same file and key as
        // AnchorVideoControlModule, with a default of 50.
        if (volumePrefs == null) {
            volumePrefs = PreferenceHelper.open(context, "video_volume_accompany");
        }
        int volume = volumePrefs.getInt("key_video_volume_accompany", 50);
        // Audio gain is set to 0 each time volume is applied and goes back to 1 only in
        // stopAndReset. The level itself goes to volumeController.
        setAudioGain(0.0f);
        setVolume(volume);
    }

    public void setAudioGain(float ratio) {
        if (null != player) {
            player.setAudioGainRatio(ratio);
        }
    }

    public void removeDimView() {
        // Guarded, so a second call, or a call before addDimView, does nothing.
        if (null != dimView) {
            videoContainer.removeView(dimView);
            dimView = null;
        }
    }

    public void setBlackBackground() {
        rootView.findViewById(ViewIds.anchor_video_view).setBackgroundColor(Color.BLACK);
    }

    public void resetLayout() {
        // Posts video event 0, which the control module maps to restartPlayback, then refits both
        // overlays and reapplies the volume.
        sendStopEvent();
        fixVideoLayout();
        fitDisplayRect();
        applyVolume();
    }

    public void setGrayBackground() {
        rootView.findViewById(ViewIds.anchor_video_view).setBackgroundColor(Color.parseColor("#222222"));
    }

    public void fixPositionSmall() {
        AnchorVideoRectParamEvent event = new AnchorVideoRectParamEvent();
        // Fixed dp offsets and sizes are converted to pixels through DisplayUtils, with zOrder 85
        // rather than the 3 used by the portrait corner rect.
        event.x = DisplayUtils.dp2px(context, 113.0F);
        event.y = DisplayUtils.dp2px(context, 150.0F);
        event.cropWidth = DisplayUtils.dp2px(context, 80.0F);
        event.height = DisplayUtils.dp2px(context, 30.0F);
        event.zOrder = 85;
        getEventBus().post(event);
    }

    public void fitDisplayRect() {
        // Without a dim view there is nothing to fit. For example, a display rect of
        // (0,200,1080,808) gives a 1080x608 overlay at left 0, top 200.
        if (null == dimView) {
            return;
        }
        Rect rect = player.getDisplayViewRect();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dimView.getLayoutParams();
        params.height = rect.height();
        params.width = rect.width();
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        dimView.setLayoutParams(params);
    }

    public void sendStopEvent() {
        AccompanyVideoEvent event = new AccompanyVideoEvent();
        event.position = 0;
        getEventBus().post(event);
    }

    public void showDimView() {
        addDimView();
    }

    public void addDimView() {
        // Created once and added after the container's existing children, so it draws over them.
        // Later calls keep the same view.
        if (null == dimView) {
            dimView = new View(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoContainer.addView(dimView, params);
            dimView.setBackgroundColor(Color.parseColor("#80000000"));
        }
    }

    public void resumePlayback() {
        // Volume and audio gain are applied again after each start.
        player.startPlay();
        applyVolume();
    }

    public void pausePlayback() {
        player.stopPlay();
    }

    public void sendAccompanyEvent(int action, int status) {
        AccompanyVideoEvent event = new AccompanyVideoEvent();
        event.position = action;
        event.status = status;
        getEventBus().post(event);
    }

    /**
     * In landscape (full screen) the touch view fills the container; otherwise it covers only the
     * player's display rect.
     */
    public void fixVideoLayout() {
        if (DisplayUtils.isLandscape(context)) {
            resetVideoLayoutFull();
        } else {
            fixVideoLayoutToDisplay();
        }
    }

    public void sendVideoSizeEvent() {
        AccompanyVideoEvent event = new AccompanyVideoEvent();
        event.position = 1;
        // Index 0 holds the width and index 1 the height. The control module's code-1 handler
        // reads the duration from the player service, not these values.
        event.trackIds = new int[2];
        event.trackIds[0] = player.getVideoWidth();
        event.trackIds[1] = player.getVideoHeight();
        getEventBus().post(event);
    }

    public void resetVideoLayoutFull() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) touchView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.leftMargin = 0;
        params.topMargin = 0;
        touchView.setLayoutParams(params);
    }

    public void addTouchView() {
        // A new view is created on every call. initPlayer calls this once, after player.init, so
        // the overlay is added last and draws above whatever init placed in the container.
        touchView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoContainer.addView(touchView, params);
        touchView.setOnTouchListener(new PlayerTouchListener(this));
    }

    public void sendAction(int position) {
        sendAccompanyEvent(position, 0);
    }

    public void sendRectReset() {
        AnchorVideoRectParamEvent event = new AnchorVideoRectParamEvent();
        // These values, posted with zOrder 3, follow stopAndReset on watch type 2.
        event.x = -1;
        event.y = -1;
        event.width = 0;
        event.cropHeight = 0;
        event.height = 0;
        event.cropWidth = 0;
        event.zOrder = 3;
        getEventBus().post(event);
    }

    public void initPlayer() {
        // The service must be fetched before player.init, and the container must be found before
        // init and addTouchView use it.
        initPlayerService();
        initVolumeController();
        videoContainer = findVideoContainer();
        player.init(context.getApplicationContext(), videoContainer);
        addTouchView();
        setGrayBackground();
    }

    public FrameLayout findVideoContainer() {
        return (FrameLayout) rootView.findViewById(ViewIds.anchor_video_view);
    }

    public void initComponent() {
        logService = getServices().get(LogService.class);
    }

    public void initPlayerService() {
        player = getServices().get(AVPlayerBuilderServiceInterface.class);
    }

    public void initVolumeController() {
        RoomService roomService = getServices().get(RoomService.class);
        if (null != roomService) {
            // Without RoomService the controller stays null, and volume, start and stop
            // notifications are skipped.
            volumeController = roomService.getRoomListener();
        }
    }

    public void fixPositionPortrait() {
        Rect displayRect = player.getDisplayViewRect();
        // The corner rect is computed from the display size alone, then offset by the display
        // rect's top and left. x and y carry the corner width and height, width carries the summed
        // top, and cropHeight the summed left. For example, a display top of 200 and left of 0
        // with a corner top of 10 and left of 20 gives width 210 and cropHeight 20.
        Rect anchorRect = LayoutUtils.getCornerRect(new int[]{displayRect.width(), displayRect.height()});
        logService.debug("AnchorVideoPlayModule", "fixPositionPortrait canvas anchor " + displayRect.toString() + " " + anchorRect.toString());
        AnchorVideoRectParamEvent event = new AnchorVideoRectParamEvent();
        event.x = anchorRect.width();
        event.y = anchorRect.height();
        event.width = displayRect.top + anchorRect.top;
        event.cropHeight = displayRect.left + anchorRect.left;
        event.zOrder = 3;
        getEventBus().post(event);
    }

    public void fixVideoLayoutToDisplay() {
        Rect rect = player.getDisplayViewRect();
        // Uses the same mapping as fitDisplayRect, applied to the touch view so that in portrait
        // it covers only the video area.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) touchView.getLayoutParams();
        params.height = rect.height();
        params.width = rect.width();
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        touchView.setLayoutParams(params);
    }

    public void fixLayout() {
        // Landscape uses fixed dp values, while portrait derives the rect from the current display
        // rect.
        if (DisplayUtils.isLandscape(context)) {
            fixPositionSmall();
        } else {
            fixPositionPortrait();
        }
    }

    public void stopPlayback() {
        // Posts code 5 with status 0. The control module maps code 5 to onPlayStarted.
        sendAction(5);
    }

    public void startPlayback() {
        // Backup urls are set before preparePlay, and code 2 is posted after it.
        if (backupUrls != null) {
            player.setBakUrl(backupUrls);
        }
        player.preparePlay();
        sendAction(2);
    }

    public void sendPlayerState(int state) {
        // Code 6 carries the state in status. The control module maps code 6 to onPauseRequest.
        sendAccompanyEvent(6, state);
    }

    public void stopAndReset() {
        // The player is stopped before reset, gain is restored to 1 and the status listener is
        // cleared. The container is hidden, but the touch and dim views stay attached.
        player.stopPlay();
        setAudioGain(1.0f);
        player.resetPlayer();
        player.setPlayerStatusListener(null);
        if (null != volumeController) {
            volumeController.onStop();
        }
        videoContainer.setVisibility(View.GONE);
    }

    public void reloadPlayer() {
        // Each reload resets the player and builds fresh params from the stored url with
        // renderMode 1. The status listener is attached before startPlayback calls preparePlay.
        player.stopPlay();
        player.resetPlayer();
        PlayerParams params = new PlayerParams();
        params.url = url;
        params.renderMode = 1;
        params.barSize = LayoutUtils.getBarSize(context);
        player.setParams(params);
        player.setPlayerSurface();
        attachStatusListener(player);
        startPlayback();//播放
        applyVolume();
        playerStarted = true;
    }

    public void showPlayer() {
        videoContainer.setVisibility(View.VISIBLE);
        // Fill mode 1 is set on every show, and the room listener is told to start before the
        // volume is applied.
        player.setPortraitVideoFillMode(1);
        if (null != volumeController) {
            volumeController.onStart();
        }
        applyVolume();
    }

    public void setVolume(int volume) {
        // Volume values go straight to the room listener. Without a listener they are dropped.
        if (null != volumeController) {
            volumeController.onStateChange(volume);
        }
    }

    public void refreshLayout() {
        // Refits the touch view, the dim overlay and the rect event in that order. It runs on
        // video event 9.
        fixVideoLayout();
        fitDisplayRect();
        fixLayout();
    }

    /**
     * After super, a null player returns early, so the layout refresh and background change need an
     * initialized player.
     */
    @Override
    public void onOrientationChanged(boolean fullscreen) {
        super.onOrientationChanged(fullscreen);
        if (null != player) {
            player.onScreenOrientationChange(fullscreen);
        }
        if (null == player) {
            return;
        }
        // The layout refresh is posted rather than run inline, so it runs after this orientation
        // change returns.
        TaskScheduler.post(new VolumeSyncTask(this));
        if (fullscreen) {
            setBlackBackground();
        } else {
            setGrayBackground();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a player created by initPlayer is stopped and uninitialized.
        if (null != player) {
            player.stopPlay();
            player.unInit();
        }
    }

    public void onVideoEvent(AccompanyVideoEvent event) {
        // Only codes 9 and 10 are acted on here. The control module handles the rest.
        switch (event.position) {
            case 9:
                refreshLayout();//重置布局
                break;
            case 10:
                setVolume(event.volume);
                break;

            default:
                break;
        }
    }

    public void onWatchEvent(AccompanyWatchEvent event) {
        // The first watch event of any type builds the player and views once. Later events reuse
        // them.
        if (!initialized) {
            initialized = true;
            initPlayer();//初始化，这个只需要走一次
            initComponent();
        }
        // Type 0 saves the url and backup urls before reloading, so type 3 plays the same source
        // again. Types outside 0 to 5 are only logged.
        if (event.type == 0) {
            url = event.url;
            backupUrls = event.urls;
            reloadPlayer();//重新刷新播放
        } else if (event.type == 2) {
            stopAndReset();//停止播放
            sendRectReset();
        } else if (event.type == 1) {
            showPlayer();
        } else if (event.type == 3) {
            reloadPlayer();
        } else if (event.type == 4) {
            resumePlayback();
        } else if (event.type == 5) {
            pausePlayback();
        }
        Logger2.getInstance().log("陪看事件", "AnchorVideoPlayModule", "handleEvent " + event.toString());
    }

    public void attachStatusListener(VideoPlayer player) {
        // A new listener is created on each attach. stopAndReset clears it with null.
        player.setPlayerStatusListener(new VideoPlayerListener(this));
    }

    /**
     * A null playerInfo yields an empty RoomInfo2 rather than null.
     */
    public final RoomInfo2 toRoomInfo(PlayerInfo playerInfo) {
        // Nine player fields are copied one to one. Any other RoomInfo2 fields keep their
        // defaults.
        RoomInfo2 info = new RoomInfo2();
        if (null != playerInfo) {
            info.startTime = playerInfo.startTime;
            info.count = playerInfo.count;
            info.frames = playerInfo.frames;
            info.mode = playerInfo.mode;
            info.index = playerInfo.index;
            info.flags = playerInfo.flags;
            info.endTime = playerInfo.endTime;
            info.level = playerInfo.level;
            info.ids = playerInfo.ids;
        }
        return info;
    }

}
