/*
 * Declares the settings operations shared by the platform and TBS adapters, so code can configure
 * either engine through one type. The method signatures use the LayoutAlgorithm, PluginState and
 * RenderPriority type parameters, which each adapter binds to its own engine's enums.
 */
package e.n.u.d.a.settings;

public interface WebSettingsFacade<WebSetting, ZoomDensity, LayoutAlgorithm, PluginState, RenderPriority> {
    /**
     * Both adapters ignore this call below API 21.
     */
    void setMixedContentMode(int mode);
    void setRenderPriority(RenderPriority priority);
    void setPluginState(PluginState state);
    void setLayoutAlgorithm(LayoutAlgorithm algorithm);
    /**
     * The only getter; every other method is a void setter.
     */
    String getUserAgentString();
    void setAllowFileAccess(boolean enabled);
    /**
     * Both adapters apply this and the next setter only on API 16 and above.
     */
    void setAllowFileAccessFromFileURLs(boolean enabled);
    void setAllowUniversalAccessFromFileURLs(boolean enabled);
    void setAppCacheEnabled(boolean enabled);
    void setAppCacheMaxSize(long size);
    void setAppCachePath(String path);
    void setBuiltInZoomControls(boolean enabled);
    void setCacheMode(int mode);
    void setDatabaseEnabled(boolean enabled);
    void setDatabasePath(String path);
    void setDisplayZoomControls(boolean enabled);
    void setDomStorageEnabled(boolean enabled);
    void setGeolocationDatabasePath(String path);
    void setGeolocationEnabled(boolean enabled);
    void setJavaScriptEnabled(boolean enabled);
    void setLoadWithOverviewMode(boolean enabled);
    void setSaveFormData(boolean enabled);
    void setSavePassword(boolean enabled);
    void setSupportMultipleWindows(boolean enabled);
    void setSupportZoom(boolean enabled);
    /**
     * Both adapters forward this only on API 14 and above.
     */
    void setTextZoom(int zoom);
    void setUseWideViewPort(boolean enabled);
    void setUserAgentString(String string);
}
