package app.db.effect;

import android.content.Context;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;
import com.tencent.rtcengine.api.videoprocess.IVideoPreprocess;

/**
 * The texture step after the effect step. What it draws is a renderer that the tree does not
 * hold (the preview hands it the camera's mirror state and an off switch, nothing more), so it is
 * a plain stand-in: it keeps the states it is given and hands each frame on as it comes.
 */
public class TexturePreprocess implements IVideoPreprocess {

    public final Context context;
    public boolean rotate270;
    public boolean disabled;

    public TexturePreprocess(Context context) {
        this.context = context;
    }

    public void setRotate270(boolean rotate270) {
        this.rotate270 = rotate270;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public void onGLContextCreated(IEGLContextWrapper context) {
    }

    @Override
    public RTCProcessorFrame onProcessVideoFrame(RTCProcessorFrame frame) {
        return frame;
    }

    @Override
    public void onGLContextDestory(IEGLContextWrapper context) {
    }
}
