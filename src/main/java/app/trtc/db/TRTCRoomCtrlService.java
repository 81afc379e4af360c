/*
 * Runs one live room on the RTC engine inherited from RoomService. init builds the heartbeat,
 * start-live, gear and network helpers, and enterRoom stores the stream info and joins the room;
 * the engine then calls back through the RoomCtrlCallback methods. A successful onEnterRoom clears
 * isLiveClosed, sets the heartbeat flag and sends the start-live request, while exitRoom sends at
 * most one matching close request, pauses the heartbeats and releases the capture and network
 * helpers. Engine events become listener warnings, a delayed failure task, or network weak and
 * recover notices. Remote video state is shared between a map and a list, and static methods that
 * take a service instance read and set its fields from outside.
 */
package app.trtc.db;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.live.api.log.Logger2;
import app.live.api.report.StatBuilder;
import app.common.TaskScheduler;
import live.db.trtc.GearHolder;
import live.db.trtc.QualityMonitor;
import e.n.f.db.layout.VideoSizeCalc;
import live.db.room.TimestampHolder;
import live.db.room.VideoConfigProvider;
import live.db.room.VideoProfile;
import live.db.room.VideoStreamInfo;
import e.n.f.db.sei.SeiUtil;
import live.db.startlive.StartLiveRequester;
import e.n.f.db.video.VideoStateHolder;
import app.sytato.avinfo.SytaToAvListener;
import app.live.context.ReadyCallback;
import app.live.context.RoomEventListener;
import app.live.trtc.media.callback.RoomCtrlCallback;
import app.media.push.VideoPushManager;
import app.live.request.MediaHeartController;
import app.live.request.NetworkStateMgr;
import app.live.request.StartLiveRequest;
import app.live.request.StubMediaController;
import com.tencent.ilivesdk.basemediaservice.pb.LinkMicMediaHeartBeat;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCScreenCaptureParams;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureSource;
import com.tencent.trtc.TRTCCloud;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * enterRoom registers this instance as the engine's room listener, so the on* methods below run on
 * engine callbacks.
 */
public class TRTCRoomCtrlService extends RoomService implements RoomCtrlCallback {
   private static final String TAG = "TRTCRoomCtrlService";
   /**
    * Set by enterRoom. Before that it is null, and requestCloseLive only logs and returns;
    * applyGearParams, startLiveRequest and resume also read it.
    */
   public VideoStreamInfo mMediaRequestInfo;
   /**
    * Notified in registration order by onEnterRoom, onReceivedSEIMsg and
    * onRemoteUserVideoAvailable; addListener does not check for duplicates, so a listener added
    * twice is called twice.
    */
   public final List<TRTCRoomCtrlServiceInterface.RoomCtrlListener> listeners = Collections.synchronizedList(new ArrayList<>());
   public NetworkStateMgr networkStateMgr;
   public MediaHeartController mediaHeartController;
   public StartLiveRequester liveRequester;
   public VideoConfigProvider videoConfigProvider;
   /**
    * Taken from the enter-room info's startLiveType after a successful enter and passed to both
    * the start and the close request; it stays 0 if that info is null.
    */
   public int sceneType;
   public VideoStateHolder streamConfigurator;
   public VideoPushManager screenCaptureController;
   public QualityMonitor networkMonitor;
   public StubMediaController eventReporter;
   /**
    * Holds at most one delayed failure task: scheduleTimeout cancels the previous one and
    * onNetworkRecover cancels it, but the reference itself is kept.
    */
   public Runnable pendingTimeoutTask;
   public GearHolder gearController;

   /**
    * enterRoom and event 1004 set this to true, event 1002 sets it to false.
    */
   public boolean isLiveActive = false;
   public boolean isLoading = true;
   public boolean isReconnecting = true;
   /**
    * Starts true so that requestCloseLive does nothing until a successful onEnterRoom clears it.
    */
   public boolean isLiveClosed = true;
   public RoomEventListener videoStateListener;
   /**
    * Last reported video availability for each remote user, written by onRemoteUserVideoAvailable
    * and removed when the user leaves.
    */
   public final Map<String, Boolean> remoteVideoAvailable = new ConcurrentHashMap<>();
   /**
    * Users whose remote view has been started; while a user is listed here, isRemoteVideoAvailable
    * reports false for them whatever the map holds.
    */
   public final List<String> remoteViewUserIds = Collections.synchronizedList(new ArrayList<>());

