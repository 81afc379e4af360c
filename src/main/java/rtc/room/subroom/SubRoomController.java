/*
 * Wraps one TRTC sub-cloud, created from the parent cloud in the RtcCloudProvider, behind the
 * IRTCSubRoomCtrl interface, and also acts as that sub-cloud's TRTCCloudListener. Control calls
 * check the recorded room state and the sub-cloud, then forward to the sub-cloud. SDK callbacks go
 * the other way: they are logged, some are reported to RoomEventDispatcher, and then they are
 * reposted through HandlerDispatcher onto callbackHandler to reach the current
 * IRTCSubRoomListener. The controller keeps state in roomStateMgr, currentUserId and the latest
 * volume snapshot. The expected order is construct, setHandler and setSubRoomListener,
 * enterSubRoom, the in-room calls, exitSubRoom, and finally destroySubRoom.
 */
package rtc.room.subroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;
import com.tencent.rtcengine.api.room.IRTCRemoteVideoRenderListener;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomListener;
import com.tencent.rtcengine.core.trtc.room.RTCRoomStateMgr;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import app.config4.TimeoutConfig;
import app.report.model.GlobalState;
import app.report.model.RemoteVideoRenderAdapter;
import app.report.model.RoomEventDispatcher;
import app.rtc.trtc.bridge.AudioFrameDispatcher;
import app.rtc.trtc.bridge.RtcCloudProvider;
import app.live.api.log.Logger2;
import e.n.v.a.e.thread.HandlerDispatcher;
import rtc.param.MixParam;
import rtc.trtc.convert.ParamConverter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 子房间控制
 */
public class SubRoomController extends TRTCCloudListener implements IRTCSubRoomCtrl {

    /**
     * Null when the provider had no parent cloud at construction, and set back to null by
     * destroySubRoom; every forwarding method passes it to checkCloudNotNull first, so in those
     * cases they throw IllegalStateException.
     */
    public TRTCCloud       subCloud;
    /**
     * Set by enterSubRoom and cleared by exitSubRoom; getDynamicVolume uses it to match the local
     * user's volume entry, which carries an empty userId.
     */
    public String          currentUserId;
    public Handler         callbackHandler;
    /**
     * enterSubRoom, onEnterRoom, exitSubRoom and onExitRoom write values 2, 3 and 1 into it;
     * checkEnterState and checkInRoom read it back.
     */
    public final RTCRoomStateMgr           roomStateMgr    = new RTCRoomStateMgr();
    public RtcCloudProvider  config;
    /**
     * Filled from config.getSceneType() and copied over the converted params' sdkAppId on every
     * enterSubRoom.
     */
    public final int       sdkAppId;
    public final long      roomId;
    public Context         context;
    /**
     * Starts as the no-op listener so callbacks that arrive before setSubRoomListener, or after
     * destroySubRoom, still have a non-null target; posted runnables read this field when they
     * run, not when they are posted.
     */
    public IRTCSubRoomListener listener      = NoOpSubRoomListener.getInstance();
    /**
     * Replaced as a whole by each onUserVoiceVolume and read by getDynamicVolume; the list object
     * itself is the lock for both.
     */
    public ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfos = new ArrayList<>();
    /**
     * Stays null when no parent cloud existed, in which case setRemoteAudioFrameListener does
     * nothing.
     */
    public AudioFrameDispatcher                   audioFrameCtrl;
    /**
     * Receives onSubRoomCtrlReady(this) at the end of destroySubRoom.
     */
    public final SubRoomCtrlCallback              subRoomManager;

    /**
     * Only takes the context, scene type and event dispatcher from the provider. The sub-cloud,
     * its volume evaluation and the audio frame dispatcher are created only if the provider
     * already holds a parent cloud.
     */
    public SubRoomController(@NonNull RtcCloudProvider config, long roomid,
                             @NonNull SubRoomCtrlCallback manager) {
        this.config = config;
        context = config.getContext();
        sdkAppId = config.getSceneType();
        roomId = roomid;
        subRoomManager = manager;
        RoomEventDispatcher.getInstance().setListener(config.getEventDispatcher());
        if (config.getTrtcCloud() != null) {
            subCloud = config.getTrtcCloud().createSubCloud();
            // Registering this object as listener is what routes every SDK callback below into
            // this controller.
            subCloud.setListener(this);
            // Without volume evaluation enabled, onUserVoiceVolume never fills volumeInfos and
            // getDynamicVolume keeps returning 0.
            subCloud.enableAudioVolumeEvaluation((int) TimeoutConfig.getTimeoutMs());
            audioFrameCtrl = new AudioFrameDispatcher(subCloud);
        }
    }

