/*
 * Parses routed URLs against the scheme, host and base URL held in RouteRegistry. parseRoute
 * checks the scheme and host and extracts the path with extractPath, and parseParams turns the
 * query into a map. buildIntent then packs that map into an explicit Intent for the activity
 * class. Most rejections are logged through Trace and answered with null or an empty result.
 */
package app.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.trace.Trace;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlParser {

    @NonNull
    public static Map<String, String> parseParams(Uri uri) {
        Map<String, String> params = new HashMap<String, String>();
        if (uri == null) {
            Trace.traceIllegal("event_action_exception", "getParams", "uri is empty");
            return params;
        }
        // add original url
        params.put("originalUrl", uri.toString());

        String query = uri.getEncodedQuery();
        if (TextUtils.isEmpty(query)) {
            Trace.trace("event_action_trace", "getParams", uri + ": query is empty");
            return params;
        }
        // Each pair splits at its first '='. For "a=1&b=&=c&d&x=1=2" the result gets a=1 and
        // x=1=2, "=c" and "d" are logged and skipped, and "b=" with its empty value is dropped
        // silently.
        String[] pairs = query.split("&");
        for (String p : pairs) {
            int idx = p.indexOf("=");
            if (idx <= 0) {
                Trace.traceIllegal("event_action_exception", "getParams", uri + ", p:" + p + ", idx:" + idx + ", p.len:" + p.length());
            } else if (idx < p.length() - 1) {
                try {
                    String id = p.substring(0, idx);
                    // Keys and values are decoded only after splitting, so an encoded '&' or '='
                    // inside them survives. URLDecoder also turns '+' into a space.
                    String key = URLDecoder.decode(id, "UTF-8");
                    String val = URLDecoder.decode(p.substring(idx + 1), "UTF-8");
                    params.put(key, val);
                } catch (UnsupportedEncodingException e) {
                    Trace.traceIllegal("event_action_exception", "getParams", "URLDecoder#decode error:" + uri.toString(), e);
                }
            }
        }
        return params;
    }

    /**
     * parseUri: 解析uri输出scheme, host, path
     */
    @Nullable
    public static ParsedRoute parseRoute(String url) {
        // Returns null unless RouteRegistry has a scheme and a host, and the URL matches both
        // exactly and has a non-empty path.
        if (TextUtils.isEmpty(url)) {
            Trace.traceIllegal("event_action_exception", "parseUri", "url is empty");
            return null;
        }
        if (TextUtils.isEmpty(RouteRegistry.getScheme())) {
            Trace.traceIllegal("event_action_exception", "parseUri", "scheme is empty");
            return null;
        }
        if (TextUtils.isEmpty(RouteRegistry.getHost())) {
            Trace.traceIllegal("event_action_exception", "parseUri", "host is empty");
            return null;
        }
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!RouteRegistry.getScheme().equals(scheme)) {
                Trace.trace("event_action_trace", "parseUri", uri + ": not match scheme " + RouteRegistry.getScheme());
                return null;
            }
            String host = uri.getHost();
            if (!RouteRegistry.getHost().equals(host)) {
                Trace.trace("event_action_trace", "parseUri", uri + ": not match host " + RouteRegistry.getHost());
                return null;
            }
            // The path is taken from the raw string rather than from the Uri, so it follows
            // extractPath's base-URL rules.
            String u = extractPath(url);
            if (TextUtils.isEmpty(u)) {
                Trace.traceIllegal("event_action_exception", "parseUri", uri + ": path is empty");
                return null;
            }
            return new ParsedRoute(uri, scheme, host, u);
        } catch (Exception e) {
            Trace.traceIllegal("event_action_exception", "parseUri", url, e);
        }
        return null;
    }

    @Nullable
    public static String extractPath(String url) {
        // the path lies between the base url and the first '?'

        if (TextUtils.isEmpty(url)) {
            Trace.traceIllegal("event_action_exception", "getPath", "url is empty");
            return null;
        }
        if (TextUtils.isEmpty(RouteRegistry.getBaseUrl())) {
            Trace.traceIllegal("event_action_exception", "getPath", "action prefix is empty");
            return null;
        }
        // The base URL may appear anywhere in the string, not only at its start.
        int start = url.indexOf(RouteRegistry.getBaseUrl());
        if (start == -1) {
            Trace.traceIllegal("event_action_exception", "getPath", url + ": not contain " + RouteRegistry.getBaseUrl());
            return null;
        }
        start += RouteRegistry.getBaseUrl().length();

        int end = url.indexOf("?");
        if (end == -1) {
            return url.substring(start);
        }
        if (end <= start) {
            Trace.traceIllegal("event_action_exception", "getPath", url + ", start: " + start + "/end: " + end);
            return null;
        }
        return url.substring(start, end);
    }

    @NonNull
    public static Intent buildIntent(Context from, Class clazz, Map<String, String> params, Object obj) {
        Intent i = new Intent();
        if (from == null) {
            Trace.traceIllegal("event_action_exception", "getIntent", "context is empty");
            return i;
        }
        if (clazz == null) {
            Trace.traceIllegal("event_action_exception", "getIntent", "activityClass is empty");
            return i;
        }
        i.setClass(from, clazz);
        // Android requires NEW_TASK when an activity is started from a context that is not an
        // Activity.
        if (!(from instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (params != null && params.size() != 0) {
            HashMap<String, String> dataMap = new HashMap<String, String>();
            for (Map.Entry<String, String> e : params.entrySet()) {
                String key = e.getKey();
                String value = e.getValue();
                // Keys prefixed exp_ go, with the prefix stripped, into one HashMap extra named
                // dataKeyMap, so exp_tab=2 becomes tab=2 there. Every other key, originalUrl
                // included, becomes a String extra.
                if (key.startsWith("exp_")) {
                    dataMap.put(key.substring(4), value);
                } else {
                    i.putExtra(key, value);
                }
            }
            if (dataMap.size() > 0) {
                i.putExtra("dataKeyMap", dataMap);
            }
            // refParams is attached only when params is non-empty, which parseParams guarantees
            // for a non-null uri.
            if (obj instanceof Serializable) {
                i.putExtra("refParams", (Serializable) obj);
            }
        }

        return i;
    }
}