   @Override
   public void disableSendLocalVideo(boolean disable) {
      // Any exception, including one from a missing engine, is logged and swallowed.
      try {
         engine.getRoomCtrl().disableSendLocalVideo(disable);
      } catch (Exception e) {
         logError(e.toString());
      }
   }

   @Override
   public void exitRoom() {
      // The superclass exit runs first, then the close-live request, which only sends after a
      // successful enter.
      super.exitRoom();

      requestCloseLive();
      // Without an engine, only the capture and network helpers are released and the engine
      // teardown below is skipped.
      if (this.engine == null) {
         if (screenCaptureController != null) {
            screenCaptureController.release();
         }
         if (networkStateMgr != null) {
            networkStateMgr.unregister();
         }
         return;
      }

      // pause stops both heartbeats and resets the reporter before the engine's video source is
      // cleared and the room is left.
      pause();
      if (engine.getVideoSourceCtrl() != null) {
         engine.getVideoSourceCtrl().setVideoSource(null);
      }
      engine.getRoomCtrl().exitRoom();

      if (screenCaptureController != null) {
         screenCaptureController.release();
      }

      if (networkStateMgr != null) {
         networkStateMgr.unregister();
      }
   }


   @Override
   public VideoProfile getVideoProfile() {
      return videoProfile;
   }

   @Override
   public TimestampHolder getQualityStatistics() {
      // Each call returns a new holder; with no engine, its field keeps the value the holder was
      // constructed with.
      TimestampHolder timeMsPackage = new TimestampHolder();
      if (engine != null) {
         // The field named timestamp carries the send loss from the network statistics (what the
         // network banner reads), not a time.
         timeMsPackage.timestamp = engine.getRoomCtrl().getQualityStatistics().networkStatistics.upLoss;
      }

      return timeMsPackage;
   }

   @Override
   public RTCQualityStatistics getRtcQualityStatistics() {
      // Returns null when no engine is attached, so callers must check the result.
      if (engine != null) {
         return engine.getRoomCtrl().getQualityStatistics();
      }
      return null;
   }

   // True while the user's video is available but no remote view shows it yet.
   @Override
   public boolean isRemoteVideoAvailable(String userId) {
      if (remoteVideoAvailable == null) {
         return false;
      }

      // Example: after onRemoteUserVideoAvailable("a", true) this returns true; after
      // startRemoteView("a", v) it returns false until stopRemoteView("a") runs.
      if (remoteVideoAvailable.containsKey(userId) && !remoteViewUserIds.contains(userId)) {
         return remoteVideoAvailable.get(userId);
      }

      return false;
   }

   @Override
   public String getVideoCodecSuffix() {
      // Returns the empty string when no provider has been set; otherwise it returns the suffix
      // for the provider's encode type.
      if (videoConfigProvider != null) {
         return VideoProfile.getCodecSuffix(videoConfigProvider.getVideoEncodeType());
      }
      return "";
   }

   /**
    * Sends a non-fatal stream update with code 0 and records the event with the reporter, which
    * initControllers must already have created.
    */
   public final void onNetworkWeak() {
      if (videoStateListener != null) {
         videoStateListener.onStreamUpdate(0, "", "你的网络不稳定", "network weak, errorCode=0", true);
      }
      eventReporter.update("Re:EVENT_CHECK_NETWORK_INSTABILITY", "你的网络不稳定");
      Logger2.getInstance().warn("TRTC事件-网络不稳定", TAG, "->onAVEvent(eventId,subEventid).你的网络不稳定");
   }

   /**
    * The pending failure task is cancelled first, so a 1002 event followed by recovery within 20
    * seconds never produces the failure report.
    */
   public final void onNetworkRecover() {
      if (pendingTimeoutTask != null) {
         TaskScheduler.cancel(pendingTimeoutTask);
      }

      if (videoStateListener != null) {
         videoStateListener.onStreamUpdate(0, "", "你的网络已恢复", "network recover, Code=0", true);
      }
      eventReporter.update("Re:EVENT_CHECK_NETWORK_RESTORE", "你的网络已恢复");
      Logger2.getInstance().warn("TRTC事件-网络恢复", TAG, "->onAVEvent(eventId,subEventid).你的网络已恢复");
   }

