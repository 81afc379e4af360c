/*
 * Implements the "WebView" module. attach posts X5 setup as a task, then takes the loader from the
 * options and creates the WebView pool and the CGI data manager. Other classes fetch the module
 * from SoltaVexManager under that key and use these getters, which return null before attach runs.
 */
package app.web.init;

import android.content.Context;

import app.web.cgi.CgiDataManager;
import app.web.cgi.CgiLoader;
import app.web.strategy.WebViewPool;
import soltavex.config.WebModule;
import soltavex.config.WebOptions;
import soltavex.thread.TaskRunner;

public class WebViewManager implements WebModule {

    /**
     * X5InitCallback sets this once core init finishes; because it is static, it is shared across
     * the process.
     */
    public static boolean x5Ready = false;
    public CgiLoader loader;
    public WebViewPool pool;
    public CgiDataManager cgiManager;

    @Override
    public void attach(WebOptions options) {
        initX5(options.getApplication().getApplicationContext());
        loader = options.getSettings();
        pool = new WebViewPool(options.getWebConfig(), options.getUserAgent());
        cgiManager = new CgiDataManager();
    }

    public CgiLoader getLoader() {
        return loader;
    }

    public WebViewPool getPool() {
        return pool;
    }

    public CgiDataManager getCgiManager() {
        return cgiManager;
    }

    public final void initX5(Context context) {
        TaskRunner.post(new X5InitTask(this, context));
    }

}
