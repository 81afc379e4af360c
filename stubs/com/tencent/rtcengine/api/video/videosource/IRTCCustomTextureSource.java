// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video.videosource;

import android.graphics.SurfaceTexture;

/** Video textures that the app supplies. */
public interface IRTCCustomTextureSource extends IVideoBaseSource {
    /** Sends the frames at this fixed size. */
    void setFixSize(int fixWidth, int fixHeight);

    /** The texture the app draws into; throws when the source is not set up yet. */
    SurfaceTexture getSurfaceTexture() throws IllegalStateException;
}
