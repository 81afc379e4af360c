/*
 * Serves the "report" module's getReportFiled call by running a ReportInfoTask on a private
 * five-thread pool, passing the callback id, event name, config store and report service. The pool
 * is created in the constructor and shut down in onJsDestroy, so requests can only be submitted
 * between those two points.
 */
package com.tencent.ilivesdk.webcomponent.js;

import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.service.hub.ConfigStore;
import app.live.api.report.ReportService;
import app.session.AppSession;
import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;
import app.videostate.res.WebComponentManager;
import e.n.f.pb.jsbridge.ReportInfoTask;
import app.videostate.res.log.DebugLog;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReportJavascriptInterface extends BaseJsModule {
    public static final String TAG = "AppJavascriptInterface";

    public ExecutorService mWebDataThreadPool;


    public ReportJavascriptInterface(BaseWebClient webview) {
        super(webview);
        if (mWebDataThreadPool == null) {
            mWebDataThreadPool = Executors.newScheduledThreadPool(5);
            DebugLog.info(TAG, "AppJavascriptInterface mWebDataThreadPool is null, create");
        }
    }

    @Override
    public String getName() {
        return "report";
    }

    @Override
    public void onJsCreate() {

    }

    @NewJavascriptInterface
    public void getReportFiled(Map<String, String> map) {
        String callbackId = map.get("callback");
        String filed = map.get("eventName") ;
        // All three lookups must return non-null values; if any is null, nothing is submitted.
        // appSession is only checked, and is not passed to the task.
        ConfigStore config =  WebComponentManager.getInstance().getLiveProxy().getConfigStore();
        ReportService report =  WebComponentManager.getInstance().getHost().getReportService();
        AppSession appSession = WebComponentManager.getInstance().getHost().getAppInfo();
        if(config != null && report != null  && appSession != null){
            ReportInfoTask reportInfoTask = new ReportInfoTask(this, callbackId,config,report,filed);
            mWebDataThreadPool.submit(reportInfoTask);
        }

    }

    @Override
    public void onJsDestroy() {
        // shutdown lets already-submitted tasks finish but accepts no new ones.
        mWebDataThreadPool.shutdown();
    }

}
