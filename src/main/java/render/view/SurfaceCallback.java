/*
 * Forwards SurfaceView lifecycle events to LocalRender. Size changes go straight to the drawer's
 * volatile fields, while creation and destruction are queued on the render executor so they run in
 * order with frame tasks.
 */
package render.view;

import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

public class SurfaceCallback implements SurfaceHolder.Callback {

    public final LocalRender owner;

    public SurfaceCallback(LocalRender owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        owner.getDrawer().setViewSize(width, height);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        owner.getExecutor().submit(new SurfaceAttachTask(this, surface));
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        owner.getExecutor().submit(new SurfaceDetachTask(this));
    }
}
