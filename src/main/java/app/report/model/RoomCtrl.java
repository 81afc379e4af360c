/*
 * Wraps a TRTCCloud instance behind the IRTCRoomCtrl interface. Calls are checked for valid
 * arguments and room state, then forwarded to the cloud. SDK callbacks are sent to the
 * process-wide RoomEventDispatcher and also posted through HandlerDispatcher, using the current
 * handler, to the registered IRTCRoomListener. Room state lives in RTCRoomStateMgr. enterRoom
 * needs state 1 and moves it to 2. onEnterRoom moves it to 3 on success or back to 1. exitRoom and
 * onExitRoom both return it to 1. The latest volume list and quality statistics are written by
 * callbacks and read by getters under locks on those objects. Sub-room controllers sit in a map
 * keyed by room id and share this object's handler.
 */
package app.report.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;
import com.tencent.rtcengine.api.room.IRTCRemoteVideoRenderListener;
import com.tencent.rtcengine.api.room.IRTCRoomCtrl;
import com.tencent.rtcengine.api.room.IRTCRoomListener;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.data.RTCTranscodingConfig;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import com.tencent.rtcengine.core.trtc.room.RTCRoomStateMgr;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import app.rtc.trtc.bridge.AudioFrameListenerRegistry;
import app.rtc.trtc.bridge.RtcCloudProvider;
import rtc.trtc.convert.ParamConverter;
import rtc.param.MixParam;
import rtc.room.subroom.SubRoomCtrlCallback;
import rtc.room.subroom.SubRoomController;
import app.live.util.Logger2;
import e.n.v.a.e.thread.HandlerDispatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Serves as the room controller that callers use and as the callback sink the SDK bridge feeds, so
 * both call directions pass through the same fields.
 */