    /**
     * Every listener callback is posted to this handler, so it should be set before entering the
     * room.
     */
    public void setHandler(@NonNull Handler handler) {
        callbackHandler = handler;
    }

    @Override
    synchronized public void destroySubRoom() {
        if (config.getTrtcCloud() != null) {
            config.getTrtcCloud().destroySubCloud(subCloud);
        }
        context = null;
        subCloud = null;
        config = null;
        callbackHandler = null;
        listener = NoOpSubRoomListener.getInstance();
        synchronized (volumeInfos) {
            volumeInfos.clear();
        }
        subRoomManager.onSubRoomCtrlReady(this);
    }

    @Override
    public void disableSendLocalVideo(boolean disable) throws IllegalArgumentException {
        checkCloudNotNull(subCloud);
        subCloud.muteLocalVideo(disable);
    }

    @Override
    public void enterSubRoom(RTCRoomParams param) throws IllegalStateException, IllegalArgumentException {
        if (param == null) {
            Logger2.error("RTCSubRoomCtrl", "subroom enterSubRoom, param == null. ");
            throw new IllegalArgumentException("param == null");
        }
        if (!isValidRoomId(param.getRoomId())) {
            Logger2.error("RTCSubRoomCtrl", "subroom enterSubRoom, invaild roomid. " + param.getRoomId());
            throw new IllegalArgumentException("subroom invaild roomid.");
        }

        TRTCCloudDef.TRTCParams trtcParams = ParamConverter.convertRoomParams(param);
        trtcParams.sdkAppId = sdkAppId;
        currentUserId = trtcParams.userId;

        Logger2.info("RTCSubRoomCtrl", "subroom enterSubRoom userId:" + trtcParams.userId
                + " role:" + trtcParams.role + " roomId:" + trtcParams.roomId
                + " scene:" + param.getScene());

        checkEnterState();
        checkCloudNotNull(subCloud);
        subCloud.callExperimentalAPI("{\"api\": \"setSEIPayloadType\",\"params\": {\"payloadType\":5}}");
        subCloud.enterRoom(trtcParams, ParamConverter.mapScene(param.getScene()));
        RoomEventDispatcher.getInstance().notifyEnterRoomWithTime(trtcParams, param.getScene(), roomId);
        // 2: entering
        roomStateMgr.a(2);
    }

    @Override
    public void exitSubRoom() throws IllegalStateException {
        Logger2.info("RTCSubRoomCtrl","subroom exitSubRoom enter.");
        checkCloudNotNull(subCloud);
        subCloud.exitRoom();
        currentUserId = null;
        roomStateMgr.a(1);
        RoomEventDispatcher.getInstance().notifyRemoteStreamReady(roomId);
    }

    @Override
    public long getDynamicVolume(String userId) {
        Logger2.debug("RTCSubRoomCtrl", "subroom getDynamicVolume. " + userId);
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        synchronized (volumeInfos) {
            // the local user's volume is reported with an empty userId
            boolean me = !TextUtils.isEmpty(currentUserId) && currentUserId.equals(userId);
            for (TRTCCloudDef.TRTCVolumeInfo info : volumeInfos) {
                if (me && TextUtils.isEmpty(info.userId)) {
                    return info.volume;
                } else if (userId.equals(info.userId)) {
                    return info.volume;
                }
            }
            return 0;
        }
    }

