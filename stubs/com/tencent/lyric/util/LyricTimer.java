// Stand-in for the outside karaoke lyric SDK (com.tencent.lyric), written from its callers
// (com/tencent/lyric/widget/LyricViewControllerPractice, which uses it as the controller's
// mTimerManager): runs named repeating tasks on the main thread; scheduling a name again replaces
// its task.
package com.tencent.lyric.util;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class LyricTimer {
    private final Map<String, Runnable> running = new HashMap<>();

    public synchronized void schedule(String id, long delayMs, final long periodMs, final Runnable task) {
        cancel(id);
        final Handler handler = LyricContext.getDefaultMainHandler();
        Runnable loop = new Runnable() {
            @Override
            public void run() {
                task.run();
                handler.postDelayed(this, periodMs);
            }
        };
        running.put(id, loop);
        handler.postDelayed(loop, delayMs);
    }

    public synchronized void cancel(String id) {
        Runnable loop = running.remove(id);
        if (loop != null) {
            LyricContext.getDefaultMainHandler().removeCallbacks(loop);
        }
    }
}
