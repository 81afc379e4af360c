/*
 * Receives audio frames from the TRTCCloud audio-frame callbacks and converts each one to an
 * RTCAudioFrame. It posts the frame as a Message to a handler on its own thread, where
 * handleMessage passes it to the registered listener that matches the frame kind. Listeners sit in
 * a map under two fixed keys, and the setters and getListener all lock on the dispatcher. Every
 * setter change re-checks whether this object should be installed on the cloud. release clears the
 * map, detaches from the cloud and hands the thread back to the pool; after that, setters no
 * longer reach the cloud.
 */
package app.rtc.trtc.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.IAudioFrameListener;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import rtc.trtc.convert.ParamConverter;
import app.live.util.Logger2;
import e.n.v.a.e.thread.ThreadPoolManager;

import java.util.HashMap;

/**
 * Multiplexes TRTC's single {@code TRTCAudioFrameListener} to the Engine SDK's
 * {@code IAudioBaseSource.IAudioFrameOutListener} and {@code IRTCRemoteAudioFrameListener}. The
 * listeners are kept in a map, frames are delivered on a handler thread, and the TRTC listener is
 * set only while at least one Engine listener is registered.
 */
public class AudioFrameDispatcher implements AudioFrameListenerRegistry,
    TRTCCloudListener.TRTCAudioFrameListener, Handler.Callback {

  /**
   * Taken from the pool manager in the constructor and set to null by release once it has been
   * handed back.
   */
  public HandlerThread handlerThread;
  /**
   * Bound to that thread's looper with this object as callback, so frames posted from TRTC
   * callbacks are delivered by handleMessage on that thread, not on the calling thread.
   */
  public final Handler handler;
  public TRTCCloud trtcCloud;
  /**
   * Holds at most two entries: "IRTCAudioFrameOutListener" serves message codes 1 and 2, and
   * "IRTCRemoteAudioFrameListener" serves codes 3, 4 and 5. Guarded by the dispatcher's monitor.
   */
  public final HashMap<String, IAudioFrameListener> listeners = new HashMap<>();

  public AudioFrameDispatcher(TRTCCloud trtcCloud) {
    this.trtcCloud = trtcCloud;
    handlerThread = ThreadPoolManager.getInstance().createHandlerThread("RTC_AudioFrameListener_Thread");
    handler = new Handler(handlerThread.getLooper(), this);

    Logger2.info("RTCAudioFrameListener", "RTCAudioFrameListener init");
  }

  @Override
  public synchronized void setAudioFrameOutListener(IAudioBaseSource.IAudioFrameOutListener listener) {
    Logger2.info("RTCAudioFrameListener", "setAudioFrameOutListener: " + listener);
    if (listener != null) {
      listeners.put("IRTCAudioFrameOutListener", listener);
    } else {
      listeners.remove("IRTCAudioFrameOutListener");
    }
    // Runs while the lock is still held, so the emptiness check sees exactly the change just made.
    updateAudioFrameListener();
  }

  public synchronized void release() {
    // Clearing first means frames already queued find no listener in handleMessage and are
    // dropped.
    listeners.clear();
    trtcCloud.setAudioFrameListener(null);
    // With the cloud null, updateAudioFrameListener returns early, so a setter called after
    // release stores its listener but never reattaches to the cloud.
    trtcCloud = null;

    if (handlerThread != null) {
      ThreadPoolManager.getInstance().recycleHandlerThread(handlerThread, handler);
      handlerThread = null;
    }
    Logger2.info("RTCAudioFrameListener", "resetListener");
  }

  @Override
  public boolean handleMessage(@NonNull Message msg) {
    // The listener is looked up for each message, so a newly set or cleared listener takes effect
    // from the next frame. A frame whose listener is absent is dropped.
    switch (msg.what) {
      case 1: // captured raw audio
      case 2: // locally processed audio
        IAudioFrameListener audioFrameOutListener = getListener("IRTCAudioFrameOutListener");
        if (audioFrameOutListener != null) {
          // The message code is passed on as the frame type, and the user id is null for local and
          // mixed frames.
          audioFrameOutListener.onFrameReceived(msg.what, (RTCAudioFrame) msg.obj, null);
        }
        break;
      case 3: // mixed play audio
      case 4: // mixed all audio
        IAudioFrameListener listener = getListener("IRTCRemoteAudioFrameListener");
        if (listener != null) {
          listener.onFrameReceived(msg.what, (RTCAudioFrame) msg.obj, null);
        }
        break;
      case 5: // remote user audio
        listener = getListener("IRTCRemoteAudioFrameListener");
        if (listener != null) {
          // Only remote frames carry a RemoteFrameMessage, so this is the only case with a
          // non-null user id.
          listener.onFrameReceived(msg.what, ((RemoteFrameMessage) msg.obj).frame,
              ((RemoteFrameMessage) msg.obj).userId);
        }
        break;
      default:
        break;
    }
    // Returning false lets Handler also call its own handleMessage, which does nothing in a plain
    // Handler.
    return false;
  }

  /**
   * 获取采集到的 PCM 数据
   */
  @Override
  public void onCapturedRawAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
    // Conversion runs on the TRTC callback thread before posting, so the handler thread only ever
    // sees RTCAudioFrame objects.
    RTCAudioFrame frame = ParamConverter.toAudioFrame(trtcAudioFrame);
    handler.obtainMessage(1, frame).sendToTarget();
  }

  /**
   * 获取处理后的本地用户的音频数据
   */
  @Override
  public void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
    RTCAudioFrame frame = ParamConverter.toAudioFrame(trtcAudioFrame);
    handler.obtainMessage(2, frame).sendToTarget();
  }

  @Override
  public void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
    RTCAudioFrame frame = ParamConverter.toAudioFrame(trtcAudioFrame);
    // Mixed-all uses code 4 and mixed-play uses code 3; both route to the remote listener.
    handler.obtainMessage(4, frame).sendToTarget();
  }

  /**
   * 在播放端获取混音后的 PCM 音频帧
   */
  @Override
  public void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
    RTCAudioFrame frame = ParamConverter.toAudioFrame(trtcAudioFrame);
    handler.obtainMessage(3, frame).sendToTarget();
  }

  @Override
  public void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame, String userId) {
    RemoteFrameMessage message = new RemoteFrameMessage();
    message.userId = userId;
    message.frame = ParamConverter.toAudioFrame(trtcAudioFrame);
    handler.obtainMessage(5, message).sendToTarget();
  }

  @Override
  public synchronized void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener listener) {
    Logger2.info("RTCAudioFrameListener", "setRemoteAudioFrameListener: " + listener);
    if (listener != null) {
      listeners.put("IRTCRemoteAudioFrameListener", listener);
    } else {
      listeners.remove("IRTCRemoteAudioFrameListener");
    }
    updateAudioFrameListener();
  }

  /**
   * Synchronized so the handler thread reads the map under the same lock the setters write with.
   */
  public final synchronized IAudioFrameListener getListener(String key) {
    return listeners.get(key);
  }

  /**
   * Relies on the caller holding the lock, as both setters do. For example, registering an out
   * listener makes the map size 1, so this object is installed; clearing it empties the map and
   * passes null, so TRTC stops delivering frames.
   */
  public final void updateAudioFrameListener() {
    if (trtcCloud == null) {
      return;
    }
    if (listeners.isEmpty()) {
      trtcCloud.setAudioFrameListener(null);
    } else {
      trtcCloud.setAudioFrameListener(this);
    }
  }

  /**
   * Pairs a converted remote frame with the sending user's id so that both travel in one message.
   */
  public static class RemoteFrameMessage {

    public RTCAudioFrame frame;
    public String userId;
  }
}
