/*
 * HandlerThread that logs its creation, start and quit under its thread name, and skips starting a
 * thread that is already alive.
 */
package e.n.v.a.e.thread;

import android.os.HandlerThread;

import app.live.util.Logger2;

/**
 * 本类主要功能：自定义HandlerThread，在HandlerThread的生命周期进行日志输出
 */
public class LoggingHandlerThread extends HandlerThread {

    public LoggingHandlerThread(final String name, final int priority) {
        super(name, priority);
        Logger2.info("RTCHandlerThread", "handlerThread create:" + name);
    }


    @Override
    public boolean quit() {
        Logger2.info("RTCHandlerThread", "handlerThread quit:" + this.getName());
        return super.quit();
    }

    /**
     * 开启 HandlerThread 线程
     * 判断 HandlerThread 线程是否alive，防止多次调用 {@link HandlerThread#start()}
     */
    @Override
    public void start() {
        if (!isAlive()) {
            super.start();
        }
        // Logged even when the thread was already alive and start did nothing.
        Logger2.info("RTCHandlerThread", "handlerThread start:" + this.getName());
    }
}
