/*
 * Narrows a View to one of the two scrolling web view classes, then reads hit-test results or
 * touch points from whichever one it is. It returns null or 0 when the view is neither class.
 */
package app.webview.bridge;

import android.graphics.Point;
import android.view.View;
import android.webkit.WebView;

import app.webview.widget.ScrollAwareWebView;
import app.webview.widget.ScrollTrackingWebView;

public class WebViewCasts {
	/**
	 * Returns null rather than throwing when the view is null or of another class.
	 */
	public static ScrollAwareWebView asX5WebView(View webView) {
		return webView instanceof ScrollAwareWebView?(ScrollAwareWebView)webView:null;
	}

	public static ScrollTrackingWebView asSysWebView(View webView) {
		return webView instanceof ScrollTrackingWebView?(ScrollTrackingWebView)webView:null;
	}

	/**
	 * The system class is tried first. A null hit-test result, or a view of neither class, gives
	 * null.
	 */
	public static String getHitTestExtra(View webView) {
		WebView systemWebView = asSysWebView(webView);
		String extra;
		if(systemWebView != null) {
			WebView.HitTestResult sysHitTestResult = systemWebView.getHitTestResult();
			extra = sysHitTestResult != null?sysHitTestResult.getExtra():null;
			return extra;
		} else {
			com.tencent.smtt.sdk.WebView tencentWebView = asX5WebView(webView);
			if(tencentWebView != null) {
				com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult = tencentWebView.getHitTestResult();
				extra = hitTestResult != null?hitTestResult.getExtra():null;
				return extra;
			} else {
				return null;
			}
		}
	}

	/**
	 * Like getHitTestExtra, but gives 0 when the view matches neither class or has no result.
	 */
	public static int getHitTestType(View webView) {
		WebView systemWebView = asSysWebView(webView);
		int type;
		if(systemWebView != null) {
			WebView.HitTestResult sysHitTestResult = systemWebView.getHitTestResult();
			type = sysHitTestResult != null?sysHitTestResult.getType():0;
			return type;
		} else {
			com.tencent.smtt.sdk.WebView tencentWebView = asX5WebView(webView);
			if(tencentWebView != null) {
				com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult = tencentWebView.getHitTestResult();
				type = hitTestResult != null?hitTestResult.getType():0;
				return type;
			} else {
				return 0;
			}
		}
	}

	/**
	 * A null view fails both instanceof checks and gives null.
	 */
	public static Point getTouchPoint(View webView) {
		if(webView instanceof ScrollTrackingWebView) {
			return ((ScrollTrackingWebView)webView).getTouchPoint();
		}
		if(webView instanceof ScrollAwareWebView) {
			return ((ScrollAwareWebView)webView).getTouchPoint();
		}
		return null;
	}
}
