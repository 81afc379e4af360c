/*
 * Callback interface that receives each captured video frame.
 */
package camera.source.api;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

// 相机采集帧回调对象
public interface FrameListener {
    void onFrame(RTCVideoFrameBase frame);
}