    @Override
    public long getRoomId() {
        return roomId;
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) throws IllegalStateException, IllegalArgumentException {
        Logger2.debug("RTCSubRoomCtrl", "subroom muteAllRemoteAudio. " + mute);
        checkInRoom("muteAllRemoteAudio");
        checkCloudNotNull(subCloud);
        subCloud.muteAllRemoteAudio(mute);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) throws IllegalStateException, IllegalArgumentException {
        Logger2.debug("RTCSubRoomCtrl", "subroom muteRemoteAudio. " + userId + " / " + mute);
        checkInRoom("muteRemoteAudio");
        checkCloudNotNull(subCloud);
        subCloud.muteRemoteAudio(userId, mute);
    }

    @Override
    public void onConnectionLost() {
        // Network state callbacks carry no error code of their own and are forwarded as generic
        // onEvent calls, each with its own fixed event code and zero payload.
        HandlerDispatcher.post(callbackHandler,
                () -> listener.onEvent(this, 1002, 0, null, null));
    }

    @Override
    public void onConnectionRecovery() {
        HandlerDispatcher.post(callbackHandler,
                () -> listener.onEvent(this, 1004, 0, null, null));
    }

    @Override
    public void onEnterRoom(long result) {
        Logger2.info("RTCSubRoomCtrl", "subroom onEnterSubRoom. errCode:" + result);
        // 3: in room, 1: not in room
        roomStateMgr.a(result > 0 ? 3 : 1);
        RoomEventDispatcher.getInstance().notifyDurationChanged(result, roomId);
        final long errCode = result > 0 ? 0 : result;
        HandlerDispatcher.post(callbackHandler, () -> listener.onEnterSubRoom(this, errCode, null));
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        Logger2.info("RTCSubRoomCtrl", "subroom onError. errCode:" + errCode + " / " + errMsg);
        HandlerDispatcher.post(callbackHandler,
                () -> listener.onEvent(this, 1000, errCode, errMsg, extraInfo));
    }