public class RoomCtrl
        implements IRTCRoomCtrl, RoomEventTag, RoomStatsListener, SubRoomCtrlCallback {

    /**
     * These fields are all filled by the constructor from the provider; if the provider is null
     * they stay at their defaults and guarded calls later fail in ensureCloud.
     */
    public RtcCloudProvider engineContext;
    public TRTCCloud trtcCloud;
    public Context context;
    /**
     * Taken from getSceneType() and written into every TRTCParams built by enterRoom.
     */
    public int sdkAppId;

    public Handler handler;

    public String userId;
    /**
     * Holds the room state that checkInRoom, checkStateBeforeEnter and changeRoomState read and
     * write.
     */
    public final RTCRoomStateMgr roomStateMgr = new RTCRoomStateMgr();

    public AudioFrameListenerRegistry audioFrameCtrl;

    /**
     * Refilled in place by onVolumeUpdate; readers and writers lock on it.
     */
    public ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfoList = new ArrayList<>();
    /**
     * The same instance is handed out by getQualityStatistics and overwritten in place by
     * onStatistics, so readers see a live object rather than a snapshot.
     */
    public final RTCQualityStatistics qualityStatistics = new RTCQualityStatistics();
    /**
     * Starts as the no-op listener and is reset to it by release, so callbacks never need a null
     * check on this field.
     */
    public IRTCRoomListener roomListener = NoOpRoomListener.getInstance();

    /**
     * Read only inside enterRoom, so changing it takes effect on the next entry, not the current
     * session.
     */
    public boolean customVideoCaptureEnabled = true;
    // 1: h264, 2: h265
    public int videoEncodeType = 1;

    /**
     * Keyed by room id; guarded by locking on the map itself because createSubRoom, setHandler,
     * release and onSubRoomCtrlReady can run on different threads.
     */
    public final HashMap<Long, SubRoomController> subRooms = new HashMap<>();

    public RoomCtrl(final RtcCloudProvider trtcEngineContext) {
        // A null provider leaves every field unset instead of throwing, so the object still exists
        // but any call that goes through ensureCloud throws IllegalStateException.
        if (trtcEngineContext == null) {
            Logger2.error("RTCRoomCtrl", "RTCRoomCtrl: trtcEngineContext = null!");
            return;
        }

        engineContext = trtcEngineContext;
        trtcCloud = trtcEngineContext.getTrtcCloud();
        context = trtcEngineContext.getContext();
        sdkAppId = trtcEngineContext.getSceneType();
        audioFrameCtrl = trtcEngineContext.getAudioFrameListener();
        // Points the shared RoomEventDispatcher at this provider's dispatcher; the dispatcher is a
        // singleton, so the most recently built RoomCtrl decides where all notify calls go.
        RoomEventDispatcher.getInstance().setListener(trtcEngineContext.getEventDispatcher());
        Logger2.info("RTCRoomCtrl", "RTCRoomCtrl: " + trtcCloud + "/" + sdkAppId + "/" + context);
    }

    /**
     * Sub-rooms already created are switched to the new handler here. Sub-rooms created later
     * receive it in createSubRoom, so the call order between the two does not matter.
     */
    public void setHandler(@NonNull final Handler userHandler) {
        handler = userHandler;

        synchronized (subRooms) {
            for (SubRoomController sub : subRooms.values()) {
                sub.setHandler(userHandler);
            }
        }
    }

    /**
     * Nulling trtcCloud makes every later ensureCloud call throw, so room operations after release
     * fail with IllegalStateException. Lambdas already posted read roomListener when they run, so
     * they reach the no-op listener.
     */
    public void release() {
        trtcCloud = null;
        context = null;
        handler = null;
        engineContext = null;

        roomListener = NoOpRoomListener.getInstance();

        synchronized (subRooms) {
            subRooms.clear();
        }
        synchronized (qualityStatistics) {
            qualityStatistics.localStatistics.clear();
            qualityStatistics.remoteStatistics.clear();
        }
        synchronized (volumeInfoList) {
            volumeInfoList.clear();
        }
    }


    @Override
    public IRTCSubRoomCtrl createSubRoom(final long roomId)
            throws IllegalArgumentException, IllegalStateException {
        // Accepts only ids from 1 to 4294967294, which is 2^32 minus 2; for example, 0 or
        // 4294967295 throws before any state is touched.
        if (!isValidRoomId(roomId)) {
            Logger2.error("RTCRoomCtrl", "createSubRoom, invaild roomid. " + roomId);
            throw new IllegalArgumentException("invaild roomid.");
        }
        ensureCloud(trtcCloud);
        synchronized (subRooms) {
            // Creation is refused when the map already holds more than 8 entries or already holds
            // this id. A refused call leaves the map unchanged.
            if (subRooms.size() > 8 || subRooms.containsKey(roomId)) {
                throw new IllegalArgumentException(
                        "subroom.size > 8 or contains " + roomId);
            }
            SubRoomController subRoom = new SubRoomController(engineContext,
                    roomId, this);
            // The new sub-room gets the handler current at creation; a later setHandler updates it
            // through the loop over subRooms.
            subRoom.setHandler(handler);
            subRooms.put(roomId, subRoom);
            return subRoom;
        }
    }

    @Override
    public void disableSendLocalVideo(final boolean disable) {
        ensureCloud(trtcCloud);
        // Works without checkInRoom, so local video can be muted before entering a room as long as
        // the cloud exists.
        trtcCloud.muteLocalVideo(disable);
    }

    @Override
    public void connectOtherRoom(final RTCRoomParams param)
            throws IllegalStateException, IllegalArgumentException {
        if (param == null) {
            Logger2.error("RTCRoomCtrl", "connectOtherRoom, param == null. ");
            throw new IllegalArgumentException("param == null");
        }

        // The JSON is built before the state checks. A failure while filling it is only logged and
        // the method returns without throwing or connecting.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("roomId", param.getRoomId());
            jsonObject.put("userId", param.getUserId());
        } catch (Exception e) {
            Logger2.error("RTCRoomCtrl", e.getMessage());
            return;
        }

        Logger2.info("RTCRoomCtrl", "connectOtherRoom json:" + jsonObject.toString());
        checkInRoom("connectOtherRoom");
        ensureCloud(trtcCloud);

        trtcCloud.ConnectOtherRoom(jsonObject.toString());
        // The dispatcher receives the same JSON text that was passed to ConnectOtherRoom.
        RoomEventDispatcher.getInstance().notifyUserIdChanged(jsonObject.toString());
    }

    /**
     * Used by enterRoom and createSubRoom; switchRoom and connectOtherRoom do not call it.
     */
    public final boolean isValidRoomId(final long roomId) {
        return roomId >= 1 && roomId <= 4294967294L;
    }

    @Override
    public void disconnectOtherRoom() throws IllegalStateException {
        Logger2.info("RTCRoomCtrl", "disconnectOtherRoom.");
        checkInRoom("disconnectOtherRoom");
        ensureCloud(trtcCloud);

        trtcCloud.DisconnectOtherRoom();
        // The result of the disconnect arrives later through onDisConnectOtherRoom, which posts it
        // to the listener.
        RoomEventDispatcher.getInstance().notifyConnecting();
    }

    @Override
    public void enterRoom(final RTCRoomParams param)
            throws IllegalStateException, IllegalArgumentException {
        if (param == null) {
            Logger2.error("RTCRoomCtrl", "enterRoom, param == null. ");
            throw new IllegalArgumentException("param == null");
        }
        if (!isValidRoomId(param.getRoomId())) {
            Logger2.error("RTCRoomCtrl", "enterRoom, invaild roomid. " + param.getRoomId());
            throw new IllegalArgumentException("invaild roomid.");
        }
        // The converted params carry the user id, which is kept in the userId field.
        // getDynamicVolume compares against it to find the local user's entry, whose SDK userId is
        // empty.
        TRTCCloudDef.TRTCParams p = ParamConverter.convertRoomParams(param);
        p.sdkAppId = sdkAppId;
        userId = p.userId;
        Logger2.info("RTCRoomCtrl", "enterRoom userId:" + p.userId + " role:"
                + p.role + " roomId:" + p.roomId + " scene:" + param.getScene()
                + " sig:" + (TextUtils.isEmpty(p.userSig) ? p.userSig : "***"));
        // Throws unless the state is exactly 1. A second enterRoom before the first completes
        // therefore fails, because the state is already 2.
        checkStateBeforeEnter();
        ensureCloud(trtcCloud);

        // The HEVC switch is sent only for type 2 and before enterRoom, so it applies to the
        // session being entered; type 1 sends nothing and keeps the SDK default.
        if (videoEncodeType == 2) {
            trtcCloud.callExperimentalAPI("{\"api\": \"enableHevcEncode\",\"params\": {\"enable\":1}}");
            Logger2.info("RTCRoomCtrl", "enableHevcEncode");
        }

        // 设置SEI信息类型为 sei
        trtcCloud.callExperimentalAPI("{\"api\": \"setSEIPayloadType\",\"params\": {\"payloadType\":5}}");


        // Applies the flag set through setCustomVideoCaptureEnabled; exitRoom turns custom capture
        // off again regardless of the flag.
        trtcCloud.enableCustomVideoCapture(customVideoCaptureEnabled);
        trtcCloud.enterRoom(p, ParamConverter.mapScene(param.getScene()));

        RoomEventDispatcher.getInstance().notifyEnterRoom(p, param.getScene());
        // State 2 is set right after the SDK call. onEnterRoom later moves it to 3 or back to 1
        // once the SDK reports the result.
        changeRoomState(2);
    }

    @Override
    public void exitRoom() throws IllegalStateException {
        Logger2.info("RTCRoomCtrl", "exitRoom enter.");
        // No checkInRoom here, so exitRoom is allowed in any state and always forces the state
        // back to 1.
        ensureCloud(trtcCloud);

        trtcCloud.enableCustomVideoCapture(false);
        trtcCloud.exitRoom();
        userId = null;

        changeRoomState(1);
        RoomEventDispatcher.getInstance().notifyExitRoom();
    }

    @Override
    public long getDynamicVolume(String userId) {
        Logger2.debug("RTCRoomCtrl", "getDynamicVolume. " + userId);
        if (TextUtils.isEmpty(userId)) {

            return 0;
        }
        synchronized (volumeInfoList) {
            // The local user is recognised by comparing with the id saved in enterRoom. For
            // example, with this.userId "a" and the list [("",40),("b",10)], asking for "a"
            // returns 40, "b" returns 10 and "c" returns 0.
            boolean isLocalId = !TextUtils.isEmpty(this.userId) && this.userId.equals(userId);
            for (TRTCCloudDef.TRTCVolumeInfo volumeInfo : volumeInfoList) {
                // 本地用户的音量信息 userId 为空
                if (isLocalId && TextUtils.isEmpty(volumeInfo.userId)) {
                    return volumeInfo.volume;
                }
                if (userId.equals(volumeInfo.userId)) {
                    return volumeInfo.volume;
                }
            }
            return 0;
        }
    }

    @Override
    public RTCQualityStatistics getQualityStatistics() {
        // No lock is taken here; callers that need a consistent view should synchronize on the
        // returned object as onStatistics does.
        return qualityStatistics;
    }

    @Override
    public void muteAllRemoteAudio(final boolean mute)
            throws IllegalStateException, IllegalArgumentException {
        Logger2.debug("RTCRoomCtrl", "muteAllRemoteAudio. " + mute);
        checkInRoom("muteAllRemoteAudio");
        ensureCloud(trtcCloud);
        trtcCloud.muteAllRemoteAudio(mute);
    }

    @Override
    public void setRemoteVideoStreamType(final String userId, final int streamType)
            throws IllegalStateException, IllegalArgumentException {
        Logger2.debug("RTCRoomCtrl", "setRemoteVideoStreamType. " + userId + " / " + streamType);
        checkInRoom("setRemoteVideoStreamType");
        ensureCloud(trtcCloud);
        trtcCloud.setRemoteVideoStreamType(userId, streamType);
    }

    @Override
    public void muteRemoteAudio(final String userId, final boolean mute)
            throws IllegalStateException, IllegalArgumentException {
        Logger2.debug("RTCRoomCtrl", "muteRemoteAudio. " + userId + " / " + mute);
        checkInRoom("muteRemoteAudio");
        ensureCloud(trtcCloud);
        trtcCloud.muteRemoteAudio(userId, mute);
    }

    @Override
    public void onConnectOtherRoom(final String userId, final int errorCode, final String errorMsg) {
        Logger2.info("RTCRoomCtrl", "onConnectOtherRoom. userId: "
                + userId + ",errCode: " + errorCode + ",msg: " + errorMsg);
        RoomEventDispatcher.getInstance().notifyCustomCmd(userId, errorCode, errorMsg);
        HandlerDispatcher.post(handler, () -> roomListener.onConnectOtherRoom(userId, errorCode, errorMsg));
    }

    @Override
    public void onDisConnectOtherRoom(final int errorCode, final String errorMsg) {
        Logger2.info("RTCRoomCtrl", "onDisConnectOtherRoom. errCode: " + errorCode + ",msg: " + errorMsg);
        RoomEventDispatcher.getInstance().notifyErrorInfo(errorCode, errorMsg);
        HandlerDispatcher.post(handler, () -> roomListener.onDisConnectOtherRoom(errorCode, errorMsg));
    }

    @Override
    public void onEnterRoom(final long result, final String errorMsg) {
        Logger2.info("RTCRoomCtrl", "onEnterRoom. costTime: " + result + ",msg: " + errorMsg);
        // The result doubles as success flag and error code. For example, a result of 350 sets
        // state 3 and reports 0 to the listener, while -100 sets state 1 and reports -100.
        changeRoomState(result > 0 ? 3 : 1);

        RoomEventDispatcher.getInstance().notifyRoomJoined(result);
        final long errCode = (result > 0) ? 0 : result;
        HandlerDispatcher.post(handler, () -> roomListener.onEnterRoom(errCode, errorMsg));
    }

    @Override
    public void onEvent(final int eventId, final int errCode,
                        final String errMsg, final Object bundle) {
        Logger2.info("RTCRoomCtrl", "onEvent. eventId: "
                + eventId + ",errorCode: " + errCode + ",msg: " + errMsg);

        // Every 1001 event goes to the dispatcher with its bundle, including the 1104 case that is
        // then kept from the listener.
        if (eventId == 1001) {
            RoomEventDispatcher.getInstance().notifyBundleEvent(errCode, errMsg, bundle);
        }

        // 编码器类型变化事件，不转发给业务的 onEvent
        if (eventId == 1001 && errCode == 1104) {
            handleEncodeTypeInfo(bundle);
        } else {
            HandlerDispatcher.post(handler, () -> roomListener.onEvent(eventId, errCode, errMsg, bundle));
        }
    }

    @Override
    public void onExitRoom(final int reason) {
        Logger2.info("RTCRoomCtrl", "onExitRoom. reason:" + reason);
        // A server-side or local exit both return the state to 1, which lets enterRoom be called
        // again.
        changeRoomState(1);
        RoomEventDispatcher.getInstance().notifyRoomStatus(reason);
        HandlerDispatcher.post(handler, () -> roomListener.onExitRoom(reason));
    }

    @Override
    public void onFirstAudioFrameReceived(final String userId) {
        Logger2.info("RTCRoomCtrl", "onFirstAudioFrameReceived. id:" + userId);
        RoomEventDispatcher.getInstance().notifyRemoteUserChanged(userId);
        HandlerDispatcher.post(handler, () -> roomListener.onFirstAudioFrameReceived(userId));
    }

    @Override
    public void onFirstLocalAudioFrameSent() {
        Logger2.info("RTCRoomCtrl", "onFirstLocalAudioFrameSent. ");
        RoomEventDispatcher.getInstance().notifyPublishing();
        // A method reference takes the value of roomListener when the post is made, unlike the
        // lambdas elsewhere, which read it when they run.
        HandlerDispatcher.post(handler, roomListener::onFirstLocalAudioFrameSent);
    }

    @Override
    public void onFirstLocalVideoFrameSent(final int streamType) {
        Logger2.info("RTCRoomCtrl", "onFirstLocalVideoFrameSent. streamType:" + streamType);
        RoomEventDispatcher.getInstance().notifyAudioRouteChanged(streamType);
        HandlerDispatcher.post(handler, () ->  roomListener.onFirstLocalVideoFrameSent(streamType));
    }

    @Override
    public void onMissCustomCmdMsg(final String userId, final int cmdID,
                                   final int errCode, final int missed) {
        Logger2.debug("RTCRoomCtrl", "onMissCustomCmdMsg. userId:" + userId + ",cmdID: "
                + cmdID + ",errCode: " + errCode);
        HandlerDispatcher.post(handler, () -> roomListener.onMissCustomCmdMsg(userId, cmdID, errCode, missed));
    }

    @Override
    public void onMixTranscodingConfig(final int errCode, final String errMsg) {
        Logger2.info("RTCRoomCtrl", "onMixTranscodingConfig. errCode: " + errCode + ",msg: " + errMsg);
        HandlerDispatcher.post(handler, () -> roomListener.onMixTranscodingConfig(errCode, errMsg));
    }

    @Override
    public void onReceivedSEIMsg(final String userId, final byte[] data) {
        Logger2.debug("RTCRoomCtrl", "onReceivedSEIMsg. id:" + userId);
        HandlerDispatcher.post(handler, () -> roomListener.onReceivedSEIMsg(userId, data));
    }

    @Override
    public void onRecvCustomCmdMsgReceived(final String userId,
                                           final int cmdID, final int seq, final byte[] msg) {
        Logger2.debug("RTCRoomCtrl", "onRecvCustomCmdMsgReceived. userId:" + userId
                + ",cmdID: " + cmdID + ",seq: " + seq);
        HandlerDispatcher.post(handler, () ->  roomListener.onRecvCustomCmdMsgReceived(userId, cmdID, seq, msg));
    }

    @Override
    public void onRemoteUserAudioAvailable(final String userId, final boolean available) {
        Logger2.info("RTCRoomCtrl", "onRemoteUserAudioAvailable. id:" + userId + " / " + available);
        HandlerDispatcher.post(handler, () -> roomListener.onRemoteUserAudioAvailable(userId, available));
    }

    @Override
    public void onRemoteUserEnterRoom(final String userId) {
        Logger2.info("RTCRoomCtrl", "onRemoteUserEnterRoom. id:" + userId);
        HandlerDispatcher.post(handler, () -> roomListener.onRemoteUserEnterRoom(userId));
    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(final String userId, final int streamType,
                                                    final int width, final int height) {
        Logger2.debug("RTCRoomCtrl", "onRemoteUserFirstVideoFrameReceived. id:"
                + userId + " / " + streamType + " / " + width + "x" + height);
        // The first-frame size and stream type are packed into a MixParam for the dispatcher
        // before the plain values are posted to the listener.
        MixParam.Builder builder = new MixParam.Builder();
        builder.setUserId(userId);
        builder.setStreamType(streamType);
        builder.setWidth(width);
        builder.setHeight(height);
        MixParam frameInfo = builder.build();
        RoomEventDispatcher.getInstance().notifyRawEvent(frameInfo);
        HandlerDispatcher.post(handler, () -> roomListener.onRemoteUserFirstVideoFrameReceived(userId, streamType, width, height));
    }

    @Override
    public void onRemoteUserLeaveRoom(final String userId, final int reason) {
        Logger2.debug("RTCRoomCtrl", "onRemoteUserLeaveRoom. id:" + userId + " / " + reason);
        HandlerDispatcher.post(handler, () -> roomListener.onRemoteUserLeaveRoom(userId, reason));
    }

    @Override
    public void onRemoteUserVideoAvailable(final String userId, final boolean available) {
        Logger2.info("RTCRoomCtrl", "onRemoteUserVideoAvailable. id:" + userId + " / " + available);
        HandlerDispatcher.post(handler, () -> roomListener.onRemoteUserVideoAvailable(userId, available));
    }

    @Override
    public void onStartPublishing(final int errCode, final String errMsg) {
        Logger2.info("RTCRoomCtrl", "onStartPublishing. errCode: " + errCode + ",msg: " + errMsg);
        HandlerDispatcher.post(handler, () -> roomListener.onStartPublishing(errCode, errMsg));
    }

    @Override
    public void onStopPublishing(final int errCode, final String errMsg) {
        Logger2.info("RTCRoomCtrl", "onStopPublishing. errCode: " + errCode + ",msg: " + errMsg);
        HandlerDispatcher.post(handler, () -> roomListener.onStopPublishing(errCode, errMsg));
    }

    @Override
    public void onSwitchRole(final int errCode, final String errMsg) {
        Logger2.info("RTCRoomCtrl", "onSwitchRole. errCode: " + errCode + ",msg: " + errMsg);
        RoomEventDispatcher.getInstance().notifyStreamError(errCode, errMsg);
        HandlerDispatcher.post(handler, () -> roomListener.onSwitchRole(errCode, errMsg));
    }

    @Override
    public void onSwitchRoom(final int errCode, final String errMsg) {
        Logger2.info("RTCRoomCtrl", "onSwitchRoom. errCode: " + errCode + ",msg: " + errMsg);
        HandlerDispatcher.post(handler, () -> roomListener.onSwitchRoom(errCode, errMsg));
    }

    @Override
    public boolean sendSEIMsg(final byte[] data, final int repeatCount)
            throws IllegalStateException, IllegalArgumentException {
        checkInRoom("sendSEIMsg");
        ensureCloud(trtcCloud);
        return trtcCloud.sendSEIMsg(data, repeatCount);
    }

    @Override
    public void setMixTranscodingConfig(final RTCTranscodingConfig config)
            throws IllegalStateException {
        checkInRoom("setMixTranscodingConfig");
        ensureCloud(trtcCloud);
        // A null config is passed through as null rather than rejected; any other config is
        // converted first.
        trtcCloud.setMixTranscodingConfig(config == null
                ? null : ParamConverter.convertTranscodingConfig(config));
    }

    @Override
    public void setRemoteAudioFrameListener(final IRTCRemoteAudioFrameListener listener) {
        Logger2.info("RTCRoomCtrl", "setRemoteAudioFrameListener: " + listener);
        // No cloud or room check here; the listener goes straight to the registry taken from the
        // provider.
        audioFrameCtrl.setRemoteAudioFrameListener(listener);
    }

    @Override
    public void setRemoteRenderParams(final String userId, final RTCRenderParams params)
            throws IllegalStateException, IllegalArgumentException {
        Logger2.info("RTCRoomCtrl", "setRemoteRenderParams. " + userId);
        if (params == null) {
            Logger2.error("RTCRoomCtrl", "setRemoteRenderParams, param == null. ");
            throw new IllegalArgumentException("param == null");
        }
        // Conversion happens before the state checks, so bad params fail during conversion even
        // when not in a room. The result is applied only to the big video stream.
        TRTCCloudDef.TRTCRenderParams param = ParamConverter.convertRenderParams(params);
        checkInRoom("setRemoteRenderParams");
        ensureCloud(trtcCloud);

        // 设置远端用户观看的视频流的渲染参数
        trtcCloud.setRemoteRenderParams(userId,
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, param);
    }

    @Override
    public void setRemoteVideoRenderListener(final String userId, final int pixelFormat,
                                             final int bufferType,
                                             final IRTCRemoteVideoRenderListener listener)
            throws IllegalStateException, IllegalArgumentException {
        final int nativePixelFormat = ParamConverter.mapPixelFormat(pixelFormat);
        final int nativeBufferType = ParamConverter.mapBufferType(bufferType);
        // A mapped pixel format or buffer type of 0 means the input had no mapping, and the call
        // is rejected together with an empty user id.
        if (TextUtils.isEmpty(userId) || nativePixelFormat == 0 || nativeBufferType == 0) {
            String errInfo = "setRemoteVideoRenderListener,parms error."
                    + userId + "|" + pixelFormat
                    + "|" + bufferType + "|" + listener;
            Logger2.error("RTCRoomCtrl", errInfo);
            throw new IllegalArgumentException(errInfo);
        }
        checkInRoom("setRemoteVideoRenderListener");
        ensureCloud(trtcCloud);
        trtcCloud.setRemoteVideoRenderListener(userId, nativePixelFormat, nativeBufferType,
                new RemoteVideoRenderAdapter(listener));
    }

    @Override
    public void setRoomListener(final IRTCRoomListener listener)
            throws IllegalArgumentException {
        Logger2.info("RTCRoomCtrl", "setRoomListener: " + listener);
        if (listener == null) {
            throw new IllegalArgumentException("listener == null");
        }
        roomListener = listener;
    }

    @Override
    public void setVideoEncodeType(final int encodeType) throws IllegalArgumentException {
        Logger2.info("RTCRoomCtrl", "setVideoEncodeType. " + encodeType);
        // Only 1 (h264) and 2 (h265) are accepted. The value is used at the next enterRoom, so
        // setting it while in a room does not change the current session.
        if (encodeType != 1 && encodeType != 2) {
            throw new IllegalArgumentException("invalid codec type " + encodeType);
        }
        videoEncodeType = encodeType;
    }

    @Override
    public void setVideoMuteImage(final Bitmap image, final int fps)
            throws IllegalArgumentException {
        // The fps range is inclusive, so 5 and 20 pass and 4 or 21 throw; the image itself is not
        // checked.
        if (fps < 5 || fps > 20) {
            throw new IllegalArgumentException("fps except [5, 20]. but " + fps);
        }

        ensureCloud(trtcCloud);
        trtcCloud.setVideoMuteImage(image, fps);
    }

    @Override
    public void startPublishing(final String streamId, final int streamType)
            throws IllegalStateException, IllegalArgumentException {
        Logger2.info("RTCRoomCtrl", "startPublishing streamId: " + streamId + " type: " + streamType);
        checkInRoom("startPublishing");
        ensureCloud(trtcCloud);
        // The room and cloud checks come first, so a bad stream type outside a room surfaces as
        // IllegalStateException rather than IllegalArgumentException.
        if (streamType != 0 && streamType != 2) {
            throw new IllegalArgumentException("streamType error.");
        }
        trtcCloud.startPublishing(streamId, ParamConverter.mapPublishStreamType(streamType));
    }

    @Override
    public void startRemoteView(final String userId, final WeakReference<ViewGroup> viewRef)
            throws IllegalStateException, IllegalArgumentException {
        Logger2.info("RTCRoomCtrl", "startRemoteView. " + userId + "/ " + viewRef);
        checkInRoom("startRemoteView");
        ensureCloud(trtcCloud);

        // Any view already held for this user in GlobalState is dropped before a new one is made,
        // so repeated calls do not pile up views per user.
        GlobalState.removeView(userId);
        // The context check runs after the old view is removed, so a missing context still clears
        // the user's previous view before throwing.
        if (context == null) {
            Logger2.error("RTCRoomCtrl", "startRemoteView. mContext == null");
            throw new IllegalArgumentException("mContext == null");
        }

        // 主路流生成view
        TXCloudVideoView textureView = GlobalState.createView(userId, viewRef, context);
        trtcCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, textureView);
    }

    @Override
    public void stopAllRemoteView()
            throws IllegalStateException {
        Logger2.debug("RTCRoomCtrl", "stopAllRemoteView. ");
        checkInRoom("stopAllRemoteView");
        ensureCloud(trtcCloud);
        trtcCloud.stopAllRemoteView();
    }

    @Override
    public void stopPublishing() throws IllegalStateException {
        Logger2.info("RTCRoomCtrl", "stopPublishing");
        checkInRoom("stopPublishing");
        ensureCloud(trtcCloud);
        trtcCloud.stopPublishing();
    }

    @Override
    public void stopRemoteView(final String userId)
            throws IllegalStateException, IllegalArgumentException {
        Logger2.info("RTCRoomCtrl", "stopRemoteView. " + userId);

        // The GlobalState entry is removed before the room check, so the view is dropped even when
        // the call then throws because the room is not joined.
        GlobalState.removeView(userId);
        checkInRoom("stopRemoteView");
        ensureCloud(trtcCloud);
        trtcCloud.stopRemoteView(userId);
    }

    @Override
    public void switchRole(final int role)
            throws IllegalStateException, IllegalArgumentException {
        // Only 0 and 1 are accepted. ParamConverter turns them into the SDK role, and the
        // dispatcher is told the caller's value.
        if (role != 0 && role != 1) {
            Logger2.error("RTCRoomCtrl", "switchRole, get Error role value: " + role);
            throw new IllegalArgumentException("Error role value");
        }
        Logger2.info("RTCRoomCtrl", "switchRole role:" + role);
        checkInRoom("switchRole");
        ensureCloud(trtcCloud);
        trtcCloud.switchRole(ParamConverter.toTrtcRole(role));
        RoomEventDispatcher.getInstance().notifyRoleChanged(role);
    }

    @Override
    public void switchRoom(final RTCRoomParams param)
            throws IllegalStateException, IllegalArgumentException {
        if (param == null) {
            Logger2.error("RTCRoomCtrl", "switchRoom, param == null. ");
            throw new IllegalArgumentException("param == null");
        }

        // Unlike enterRoom, the room id here is not passed through isValidRoomId; the signature is
        // masked in the log the same way.
        TRTCCloudDef.TRTCSwitchRoomConfig config = ParamConverter.convertSwitchRoomConfig(param);
        Logger2.info("RTCRoomCtrl", "switchRoom roomId:" + config.roomId + " userSig:"
                + (TextUtils.isEmpty(config.userSig) ? config.userSig : "***"));
        checkInRoom("switchRoom");
        ensureCloud(trtcCloud);
        trtcCloud.switchRoom(config);
    }

    /**
     * Throws when roomStateMgr.b() returns false; where names the calling method in the message.
     */
    public final void checkInRoom(final String where) throws IllegalStateException {
        if (!roomStateMgr.b()) {
            throw new IllegalStateException(where + " state: not in room!");
        }
    }

    @Override
    public void onSubRoomCtrlReady(IRTCSubRoomCtrl subRoomCtrl) {
        synchronized (subRooms) {
            subRooms.remove(subRoomCtrl.getRoomId());
        }
    }

    public void setCustomVideoCaptureEnabled(final boolean enabled) {
        customVideoCaptureEnabled = enabled;
    }

    @Override
    public void onEncodeTypeChanged(int type) {

    }

    public final void handleEncodeTypeInfo(final Object bundle) {
        if (bundle != null && (bundle instanceof Bundle)) {
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "type" is
            // treated as h264.
            final int typeFromSDK = ((Bundle) bundle).getInt("type");
            // 1: h264, 2: h265
            int type = 1;
            // The SDK's value is remapped to this class's numbering: 1 from the SDK becomes 2
            // (h265), and anything else becomes 1 (h264).
            if (typeFromSDK == 1) {
                Logger2.info("RTCRoomCtrl", "current encoder is h265");
                type = 2;
            } else {
                Logger2.info("RTCRoomCtrl", "current encoder is h264");
            }

            final int finalType = type;
            HandlerDispatcher.post(handler, () -> roomListener.onEncodeTypeChanged(finalType));
        }
    }

    @Override
    public void onVolumeUpdate(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfoList, int totalVolume) {
        // Replaces the whole list under its lock, so getDynamicVolume sees either the old set or
        // the new one, never a mix. A null update leaves the list empty.
        synchronized (this.volumeInfoList) {
            this.volumeInfoList.clear();
            if (volumeInfoList != null) {
                this.volumeInfoList.addAll(volumeInfoList);
            }
        }
    }

    @Override
    public void onStatistics(TRTCStatistics trtcStatistics) {
        // The dispatcher is notified even for a null statistics object; only the copy into
        // qualityStatistics is skipped in that case.
        RoomEventDispatcher.getInstance().notifyStatistics(trtcStatistics);

        synchronized (qualityStatistics) {
            if (trtcStatistics != null) {
                ParamConverter.copyQualityStatistics(qualityStatistics, trtcStatistics);
            }
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        RoomEventDispatcher.getInstance().notifyNetworkQuality(trtcQuality, arrayList);
    }

    /**
     * Checks the argument, not the field. Callers pass trtcCloud so one helper serves every method
     * and throws IllegalStateException after release or a null provider.
     */
    public final void ensureCloud(TRTCCloud trtcCloud) throws IllegalStateException {
        if (trtcCloud == null) {
            Logger2.error("RTCRoomCtrl", "trtcCloud == null!");
            throw new IllegalStateException("trtcCloud == null!");
        }
    }

    public final void checkStateBeforeEnter() throws IllegalStateException {
        // The message includes the current state value, which shows which step of enter or exit
        // the object is in when the call is refused.
        if (roomStateMgr.a() != 1) {
            throw new IllegalStateException("enterRoom mInRoom: " + roomStateMgr.a());
        }
    }

    /**
     * Logs the old and new values before storing, so the log shows each transition; no transition
     * is refused here.
     */
    public final void changeRoomState(final int newState) {
        Logger2.debug("RTCRoomCtrl", "changeToState: mInRoom: "
                + roomStateMgr.a() + " -> " + newState);
        roomStateMgr.a(newState);
    }
}
