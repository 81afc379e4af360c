// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** A surface the player draws into. */
public interface ITPSurface {
    void setSurfaceListener(ITPSurfaceListener listener);

    android.view.Surface getRenderObject();
}
