/*
 * Adapts TRTC's video render callback to an IRTCRemoteVideoRenderListener, converting each frame
 * through ParamConverter and forwarding it with the user id; the stream type is not passed on.
 */
package app.report.model;

import com.tencent.rtcengine.api.room.IRTCRemoteVideoRenderListener;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import rtc.trtc.convert.ParamConverter;

public class RemoteVideoRenderAdapter implements TRTCCloudListener.TRTCVideoRenderListener {

    public final IRTCRemoteVideoRenderListener listener;

    public RemoteVideoRenderAdapter(IRTCRemoteVideoRenderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame frame) {
        // Null frames are dropped before any conversion.
        if (frame == null) {
            return;
        }
        RTCVideoFrameBase renderVideoFrame = null;
        // Only texture buffers take the texture path; every other buffer type is converted as a
        // buffer frame.
        if (frame.bufferType == TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE) {
            renderVideoFrame = ParamConverter.toTextureFrame(frame);
        } else {
            renderVideoFrame = ParamConverter.toBufferFrame(frame);
        }
        if (listener != null) {
            listener.onRenderVideoFrame(userId, renderVideoFrame);
        }
    }
}
