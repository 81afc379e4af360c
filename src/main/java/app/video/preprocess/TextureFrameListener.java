package app.video.preprocess;

import com.tencent.rtcengine.api.video.data.RTCTextureFrame;

/**
 * 视频处理后的回调
 */
public interface TextureFrameListener {

    /**
     * 回调数据
     *
     * @param texture2D 视频开帧的纹理数据
     */
    void onTextureFrame(RTCTextureFrame texture2D);
}