   /**
    * Returns after logging when there is no stream info, when no successful enter has happened, or
    * when a close was already sent. Because isLiveClosed is set before sending, repeated exitRoom
    * calls send one close request per successful enter.
    */
   public final void requestCloseLive() {
      if (mMediaRequestInfo == null) {
         roomContext.getLogger().e(TAG, "requestCloseLive erro mMediaRequestInfo is NULL");
         return;
      }

      if (isLiveClosed) {
         roomContext.getLogger().e(TAG, "->requestCloseLive().liveClose=" + isLiveClosed);
         return;
      }
      isLiveClosed = true;

      Logger2.getInstance().debug("请求关播协议", TAG, "requestCloseLive,mAVSDKType:" + mMediaRequestInfo.layout);

      // Only layout 2 sends the request, with request code 20; any other layout only logs. The
      // listener must be set here, because its orientation is read.
      if (mMediaRequestInfo.layout == 2) {
         StartLiveRequest.requestStartOrCloseLive(context, roomContext, 20, mMediaRequestInfo, videoStateListener.isLandscape(), sceneType, null);
      } else {
         roomContext.getLogger().e(TAG, "->requestCloseLive().mAVSDKType=%d error." + mMediaRequestInfo.layout);
      }
   }


   @Override
   public void onConnectOtherRoom(String uid, int result, String errMsg) {
      // 重置清晰度
      super.onConnectOtherRoom(uid, result, errMsg);
      Logger2.getInstance().debug("TRTC接受到连麦", TAG, "onConnectOtherRoom() uid : " + uid + " result : " + result + " message : " + errMsg);

      // Keeps the current gear level and swaps only the scene name; this needs both
      // videoConfigProvider and a current videoProfile.
      VideoProfile videoProfile = videoConfigProvider.createProfile(this.videoProfile.gearLevel, "anchor_sytato");
      setVideoProfile(videoProfile);

      SytaToAvListener avServiceInterface = roomContext.getStreamConfig();
      if (avServiceInterface != null) {
         roomContext.getLogger().i(TAG, "onConnectOtherRoom() avServiceInterface is not null");

         // The event is forwarded only when the room context supplies a stream config.
         avServiceInterface.onConnectOtherRoom(uid, result, errMsg);
      }
   }

   @Override
   public void onDisConnectOtherRoom(int result, String errMsg) {
      super.onDisConnectOtherRoom(result, errMsg);

      Logger2.getInstance().debug("TRTC断开连麦", TAG, "result : " + result + ",message : " + errMsg);

      // Rebuilds the profile at the same gear level with the single-anchor scene name.
      VideoProfile videoProfile = videoConfigProvider.createProfile(this.videoProfile.gearLevel, "anchor_video");
      setVideoProfile(videoProfile);
   }


   @Override
   public void onEncodeTypeChanged(int codeType) {
      Logger2.getInstance().debug("TRTC编码变更", TAG, "codec type:" + codeType);
   }


   @Override
   public void onEnterRoom(long result, String errMsg) {
      // Listeners hear the result before it is checked, whether the enter succeeded or failed.
      for (TRTCRoomCtrlServiceInterface.RoomCtrlListener listener : listeners) {
         listener.onEnterRoom(result, errMsg);
      }

      // A result of zero counts as success: it allows the close request, sets the heartbeat flag,
      // copies the scene type and starts the live request.
      if (result == 0) {
         isLiveClosed = false;
         heartbeat = true;

         if (roomContext.getEnterRoomInfo() != null) {
            sceneType = roomContext.getEnterRoomInfo().startLiveType;
         }

         startLiveRequest();

         Logger2.getInstance().debug("TRTC进房成功", "TRTCRoomListener", "enter room ok。" + "cost time:" + result);
      } else {
         Logger2.getInstance().error("TRTC进房失败", "TRTCRoomListener", "enter room error:" + result + "," + errMsg);
      }
   }

   @Override
   public void onEvent(int eventId, int errCode, String errMsg, Object bundle) {
      roomContext.getLogger().i(TAG, "eventId:" + eventId + ",errorCode:" + errCode + ",message:" + errMsg);
      // Event 1002 marks the live inactive and arms a 20-second failure report; 1004 marks it
      // active and cancels that report; 1003 only warns; 1001 and 0 are ignored; any other id
      // shows a start-failure warning at once.
      if (eventId == 1002) {
         isLiveActive = false;
         scheduleTimeout(eventId, errCode, "连接异常，请退出直播后重新开播", errMsg);
      } else if (eventId == 1004) {
         isLiveActive = true;
         onNetworkRecover();
      } else if (eventId == 1003) {
         onNetworkWeak();
      } else if (eventId != 1001 && eventId != 0) {
         handleException(eventId, errCode, "开播失败，请重试");
      }
   }

