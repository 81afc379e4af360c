/*
 * Turns each JsCall into a JsCallBackTask against the held WebView, filling in the function name,
 * the callbackId as code, the timestamp and every params entry. On the main thread the task runs
 * at once. From any other thread it is wrapped in a JsCallBackRunnable and posted to the front
 * through TaskRunner. detach clears the WebView, so later dispatches are dropped.
 */
package app.webview.jsbridge;

import android.os.Looper;

import java.util.Map;
import java.util.Set;

import app.web.ui.jsbridge.JsCall;
import app.web.ui.jsbridge.JsMessageSender;
import app.webview.SoltaVexView;
import soltavex.thread.TaskRunner;

/**
 * WebView与JS交互实例
 */
public class JsCallDispatcher implements JsMessageSender {

    /** WebView 实例 */
    public SoltaVexView webView;

    public JsCallDispatcher(SoltaVexView webView) {
        this.webView = webView;
    }

    @Override
    public void send(JsCall call) {
        if (call == null) {
            return;
        }
        dispatch(call);
    }

    /**
     * 将回调结果发送给前端，非主线程时切到主线程执行
     */
    public final void dispatch(JsCall call) {
        // Calls without a function name, and calls made after detach, are dropped silently.
        if (call.function == null || webView == null) {
            return;
        }
        JsCallBackTask task = new JsCallBackTask(webView)
                .setFunctionName(call.function)
                .setCode(call.callbackId)
                .setRemoteCallTimestamp(call.timestamp);
        if (call.params != null && call.params.size() > 0) {
            Set<Map.Entry<String, Object>> entrySet = call.params.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                task.putResult(entry.getKey(), entry.getValue());
            }
        }
        if (!isOnMainThread()) {
            // The task is built here on the calling thread, so it keeps the WebView even if detach
            // runs before the posted runnable does.
            TaskRunner.postAtFront(new JsCallBackRunnable(JsCallDispatcher.this, call, task), true);
            return;
        }
        if (call.keepAlive) {
            task.callWithStringResult();
        } else {
            task.callJs();
        }
    }

    public void detach() {
        webView = null;
    }

    public final boolean isOnMainThread() {
        // True only when the current thread's looper is the main looper. A thread with no looper
        // gives null and counts as off the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
