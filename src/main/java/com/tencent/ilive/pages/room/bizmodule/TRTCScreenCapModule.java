/*
 * Runs a screen-capture RTC live room for a room page. On creation it gets the room control
 * service, sets media options and landscape mode from the launching intent, and registers a room
 * listener and a lag listener. On room entry it prepares screen capture, enters the room with a
 * VideoStreamInfo built from the room component holder, and enables local media according to the
 * constructor flag. Leaving is guarded, so onRoomLeave and onDestroy exit the room once.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.app.Activity;
import android.content.Context;

import com.tencent.ilive.pages.room.events.FirstFrameEvent;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import app.room.adapter.LiveCatonCallback;
import app.room.adapter.NetworkUnstableTask;
import app.room.adapter.ScreenCapListener;
import app.room.adapter.TrtcScreenCapListener;
import app.live.api.toast.ToastHelper;
import app.common.TaskScheduler;
import app.live.biz.startliveapi.BizService;
import app.live.context.RoomEventListener;
import live.db.room.MediaOptions;
import live.db.room.RoomService;
import live.db.room.VideoStreamInfo;
import java.nio.charset.StandardCharsets;

public class TRTCScreenCapModule extends RoomBizModule {

    public Context context;
    public RoomService roomServiceFactory;



    public boolean screenCapEnabled = false;
    public boolean firstFrameReady = false;
    public boolean paused = false;
    public boolean started = false;
    public boolean exited = false;

    public TRTCRoomCtrlServiceInterface roomCtrlService;


    public ToastHelper toast;
    public BizService bizService;
    public TRTCRoomCtrlServiceInterface.ScreenCaptureCallback roomCtrlListener = new ScreenCapListener(this);
    public RoomEventListener roomListener = new TrtcScreenCapListener(this);


    /**
     * Fixed at construction; it is the second MediaOptions argument in initServices and the first
     * enableLocalMedia argument after entry.
     */
    public TRTCScreenCapModule(boolean enableScreenCap) {
        screenCapEnabled = enableScreenCap;
    }

    public final void enterRoom() {
        if (roomComponentHolder.isReady()) {
            // Capture is prepared with roomCtrlListener before entering, so its callbacks are in
            // place when the room starts.
            roomCtrlService.prepareScreenCapture(roomCtrlListener);
            VideoStreamInfo roomInfo = new VideoStreamInfo();
            roomInfo.videoWidth = 0;
            // Unlike the camera module, height is 0 here and upstreamType is also set below.
            roomInfo.videoHeight = 0;
            roomInfo.roomId = (int) roomComponentHolder.getRoomComponent().roomId;
            roomInfo.uid = roomComponentHolder.getLiveComponent().uid;
            roomInfo.programId = roomComponentHolder.getRoomComponent().programId;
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

            roomInfo.upstreamType = 9;
            getLog().d("TRTCMediaModule", "roomId:" + roomInfo.roomId + ",program id:" + roomInfo.programId + ",user id:" + roomInfo.uid + ",stream id:" + roomInfo.streamUrl);
            roomCtrlService.enterRoom(roomInfo);
            exited = false;
            // Local media is enabled only after enterRoom has been called, and is skipped entirely
            // when the holder is not ready.
            roomCtrlService.enableLocalMedia(screenCapEnabled,true);
        } else {
            getLog().e("TRTCMediaModule", "live info is error");
        }
    }


    public final void leaveRoom() {

        //防止重复调用
        if (exited) {
            return;
        }

        // Set before exitRoom, so whichever of onRoomLeave and onDestroy comes second returns at
        // the guard.
        exited = true;

        roomCtrlService.exitRoom();
    }


    /**
     * Must run after context is set, as onCreate does. The cast below throws ClassCastException
     * for a non-Activity context, and init receives the same context. Room id falls back to 0 when
     * the holder or its enter info is null.
     */
    public final void initServices() {
        roomServiceFactory = getServices().get(RoomService.class);
        long roomId = 0;
        if (roomComponentHolder != null && roomComponentHolder.getEnterRoomInfo() != null) {
            roomId = roomComponentHolder.getEnterRoomInfo().roomId;
        }
        roomServiceFactory.setMediaOptions(roomId, new MediaOptions(true, screenCapEnabled));
        roomCtrlService = roomServiceFactory.getRoomCtrlService();
        // the capture's orientation, as the prepare page chose it
        roomCtrlService.setLandscape(((Activity) context).getIntent().getBooleanExtra("screen_choose_landscape", false));
        toast = getServices().get(ToastHelper.class);
        roomCtrlService.init(context, roomListener);
        roomCtrlService.checkCaton(new LiveCatonCallback(this));
    }

    public final void onFirstFrame() {
        // Forwarded on every call; only the first posts FirstFrameEvent and sets the flag. No
        // cover view is hidden here, unlike the camera module.
        roomCtrlService.notifyFirstFrame();
        if (firstFrameReady) {
            return;
        }
        getLog().i("TRTCMediaModule","onFirstFrameReady--");
        getEventBus().post(new FirstFrameEvent());
        firstFrameReady = true;
    }


    public final void scheduleInit() {
        // Queues a NetworkUnstableTask bound to this module on TaskScheduler, with no delay
        // argument.
        TaskScheduler.schedule(new NetworkUnstableTask(this));
    }




    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        getLog().i("TRTCMediaModule", "onCreate");
        this.context = context;
        initServices();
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
        // bizService stays null until the first onRoomEnter, and is fetched even when enterRoom
        // did not enter.
        bizService = getServices().get(BizService.class);
    }

    @Override
    public void onRoomLeave(boolean fromScene) {
        super.onRoomLeave(fromScene);
        leaveRoom();
    }

    /**
     * Gives the adapter listeners access to the room control service; it is null before onCreate.
     */
    public static TRTCRoomCtrlServiceInterface getRoomCtrlService(TRTCScreenCapModule owner) {
        return owner.roomCtrlService;
    }
}
