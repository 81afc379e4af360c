/*
 * Draws one frame on the renderer's executor thread. It first rebuilds the EGL session if the
 * frame's context changed, then draws and presents only when a session exists.
 */
package render.view;

import com.tencent.rtcengine.api.video.data.RTCTextureFrame;

public class FrameRenderTask implements Runnable {
    public final LocalRender render;
    public final RTCTextureFrame frame;

    public FrameRenderTask(LocalRender render,RTCTextureFrame frame) {
        this.render = render;
        this.frame = frame;
    }

    @Override
    public void run() {
        synchronized (this) {
            render.applyContext(frame.getEglContext14(),  frame.getEglContext10());
            if (render.getSession()!= null) {
                render.getDrawer().draw(frame);
                render.getSession().swapBuffers();
            }
        }
    }
}
