/*
 * Lets callers configure a TBS WebView through WebSettingsFacade, binding its type parameters to
 * the com.tencent.smtt.sdk.WebSettings enums and forwarding each call to the wrapped object. The
 * version gates are 14 for text zoom, 16 for file-URL access and 21 for mixed content. They test
 * Build.VERSION.SDK_INT, which is the device's Android level, so an older device skips those
 * settings whichever core is loaded.
 */
package e.n.u.d.a.settings;

import android.os.Build;

import com.tencent.smtt.sdk.WebSettings;

public class TbsWebSettingsAdapter implements WebSettingsFacade<WebSettings, WebSettings.ZoomDensity, WebSettings.LayoutAlgorithm, WebSettings.PluginState, WebSettings.RenderPriority> {
    /**
     * Public and reassignable, and dereferenced by every method. A null value makes any call throw
     * NullPointerException.
     */
    public WebSettings settings;
    /**
     * No null check is made; the given reference is stored as-is.
     */
    public TbsWebSettingsAdapter(com.tencent.smtt.sdk.WebSettings webSettings) {
        this.settings = webSettings;
    }

    @Override
    public boolean equals(Object obj) {
        // Unwraps another TbsWebSettingsAdapter before comparing, so two adapters over one
        // settings object are equal. An AndroidWebSettingsAdapter is not unwrapped and is compared
        // as an ordinary object.
        return this.settings.equals(obj instanceof TbsWebSettingsAdapter ? ((TbsWebSettingsAdapter) obj).settings : obj);
    }

    @Override
    public String getUserAgentString() {
        return this.settings.getUserAgentString();
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since it hashes the same wrapped object that equals compares.
        return this.settings.hashCode();
    }

    @Override
    public void setAllowFileAccess(boolean allow) {
        this.settings.setAllowFileAccess(allow);
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean flag) {
        if (Build.VERSION.SDK_INT >= 16) {
            // Dropped on devices below API 16, even when the X5 core is active.
            this.settings.setAllowFileAccessFromFileURLs(flag);
        }
    }

    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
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
        // The size is forwarded unchecked.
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
        // Expects the TBS WebSettings cache-mode constants and passes the value unchecked.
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
            // The value is a percentage, so 100 means unscaled text. The call is skipped below API
            // 14.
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
        // Delegates so that logs show the wrapped TBS settings' text.
        return this.settings.toString();
    }

    @Override
    public void setLayoutAlgorithm(WebSettings.LayoutAlgorithm algorithm) {
        this.settings.setLayoutAlgorithm(algorithm);
    }

    @Override
    public void setMixedContentMode(int mode) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Gated on the device level, so API 20 devices drop the mode.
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