   @Override
   public void onExitRoom(int reason) {
      super.onExitRoom(reason);
      // The heartbeat flag is cleared after the superclass has handled the exit.
      heartbeat = false;
   }

   @Override
   public void onFirstLocalVideoFrameSent(int streamType) {
      super.onFirstLocalVideoFrameSent(streamType);

      // The listener's onStop runs when the first local video frame has been sent.
      if (videoStateListener != null) {
         videoStateListener.onStop();
      }

   }

   @Override
   public void onReceivedSEIMsg(String userId, byte[] msg) {
      super.onReceivedSEIMsg(userId, msg);
      for (TRTCRoomCtrlServiceInterface.RoomCtrlListener listener : listeners) {
         listener.onReceivedSei(userId, msg);
      }
   }

   @Override
   public void onRemoteUserLeaveRoom(String userId, int reason) {
      super.onRemoteUserLeaveRoom(userId, reason);
      //销毁连麦窗口
      if (remoteVideoAvailable.containsKey(userId)) {
         remoteVideoAvailable.remove(userId);
         stopRemoteView(userId);
      }
      SytaToAvListener avServiceInterface = roomContext.getStreamConfig();
      if (avServiceInterface != null) {
         avServiceInterface.onRemoteUserLeave(userId);
      }
   }

   @Override
   public void onRemoteUserVideoAvailable(String userId, boolean available) {
      super.onRemoteUserVideoAvailable(userId, available);
      // The value is stored before listeners are told, so a listener that calls
      // isRemoteVideoAvailable already sees it.
      remoteVideoAvailable.put(userId, available);
      for (TRTCRoomCtrlServiceInterface.RoomCtrlListener listener : listeners) {
         listener.onRemoteUserVideoAvailable(userId, available);
      }
   }

   /**
    * Asks the gear controller, with no callback, to move from the current gear to the profile's
    * level. It reads the anchor and room ids from mMediaRequestInfo, which enterRoom sets before
    * calling it.
    */
   public final void applyGearParams() {
      if (gearController == null || videoProfile == null) {
         return;
      }
      TRTCGearParam param = new TRTCGearParam();
      param.anchorId = mMediaRequestInfo.uid;
      param.roomId = mMediaRequestInfo.roomId;
      param.currentGear = getCurrentGear();
      param.targetGear = videoProfile.gearLevel;
      gearController.requestGear(param, null, roomContext);
   }

   @Override
   public void pause() {
      // Stops both heartbeats, then resets and clears the reporter; resume restarts the heartbeat
      // with the stored stream info.
      super.pause();

      if (mediaHeartController != null) {
         mediaHeartController.cancelHeart();
         mediaHeartController.cancelStateHeart();
      }

      if (eventReporter != null) {
         eventReporter.reset();
         eventReporter.clear();
      }

   }

   public final void startLiveRequest() {
      // A RoomStatusListener bound to this service is passed as the callback for the start-live
      // result.
      liveRequester.startLive(context, mMediaRequestInfo, videoStateListener, sceneType, new RoomStatusListener(this));
   }

   @Override
   public void resume() {
      super.resume();

      if (mediaHeartController != null) {
         mediaHeartController.startHeartbeat(mMediaRequestInfo);
      }
      if (eventReporter != null) {
         eventReporter.release();
      }
   }

   @Override
   public void notifyNetworkChanged() {
      if (networkMonitor != null) {
         networkMonitor.onNetworkChanged();
      }
   }

   @Override
   public void startNetworkMonitoring() {
      if (networkMonitor != null) {
         networkMonitor.startMonitoring();
      }
   }

   @Override
   public void setVideoConfigProvider(VideoConfigProvider videoConfigProvider) {
      this.videoConfigProvider = videoConfigProvider;
   }


