/*
 * Appends URL-encoded query parameters to a URL string one call at a time, returning itself so
 * calls can be chained.
 */
package app.route;

import android.text.TextUtils;

import app.trace.Trace;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {
    public String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder appendParam(String key, String value) {
        if (TextUtils.isEmpty(url)
                || TextUtils.isEmpty(key)
                || TextUtils.isEmpty(value)) {
            return this;
        }
        try {
            String val = URLEncoder.encode(value, "UTF-8");
            if (url.contains("?")) {
                url = url + "&" +key+"="+val;
            } else {
                url = url + "?" +key+"="+val;
            }
        } catch (UnsupportedEncodingException e) {
            Trace.traceIllegal("event_action_exception",
                    "appendParams",
                    "URLEncoder#encode failed",
                    e);
        }
        return this;
    }

    public String getUrl() {
        return url;
    }

}
