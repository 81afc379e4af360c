/*
 * Passes each SurfaceTexture frame callback to the owning CustomTextureSource's FrameListener,
 * together with the owner's lazily built texture frame.
 */
package e.n.v.a.a.h.b.source;

import android.graphics.SurfaceTexture;

import app.live.util.Logger2;

public class CustomTextureFrameListener
implements SurfaceTexture.OnFrameAvailableListener {
    public final CustomTextureSource owner;

    public CustomTextureFrameListener(CustomTextureSource customTextureSource) {
        this.owner = customTextureSource;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Without a listener the callback only logs, and no frame is built.
        if (CustomTextureSource.getFrameListener(this.owner) == null) {
            Logger2.error("CustomTextureSource", "IFrameAvailableListener is null.");
            return;
        }
        CustomTextureSource.getFrameListener(this.owner).onFrame(CustomTextureSource.getFrame(this.owner));
    }
}
