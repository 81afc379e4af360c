/*
 * Collects the url, host, registrar and plugin factories, and build then creates a fully
 * initialised ConfiguredWebClient. The returned client already has its adapter, state controller,
 * strategy and error plugin, so only its views still need attaching.
 */
package web.client;

import androidx.annotation.NonNull;

import app.web.ui.api.ComponentFactory;
import soltavex.ui.ComponentHost;
import web.jsmodule.JsModuleRegistrar;
import web.plugin.PluginFactory;

/**
 * Web client 建造者，提供可选参数设置
 */


public class WebClientBuilder {
    public String url;

    public ComponentHost configProvider;
    public JsModuleRegistrar loaderFactory;
    public PluginFactory errorHandler;
    public ComponentFactory strategyProvider;
    /**
     * Both default to true, and the builder has no setters for them; they can only be changed
     * through the public fields.
     */
    public boolean preload = true;
    public boolean reload = true;

    public WebClientBuilder(String url, ComponentHost configProvider) {
        this.url = url;
        this.configProvider = configProvider;
    }

    public static WebClientBuilder create(@NonNull String url, @NonNull ComponentHost configProvider) {
        return new WebClientBuilder(url, configProvider);
    }

    public WebClientBuilder setLoaderFactory(JsModuleRegistrar loaderFactory) {
        this.loaderFactory = loaderFactory;
        return this;
    }

    public WebClientBuilder setErrorHandler(PluginFactory errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    public WebClientBuilder setStrategyProvider(ComponentFactory strategyProvider) {
        this.strategyProvider = strategyProvider;
        return this;
    }

    /**
     * The order matters: init comes first to create the adapter, and each setter runs before
     * initialize, because initBinding reads their values there.
     */
    public BaseWebClient build() {
        ConfiguredWebClient webClient = new ConfiguredWebClient(configProvider, loaderFactory);
        webClient.init(url);
        webClient.setPreload(preload);
        webClient.setReload(reload);
        webClient.setStrategyProvider(strategyProvider);
        webClient.setErrorHandler(errorHandler);
        webClient.initialize();
        return webClient;
    }

}
