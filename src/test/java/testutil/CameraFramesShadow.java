package testutil;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The test host's camera previews but never fills its preview texture, where a device's camera
 * hands it a new image about 15 times a second: this one, while it previews into a SurfaceTexture,
 * tells the texture of each new image as the camera's buffer queue does, until the preview stops
 * or the camera is released (or the test ends). Registered for every test in robolectric.properties.
 */
@Implements(Camera.class)
public class CameraFramesShadow extends ShadowCamera {
    private static final Set<CameraFramesShadow> PREVIEWING = ConcurrentHashMap.newKeySet();
    private SurfaceTexture texture;
    private volatile Thread frames;

    @Implementation
    protected void setPreviewTexture(SurfaceTexture texture) {
        this.texture = texture;
    }

    @Override
    @Implementation
    protected void startPreview() {
        super.startPreview();
        WeakReference<SurfaceTexture> target = new WeakReference<>(texture);
        if (texture == null || frames != null) {
            return;
        }
        Thread thread = new Thread(() -> {
            while (frames == Thread.currentThread() && target.get() != null) {
                ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                        ClassParameter.from(WeakReference.class, target));
                try {
                    Thread.sleep(66);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera-frames");
        thread.setDaemon(true);
        frames = thread;
        PREVIEWING.add(this);
        thread.start();
    }

    @Override
    @Implementation
    protected void stopPreview() {
        frames = null;
        PREVIEWING.remove(this);
        super.stopPreview();
    }

    @Override
    @Implementation
    protected void release() {
        stopPreview();
        super.release();
    }

    @Resetter
    public static void reset() {
        for (CameraFramesShadow camera : PREVIEWING) {
            camera.frames = null;
        }
        PREVIEWING.clear();
    }
}
