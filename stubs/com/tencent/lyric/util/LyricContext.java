// Stand-in for the outside karaoke lyric SDK (com.tencent.lyric), written from its callers
// (com/tencent/lyric/widget/LyricViewControllerPractice): the SDK's shared main-thread handler.
package com.tencent.lyric.util;

import android.os.Handler;
import android.os.Looper;

public class LyricContext {
    private static Handler mainHandler;

    public static synchronized Handler getDefaultMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
