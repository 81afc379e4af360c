/*
 * Holds the SDK state for the whole process: one eagerly created instance, the options given to
 * init, the registered extension modules and three helpers built from those options. The
 * constructor registers a WebViewManager under "WebView". init then merges in the modules from the
 * options, attaches each one, and builds the loader, the resource handler and the service
 * callback. Most getters read the stored options or helpers, so they expect init to have run
 * first.
 */
package soltavex.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import soltavex.resource.DelegatingResourceHandler;
import app.web.callback.DelegatingStringCallback;
import soltavex.thread.TaskRunner;
import soltavex.util.OkLog;
import web.adapter.WebAdapterProvider;
import web.client.ExtraParams;
import web.jsmodule.JsModuleProviderFactory;
import app.web.init.WebViewManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局管理器，请先调用{@link #init}
 */
public class SoltaVexManager {

    public static SoltaVexManager instance = new SoltaVexManager();

    public ExtraParams webLoader;

    public DelegatingResourceHandler downloader;

    public DelegatingStringCallback serviceHub;

    public WebOptions options;

    public boolean initialized = false;

    public HashMap<String, WebModule> modules = new HashMap<>();

    public SoltaVexManager() {
        modules.put("WebView", new WebViewManager());
    }

    public static SoltaVexManager getInstance() {
        return instance;
    }

    /**
     * 需要先初始化, 初始化需要通过store设置，具体参考支持的字段说明
     *
     */
    public void init(@NonNull WebOptions store) {
        OkLog.logInfo("SoltaVexManager", "SoltaVexManager: call init, isInit is " + initialized);
        // Only the first call takes effect. Later calls keep the first store and create nothing
        // new.
        if (initialized) {
            return;
        }
        OkLog.logInfo("SoltaVexManager", "SoltaVexManager init, run");
        initialized = true;
        //初始化配置
        options = store;

        TaskRunner.startScheduler();

        // Option modules are merged before any module is attached. An entry keyed "WebView"
        // therefore replaces the built-in WebViewManager, which is then never attached, and every
        // module left in the map gets attach once.
        for (Map.Entry<String, WebModule> entry: options.modules.entrySet()) {
            modules.put(entry.getKey(), entry.getValue());
        }
        for (WebModule module : modules.values()) {
            module.attach(store);
        }

        //创建管理器
        webLoader = new ExtraParams();
        // The wrapper around the cacheHandler from the options has its init called before this
        // method returns.
        downloader = new DelegatingResourceHandler(options.cacheHandler);
        downloader.init();
        serviceHub = new DelegatingStringCallback(options.listener);

        OkLog.logInfo("SoltaVexManager", "SoltaVexManager init, run end");
    }

    public Context getContext() {
        return options.application.getApplicationContext();
    }

    public JsModuleProviderFactory getDownloadHandler() {
        return options.downloadHandler;
    }

    public DelegatingResourceHandler getDownloader() {
        return downloader;
    }

    public DelegatingStringCallback getServiceHub() {
        return serviceHub;
    }

    public int getVersionCode() {
        // Falls back to the built-in values only when init has not run. After init, an unset
        // version gives 0 here and null from getVersion.
        return options != null ? options.versionCode : 30200;
    }

    public String getVersion() {
        return options != null ? options.version : "3.2.0.542";
    }

    public WebAdapterProvider getPermissionHandler() {
        return options.permissionHandler;
    }

    public Application getApplication() {
        return options.application;
    }

    public WebModule getModule(String name) {
        if (name == null) {
            return null;
        }
        return modules.get(name);
    }
}
