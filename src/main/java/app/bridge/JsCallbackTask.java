/*
 * Runs on the main looper and delivers the result to the client's listener. The listener is read
 * again at run time, so one cleared after posting receives nothing.
 */
package app.bridge;

public class JsCallbackTask implements Runnable {
    public final JsCallbackHandler outer;
    public final String result;

    public JsCallbackTask(JsCallbackHandler outer, String result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void run() {
        if(JsApiHandler.getListener(outer.client)==null)return;
        JsApiHandler.getListener(outer.client).onResult(result);
    }
}
