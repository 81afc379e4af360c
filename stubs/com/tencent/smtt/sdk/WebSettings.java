// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.sdk;

/** Settings of a web view; hands on to the Android web view's settings. */
public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_NORMAL = 0;
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;
    public static final int LOAD_CACHE_ONLY = android.webkit.WebSettings.LOAD_CACHE_ONLY;

    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    public enum PluginState { ON, ON_DEMAND, OFF }

    public enum RenderPriority { NORMAL, HIGH, LOW }

    public enum ZoomDensity {
        FAR(150), MEDIUM(100), CLOSE(75);

        final int value;

        ZoomDensity(int value) {
            this.value = value;
        }
    }

    private final android.webkit.WebSettings sys;
    private LayoutAlgorithm layoutAlgorithm = LayoutAlgorithm.NARROW_COLUMNS;
    private PluginState pluginState = PluginState.OFF;
    private RenderPriority renderPriority = RenderPriority.NORMAL;
    private ZoomDensity zoomDensity = ZoomDensity.MEDIUM;
    private boolean appCacheEnabled;
    private long appCacheMaxSize;
    private String appCachePath;
    private String databasePath;
    private String geolocationDatabasePath;
    private boolean saveFormData;
    private boolean savePassword;

    WebSettings(android.webkit.WebSettings sys) {
        this.sys = sys;
    }

    public String getUserAgentString() {
        return sys.getUserAgentString();
    }

    public void setUserAgentString(String ua) {
        sys.setUserAgentString(ua);
    }

    public void setUserAgent(String ua) {
        sys.setUserAgentString(ua);
    }

    public void setJavaScriptEnabled(boolean on) {
        sys.setJavaScriptEnabled(on);
    }

    public boolean getJavaScriptEnabled() {
        return sys.getJavaScriptEnabled();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean on) {
        sys.setJavaScriptCanOpenWindowsAutomatically(on);
    }

    public void setAllowContentAccess(boolean on) {
        sys.setAllowContentAccess(on);
    }

    public void setAllowFileAccess(boolean on) {
        sys.setAllowFileAccess(on);
    }

    public void setAllowFileAccessFromFileURLs(boolean on) {
        sys.setAllowFileAccessFromFileURLs(on);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean on) {
        sys.setAllowUniversalAccessFromFileURLs(on);
    }

    /** Application caches are gone from Android; the values are kept for the caller. */
    public void setAppCacheEnabled(boolean on) {
        appCacheEnabled = on;
    }

    public void setAppCacheMaxSize(long size) {
        appCacheMaxSize = size;
    }

    public void setAppCachePath(String path) {
        appCachePath = path;
    }

    public void setBuiltInZoomControls(boolean on) {
        sys.setBuiltInZoomControls(on);
    }

    public void setDisplayZoomControls(boolean on) {
        sys.setDisplayZoomControls(on);
    }

    public void setSupportZoom(boolean on) {
        sys.setSupportZoom(on);
    }

    public void setCacheMode(int mode) {
        sys.setCacheMode(mode == LOAD_NORMAL ? LOAD_DEFAULT : mode);
    }

    public int getCacheMode() {
        return sys.getCacheMode();
    }

    public void setDatabaseEnabled(boolean on) {
        sys.setDatabaseEnabled(on);
    }

    public void setDatabasePath(String path) {
        databasePath = path;
    }

    public void setDomStorageEnabled(boolean on) {
        sys.setDomStorageEnabled(on);
    }

    public void setGeolocationEnabled(boolean on) {
        sys.setGeolocationEnabled(on);
    }

    public void setGeolocationDatabasePath(String path) {
        geolocationDatabasePath = path;
    }

    public void setLoadWithOverviewMode(boolean on) {
        sys.setLoadWithOverviewMode(on);
    }

    public void setUseWideViewPort(boolean on) {
        sys.setUseWideViewPort(on);
    }

    public void setMixedContentMode(int mode) {
        sys.setMixedContentMode(mode);
    }

    public void setSupportMultipleWindows(boolean on) {
        sys.setSupportMultipleWindows(on);
    }

    public void setTextZoom(int percent) {
        sys.setTextZoom(percent);
    }

    public int getTextZoom() {
        return sys.getTextZoom();
    }

    public void setMediaPlaybackRequiresUserGesture(boolean on) {
        sys.setMediaPlaybackRequiresUserGesture(on);
    }

    public void setDefaultTextEncodingName(String encoding) {
        sys.setDefaultTextEncodingName(encoding);
    }

    public void setLoadsImagesAutomatically(boolean on) {
        sys.setLoadsImagesAutomatically(on);
    }

    public void setBlockNetworkImage(boolean on) {
        sys.setBlockNetworkImage(on);
    }

    /** Android no longer saves form data or passwords; the choice is kept for the caller. */
    public void setSaveFormData(boolean on) {
        saveFormData = on;
    }

    public void setSavePassword(boolean on) {
        savePassword = on;
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        layoutAlgorithm = algorithm;
        sys.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    /**
     * Gives the value kept on this wrapper and never reads the Android settings. A wrapper from a
     * later getSettings() call gives NARROW_COLUMNS, whatever was set before.
     */
    public LayoutAlgorithm getLayoutAlgorithm() {
        return layoutAlgorithm;
    }

    /** Plugins are gone from Android; the state is kept for the caller. */
    public void setPluginState(PluginState state) {
        pluginState = state;
    }

    public void setPluginsEnabled(boolean on) {
        pluginState = on ? PluginState.ON : PluginState.OFF;
    }

    public void setRenderPriority(RenderPriority priority) {
        // Only stored, never passed to the Android settings, so it has no effect on the page.
        renderPriority = priority;
    }

    public void setDefaultZoom(ZoomDensity zoom) {
        // Only stored, never passed to the Android settings. A later getSettings() wrapper reads
        // back MEDIUM.
        zoomDensity = zoom;
    }

    public ZoomDensity getDefaultZoom() {
        return zoomDensity;
    }

    public void setNeedInitialFocus(boolean on) {
        sys.setNeedInitialFocus(on);
    }
}
