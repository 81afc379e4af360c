/*
 * Gives GLSurfaceView's renderer callback a type in this package.
 */
package app.live.callback;

import android.opengl.GLSurfaceView;

public interface GLRenderer extends GLSurfaceView.Renderer {
}