   /**
    * Uses the current profile when there is one; otherwise fixed defaults apply: resolution code
    * 3, 20 fps, bitrate 2200 with a minimum of 1200, no adaptive resolution, and mode 0 for
    * landscape or 1 for portrait.
    */
   public final RTCVideoQualityParams buildQualityParams(boolean landScope) {
      RTCVideoQualityParams rtcParams;
      if (videoProfile != null) {
         rtcParams = toQualityParams(videoProfile, landScope);
      } else {
         rtcParams = new RTCVideoQualityParams.Builder()
                 .setVideoResolution(3)
                 .setVideoFps(20)
                 .setVideoBitRate(2200)
                 .setMinVideoBitRate(1200)
                 .setVideoResolutionMode(landScope ? 0 : 1)
                 .setEnableAdjustRes(false).build();
      }

      return rtcParams;
   }

   /**
    * Order matters: the reporter and the stream configurator are built before the capture and
    * network managers that receive them. networkStateMgr registers at once and exitRoom
    * unregisters it.
    */
   public final void initControllers(Context context) {
      streamConfigurator = new VideoStateHolder();
      streamConfigurator.setListener(new RoomExitListener(this));

      eventReporter = new StubMediaController();
      screenCaptureController = new VideoPushManager(roomContext, streamConfigurator, videoStateListener, eventReporter);
      networkStateMgr = new NetworkStateMgr(context, roomContext, videoStateListener, new RoomControlListener(this), eventReporter);
      networkStateMgr.register();
      networkMonitor = new QualityMonitor(this.context, roomContext, engine);

   }

   @Override
   public void addListener(TRTCRoomCtrlServiceInterface.RoomCtrlListener listener) {
      listeners.add(listener);
   }


   @Override
   public void init(Context context, RoomEventListener listener) {
      this.context = context;
      this.videoStateListener = listener;
      mediaHeartController = new MediaHeartController(roomContext, this, new RoomStateListener(this));

      liveRequester = new StartLiveRequester(roomContext);
      gearController = new GearHolder(roomContext.getRoomType());

      initControllers(context);
   }

   public void stopRemoteView(String userId) {
      // When there is no engine or room control, the user stays in remoteViewUserIds.
      if (engine != null && engine.getRoomCtrl() != null) {
         engine.getRoomCtrl().stopRemoteView(userId);
         remoteViewUserIds.remove(userId);

      }
   }

   @Override
   public void checkCaton(ReadyCallback callback) {
      if (mediaHeartController != null) {
         mediaHeartController.setToastCallback(callback);
      }
   }

   @Override
   public void setGear(TRTCGearParam param, TRTCRoomCtrlServiceInterface.GearCallback callback) {
      // Nothing happens without a callback, a gear controller or a provider; otherwise the profile
      // is rebuilt for the target gear and scene before the gear request is sent.
      if (callback == null || gearController == null || videoConfigProvider == null) {
         return;
      }
      VideoProfile profile = videoConfigProvider.createProfile(param.targetGear, param.scene);
      setVideoProfile(profile);
      roomContext.getLogger().d(TAG, "set video quality:" + videoProfile);
      gearController.requestGear(param, callback, roomContext);
   }

   @Override
   public int getCurrentGear() {
      // Falls back to the room type when no gear controller exists, which is the case before init.
      return gearController != null ? gearController.getGearLevel() : roomContext.getRoomType();
   }

   @Override
   public void enterRoom(VideoStreamInfo info) {
      // With no engine nothing changes at all, not even isLiveActive.
      if (engine == null) {
         return;
      }
      isLiveActive = true;
      // The request info is stored before entering, because applyGearParams and requestCloseLive
      // read it later.
      mMediaRequestInfo = info;
      if (streamConfigurator != null) {
         streamConfigurator.setMediaRequestInfo(info);
      }
      // pushArgs is inserted into the JSON text as it is; for example, a=1 gives
      // {"Str_uc_params":{"userdefine_push_args":"a=1"}}.
      String bussInfo = "{\"Str_uc_params\":{\"userdefine_push_args\":\"" + info.pushArgs + "\"}}";
      // The int cast keeps only the low 32 bits of roomId.
      RTCRoomParams roomParams = new RTCRoomParams.Builder()
              .setRoomId((int) info.roomId)
              .setUserId("" + info.uid)
              .setRoleType(info.videoWidth)
              .setUserSig(info.userSig)
              .setScene(info.videoHeight)
              .setStreamId(info.streamId)
              .setBussinessInfo(bussInfo).build();
      Logger2.getInstance().info("TRTC请求进房", TAG, "userId:" + info.uid + ",bussInfo:" + bussInfo + ",streamId:" + info.streamId);
      // Provider encode type 1 sets engine encode type 2 before entering; any other type leaves
      // the engine setting unchanged.
      if (videoConfigProvider != null && videoConfigProvider.getVideoEncodeType() == 1) {
         engine.getRoomCtrl().setVideoEncodeType(2);
      }
      engine.getRoomCtrl().enterRoom(roomParams);
      // The room listener is set right after the enter call, and then afterEnterRoom and
      // applyGearParams run.
      engine.getRoomCtrl().setRoomListener(this);
      afterEnterRoom();
      applyGearParams();
   }

