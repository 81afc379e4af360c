/*
 * Static helpers with no shared state: null-tolerant emptiness and URL checks, a connectivity
 * check, and screen size read from the share configuration's application resources.
 */
package image.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Collection;

import e.n.u.share.ShareConfig;

/**
 * Small checks for the share feature and its image cache.
 */
public class AppUtil {

    public static boolean isEmptyString(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isEmptyCollection(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * A remote address: http or https.
     */
    public static boolean isUrl(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /**
     * Returns false when the context is null, the connectivity service is missing or there is no
     * active network. It returns true only when the active network reports that it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static DisplayMetrics metrics() {
        return ShareConfig.getApplication().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
