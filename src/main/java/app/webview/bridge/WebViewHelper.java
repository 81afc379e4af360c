/*
 * Builds and configures one CustomWebView, choosing the smtt core when WebViewModule is
 * initialized and the system core otherwise. It wraps the view's calls so failures are logged
 * instead of thrown. The constructor's initWebView applies settings, user agent, listeners and
 * cookie sync for the chosen core. The adapter classes in this package read the scroll callback,
 * download listener and flags through the static accessors at each event, so the setters still
 * work after construction. loadUrl checks the URL through H5Utils before dispatching it.
 */
package app.webview.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

import app.log.api.Logger2;
import app.network.AppUtils2;
import app.network.DeviceUtil;
import app.network.StackTraceUtils;
import app.trace.Trace;
import e.n.u.d.a.settings.WebSettingsFacade;
import app.webview.widget.CustomWebView;
import app.webview.widget.ScrollAwareWebView;
import app.webview.widget.ScrollTrackingWebView;

public class WebViewHelper {
	/**
	 * Set once by initWebView; every wrapper method dereferences it.
	 */
	public CustomWebView webContainer;
	/**
	 * Read by ScrollListenerAdapter; nothing in this class changes it from true.
	 */
	public boolean cookieSync = true;
	public WebViewHelper.ScrollCallback scrollCallback;
	public DownloadListener downloadListener = null;
	public boolean showVerticalScrollbar = true;
	/**
	 * Set by initWebView from the constructor argument; ScrollListenerAdapter forwards scrolls
	 * only when it is true.
	 */
	public boolean softwareLayer = false;

	public WebViewHelper(Context context, boolean tryCache,
			String userAgent, boolean softwareLayer,
		boolean showVerticalScrollbar) {
		// Assigned before init because initWebView reads it when building the smtt view.
		this.showVerticalScrollbar = showVerticalScrollbar;
		this.init(context, tryCache, userAgent, softwareLayer);
	}

	/**
	 * Static accessors the adapter classes use to read this helper's state.
	 */
	public static boolean isSoftwareLayer(WebViewHelper helper) {
		return helper.softwareLayer;
	}

	public static boolean isCookieSync(WebViewHelper helper) {
		return helper.cookieSync;
	}

	public static WebViewHelper.ScrollCallback getScrollCallback(WebViewHelper helper) {
		return helper.scrollCallback;
	}

	public static DownloadListener getDownloadListener(WebViewHelper helper) {
		return helper.downloadListener;
	}