   @Override
   public void startScreenCapture(boolean landScape, boolean sendSei) {
      // Orientation is stored first because startScreenShare reads the landscape field when it
      // sizes the encode parameters.
      setLandscape(landScape);
      RTCVideoQualityParams params = buildQualityParams(landScape);
      // The capture params are built with null, and sendSei decides whether the encode params are
      // also sent.
      startScreenShare(params, new RTCScreenCaptureParams(null), sendSei);
   }

   @Override
   public void setLandscape(boolean landScape) {
      this.landscape = landScape;
   }

   @Override
   public void setVideoMuteImage(Bitmap bitmap) {
      try {
         engine.getRoomCtrl().setVideoMuteImage(bitmap, 10);
      } catch (Exception e) {
         logError(e.toString());
      }
   }

   @Override
   public void prepareScreenCapture(TRTCRoomCtrlServiceInterface.ScreenCaptureCallback vcListener) {
      // A screen capture source already on the engine is reused; only when none is found is a new
      // one created, given the listener and installed. A failed lookup counts as no source.
      if (engine == null) {
         return;
      }
      IRTCScreenCaptureSource mScreenCaptureSource = null;
      try {
         mScreenCaptureSource = engine.getVideoSourceCtrl().getCurrentVideoSource(IRTCScreenCaptureSource.class);
      } catch (Exception e) {

      }
      if (mScreenCaptureSource == null) {
         mScreenCaptureSource = engine.getRTCProxyFactory().getVideoSourceFactory().createVideoSource(IRTCScreenCaptureSource.class);
         if (mScreenCaptureSource != null) {
            //设置屏幕共享接口
            mScreenCaptureSource.setScreenCaptureListener(new ScreenCaptureListener(this, vcListener));
            engine.getVideoSourceCtrl().setVideoSource(mScreenCaptureSource);
         }
      }
   }

   /**
    * Expects prepareScreenCapture to have installed the source; any failure, including a missing
    * source, is only logged.
    */
   public void startScreenShare(RTCVideoQualityParams qualityParams, RTCScreenCaptureParams screenCaptureParams, boolean sendEncodeParams) {
      try {
         IRTCScreenCaptureSource screenCaptureSource = engine.getVideoSourceCtrl().getCurrentVideoSource(IRTCScreenCaptureSource.class);
         screenCaptureSource.startScreenCapture(qualityParams, screenCaptureParams);
         if (sendEncodeParams) {
            sendEncodeParams(qualityParams, VideoSizeCalc.calcFitSize(context, qualityParams.getVideoResolution(), landscape));
         }
      } catch (Exception e) {
         Logger2.error(TAG, e.toString());
      }
   }

   /**
    * Builds {"api":"setVideoEncodeParamEx","params":{...}} for stream type 0 from the fitted size
    * and the fps and bitrates, then passes it to the TRTCCloud experimental API. If building
    * fails, the partly built object is still sent.
    */
   public final void sendEncodeParams(RTCVideoQualityParams qualityParams, VideoSizeCalc.Size2 size) {
      //已调整到合适分辨率，直接修改编码参数，保证调整后码率不超
      JSONObject obj = new JSONObject();
      try {
         obj.put("api", "setVideoEncodeParamEx");
         JSONObject encodeParams = new JSONObject();
         encodeParams.put("videoWidth", size.width);
         encodeParams.put("videoHeight", size.height);
         encodeParams.put("videoFps", qualityParams.getVideoFps());
         encodeParams.put("videoBitrate", qualityParams.getVideoBitRate());
         encodeParams.put("minVideoBitrate", qualityParams.getMinVideoBitRate());
         encodeParams.put("streamType", 0);
         obj.put("params", encodeParams);
      } catch (JSONException e) {
         Logger2.error(TAG, "build json error:" + e.getMessage());
      }
      TRTCCloud.sharedInstance(context).callExperimentalAPI(obj.toString());
   }