    @Override
    public void onExitRoom(int reason) {
        Logger2.info("RTCSubRoomCtrl", "subroom onExitSubRoom. reason:" + reason);
        roomStateMgr.a(1);
        RoomEventDispatcher.getInstance().notifyProgress(reason, roomId);
        HandlerDispatcher.post(callbackHandler, () -> listener.onExitSubRoom(this, reason));
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        Logger2.info("RTCSubRoomCtrl", "subroom onFirstAudioFrameReceived. id:" + userId);
        RoomEventDispatcher.getInstance().notifyUserTimed(userId, roomId);
        HandlerDispatcher.post(callbackHandler, () -> listener.onFirstAudioFrameReceived(this, userId));
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        Logger2.debug("RTCSubRoomCtrl", "subroom onRemoteUserFirstVideoFrameReceived. "
                + "id:" + userId + " / " + streamType + " / " + width + "x" + height);
        MixParam.Builder builder = new MixParam.Builder();
        builder.setUserId(userId);
        builder.setStreamType(streamType);
        builder.setWidth(width);
        builder.setHeight(height);
        RoomEventDispatcher.getInstance().notifyRawEventTimed(builder, roomId);
        HandlerDispatcher.post(callbackHandler, 
                () -> listener.onRemoteUserFirstVideoFrameReceived(this, userId, streamType, width, height));
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
        Logger2.debug("RTCSubRoomCtrl", "subroom onMissCustomCmdMsg. userId:" + userId + ",cmdID: " + cmdId + ",errCode: " + errCode);
        HandlerDispatcher.post(callbackHandler, () ->
                listener.onMissCustomCmdMsg(this, userId, cmdId, errCode, missed));
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        Logger2.debug("RTCSubRoomCtrl", "subroom onRecvCustomCmdMsgReceived. userId:" + userId + ",cmdID: " + cmdID + ",seq: " + seq);
        HandlerDispatcher.post(callbackHandler, () ->
                listener.onReceiveCustomCmdMsg(this, userId, cmdID, seq, message));
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {
        Logger2.debug("RTCSubRoomCtrl", "subroom onReceivedSEIMsg. id:" + userId);
        HandlerDispatcher.post(callbackHandler, () -> listener.onReceiveSEIMsg(this, userId, data));
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        Logger2.info("RTCSubRoomCtrl", "subroom onRemoteUserEnterRoom. id:" + userId);
        HandlerDispatcher.post(callbackHandler, () -> listener.onRemoteUserEnterSubRoom(this, userId));
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        Logger2.debug("RTCSubRoomCtrl", "subroom onRemoteUserLeaveRoom. id:" + userId + " / " + reason);
        HandlerDispatcher.post(callbackHandler, () -> listener.onRemoteUserLeaveSubRoom(this, userId, reason));
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        Logger2.info("RTCSubRoomCtrl", "subroom onFirstLocalAudioFrameSent. ");
        HandlerDispatcher.post(callbackHandler, () -> listener.onFirstLocalAudioFrameSent(this));
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        Logger2.info("RTCSubRoomCtrl", "subroom onFirstLocalVideoFrameSent. streamType:" + streamType);
        HandlerDispatcher.post(callbackHandler, () -> listener.onFirstLocalVideoFrameSent(this, streamType));
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        Logger2.info("RTCSubRoomCtrl", "subroom onSwitchRole. errCode: " + errCode + ",msg: " + errMsg);
        RoomEventDispatcher.getInstance().notifyCommandTimestamp(errCode, errMsg, roomId);
        HandlerDispatcher.post(callbackHandler, () -> listener.onSwitchRole(this, errCode, errMsg));
    }

    @Override
    public void onTryToReconnect() {
        HandlerDispatcher.post(callbackHandler,
                () -> listener.onEvent(this, 1003, 0, null, null));
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        Logger2.info("RTCSubRoomCtrl", "subroom onRemoteUserAudioAvailable. id:" + userId + " / " + available);
        HandlerDispatcher.post(callbackHandler, () -> listener.onRemoteUserAudioAvailable(this, userId, available));
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        Logger2.info("RTCSubRoomCtrl", "subroom onRemoteUserVideoAvailable. id:" + userId + " / " + available);
        HandlerDispatcher.post(callbackHandler, () -> listener.onRemoteUserVideoAvailable(this, userId, available));
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfos, int totalVolume) {
        synchronized (this.volumeInfos) {
            this.volumeInfos.clear();
            this.volumeInfos.addAll(volumeInfos);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        Logger2.info("RTCSubRoomCtrl", "subroom onWarning. warningCode:" + warningCode + " / " + warningMsg);
        HandlerDispatcher.post(callbackHandler,
                () -> listener.onEvent(this, 1001, warningCode, warningMsg, extraInfo));
    }

    @Override
    public boolean sendSEIMsg(byte[] data, int repeatCount) throws IllegalStateException, IllegalArgumentException {
        checkInRoom("sendSEIMsg");
        checkCloudNotNull(subCloud);
        return subCloud.sendSEIMsg(data, repeatCount);
    }

    @Override
    public void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener listener) {
        if (audioFrameCtrl != null) {
            audioFrameCtrl.setRemoteAudioFrameListener(listener);
        }
    }

    @Override
    public void setRemoteRenderParams(String userId, RTCRenderParams param) throws IllegalStateException, IllegalArgumentException {
        Logger2.info("RTCSubRoomCtrl", "subroom setRemoteRenderParams. " + userId);
        if (param == null) {
            Logger2.error("RTCSubRoomCtrl", "subroom setRemoteRenderParams, param == null. ");
            throw new IllegalArgumentException("subroom param == null");
        }
        final TRTCCloudDef.TRTCRenderParams params = ParamConverter.convertRenderParams(param);
        checkInRoom("subroom setRemoteRenderParams");
        checkCloudNotNull(subCloud);
        subCloud.setRemoteRenderParams(userId, 0, params);
    }

    @Override
    public void setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType, IRTCRemoteVideoRenderListener listener)
            throws IllegalStateException, IllegalArgumentException {
        int format = ParamConverter.mapCodecType(pixelFormat);
        int buffer = ParamConverter.mapBufferType(bufferType);
        if (TextUtils.isEmpty(userId) || (format == 0) || (buffer == 0)) {
            String errorInfo = "subroom setRemoteVideoRenderListener,parms error."
                    + userId +"|"+pixelFormat+"|"+bufferType+"|"+listener;
            Logger2.error("RTCSubRoomCtrl", errorInfo);
            throw new IllegalArgumentException(errorInfo);
        }
        checkInRoom("setRemoteVideoRenderListener");
        checkCloudNotNull(subCloud);
        subCloud.setRemoteVideoRenderListener(userId, format, buffer, new RemoteVideoRenderAdapter(listener));
    }

