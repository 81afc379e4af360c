/*
 * Runs the camera-based RTC live room for a room page. On creation it finds the cover and video
 * views, gets the room control, camera preview and audio services from the service registry, and
 * registers event-bus observers from app.room.adapter that call back into it. Room entry builds a
 * VideoStreamInfo from the room component holder and hands it to the room control service. Leaving
 * and destruction go through one guarded exit path. The first-frame callback hides the cover once
 * and gates later foreground resumes, and static accessors let the adapter listeners and tasks
 * reach this module's state.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.events.AnchorVideoRectParamEvent;
import com.tencent.ilive.pages.room.events.CameraMirrorEvent;
import com.tencent.ilive.pages.room.events.FirstFrameEvent;
import com.tencent.ilive.pages.room.events.FocusEvent;
import com.tencent.ilive.pages.room.events.SytaToMediaEvent;
import com.tencent.ilive.pages.room.events.SwitchCameraEvent;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import app.live.room.R;
import app.room.adapter.AnchorVideoRectObserver;
import app.room.adapter.CameraMirrorObserver;
import app.room.adapter.SytaToMediaObserver;
import app.room.adapter.SytaToPlayerListener;
import app.room.adapter.NetworkUnstableToastTask;
import app.room.adapter.SwitchCameraObserver;
import app.room.adapter.TRTCFlushRunnable;
import app.room.adapter.TRTCFocusObserver;
import app.room.adapter.TRTCLayoutListener;
import app.room.adapter.TRTCLiveStateListener;
import app.room.adapter.TRTCStartRunnable;
import app.live.api.log.Logger2;
import app.live.api.toast.ToastHelper;
import app.common.PreferenceHelper;
import app.common.TaskScheduler;
import app.live.biz.startliveapi.BizService;
import e.n.f.channelapi.ChannelHost;
import app.live.context.RoomEventListener;
import live.db.room.CameraPreview;
import live.db.room.LiveController;
import live.db.room.MediaOptions;
import live.db.room.RoomService;
import live.db.room.VideoStreamInfo;
import java.nio.charset.StandardCharsets;

public class TRTCMediaModule extends RoomBizModule {
    /**
     * Set in onCreate before initServices, which passes it to the preference and room control
     * setup; onActivityResume finishes it when it is a FragmentActivity.
     */
    public Context context;//真实的content
    public LiveController serviceProvider;
    public CameraPreview mediaService;

    /**
     * initServices loads this as the inverse of the stored mirror_camera preference, so with no
     * stored value (default true) it becomes false.
     */
    public boolean mirrorEnabled = true;
    /**
     * Set only by onFirstFrame; until then onActivityResume returns without scheduling the flush
     * runnable, and isLiveReady reports false.
     */
    public boolean firstFrameReady = false;
    public boolean paused = false;
    public boolean started = false;
    /**
     * True after leaveRoom and false again after enterRoom hands over the room info; it lets
     * leaveRoom exit once per entry and makes onActivityResume finish the page.
     */
    public boolean exited = false;

    public TRTCRoomCtrlServiceInterface roomCtrlService;
    public ChannelHost audioPlayer;
    public ViewGroup bgView;//封面图
    public ViewGroup videoView;



    public ToastHelper toast;
    public PreferenceHelper cameraPrefs;//原有的摄像头信息，保存到sharePerference
    public BizService bizService;
    public RoomEventListener roomListener = new SytaToPlayerListener(this);


    /**
     * Kept in a field, unlike the other observers, so unregisterSytaTo can remove this same
     * instance from the event bus.
     */
    public Observer<SytaToMediaEvent> sytaToObserver = new SytaToMediaObserver(this);

    /**
     * 当然这里进房间也可能还没拿到ready信息？
     */
    public final void enterRoom() {
        // When the holder is not ready, no room is entered, the error is logged and exited keeps
        // its old value.
        if (roomComponentHolder.isReady()) {

            VideoStreamInfo roomInfo = new VideoStreamInfo();
            roomInfo.videoWidth = 0;
            roomInfo.videoHeight = 1;
            // The cast keeps only the low 32 bits of the long room id.
            roomInfo.roomId = (int) roomComponentHolder.getRoomComponent().roomId;
            roomInfo.uid = roomComponentHolder.getLiveComponent().uid;
            roomInfo.programId = roomComponentHolder.getRoomComponent().programId;
            // anchorUid gets the same uid that was read from the live component.
            roomInfo.anchorUid = roomInfo.uid;

            roomInfo.status = roomComponentHolder.getRoomComponent().status;
            roomInfo.enabled = roomComponentHolder.getRoomComponent().enabled;
            roomInfo.extraData = roomComponentHolder.getRoomComponent().extraData;
            roomInfo.paused = roomComponentHolder.getReporter().paused;
            roomInfo.level = roomComponentHolder.getRoomComponent().level;
            roomInfo.layout = 2;

            /**
             * 拉流地址信息
             */
            roomInfo.tag = roomComponentHolder.getPlayerComponent().tag;
            roomInfo.streamUrl = roomComponentHolder.getPlayerComponent().streamUrl;
            roomInfo.streamId = roomComponentHolder.getPlayerComponent().streamId;
            // The room service's signature: as text for the RTC room, as bytes for the start request.
            roomInfo.usersig = roomComponentHolder.getPlayerComponent().userSig;
            roomInfo.userSig = roomInfo.usersig == null ? null : new String(roomInfo.usersig, StandardCharsets.UTF_8);

            getLog().d("TRTCMediaModule", "roomId:" + roomInfo.roomId + ",program id:" + roomInfo.programId + ",user id:" + roomInfo.uid + ",stream id:" + roomInfo.streamUrl);
            roomCtrlService.enterRoom(roomInfo);
            // Reset only after enterRoom is called, so the next leaveRoom passes its guard and
            // exits again.
            exited = false;
        } else {
            getLog().e("TRTCMediaModule", "live info is error");
        }
    }


    public final void leaveRoom() {

        //防止重复调用
        if (exited) {
            return;
        }

        // Both onRoomLeave and onDestroy reach here, and the flag is set before exitRoom, so the
        // second of the two calls returns at the guard.
        exited = true;

        roomCtrlService.exitRoom();
        // Removes only the observer held in sytaToObserver; the camera, focus, switch and
        // video-rect observers stay registered.
        unregisterSytaTo();
    }


    public final void registerEvents() {
        getEventBus().register(SytaToMediaEvent.class, sytaToObserver);
        // This observer is created inline and not stored, so this class holds no reference with
        // which to unregister it.
        getEventBus().register(AnchorVideoRectParamEvent.class, new AnchorVideoRectObserver(this));
    }

    public final void subscribeEvents() {
        subscribeSwitchCamera();
        subscribeCameraMirror();
        subscribeFocus();
    }

    /**
     * Must run after context is set, as onCreate does, because it opens the camera preferences and
     * passes context to roomCtrlService.init. Room id falls back to 0 when the holder or its enter
     * info is null.
     */
    public final void initServices() {
        cameraPrefs = PreferenceHelper.open(this.context, "video_capture_camera");
        mirrorEnabled = !cameraPrefs.getBoolean("mirror_camera", true);
        serviceProvider = getServices().get(LiveController.class);
        long roomId =0;
        if (roomComponentHolder!=null&&roomComponentHolder.getEnterRoomInfo()!=null){
            roomId = roomComponentHolder.getEnterRoomInfo().roomId;
        }
        mediaService = serviceProvider.getCameraView();
        RoomService roomService = getServices().get(RoomService.class);
        // firstFrameReady is still false here unless onFirstFrame ran earlier, so the second
        // MediaOptions argument is normally false.
        roomService.setMediaOptions(roomId, new MediaOptions(true, firstFrameReady));
        roomCtrlService = roomService.getRoomCtrlService();
        audioPlayer = roomService.getAudioConfig();
        toast = getServices().get(ToastHelper.class);
        roomCtrlService.init(context, roomListener);
        roomCtrlService.checkCaton(new TRTCLiveStateListener(this));

    }

    public final void subscribeCameraMirror() {
        getEventBus().register(CameraMirrorEvent.class, new CameraMirrorObserver(this));
    }

    public final void subscribeFocus() {
        getEventBus().register(FocusEvent.class, new TRTCFocusObserver(this));
    }

    public final void subscribeSwitchCamera() {
        getEventBus().register(SwitchCameraEvent.class, new SwitchCameraObserver(this));
    }

    /**
     * Each service is null-checked, so a call before initServices, or with a service the registry
     * did not supply, skips just that service.
     */
    public final void pauseMedia() {
        if (mediaService != null) {
            mediaService.pausePreview();
        }
        if (roomCtrlService != null) {
            roomCtrlService.pause();
        }
        if (audioPlayer != null) {
            audioPlayer.pause();
        }
    }

    public void unregisterSytaTo() {
        getEventBus().unregister(SytaToMediaEvent.class, sytaToObserver);
    }


    public final void resumeMedia() {
        if (mediaService != null) {
            mediaService.startPreview();
        }
        if (roomCtrlService != null) {
            roomCtrlService.resume();
        }
        if (audioPlayer != null) {
            audioPlayer.resume();
        }
    }

    public final void onFirstFrame() {
        // Forwarded on every call; posting FirstFrameEvent, setting the flag and hiding the cover
        // happen only on the first.
        roomCtrlService.notifyFirstFrame();

        if (firstFrameReady) {
            return;
        }
        Logger2.getInstance().debug("开播首帧事件","TRTCMediaModule","onFirstFrameReady--");
        getEventBus().post(new FirstFrameEvent());
        firstFrameReady = true;
        if (bgView != null) {
            bgView.setVisibility(View.GONE);
        }
    }


    public final void scheduleResume() {
        // This method and scheduleRelease are reached from the adapter classes through
        // callScheduleResume and callScheduleRelease below.
        TaskScheduler.schedule(new TRTCStartRunnable(this), 0L);
    }

    public final void scheduleRelease() {
        TaskScheduler.schedule(new NetworkUnstableToastTask(this));
    }

    @Override
    public void onActivityPause(LifecycleOwner owner) {
        super.onActivityPause(owner);
        Logger2.getInstance().debug("直播页面退到后台","TRTCMediaModule","onActivityPause");

        // Runs on every trip to the background, whatever the exited or first-frame state.
        pauseMedia();

    }

    @Override
    public void onActivityResume(LifecycleOwner owner) {
        super.onActivityResume(owner);
        Logger2.getInstance().debug("直播页面回到前台","TRTCMediaModule","onActivityResume");
        // After a leave the page is finished when context is a FragmentActivity; otherwise this
        // only logs and returns.
        if (exited) {
            if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).finish();
            }
            getLog().i("TRTCMediaModule", "av is exit!!!");
            return;
        }
        // Before the first frame nothing is resumed, and onFirstFrame itself does not schedule the
        // flush later.
        if (firstFrameReady == false) {
            Logger2.getInstance().debug("直播页面回到前台-首帧没到","TRTCMediaModule","first frame is not come not resume live");
            return;
        }

        // TRTCFlushRunnable is queued with a delay argument of 50 rather than run inline.
        TaskScheduler.schedule(new TRTCFlushRunnable(this), 50L);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        getLog().i("TRTCMediaModule", "onCreate");
        this.context = context;


        bgView = getRootView().findViewById(R.id.ilive_video_bg);
        videoView = getRootView().findViewById(R.id.ilive_video_view);

        videoView.getViewTreeObserver().addOnGlobalLayoutListener(new TRTCLayoutListener(this));

        initServices();
        subscribeEvents();
        registerEvents();
        bizService = getServices().get(BizService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        leaveRoom();

        // destroy runs even when leaveRoom returned early because the room had already been left.
        roomCtrlService.destroy();
    }


    @Override
    public void onRoomEnter(boolean fromScene) {
        super.onRoomEnter(fromScene);
        enterRoom();
    }

    @Override
    public void onRoomLeave(boolean fromScene) {
        super.onRoomLeave(fromScene);
        leaveRoom();
    }

    /**
     * Copies seven event fields into the video view's FrameLayout params and reapplies them so the
     * view is laid out again. The cast throws ClassCastException if the view's params are not
     * FrameLayout params.
     */
    public void updateVideoRect(AnchorVideoRectParamEvent event) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        params.width = event.x;
        params.height = event.y;
        params.topMargin = event.width;
        params.rightMargin = event.height;
        params.leftMargin = event.cropHeight;
        params.bottomMargin = event.cropWidth;
        params.gravity = event.zOrder;
        videoView.setLayoutParams(params);
    }

    /*
     * Static accessors for the listeners and tasks in app.room.adapter that hold this module.
     */
    public static PreferenceHelper getCameraPrefs(TRTCMediaModule module) {
        return module.cameraPrefs;
    }

    public static ToastHelper getEventService(TRTCMediaModule module) {
        return module.toast;
    }

    public static BizService getBizService(TRTCMediaModule module) {
        return module.bizService;
    }

    /**
     * These four context accessors all return the same context field.
     */
    public static Context getContext(TRTCMediaModule module) {
        return module.context;
    }

    public static Context getOwnerContext(TRTCMediaModule module) {
        return module.context;
    }

    public static Context getHostContext(TRTCMediaModule module) {
        return module.context;
    }

    public static Context getActivityContext(TRTCMediaModule module) {
        return module.context;
    }

    public static ViewGroup getRootView(TRTCMediaModule module) {
        return module.getRootView();
    }

    /**
     * Reports firstFrameReady, which only onFirstFrame sets.
     */
    public static boolean isLiveReady(TRTCMediaModule module) {
        return module.firstFrameReady;
    }

    public static void callFirstFrame(TRTCMediaModule module) {
        module.onFirstFrame();
    }

    public static void callResumeMedia(TRTCMediaModule module) {
        module.resumeMedia();
    }

    public static void callScheduleResume(TRTCMediaModule module) {
        module.scheduleResume();
    }

    public static void callScheduleRelease(TRTCMediaModule module) {
        module.scheduleRelease();
    }
}
