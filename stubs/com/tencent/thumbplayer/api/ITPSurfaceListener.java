// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** Told how the video is drawn on a surface. */
public interface ITPSurfaceListener {
    void onRenderInfo(TPSurfaceRenderInfo info);
}
