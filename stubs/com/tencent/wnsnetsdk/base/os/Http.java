// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.base.os.Http), written from its
// callers (e/n/H/upload/WnsUploader, net/valsarex/MultiServerManager). It does the real work: posts
// a body to a URL over HttpURLConnection, directly or through the network's HTTP proxy, and answers
// the HTTP status code (or a negative code when no answer came). Obfuscated member names are kept
// as the callers use them: a(...) posts, a(int) tells a success code, a_2.a is the system proxy.
package com.tencent.wnsnetsdk.base.os;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

public class Http {
    /** The URL is malformed or the connection could not be opened. */
    public static final int ERR_CONNECT = -1;
    /** Sending the body or reading the answer failed. */
    public static final int ERR_IO = -2;

    /** How uploads reach the server: not tried yet, directly, or through the proxy. */
    public enum HttpProxyMode {
        NeverTry,
        Direct,
        ViaProxy
    }

    /** A proxy to connect through; a is the one the system has set (http.proxyHost / http.proxyPort). */
    public static class a_2 {
        public static final a_2 a = new a_2();

        /** The proxy host, or null when none is set. */
        public String a() {
            String host = System.getProperty("http.proxyHost");
            return TextUtils.isEmpty(host) ? null : host;
        }

        /** The proxy port (80 when unset or not a number). */
        public int b() {
            try {
                return Integer.parseInt(System.getProperty("http.proxyPort", "80"));
            } catch (NumberFormatException ignored) {
                return 80;
            }
        }

        Proxy proxy() {
            String host = a();
            if (host == null) {
                return Proxy.NO_PROXY;
            }
            return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, b()));
        }
    }

    /** True for an HTTP 2xx answer. */
    public static boolean a(int resultCode) {
        return resultCode >= 200 && resultCode < 300;
    }

    /**
     * Sends data with the given HTTP method to url (through proxy when not null) and returns the
     * HTTP status; when that is no success and backupUrl is set, the same request goes to backupUrl.
     * chunked streams the body in chunks instead of with a fixed length (callers pass false).
     */
    public static int a(String url, String method, byte[] data, boolean chunked, a_2 proxy,
                        int connectTimeout, int readTimeout, String backupUrl) {
        int code = send(url, method, data, chunked, proxy, connectTimeout, readTimeout);
        if (!a(code) && !TextUtils.isEmpty(backupUrl)) {
            code = send(backupUrl, method, data, chunked, proxy, connectTimeout, readTimeout);
        }
        return code;
    }

    private static int send(String url, String method, byte[] data, boolean chunked, a_2 proxy,
                            int connectTimeout, int readTimeout) {
        HttpURLConnection conn;
        try {
            URL u = new URL(url);
            conn = (HttpURLConnection) (proxy != null ? u.openConnection(proxy.proxy()) : u.openConnection());
        } catch (IOException | RuntimeException e) {
            return ERR_CONNECT;
        }
        try {
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestMethod(TextUtils.isEmpty(method) ? "POST" : method);
            conn.setUseCaches(false);
            if (data != null && data.length > 0) {
                conn.setDoOutput(true);
                if (chunked) {
                    conn.setChunkedStreamingMode(0);
                } else {
                    conn.setFixedLengthStreamingMode(data.length);
                }
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(data);
                    out.flush();
                } finally {
                    out.close();
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                try {
                    while (in.read(buf) > 0) {
                        // drain the answer so the connection can be reused
                    }
                } finally {
                    in.close();
                }
            }
            return code;
        } catch (IOException | RuntimeException e) {
            return ERR_IO;
        } finally {
            conn.disconnect();
        }
    }
}