   @Override
   public void startRemoteView(String userId, ViewGroup container) {
      if (engine != null && engine.getRoomCtrl() != null) {
         engine.getRoomCtrl().startRemoteView(userId, new WeakReference<ViewGroup>(container));
         // Recording the user makes isRemoteVideoAvailable return false until stopRemoteView
         // removes it.
         remoteViewUserIds.add(userId);
      }
   }

   @Override
   public void removeListener(TRTCRoomCtrlServiceInterface.RoomCtrlListener listener) {
      listeners.remove(listener);
   }

   @Override
   public void sendSei(String userId, JSONObject message) {
      if (engine != null && engine.getRoomCtrl() != null) {
         // The SEI payload is built from the user id and the JSON message, then sent with the
         // argument 1.
         byte[] msg = SeiUtil.buildTypedSei(userId, message);
         engine.getRoomCtrl().sendSEIMsg(msg, 1);
      }
   }

   @Override
   public void onMediaEvent(int eventId, @Nullable String errMsg) {
   }

   @Override
   public LinkMicMediaHeartBeat.MediaInfo getMediaInfo() {
      return null;
   }

   // Delayed failure report; cancelled when the network recovers.
   public final void scheduleTimeout(int eid, int ec, String msg, String autoMsg) {
      // Example: 1002 events at 0 s and 5 s leave one task due at 25 s, because the second call
      // cancels the first.
      if (pendingTimeoutTask != null) {
         TaskScheduler.cancel(pendingTimeoutTask);
      }
      pendingTimeoutTask = new LiveExceptionTask(this, eid, ec, msg, autoMsg);
      TaskScheduler.postDelayed(pendingTimeoutTask, 20 * 1000L);
   }

   /**
    * The stream update and warning need a listener, but a videoStartSucFailed report carrying the
    * code in zt_int1 is sent every time.
    */
   public final void showStartFailure(int errCode, String errMsg) {
      if (videoStateListener != null) {
         videoStateListener.onStreamUpdate(errCode, "", "开播失败，请重试：" + errMsg, "video break, errorCode=" + errCode, false);
         videoStateListener.onWarning(errCode, "开播失败，请重试");
      }
      StatBuilder report = roomContext.getDataReporter().newEventBuilder();
      report.setKey("videoStartSucFailed");
      report.addKeyValue("zt_int1", errCode);
      report.send();
   }

   /**
    * Every effect, including the reporter update and the log, happens only when a listener is set.
    */
   public final void handleException(int eid, int ec, String msg) {
      if (videoStateListener != null) {
         videoStateListener.onStreamUpdate(0, "", msg + ":" + ec, "video break, errorCode=" + ec, false);
         videoStateListener.onWarning(ec, msg);
         eventReporter.update("trtcException_" + eid, msg + ":" + ec);
         Logger2.getInstance().error("TRTC事件-开播失败", "TRTCRoomCtrlService", msg + ":" + ec);

      }

   }

   /**
    * These static methods take a service instance and read its fields, or set them or call its
    * failure report.
    */
   public static RoomEventListener getVideoStateListener(TRTCRoomCtrlService ctrlService) {
      return ctrlService.videoStateListener;
   }

   public static boolean isReconnecting(TRTCRoomCtrlService ctrlService) {
      return ctrlService.isReconnecting;
   }

   public static VideoStreamInfo getMediaRequestInfo(TRTCRoomCtrlService ctrlService) {
      return ctrlService.mMediaRequestInfo;
   }

   public static MediaHeartController getSytaToController(TRTCRoomCtrlService ctrlService) {
      return ctrlService.mediaHeartController;
   }

   public static StubMediaController getEventReporter(TRTCRoomCtrlService ctrlService) {
      return ctrlService.eventReporter;
   }

   public static boolean isLiveActive(TRTCRoomCtrlService ctrlService) {
      return ctrlService.isLiveActive;
   }

   /**
    * Returns the value just stored, so a caller can use the assignment as an expression.
    */
   public static boolean setReconnecting(TRTCRoomCtrlService ctrlService, boolean reconnecting) {
      ctrlService.isReconnecting = reconnecting;
      return reconnecting;
   }

   public static boolean setLoading(TRTCRoomCtrlService ctrlService, boolean loading) {
      ctrlService.isLoading = loading;
      return loading;
   }

   public static void reportStartFailure(TRTCRoomCtrlService ctrlService, int errorCode, String message) {
      ctrlService.showStartFailure(errorCode, message);
   }

}
