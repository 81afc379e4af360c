/*
 * Carries the SDK configuration that SoltaVexManager.init stores and reads. A WebOptionsBuilder is
 * created with the Application and filled through its setters or by assigning its public fields
 * directly. build copies every builder field into a new WebOptions. userAgent, settings,
 * cacheHandler, permissionHandler and modules have no setter, so they can only be given by direct
 * assignment on the builder or on the options.
 */
package soltavex.config;

import android.app.Application;

import androidx.annotation.NonNull;

import soltavex.resource.ResourceHandler;
import lib.okweb.core.service.ServiceListener;
import web.adapter.WebAdapterProvider;
import web.jsmodule.JsModuleProviderFactory;
import app.webview.WebViewProvider;
import app.web.cgi.CgiLoader;

import java.util.HashMap;

/**
 * 配置项
 */
public class WebOptions {

    /**
     * 业务接口, 不可为空
     */
    public ServiceListener listener;

    /**
     * 当前应用
     */
    public Application application;

    /**
     * webView提供器
     */
    public WebViewProvider webConfig;

    /**
     * (自定义)UA
     */
    public String userAgent;

    /**
     * WebView设置
     */
    public CgiLoader settings;

    /**
     * 缓存管理器
     */
    public ResourceHandler cacheHandler;

    /**
     * 权限管理器
     */
    public WebAdapterProvider permissionHandler;

    public JsModuleProviderFactory downloadHandler;

    public String version;

    public int versionCode;

    public HashMap<String, WebModule> modules;

    /**
     * The tag argument is ignored. This overload only forwards to the builder constructor, and
     * build passes null for it.
     */
    public WebOptions(WebOptionsBuilder builder, ConstructorTag tag) {
        this(builder);
    }

    public Application getApplication() {
        return application;
    }

    public CgiLoader getSettings() {
        return settings;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public WebViewProvider getWebConfig() {
        return webConfig;
    }


    public WebOptions(WebOptionsBuilder builder) {
        this.listener = builder.listener;
        this.application = builder.application;
        this.webConfig = builder.webConfig;
        this.userAgent = builder.userAgent;
        this.settings = builder.settings;
        this.cacheHandler = builder.cacheHandler;
        this.permissionHandler = builder.permissionHandler;
        this.downloadHandler = builder.downloadHandler;
        this.version = builder.version;
        this.versionCode = builder.versionCode;
        // The map reference is shared, not copied, so entries put into the builder's map after
        // build still reach these options.
        this.modules = builder.modules;
        // An unset map becomes an empty one, so SoltaVexManager.init can iterate it without a null
        // check.
        if (this.modules == null) {
            this.modules = new HashMap<>();
        }
    }

    /**
     * 配置项构造器
     */
    public static class WebOptionsBuilder {

        public ServiceListener listener;

        public WebViewProvider webConfig;

        public String userAgent;

        public CgiLoader settings;

        public ResourceHandler cacheHandler;

        public WebAdapterProvider permissionHandler;

        public JsModuleProviderFactory downloadHandler;

        public HashMap<String, WebModule> modules;

        public String version;

        /**
         * Stays 0 unless setVersion is called. Once init has run, SoltaVexManager.getVersionCode
         * returns it as is rather than its fallback.
         */
        public int versionCode;

        public Application application;

        /**
         * 首先调用，必须
         */
        public WebOptionsBuilder(@NonNull Application application) {
            this.application = application;
        }

        /**
         * 必要，必须
         */
        public WebOptionsBuilder setListener(@NonNull ServiceListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 必要，必须
         */
        public WebOptionsBuilder setWebConfig(@NonNull WebViewProvider config) {
            this.webConfig = config;
            return this;
        }

        /**
         * SoltaVexManager.getDownloadHandler returns this; it stays null if the setter is never
         * called.
         */
        public WebOptionsBuilder setDownloadHandler(@NonNull JsModuleProviderFactory handler) {
            this.downloadHandler = handler;
            return this;
        }

        /**
         * The version name and code are set together through this one setter; each is also a
         * public field that can be assigned alone.
         */
        public WebOptionsBuilder setVersion(String version, int versionCode) {
            this.version = version;
            this.versionCode = versionCode;
            return this;
        }

        public WebOptions build() {
            return new WebOptions(this, null);
        }
    }
}
