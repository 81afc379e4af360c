/*
 * Adapts TRTCCloudListener callbacks. Most are passed one-to-one to a RoomStatsListener under its
 * own method names, while connection lost, try-to-reconnect, recovery, errors and warnings are
 * folded into onEvent with codes 1002, 1003, 1004, 1000 and 1001. Screen-capture start, pause,
 * resume and stop, plus three error codes, go to a CustomVideoSource set later. Each forward
 * checks its target for null, so events with no listener set are dropped.
 */
package app.rtc.trtc.bridge;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import app.report.model.RoomStatsListener;
import app.rtc.engine.core.trtc.video.source.custom.CustomVideoSource;

import java.util.ArrayList;

/**
 * Forwards {@link TRTCCloudListener} callbacks to the room listener, and screen-capture callbacks
 * to the screen-capture listener.
 */
public class RoomEventForwarder extends TRTCCloudListener {

  /**
   * Set in the constructor and possibly null; every forward checks it first.
   */
  public RoomStatsListener roomListener;
  /**
   * Null until setScreenCaptureListener is called. While it is null, screen-capture errors fall
   * through to the room listener as event 1000.
   */
  public CustomVideoSource screenCaptureListener;

  public RoomEventForwarder(RoomStatsListener roomListener) {
    this.roomListener = roomListener;
  }

  public void setScreenCaptureListener(CustomVideoSource screenCaptureListener) {
    this.screenCaptureListener = screenCaptureListener;
  }

  /**
   * These overrides only defer to the base class, so audio route changes, camera and mic
   * readiness, speed tests and sub-stream availability reach neither listener.
   */
  @Override
  public void onAudioRouteChanged(int i, int i1) {
    super.onAudioRouteChanged(i, i1);
  }

  @Override
  public void onCameraDidReady() {
    super.onCameraDidReady();
  }

  @Override
  public void onConnectOtherRoom(String userId, int err, String errMsg) {
    if (roomListener != null) {
      roomListener.onConnectOtherRoom(userId, err, errMsg);
    }
  }

  @Override
  public void onConnectionLost() {
    if (roomListener != null) {
      // onEvent takes an event code, an error code, a message and a bundle. Connection events pass
      // 0 and nulls because the TRTC callback supplies no details.
      roomListener.onEvent(1002, 0, null, null);
    }
  }

  @Override
  public void onConnectionRecovery() {
    if (roomListener != null) {
      roomListener.onEvent(1004, 0, null, null);
    }
  }

  @Override
  public void onDisConnectOtherRoom(int errCode, String errMsg) {
    if (roomListener != null) {
      roomListener.onDisConnectOtherRoom(errCode, errMsg);
    }
  }

  @Override
  public void onEnterRoom(long time) {
    if (roomListener != null) {
      // The elapsed time is passed on, with null as the second argument.
      roomListener.onEnterRoom(time, null);
    }
  }

  @Override
  public void onError(int code, String msg, Bundle bundle) {

    // For example, code -1308 with a screen-capture listener set goes to onScreenCaptureError. The
    // same code with no such listener, or any code such as -1301, becomes onEvent(1000, code, msg,
    // bundle).
    if (screenCaptureListener != null && isScreenCaptureError(code)) {
      screenCaptureListener.onScreenCaptureError(code, msg, bundle);
    } else {
      if (roomListener != null) {
        roomListener.onEvent(1000, code, msg, bundle);
      }
    }
  }

  @Override
  public void onExitRoom(int i) {
    if (roomListener != null) {
      roomListener.onExitRoom(i);
    }
  }

  @Override
  public void onFirstAudioFrame(String s) {
    if (roomListener != null) {
      roomListener.onFirstAudioFrameReceived(s);
    }
  }

  @Override
  public void onFirstVideoFrame(String s, int i, int i1, int i2) {
    if (roomListener != null) {
      roomListener.onRemoteUserFirstVideoFrameReceived(s, i, i1, i2);
    }
  }

  @Override
  public void onMicDidReady() {
    super.onMicDidReady();
  }

