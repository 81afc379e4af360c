// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

/** Renders one frame of the effect; the stand-in passes the camera texture through. */
public class VideoOutput {
    private final LightEngine engine;
    private long lastSampleTime = -1;
    private boolean released;

    VideoOutput(LightEngine engine) {
        this.engine = engine;
    }

    /** Renders the frame for the given time; returns the texture holding it. */
    public int readSample(long timeUs) {
        lastSampleTime = timeUs;
        return engine.getOriginTexture();
    }

    public void release() {
        released = true;
    }
}
