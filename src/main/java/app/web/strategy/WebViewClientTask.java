/*
 * Delayed task that the pool posts to start loading the frame page in its preloaded bean.
 */
package app.web.strategy;

public class WebViewClientTask implements Runnable {
    public final WebViewPool pool;

    public WebViewClientTask(WebViewPool pool) {
        this.pool = pool;
    }

    @Override
    public void run() {
        WebViewPool.triggerPreload(pool);
    }
}
