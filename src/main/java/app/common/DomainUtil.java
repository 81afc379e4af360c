package app.common;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The domain a cookie is scoped to: the host part of a page URL; null for an empty URL or one
 * without a host.
 */
public class DomainUtil {
    public static String getDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getHost();
    }
}
