package app.rtc.trtc.bridge;

import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.trtc.TRTCCloudDef;

import app.video.preprocess.TextureFrameListener;
import rtc.trtc.convert.ParamConverter;

/**
 * Passes each processed texture frame to the local render and, when the cloud is set, sends it as
 * custom video data.
 */
public class TextureFrameForwarder implements TextureFrameListener {

  public final TrtcEngineImpl owner;

  public TextureFrameForwarder(TrtcEngineImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onTextureFrame(RTCTextureFrame frame) {
    TrtcEngineImpl.localRenderOf(owner).renderFrame(frame);
    if (TrtcEngineImpl.cloudOf(owner) != null) {
      TRTCCloudDef.TRTCVideoFrame trtcFrame = ParamConverter.fromTextureFrame(frame);
      TrtcEngineImpl.cloudOf(owner).sendCustomVideoData(trtcFrame);
    }
  }
}
