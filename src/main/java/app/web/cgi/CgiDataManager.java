/*
 * Preloads a CGI response for a page while the page itself loads. preload posts the work to
 * TaskRunner, and doPreload keeps only http(s) URLs that carry _cgipreload=1 and derives the CGI
 * URL from them. requestCgi then posts the attachment of a PreloadedData bridge to the WebView and
 * starts the request at once. The request's success callback fills that same PreloadedData, so the
 * data and the page's read can arrive in either order.
 */
package app.web.cgi;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import app.web.config.SpeedTestConfig;
import app.webview.SoltaVexView;
import soltavex.thread.TaskRunner;

public class CgiDataManager {

    public void preload(final SoltaVexView webview, final String url) {
        if (webview == null || url == null) {
            return;
        }

        TaskRunner.post(new CgiDispatchTask(this, webview, url));
    }

    public static void runPreload(CgiDataManager manager, SoltaVexView webview, String url) {
        manager.doPreload(webview, url);
    }

    public final void doPreload(final SoltaVexView webview, final String url) {
        // Exceptions from parsing or requesting are only printed, and the page load goes on
        // without preloaded data.
        try {
            final Uri uri = Uri.parse(url);
            if (!isCgiPreloadUrl(uri)) {
                return;
            }

            final String cgiUrl = buildCgiUrl(uri);
            requestCgi(webview, cgiUrl, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String buildCgiUrl(final Uri uri) {
        if (!uri.isHierarchical()) {
            return "";
        }

        // With SpeedTestConfig.pingEnabled, the page's authority is replaced by
        // SpeedTestConfig.host.
        String authority = SpeedTestConfig.pingEnabled ? SpeedTestConfig.host : uri.getAuthority();

        final Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .encodedAuthority(authority)
                .encodedPath(uri.getPath() + ".cgi")
                .encodedQuery(uri.getQuery());
        return builder.build().toString();
    }

    public final void requestCgi(final SoltaVexView webview, final String cgiUrl, final Uri uri) {
        if (TextUtils.isEmpty(cgiUrl)) {
            // cgi url 为空，不执行加载
            return;
        }

        // 构造 js bridge，并添加到 WebView
        final String cgiKey = uri.getAuthority() + uri.getPath();
        // The page URL's authority plus path and its _cgi_r_key parameter are given to the
        // PreloadedData constructor in this order.
        final String cgiRequestKey = uri.getQueryParameter("_cgi_r_key");
        final PreloadedData provider = new PreloadedData(cgiKey, cgiRequestKey);
        TaskRunner.postBackground(new JsBridgeTask(this, webview, provider));

        // 请求数据
        CgiRequester requester = new CgiRequester();
        final long startTime = SystemClock.uptimeMillis();
        requester.request(
                cgiUrl,
                new CgiErrorCallback(this, provider, webview, startTime));
    }

    public static boolean isHttpUrl(Uri uri) {
        return uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()));
    }

    public static boolean isCgiPreloadUrl(Uri uri) {
        if (!isHttpUrl(uri)) {
            return false;
        }

        return "1".equals(uri.getQueryParameter("_cgipreload"));
    }

}
