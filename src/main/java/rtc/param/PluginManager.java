/*
 * Keeps a duplicate-free list of plugins and forwards events to them on a handler thread. onEvent
 * stamps arguments and times onto a param, wraps it in a Message and posts it to EventHandler,
 * whose handleMessage calls sendEvent on that looper, which hands the event to each plugin in list
 * order. startThread must run first, or events are dropped.
 */
package rtc.param;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

import app.live.api.log.Logger2;
import e.n.v.a.e.thread.ThreadPoolManager;

public class PluginManager {

    // *********************
    // 插件管理模块
    // *********************
    public CopyOnWriteArrayList<Plugin> plugins     = null;
    public HandlerThread                pluginThread = null;
    public EventHandler                 eventHandler = null;

    public PluginManager() {
        plugins = new CopyOnWriteArrayList<>();
    }

    public synchronized void addPlugin(Plugin plugin) {
        if (plugin != null && plugins != null) {
            if (!plugins.contains(plugin)) {
                plugins.add(plugin);
            }
        }
    }

    public synchronized void removePlugin(Plugin plugin) {
        if (plugin != null && plugins != null) {
            if (plugins.contains(plugin)) {
                plugins.remove(plugin);
            }
        }
    }

    /**
     * A passed param is reused with its four base fields overwritten; with ext null a fresh
     * BaseParam is made, so onEvent(5, 1, 2, null) delivers what=5 with param1=1 and param2=2.
     */
    public void onEvent(int eventId, long param1, long param2, BaseParam ext) {
        Message message = Message.obtain();
        message.what = eventId;
        if (ext == null) {
            BaseParam param = new BaseParam();
            param.eventRealTime = System.currentTimeMillis();
            param.eventTime = SystemClock.elapsedRealtime();
            param.param1 = param1;
            param.param2 = param2;
            message.obj = param;
        } else {
            ext.param1 = param1;
            ext.param2 = param2;
            ext.eventTime = SystemClock.elapsedRealtime();
            ext.eventRealTime = System.currentTimeMillis();
            message.obj = ext;
        }
        // Before startThread, eventHandler is null and the event is dropped without notice.
        if (eventHandler != null) {
            eventHandler.sendMessage(message);
        }
    }

    public synchronized void startThread() {
        pluginThread = ThreadPoolManager.getInstance().createHandlerThread("RTC_PluginManager_Thread");
        eventHandler = new EventHandler(pluginThread.getLooper());
    }

    private class EventHandler extends Handler {
        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            PluginManager.this.sendEvent(msg.what, msg.obj);
        }
    }

    /**
     * Sharing the lock with addPlugin and removePlugin makes them wait until a dispatch finishes.
     */
    public final synchronized void sendEvent(int eventId, Object arg) {
        // An empty list only logs; the event is not kept for plugins added later.
        if (plugins.isEmpty()) {
            Logger2.e("RTCPluginManager", "sendEvent mPluginList is empty");
            return;
        }
        for (Plugin eventListener: plugins) {
            if (eventListener != null) {
                eventListener.onEvent(eventId, arg);
            }
        }
    }

}
