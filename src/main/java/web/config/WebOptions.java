/*
 * Bundle of loading, error, caching and pooling options filled in through its Builder. build hands
 * the builder to the constructor, which copies each field through the Builder's static accessors.
 * BaseWebClient reads noDestroy when it attaches the strategy, and ConfiguredWebClient reads
 * enabled to gate refresh and usePool to show the strategy.
 */
package web.config;

import app.web.ui.status.StatusView;
import app.web.ui.status.TitleBar;

/**
 * Web 配置项工具类
 *
 * Web 配置属性初始化，通过建造者进行设置。
 *
 */

public class WebOptions {

    public boolean hideLoading;
    public boolean showError;
    public boolean preloadUrl;
    public boolean cacheWebView;
    public boolean reloadable;
    public boolean noDestroy;
    public boolean needDestroy;

    public TitleBar adapter;
    public boolean enabled;

    public StatusView cacheProvider;
    public StatusView preloader;
    public boolean usePool;

    /**
     * Resulting defaults: cacheWebView and enabled are true, every other flag is false and every
     * view is null.
     */
    public static WebOptions createDefault() {
        Builder builder = new Builder();
        builder.setCacheWebView(true);
        return builder.build();
    }


    /**
     * Builder.build calls this with null and it delegates to the one-argument constructor, so the
     * result equals new WebOptions(builder).
     */
    public WebOptions(Builder builder, WebPlaceholder placeholder) {
        this(builder);
    }

    public StatusView getPreloader() {
        return preloader;
    }

    public StatusView getCacheProvider() {
        return cacheProvider;
    }

    public boolean getHideLoading() {
        return hideLoading;
    }

    public boolean getShowError() {
        return showError;
    }

    public boolean getCacheWebView() {
        return cacheWebView;
    }

    public boolean getReloadable() {
        return reloadable;
    }

    public boolean getNoDestroy() {
        return noDestroy;
    }

    public TitleBar getAdapter() {
        return adapter;
    }

    /**
     * True unless the builder turned it off; false makes ConfiguredWebClient.refresh report the
     * network error instead of loading.
     */
    public boolean getEnabled() {
        return  enabled;
    }

    /**
     * Passed to the strategy's show call in ConfiguredWebClient.applyStrategy; it is false by
     * default.
     */
    public boolean getUsePool(){
        return  usePool;
    }

    /**
     * Copies every builder field, so later changes to the builder do not reach options that were
     * already built.
     */
    public WebOptions(Builder builder) {
        cacheWebView = Builder.getCacheWebView(builder);
        preloadUrl = Builder.getPreloadUrl(builder);
        noDestroy = Builder.getNoDestroy(builder);
        hideLoading = Builder.getHideLoading(builder);
        reloadable = Builder.getReloadable(builder);
        showError = Builder.getShowError(builder);
        needDestroy = Builder.getNeedDestroy(builder);
        enabled = Builder.getEnabled(builder);
        cacheProvider = Builder.getCacheProvider(builder);
        preloader = Builder.getPreloader(builder);
        adapter = Builder.getAdapter(builder);
        usePool = Builder.getUsePool(builder);
    }

    /**
     * Fields start out false or null, except enabled, which starts out true.
     */
    public static class Builder {
        public boolean cacheWebView;
        public boolean preloadUrl;
        public boolean noDestroy;
        public boolean hideLoading;
        public boolean reloadable;
        public boolean showError;
        public boolean needDestroy;
        public boolean enabled = true;

        public TitleBar adapter;

        public StatusView cacheProvider;
        public StatusView preloader;
        public boolean usePool;

        /**
         * Static accessors through which the outer constructor reads each builder field.
         */
        public static boolean getCacheWebView(Builder builder) {
            return builder.cacheWebView;
        }


        public static boolean getPreloadUrl(Builder builder) {
            return builder.preloadUrl;
        }

        public static TitleBar getAdapter(Builder builder) {
            return builder.adapter;
        }

        public static boolean getUsePool(Builder builder) {
            return builder.usePool;
        }

        public static boolean getNoDestroy(Builder builder) {
            return builder.noDestroy;
        }

        public static boolean getHideLoading(Builder builder) {
            return builder.hideLoading;
        }

        public static boolean getReloadable(Builder builder) {
            return builder.reloadable;
        }


        public static boolean getShowError(Builder builder) {
            return builder.showError;
        }


        public static boolean getNeedDestroy(Builder builder) {
            return builder.needDestroy;
        }


        public static boolean getEnabled(Builder builder) {
            return builder.enabled;
        }

        public static StatusView getCacheProvider(Builder builder) {
            return builder.cacheProvider;
        }

        public static StatusView getPreloader(Builder builder) {
            return builder.preloader;
        }

        /**
         * Each setter returns the same builder so that calls can be chained.
         */
        public Builder setHideLoading(boolean hideLoading) {
            this.hideLoading = hideLoading;
            return this;
        }

        public Builder setPreloadUrl(boolean preloadUrl) {
            this.preloadUrl = preloadUrl;
            return this;
        }

        public Builder setShowError(boolean showError) {
            this.showError = showError;
            return this;
        }


        public Builder setCacheWebView(boolean cacheWebView) {
            this.cacheWebView = cacheWebView;
            return this;
        }

        public Builder setReloadable(boolean reloadable) {
            this.reloadable = reloadable;
            return this;
        }

        public Builder setNoDestroy(boolean noDestroy) {
            this.noDestroy = noDestroy;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setAdapter(TitleBar adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * Each call yields a separate snapshot of the builder's current values.
         */
        public WebOptions build() {
            return new WebOptions(this, null);
        }
    }
}
