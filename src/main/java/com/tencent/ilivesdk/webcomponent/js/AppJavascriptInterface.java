/*
 * Backs the "app" JS module: it checks whether a package is installed, and relays page-finished
 * and drawing start/end signals to listeners the host sets. The install check runs as an
 * AppInstalledCheckTask on TaskScheduler, while the other calls invoke the registered listener
 * directly.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.text.TextUtils;

import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.common.TaskScheduler;
import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;
import e.n.f.pb.jsbridge.AppInstalledCheckTask;
import app.videostate.res.log.DebugLog;

import java.util.Map;

public class AppJavascriptInterface extends BaseJsModule {
    public static final String TAG = "AppJavascriptInterface";
    public ScrollControlListener mWebScrollControl = null;

    public PageFinishListener mFinishListener;

    public AppJavascriptInterface(BaseWebClient webView) {
        super(webView);
    }

    @Override
    public String getName() {
        return "app";
    }

    @NewJavascriptInterface
    public void isAppInstalled(final Map<String, String> map) {
        String pkgName = map.get("identifier");
        final String callbackId = map.get("callback");

        // An empty or missing identifier logs an error and returns, so the page's callback is
        // never called.
        if (TextUtils.isEmpty(pkgName)) {
            DebugLog.error(TAG, "packageName is Null");
            return;
        }

        AppInstalledCheckTask appInstalledCheckTask = new AppInstalledCheckTask(AppJavascriptInterface.this, pkgName, callbackId);
        TaskScheduler.schedule(appInstalledCheckTask);
    }

    @NewJavascriptInterface
    public void sendMessage(Map<String, String> args) {
        String msgId = args.get("messageID");
        // Only the "pageFinished" message id is acted on; any other id, or a null one, is ignored.
        if ("pageFinished".equals(msgId)) {
            if (null != mFinishListener) {
                mFinishListener.onPageFinished();
            }
        }
    }

    @NewJavascriptInterface
    public void beginDraw(Map<String, String> v) {
        // beginDraw reports true and endDraw reports false; with no listener set, both are no-ops.
        if (null != mWebScrollControl) {
            mWebScrollControl.onDrawingChanged(true);
        }
    }

    @NewJavascriptInterface
    public void endDraw(Map<String, String> v) {
        if (null != mWebScrollControl) {
            mWebScrollControl.onDrawingChanged(false);
        }
    }

    @Override
    public void onJsCreate() {

    }

    @Override
    public void onJsDestroy() {
    }

    /**
     * Each setter replaces any previous listener; passing null turns the matching bridge calls
     * into no-ops.
     */
    public void setWebScrollControlListener(ScrollControlListener value) {
        mWebScrollControl = value;
    }

    public void setPageFinishListener(PageFinishListener l) {
        mFinishListener = l;
    }

    public interface ScrollControlListener {
        void onDrawingChanged(boolean hasStartedDrawing);
    }

    public static interface PageFinishListener {
        void onPageFinished();
    }
}
