package app.rtc.trtc.bridge;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

import camera.source.api.FrameListener;

/**
 * Hands incoming video frames to the engine's pre-processor while both the pre-processor and the
 * room are set.
 */
public class VideoFrameForwarder implements FrameListener {

  public final TrtcEngineImpl owner;

  public VideoFrameForwarder(TrtcEngineImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onFrame(RTCVideoFrameBase rtcVideoFrameBase) {
    if (TrtcEngineImpl.preProcessorOf(owner) != null && TrtcEngineImpl.roomOf(owner) != null) {
      TrtcEngineImpl.preProcessorOf(owner).submitFrame(rtcVideoFrameBase);
    }
  }
}
