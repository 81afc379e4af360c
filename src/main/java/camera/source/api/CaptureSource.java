/*
 * Contract for a capture source: the caller inits it with a context, supplies a texture source, an
 * event handler and a frame listener, tunes size, fps and resolution mode, and resets it when
 * done.
 */
package camera.source.api;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.ContextProvider;
import render.gl.TextureSource;

public interface CaptureSource {

    void initSource(@NonNull ContextProvider contextProvider) throws IllegalArgumentException;

    void resetSource();

    void setSurfaceProvider(TextureSource provider);

    void setEventHandler(@NonNull Handler handler);

    void setFrameListener(@Nullable FrameListener listener);

    void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException;

    void setCaptureFps(int fps) throws IllegalStateException;

    void setResolutionMode(int mode) throws IllegalStateException;
}
