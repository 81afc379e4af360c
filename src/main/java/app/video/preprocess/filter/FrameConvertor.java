/*
 * Routes one incoming video frame to the matching GPU convertor and returns that convertor's
 * processed frame. setUp initializes all six convertors and then raises ready, and convert refuses
 * to run until ready is set. tearDown lowers ready before releasing each convertor, so a later
 * convert throws instead of touching released resources. The convertors issue GL calls, so setUp,
 * convert and tearDown belong on the thread whose GL context is current.
 */
package app.video.preprocess.filter;

import com.tencent.rtcengine.api.video.data.RTCBitmapFrame;
import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

public class FrameConvertor {

    public final ExternalTextureConvertor oesConvertor = new ExternalTextureConvertor();
    public final Texture2DConvertor texture2DConvertor = new Texture2DConvertor();
    public final I420BufferConvertor i420Convertor = new I420BufferConvertor();
    public final YuvFilter nv12Convertor = new YuvFilter();
    public final BitmapFilter bitmapConvertor = new BitmapFilter();
    public final RgbBufferConvertor rgbBufferConvertor = new RgbBufferConvertor();

    /**
     * Guards convert; only setUp sets it and only tearDown clears it.
     */
    public boolean ready = false;

    /**
     * @param frame 原始帧
     * @param transform 变换矩阵，针对OES
     * @param timestamp 时间戳
     * @return processor Frame
     * @throws IllegalArgumentException 不支持的类型
     * @throws IllegalStateException 未调用 setUp()
     */
    public RTCProcessorFrame convert(RTCVideoFrameBase frame, float[] transform, long timestamp) throws IllegalArgumentException, IllegalStateException {
        if (!ready) {
            throw new IllegalStateException("FrameConvertor need to be set up");
        }
        // Buffer frames are dispatched by numeric format code: 1 to the I420 convertor, 2 to the
        // YuvFilter, 3 to the RGB convertor. Any other code throws IllegalArgumentException.
        if (frame instanceof RTCBufferFrame) {
            RTCBufferFrame bufferFrame = (RTCBufferFrame) frame;
            switch (bufferFrame.getFormat()) {
                case 1:
                    return i420Convertor.renderBufferFrame(bufferFrame);
                case 2:
                    return nv12Convertor.renderBufferFrame(bufferFrame);
                case 3:
                    return rgbBufferConvertor.renderBufferFrame(bufferFrame);
                default:
                    throw new IllegalArgumentException("RTCBufferFrame format not be supported");
            }
        } else if (frame instanceof RTCBitmapFrame) {
            return bitmapConvertor.getProcessedFrame(frame);
        } else if (frame instanceof RTCTextureFrame) {
            RTCTextureFrame textureFrame = (RTCTextureFrame) frame;
            // Texture type 1 goes to the 2D convertor and type 2 to the external-texture
            // convertor. Only the external path uses transform and timestamp; every other path
            // ignores both arguments.
            switch (textureFrame.getTextureType()) {
                case 1:
                    return texture2DConvertor.convertTexture((RTCTextureFrame) frame);
                case 2:
                    return oesConvertor.convertFrame((RTCTextureFrame) frame, transform, timestamp);
                default:
                    throw new IllegalArgumentException("RTCBufferFrame format not be supported");
            }
        } else {
            throw new IllegalArgumentException("frame type not be supported");
        }
    }

    public void setUp() {
        // Each init issues GL calls, so a context must be current. ready is set only after all six
        // return, so an exception here leaves convert rejecting frames.
        oesConvertor.init();
        texture2DConvertor.init();
        i420Convertor.init();
        nv12Convertor.init();
        rgbBufferConvertor.init();
        bitmapConvertor.init();
        ready = true;
    }

    public void tearDown() {
        // ready is cleared first, so a convert call made after this point throws rather than using
        // a convertor that is being released.
        ready = false;
        oesConvertor.release();
        texture2DConvertor.release();
        i420Convertor.release();
        nv12Convertor.release();
        rgbBufferConvertor.release();
        bitmapConvertor.release();
    }

}