  @Override
  public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
    if (roomListener != null) {
      roomListener.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
    }
  }

  @Override
  public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcLocalQuality,
      ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
    if (roomListener != null) {
      roomListener.onNetworkQuality(trtcLocalQuality, arrayList);
    }
  }

  @Override
  public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
    if (roomListener != null) {
      roomListener.onRecvCustomCmdMsgReceived(userId, cmdID, seq, message);
    }
  }

  @Override
  public void onRecvSEIMsg(String s, byte[] bytes) {
    if (roomListener != null) {
      roomListener.onReceivedSEIMsg(s, bytes);
    }
  }

  @Override
  public void onRemoteUserEnterRoom(String s) {
    if (roomListener != null) {
      roomListener.onRemoteUserEnterRoom(s);
    }
  }

  @Override
  public void onRemoteUserLeaveRoom(String s, int i) {
    if (roomListener != null) {
      roomListener.onRemoteUserLeaveRoom(s, i);
    }
  }

  @Override
  public void onScreenCapturePaused() {
    if (screenCaptureListener == null) {
      return;
    }
    // Pause and resume pass 0 because the TRTC callbacks carry no reason, whereas stop passes
    // TRTC's reason unchanged.
    screenCaptureListener.onScreenCapturePaused(0);
  }

  @Override
  public void onScreenCaptureResumed() {
    if (screenCaptureListener == null) {
      return;
    }

    screenCaptureListener.onScreenCaptureResumed(0);
  }

  @Override
  public void onScreenCaptureStarted() {
    if (screenCaptureListener == null) {
      return;
    }

    screenCaptureListener.onScreenCaptureStarted();
  }

  @Override
  public void onScreenCaptureStopped(int reason) {
    if (screenCaptureListener == null) {
      return;
    }

    screenCaptureListener.onScreenCaptureStopped(reason);
  }

  @Override
  public void onSendFirstLocalAudioFrame() {
    if (roomListener != null) {
      roomListener.onFirstLocalAudioFrameSent();
    }
  }

  @Override
  public void onSendFirstLocalVideoFrame(int i) {
    if (roomListener != null) {
      roomListener.onFirstLocalVideoFrameSent(i);
    }
  }

  @Override
  public void onSetMixTranscodingConfig(int i, String s) {
    if (roomListener != null) {
      roomListener.onMixTranscodingConfig(i, s);
    }
  }

  @Override
  public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult, int i, int i1) {
    super.onSpeedTest(trtcSpeedTestResult, i, i1);
  }

  @Override
  public void onStartPublishing(int err, String errMsg) {
    if (roomListener != null) {
      roomListener.onStartPublishing(err, errMsg);
    }
  }

  @Override
  public void onStatistics(TRTCStatistics trtcStatistics) {
    if (roomListener != null) {
      roomListener.onStatistics(trtcStatistics);
    }
  }

  @Override
  public void onStopPublishing(int err, String errMsg) {
    if (roomListener != null) {
      roomListener.onStopPublishing(err, errMsg);
    }
  }

  @Override
  public void onSwitchRole(int i, String s) {
    if (roomListener != null) {
      roomListener.onSwitchRole(i, s);
    }
  }

  @Override
  public void onSwitchRoom(int i, String s) {
    if (roomListener != null) {
      roomListener.onSwitchRoom(i, s);
    }
  }

  @Override
  public void onTryToReconnect() {
    if (roomListener != null) {
      // Together with 1002 for lost and 1004 for recovery, these codes let the room listener
      // follow a reconnection cycle.
      roomListener.onEvent(1003, 0, null, null);
    }
  }

  @Override
  public void onUserAudioAvailable(String s, boolean b) {
    if (roomListener != null) {
      roomListener.onRemoteUserAudioAvailable(s, b);
    }
  }

  @Override
  public void onUserSubStreamAvailable(String s, boolean b) {
    super.onUserSubStreamAvailable(s, b);
  }

  @Override
  public void onUserVideoAvailable(String s, boolean b) {
    if (roomListener != null) {
      roomListener.onRemoteUserVideoAvailable(s, b);
    }
  }

  @Override
  public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
    if (roomListener != null) {
      roomListener.onVolumeUpdate(arrayList, i);
    }
  }

  @Override
  public void onWarning(int code, String msg, Bundle bundle) {
    if (roomListener != null) {
      // Warnings always go to the room listener, whatever their code, even when a screen-capture
      // listener is set.
      roomListener.onEvent(1001, code, msg, bundle);
    }
  }

  /** Error codes that go to the screen-capture listener instead of the room listener. */
  public final boolean isScreenCaptureError(int error) {
    // Only these three exact codes count as screen-capture errors; every other code, including
    // other negative values, is treated as a room error.
    return error == (-7001) || error == (-1309) || error == (-1308);
  }
}
