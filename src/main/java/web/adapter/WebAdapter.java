/*
 * Holds the page url, a string parameter map and the host activity for a web page, with empty
 * lifecycle and progress hooks for a concrete adapter to override. BaseWebClient.init hands its
 * callback map in through setParams, and release empties that map and drops it.
 */
package web.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.CallSuper;

import app.web.ui.api.ComponentHost;
import web.jsmodule.JsModuleProvider;
import web.progress.ViewProvider;

import java.util.HashMap;
import java.util.Map;

public class WebAdapter implements WebAdapterSink, WebAdapterHost {

    public String url;
    public Map<String, String> params = new HashMap<>();

    public Activity activity;

    /**
     * Keeps the caller's map by reference, so later puts by the caller are visible here and the
     * clear in release reaches the caller's map as well.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void onPause() {

    }


    public void onResume() {
    }


    public void onDestroy() {
    }


    public void onStart() {
    }


    public void onStop() {
    }

    public void onProgress(int newProgress) {

    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reports every intent as unhandled unless a subclass overrides it.
     */
    public boolean handleIntent(Intent intent) {
        return false;
    }

    public boolean goBackIfPossible() {
        throw new NullPointerException();
    }

    public int getState() {
        throw new NullPointerException();
    }

    public void bindLoader(JsModuleProvider loader) {
        throw new NullPointerException();
    }

    public void loadUrl(String url) {
        throw new NullPointerException();
    }

    public ComponentHost createStrategy(String url) {
        throw new NullPointerException();
    }

    public ViewProvider getHelper() {
        throw new NullPointerException();
    }

    /**
     * Overrides must call through to this method, or the activity field is left unset.
     */
    @CallSuper
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Clears before nulling, so when the map is the client's callbacks map the client sees it
     * emptied too.
     */
    public void release() {
        if (params != null) {
            params.clear();
        }
        params = null;
    }
}