	/**
	 * Each wrapper like this forwards to the container and logs any Exception under the
	 * H5InitHelper tag instead of throwing.
	 */
	public void destroy() {
		try {
			this.webContainer.destroy();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public void freeMemory() {
		try {
			this.webContainer.freeMemory();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public CustomWebView getWebContainer() {
		return this.webContainer;
	}

	/**
	 * Returns an empty string if reading the settings throws; unlike the other wrappers, it
	 * catches Throwable.
	 */
	public String getUserAgent() {
		String userAgent = "";
		try {
			userAgent = this.webContainer.getSettings().getUserAgentString();
		} catch (Throwable throwable) {
			Logger2.logWithThrowable("H5InitHelper", throwable);
		}
		return userAgent;
	}

	public void goBack() {
		try {
			this.webContainer.goBack();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public void goForward() {
		try {
			this.webContainer.goForward();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public void pause() {
		try {
			this.webContainer.pause();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public void resume() {
		try {
			this.webContainer.resume();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public void reload() {
		try {
			this.webContainer.reload();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public void removeWebViewChildren() {
		try {
			View webView = this.webContainer.getWebView();
			if (webView != null && webView instanceof ViewGroup) {
				((ViewGroup) webView).removeAllViews();
			}
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public void stopLoading() {
		try {
			this.webContainer.stopLoading();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public final void init(Context context, boolean tryCache,
			String userAgent, boolean softwareLayer) {
		this.initWebView(context, tryCache, userAgent, softwareLayer);
	}

	public final void initWebView(Context context, boolean tryCache,
			String userAgent, boolean softwareLayer) {
		this.softwareLayer = softwareLayer;
		ScrollListenerAdapter onScrollByListener = new ScrollListenerAdapter(this);
		int coreType;
		// Core type 1 pairs with a ScrollAwareWebView inside and 0 with a ScrollTrackingWebView.
		// The later casts on getWebView rely on this pairing.
		if (WebViewModule.isInitialized()) {
			coreType = 1;
			Trace.trace("H5InitHelper", "WebView Core Type", "Mtt");
			this.webContainer = new app.webview.widget.CustomWebView(context,
					coreType);
			// When the smtt extension is null, the vertical track drawable is left as it is.
			if (!this.showVerticalScrollbar) {
				ScrollAwareWebView tencentWebView = (ScrollAwareWebView) this.webContainer
						.getWebView();
				IX5WebViewExtension extension = tencentWebView
						.getX5WebViewExtension();
				if (extension != null) {
					extension.setVerticalTrackDrawable(null);
				}
			}
		} else {
			coreType = 0;
			Trace.trace("H5InitHelper", "WebView Core Type", "Sys");
			this.webContainer = new app.webview.widget.CustomWebView(context,
					coreType);
		}

		// The scroll listener is attached for both cores, so scroll callbacks work either way.
		this.webContainer.setScrollByCallBack(onScrollByListener);
		this.webContainer.setOverScrollMode(2);
		WebSettingsFacade webSettings = this.webContainer.getSettings();
		if (webSettings != null) {
			// tryCache picks between the two cache modes.
			if (tryCache) {
				webSettings.setCacheMode(-1);
			} else {
				webSettings.setCacheMode(2);
			}

			// Each core needs its own LayoutAlgorithm enum, so the same setting is passed in two
			// forms.
			if (this.webContainer.getCoreType() == 1) {
				webSettings
						.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
			} else {
				webSettings
						.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
			}

			webSettings.setAllowFileAccess(true);
			webSettings.setDatabaseEnabled(true);
			webSettings.setBuiltInZoomControls(true);
			webSettings.setSupportZoom(true);
			webSettings.setTextZoom(100);
			webSettings.setDisplayZoomControls(false);
			webSettings.setJavaScriptEnabled(true);
			webSettings.setUseWideViewPort(true);
			webSettings.setAppCacheEnabled(true);
			webSettings.setSupportMultipleWindows(false);
			webSettings.setDomStorageEnabled(true);
			webSettings.setGeolocationEnabled(true);
			webSettings.setAppCacheMaxSize(9223372036854775807L);
			webSettings.setAppCachePath(context.getDir("appcache", 0).getPath());
			webSettings.setDatabasePath(context.getDir("databases", 0).getPath());
			webSettings.setGeolocationDatabasePath(context.getDir("geolocation",
					0).getPath());
			webSettings.setLoadWithOverviewMode(true);
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);
			if (DeviceUtil.isLollipopOrLater()) {
				webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
			}

			// A non-blank userAgent replaces the agent string unless it equals "default", which
			// keeps the engine's own. A null or blank one gets the version tokens appended to the
			// engine's string.
			if (isNotBlank(userAgent)) {
				if (!userAgent.equals("default")) {
					webSettings.setUserAgentString(userAgent);
				}
			} else {
				webSettings.setUserAgentString(this.appendUserAgent(this
						.getUserAgent()));
			}

			// Plugin, form, password and render-priority settings are applied only to the system
			// core.
			if (this.webContainer.getCoreType() == 0) {
				if (Build.VERSION.SDK_INT >= 8) {
					webSettings
							.setPluginState(android.webkit.WebSettings.PluginState.ON);
				}

				webSettings.setSaveFormData(false);
				webSettings.setSavePassword(false);
				webSettings
						.setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH);
			}
		}

		// Listeners, layer type and cookie sync come last, after the view and settings exist. Only
		// the system view takes focus and gets the long-click blocker, and both cores set a layer
		// type below Lollipop.
		if (this.webContainer.getCoreType() == 1) {
			ScrollAwareWebView tencentWebView = (ScrollAwareWebView) this.webContainer
					.getWebView();
			removeSearchBoxBridgeX5(tencentWebView);
			tencentWebView.setScrollBarStyle(0);
			tencentWebView
					.setDownloadListener(new X5DownloadAdapter(this));
			if (!DeviceUtil.isLollipopOrLater()) {
				tencentWebView.setLayerType(1, null);
			}

			// Passing the view lets the smtt sync accept its third-party cookies.
			H5Utils.syncCookies(tencentWebView.getContext(), tencentWebView);
		} else {
			WebView systemWebView = (ScrollTrackingWebView) this.webContainer
					.getWebView();
			systemWebView.setScrollBarStyle(0);
			systemWebView.requestFocus();
			systemWebView.setFocusableInTouchMode(true);
			removeSearchBoxBridge(systemWebView);
			systemWebView
					.setDownloadListener(new SysDownloadAdapter(
							this));
			systemWebView.setOnLongClickListener(new LongClickBlocker(
					this));
			if (!DeviceUtil.isLollipopOrLater()) {
				systemWebView.setLayerType(1, null);
			}

			H5Utils.syncCookies(systemWebView.getContext(),
					systemWebView);
		}

	}

	/**
	 * URLs rejected by H5Utils.isValidUrl, such as empty ones or file URLs outside the parent of
	 * the files directory, load about:blank instead.
	 */
	public void loadUrl(String url) {
		if (H5Utils.isValidUrl(url)) {
			this.loadUrlInternal(url);
		} else {
			this.loadUrlInternal("about:blank");
		}

	}

	public final void loadUrlInternal(String url) {
		if (!TextUtils.isEmpty(url)) {
			String userAgent = null;
			// For URLs containing the same text as QQ_DOMAINS[0], the appended agent is written
			// into the settings and stays for later loads. Other URLs keep whatever agent was last
			// set.
			if (url.contains(".qq.com")) {
				userAgent = this.appendUserAgent(this.getUserAgent());
			}

			WebSettingsFacade webSettings = this.webContainer.getSettings();
			if (webSettings != null && !TextUtils.isEmpty(userAgent)) {
				webSettings.setUserAgentString(userAgent);
			}

			try {
				// Load failures are logged, not thrown.
				H5Utils.dispatchLoadUrl(this.webContainer, url);
			} catch (Exception e) {
				Logger2.logWithThrowable("H5InitHelper", e);
			}

		}
	}

	/**
	 * Removes the searchBoxJavaBridge_ interface on API 17 and later. A null view is ignored, and
	 * failures are logged with their stack trace.
	 */
	@SuppressLint("NewApi")
	public static void removeSearchBoxBridgeX5(
			com.tencent.smtt.sdk.WebView webTencent) {
		if (DeviceUtil.atLeast(Build.VERSION_CODES.JELLY_BEAN_MR1) && webTencent != null) {
			try {
				webTencent.removeJavascriptInterface("searchBoxJavaBridge_");
			} catch (Exception e) {
				Logger2.logInfo("AndroidUtils",
						StackTraceUtils.getStackTraceString(e));
			}
		}

	}

	public void clearHistory() {
		try {
			this.webContainer.clearHistory();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	/**
	 * Same as removeSearchBoxBridgeX5, for a system view.
	 */
	@SuppressLint("NewApi")
	public static void removeSearchBoxBridge(WebView webSystem) {
		if (DeviceUtil.atLeast(Build.VERSION_CODES.JELLY_BEAN_MR1) && webSystem != null) {
			try {
				webSystem.removeJavascriptInterface("searchBoxJavaBridge_");
			} catch (Exception e) {
				Logger2.logInfo("AndroidUtils",
						StackTraceUtils.getStackTraceString(e));
			}
		}

	}

	/**
	 * The listener is stored, not attached: the download adapters look it up at each download, so
	 * it can be set or cleared at any time.
	 */
	public void setDownloadListener(DownloadListener downloadListener) {
		this.downloadListener = downloadListener;
	}

	/**
	 * Takes the com.tencent.smtt client type; setAndroidWebViewClient takes the android.webkit
	 * one.
	 */
	public void setSysWebViewClient(WebViewClient webViewClient) {
		this.webContainer.setWebViewClient(webViewClient);
	}

	public void clearView() {
		try {
			this.webContainer.clearView();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	public void setSysWebChromeClient(WebChromeClient webChromeClient) {
		this.webContainer.setWebChromeClient(webChromeClient);
	}

	public void setAndroidWebViewClient(android.webkit.WebViewClient webViewClient) {
		this.webContainer.setWebViewClient(webViewClient);
	}

	public void setAndroidWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
		this.webContainer.setWebChromeClient(webChromeClient);
	}

	/**
	 * Adds each of three version tokens only if it is absent, so repeated calls leave the string
	 * unchanged. Example: with base version 1.0, "Mozilla/5.0" gains three tokens, each ending in
	 * "/1.0".
	 */
	public final String appendUserAgent(String userAgent) {
		String defaultUA = userAgent;
		if (!userAgent.contains("QQLiteBrowser/")) {
			defaultUA = userAgent + " QQLiteBrowser/"
					+ AppUtils2.getBaseVersionName();
		}

		if (!defaultUA.contains("QQLiveBrowser/")) {
			defaultUA = defaultUA + " QQLiveBrowser/"
					+ AppUtils2.getBaseVersionName();
		}

		if (!defaultUA.contains("thirdChannel_QQLiveLite/")) {
			defaultUA = defaultUA + " thirdChannel_QQLiveLite/"
					+ AppUtils2.getBaseVersionName();
		}

		return defaultUA;
	}

	/**
	 * True for a non-null string with a non-whitespace character; null, "" and "  " give false.
	 */
	public static boolean isNotBlank(String str) {
		return str != null && str.trim().length() > 0;
	}

	public void clearCache(boolean includeDiskFiles) {
		try {
			this.webContainer.clearCache(includeDiskFiles);
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}
	}

	/**
	 * Returns false if the container throws.
	 */
	public boolean canGoBack() {
		boolean result = false;

		try {
			result = this.webContainer.canGoBack();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}

		return result;
	}

	public boolean canGoForward() {
		boolean result = false;

		try {
			result = this.webContainer.canGoForward();
		} catch (Exception e) {
			Logger2.logWithThrowable("H5InitHelper", e);
		}

		return result;
	}

	public void setScrollCallback(WebViewHelper.ScrollCallback callback) {
		this.scrollCallback = callback;
	}

	/**
	 * Sets both file-URL access flags together; initWebView starts both as false.
	 */
	public void setAllowFileAccessFromFile(boolean allowAccess) {
		WebSettingsFacade webSettings = this.webContainer.getSettings();
		if (webSettings != null) {
			webSettings.setAllowFileAccessFromFileURLs(allowAccess);
			webSettings.setAllowUniversalAccessFromFileURLs(allowAccess);
		}

	}

	/**
	 * Receives the over-scroll arguments unchanged from ScrollListenerAdapter.
	 */
	public interface ScrollCallback {
		void onScrolled(int deltaX, int deltaY, int scrollX,
				int scrollY, int scrollRangeX, int scrollRangeY,
				int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
	}
}
