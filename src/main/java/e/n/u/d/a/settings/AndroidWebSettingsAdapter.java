/*
 * Lets callers configure a platform WebView through WebSettingsFacade, binding the facade's type
 * parameters to the android.webkit.WebSettings enums. Most setters forward directly, but four
 * depend on the device API level: setTextZoom needs 14, the two file-URL access setters need 16,
 * and setMixedContentMode needs 21. Below those levels the call does nothing and reports nothing,
 * so a caller cannot tell that the setting was skipped.
 */
package e.n.u.d.a.settings;

import android.os.Build;
import android.webkit.WebSettings;

/**
 * Thin wrapper over android.webkit.WebSettings. Every call, including equals, hashCode and
 * toString, goes straight to the wrapped object; equals first unwraps another adapter.
 */
public class AndroidWebSettingsAdapter implements WebSettingsFacade<WebSettings, WebSettings.ZoomDensity, WebSettings.LayoutAlgorithm, WebSettings.PluginState, WebSettings.RenderPriority> {
    /**
     * Public and reassignable, and every method dereferences it. A null value therefore makes any
     * call throw NullPointerException.
     */
    public WebSettings settings;
    /**
     * Does not check for null. The reference is stored rather than copied, so changes made through
     * other references to the same object show here too.
     */
    public AndroidWebSettingsAdapter(android.webkit.WebSettings webSettings) {
        this.settings = webSettings;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AndroidWebSettingsAdapter) {
            obj = ((AndroidWebSettingsAdapter) obj).settings;
        }
        // Because of the unwrap, adapter.equals(rawSettings) and adapter.equals(otherAdapter) both
        // compare the underlying objects. Whether the reverse call on a raw WebSettings also
        // matches depends on that class.
        return this.settings.equals(obj);
    }

    @Override
    public String getUserAgentString() {
        return this.settings.getUserAgentString();
    }

    @Override
    public int hashCode() {
        // Consistent with equals: two adapters over the same settings object produce the same
        // hash.
        return this.settings.hashCode();
    }

    @Override
    public void setAllowFileAccess(boolean allow) {
        this.settings.setAllowFileAccess(allow);
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean flag) {
        // On a device at API 15 the flag is dropped, and the WebView keeps whatever value it
        // already had.
        if (Build.VERSION.SDK_INT >= 16) {
            this.settings.setAllowFileAccessFromFileURLs(flag);
        }
    }

    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
        // Below API 16 the universal-access flag is ignored without any signal to the caller.
        if (Build.VERSION.SDK_INT >= 16) {
            this.settings.setAllowUniversalAccessFromFileURLs(flag);
        }
    }

    @Override
    public void setAppCacheEnabled(boolean flag) {
        this.settings.setAppCacheEnabled(flag);
    }

    @Override
    public void setAppCacheMaxSize(long appCacheMaxSize) {
        // The size is passed as-is, with no lower or upper bound checked here.
        this.settings.setAppCacheMaxSize(appCacheMaxSize);
    }

    @Override
    public void setAppCachePath(String appCachePath) {
        this.settings.setAppCachePath(appCachePath);
    }

    @Override
    public void setBuiltInZoomControls(boolean enabled) {
        this.settings.setBuiltInZoomControls(enabled);
    }

    @Override
    public void setCacheMode(int mode) {
        // The mode is passed with no range check. Valid values are the WebSettings cache-mode
        // constants.
        this.settings.setCacheMode(mode);
    }

    @Override
    public void setDatabaseEnabled(boolean flag) {
        this.settings.setDatabaseEnabled(flag);
    }

    @Override
    public void setDatabasePath(String databasePath) {
        this.settings.setDatabasePath(databasePath);
    }

    @Override
    public void setDisplayZoomControls(boolean enabled) {
        this.settings.setDisplayZoomControls(enabled);
    }

    @Override
    public void setDomStorageEnabled(boolean flag) {
        this.settings.setDomStorageEnabled(flag);
    }

    @Override
    public void setGeolocationDatabasePath(String databasePath) {
        this.settings.setGeolocationDatabasePath(databasePath);
    }

    @Override
    public void setGeolocationEnabled(boolean flag) {
        this.settings.setGeolocationEnabled(flag);
    }

    @Override
    public void setJavaScriptEnabled(boolean flag) {
        this.settings.setJavaScriptEnabled(flag);
    }

    @Override
    public void setLoadWithOverviewMode(boolean overview) {
        this.settings.setLoadWithOverviewMode(overview);
    }

    @Override
    public void setSaveFormData(boolean save) {
        this.settings.setSaveFormData(save);
    }

    @Override
    public void setSavePassword(boolean save) {
        this.settings.setSavePassword(save);
    }

    @Override
    public void setSupportMultipleWindows(boolean support) {
        this.settings.setSupportMultipleWindows(support);
    }

    @Override
    public void setSupportZoom(boolean support) {
        this.settings.setSupportZoom(support);
    }

    @Override
    public void setTextZoom(int textZoom) {
        if (Build.VERSION.SDK_INT >= 14) {
            // Text zoom is a percentage, for example 150 for 150%. Devices below API 14 skip the
            // call.
            this.settings.setTextZoom(textZoom);
        }
    }

    @Override
    public void setUseWideViewPort(boolean use) {
        this.settings.setUseWideViewPort(use);
    }

    @Override
    public void setUserAgentString(String ua) {
        this.settings.setUserAgentString(ua);
    }

    @Override
    public String toString() {
        // Delegates so that logs show the wrapped object's text rather than the adapter's.
        return this.settings.toString();
    }

    @Override
    public void setLayoutAlgorithm(WebSettings.LayoutAlgorithm algorithm) {
        this.settings.setLayoutAlgorithm(algorithm);
    }

    @Override
    public void setMixedContentMode(int mode) {
        if (Build.VERSION.SDK_INT >= 21) {
            // The mode is one of the WebSettings MIXED_CONTENT_* constants. The call is dropped
            // below API 21.
            this.settings.setMixedContentMode(mode);
        }
    }

    @Override
    public void setPluginState(WebSettings.PluginState state) {
        this.settings.setPluginState(state);
    }

    @Override
    public void setRenderPriority(WebSettings.RenderPriority priority) {
        this.settings.setRenderPriority(priority);
    }
}
