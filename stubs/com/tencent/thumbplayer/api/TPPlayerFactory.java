// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

/** Makes players and surfaces. */
public final class TPPlayerFactory {
    private TPPlayerFactory() {
    }

    public static ITPPlayer createTPPlayer(Context context, Looper callbackLooper) {
        return new ClockPlayer(callbackLooper);
    }

    public static ITPPlayer createTPPlayer(Context context, Looper callbackLooper, Looper workLooper, Object reserved) {
        return new ClockPlayer(callbackLooper);
    }

    public static ITPSurface createTPSurface(SurfaceTexture texture) {
        final Surface surface = new Surface(texture);
        return new ITPSurface() {
            private ITPSurfaceListener listener;

            @Override
            public void setSurfaceListener(ITPSurfaceListener l) {
                listener = l;
            }

            @Override
            public Surface getRenderObject() {
                return surface;
            }
        };
    }
}
