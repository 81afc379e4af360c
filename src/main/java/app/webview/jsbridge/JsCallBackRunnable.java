/*
 * Runs one callback on the thread it is posted to. It uses the string-argument call when the
 * JsCall is keepAlive and the object-literal call otherwise, the same choice dispatch makes on the
 * main thread.
 */
package app.webview.jsbridge;

import app.web.ui.jsbridge.JsCall;

/**
 * 回调给JS任务,通过WebView.loadUrl实现的
 */
public class JsCallBackRunnable implements Runnable {

    /** JSBridge引用 */
    public final JsCallDispatcher dispatcher;
    /** 来自JS调用的CallBack */
    public final JsCall callback;
    /** JS回调任务 */
    public final JsCallBackTask task;

    public JsCallBackRunnable(JsCallDispatcher dispatcher,
                              JsCall call,
                              JsCallBackTask task) {
        this.dispatcher = dispatcher;
        this.callback = call;
        this.task = task;
    }

    @Override
    public void run() {
        if (callback.keepAlive) {
            task.callWithStringResult();
        } else {
            task.callJs();
        }
    }
}
