/*
 * Keeps a text trail of creation and actions per H5BaseView and returns it through toString.
 * logCreate starts a holder keyed by the view's hashCode, recording the view, its context, its
 * core type if there is one, and a timestamp. logAction appends to that holder and does nothing
 * for a view that never went through logCreate. getInstance returns whatever the replaceable
 * static factory's get yields.
 */
package app.webview.bridge;

import android.app.Activity;
import android.util.SparseArray;

import app.network.AppUtils2;
import app.core.factory.ObjectFactory;
import com.tencent.videolite.android.webview.H5BaseView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class WebViewDebugLog {

    /**
     * Weak references do not keep the activity or view alive; for a collected one, toString prints
     * null in its place.
     */
    private static class LogHolder {
        public WeakReference<Activity> activity;
        public WeakReference<H5BaseView> webView;
        public StringBuilder builder = new StringBuilder();

        public LogHolder() {
        }

        @Override
        public String toString() {
            String head = "Holder:" + "mActivity:" + activity.get() + "  mWebView:" + webView.get();
            return head + builder.toString() + "\n";
        }
    }

    public static ObjectFactory<WebViewDebugLog> factory = new WebViewInfoFactory();
    /**
     * Keyed by hashCode, so a second logCreate for a view with the same hash replaces the earlier
     * holder and its trail. Nothing here removes entries.
     */
    public SparseArray<LogHolder> holders = new SparseArray<>();

    public static WebViewDebugLog getInstance() {
        return factory.get();
    }

    public WebViewDebugLog() {

    }

    public void logAction(H5BaseView webView, String action) {
        if (webView == null)
            return;

        LogHolder holder = holders.get(webView.hashCode());
        if (holder == null)
            return;

        // Appends an entry such as [Action:load time:...] directly after the previous one, with no
        // separator.
        holder.builder.append("[").append("Action:" + action).append(" time:")
                .append(AppUtils2.formatDefaultDate(new Date(System.currentTimeMillis()))).append("]");
    }

    public void logCreate(H5BaseView webView) {
        if (webView == null)
            return;
        LogHolder holder = new LogHolder();
        holder.activity = new WeakReference<>(webView.getActivity());
        holder.webView = new WeakReference<>(webView);
        holder.builder.append("[Create:").append(webView).append("Context:").append(webView.getContext());
        if (webView.getCustomWebView() != null) {
            holder.builder.append("Type:").append(webView.getCustomWebView().getCoreType());
        }
        holder.builder.append(" time:").append(AppUtils2.formatDefaultDate(new Date(System.currentTimeMillis()))).append("]");
        holders.put(webView.hashCode(), holder);
    }

    @Override
    public String toString() {
        // Returns an empty string when nothing was created; otherwise it concatenates the holders
        // in SparseArray key order, each ending in a newline.
        if (holders == null || holders.size() == 0)
            return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < holders.size(); i++) {
            builder.append(holders.valueAt(i));
        }
        return builder.toString();
    }
}