    @Override
    public void setSubRoomListener(IRTCSubRoomListener listener) throws IllegalArgumentException {
        Logger2.info("RTCSubRoomCtrl", "subroom setSubRoomListener: " + listener);
        if (listener == null) {
            throw new IllegalArgumentException("listener == null");
        } else {
            this.listener = listener;
        }
    }

    @Override
    public void setVideoMuteImage(Bitmap image, int fps) throws IllegalArgumentException {
        if (fps < 5 || fps > 20) {
            throw new IllegalArgumentException("subroom fps except [5, 20]. but " + fps);
        }
        checkCloudNotNull(subCloud);
        subCloud.setVideoMuteImage(image, fps);
    }

    @Override
    public void startRemoteView(String userId, WeakReference<ViewGroup> view) throws IllegalStateException, IllegalArgumentException {
        Logger2.info("RTCSubRoomCtrl", "subroom startRemoteView. " + userId + "/ " + view);
        checkInRoom("subroom startRemoteView");
        checkCloudNotNull(subCloud);
        GlobalState.removeView(userId);
        Context context = this.context;
        if (context == null) {
            Logger2.error("RTCSubRoomCtrl", "startRemoteView. mContext == null");
            throw new IllegalArgumentException("mContext == null");
        }
        TXCloudVideoView cloudView = GlobalState.createView(userId, view, context);
        subCloud.startRemoteView(userId, 0, cloudView);
    }

    @Override
    public void stopAllRemoteView() throws IllegalStateException {
        Logger2.debug("RTCSubRoomCtrl", "subroom stopAllRemoteView. ");
        checkInRoom("stopAllRemoteView");
        checkCloudNotNull(subCloud);
        subCloud.stopAllRemoteView();
    }

    @Override
    public void stopRemoteView(String userId) throws IllegalStateException, IllegalArgumentException {
        Logger2.info("RTCSubRoomCtrl", "subroom stopRemoteView. " + userId);
        GlobalState.removeView(userId);
        checkInRoom("stopRemoteView");
        checkCloudNotNull(subCloud);
        subCloud.stopRemoteView(userId);
    }

    @Override
    public void switchRole(int role) throws IllegalStateException, IllegalArgumentException {
        if (role != 0 && role != 1) {
            Logger2.error("RTCSubRoomCtrl", "subRoom switchRole, get Error role value: " + role);
            throw new IllegalArgumentException("Error role value");
        }
        Logger2.info("RTCSubRoomCtrl", "subRoom switchRole role:" + role);
        checkInRoom("subRoom switchRole");
        checkCloudNotNull(subCloud);
        subCloud.switchRole(ParamConverter.toTrtcRole(role));
        RoomEventDispatcher.getInstance().notifyTimestamp(role, roomId);
    }

    /**
     * Throws with the caller's name in the message whenever roomStateMgr.b() returns false.
     */
    public final void checkInRoom(@NonNull String func) throws IllegalStateException {
        if (!roomStateMgr.b()) {
            throw new IllegalStateException(func + " state: not in room!");
        }
    }

    public final void checkCloudNotNull(@Nullable TRTCCloud cloud) throws IllegalStateException {
        if (cloud == null) {
            Logger2.error("RTCSubRoomCtrl", "subroom trtcCloud == null!");
            throw new IllegalStateException("trtcCloud == null!");
        }
    }

    /**
     * Entry is allowed only while roomStateMgr.a() returns 1, the value written by exitSubRoom,
     * onExitRoom and a failed onEnterRoom; the message includes the current value.
     */
    public final void checkEnterState() throws IllegalStateException {
        if (roomStateMgr.a() != 1) {
            throw new IllegalStateException("subroom enterRoom mInRoom: " + roomStateMgr.a());
        }
    }

    /**
     * Accepts 1 through 4294967294 inclusive, so 0, negatives and 4294967295 or above are
     * rejected.
     */
    public final boolean isValidRoomId(long roomId) {
        return (roomId >= 1 && roomId <= 4294967294L);
    }
}
