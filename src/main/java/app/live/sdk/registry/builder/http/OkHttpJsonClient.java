/*
 * Sends GET and POST requests through one OkHttpClient and turns each reply into a result code and
 * a JSON object for the caller's callback. The GET paths all end in the four-argument JsonCallback
 * fetchWithHeaders, which builds the URL and the headers. Every request then goes through execute,
 * and every failure through fail and log, which write to the environment's logger when one is set.
 */
package app.live.sdk.registry.builder.http;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpClient;
import app.net.JsonCallback;
import app.net.JsonResultCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The live SDK's HTTP client for JSON replies. The callback gets 0 and the reply's JSON object, or
 * on failure the HTTP status (or -1 when no reply came or it was no JSON object) and null. It is
 * called on the client's network thread.
 */
public class OkHttpJsonClient implements HttpClient {
    /**
     * The content type of postJson bodies.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A single client serves all requests, so they share its connection pool and dispatcher;
     * onDestroy cancels calls through that dispatcher.
     */
    public final OkHttpClient client = new OkHttpClient();
    public Environment2 env;

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        // Cancels queued and running calls. OkHttp reports a cancelled call through onFailure, so
        // its callback still gets -1.
        client.dispatcher().cancelAll();
    }

    @Override
    public void setEnvironment(Environment2 env) {
        this.env = env;
    }

    @Override
    public void fetch(String url, JsonCallback callback) {
        fetchWithHeaders(url, null, null, callback);
    }

    @Override
    public void fetchWithParams(String url, Map<String, String> params, JsonCallback jsonCallback) {
        fetchWithHeaders(url, params, null, jsonCallback);
    }

    /**
     * A GET with the params in the query.
     */
    @Override
    public void fetchWithHeaders(String url, Map<String, String> params, Map<String, String> headers,
                                 JsonResultCallback jsonResultCallback) {
        fetchWithHeaders(url, params, headers, (JsonCallback) jsonResultCallback);
    }

    public void fetchWithHeaders(String url, Map<String, String> params, Map<String, String> headers, JsonCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null for text it can't read as an http or https URL; the callback
        // then gets -1 and no request is sent.
        if (httpUrl == null) {
            fail(url, "bad url", callback);
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // addQueryParameter percent-encodes names and values and appends them after any
                // query already in the url, so the params add to that query rather than replace
                // it.
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header replaces an earlier value of the same name, and OkHttp compares names
                // without case, so two map keys that differ only in case leave one header.
                request.header(header.getKey(), header.getValue());
            }
        }
        execute(request.build(), callback);
    }

    @Override
    public void postJson(String url, JSONObject body, JsonCallback jsonCallback) {
        // Checked first because Request.Builder.url throws on a url that HttpUrl can't parse.
        if (HttpUrl.parse(url) == null) {
            fail(url, "bad url", jsonCallback);
            return;
        }
        String json = body == null ? "{}" : body.toString();
        execute(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), jsonCallback);
    }

    @Override
    public void postForm(String url, Map<String, String> params, JsonCallback jsonCallback) {
        if (HttpUrl.parse(url) == null) {
            fail(url, "bad url", jsonCallback);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // The fields are sent form-url-encoded, in the map's iteration order.
                form.add(param.getKey(), param.getValue());
            }
        }
        execute(new Request.Builder().url(url).post(form.build()).build(), jsonCallback);
    }

    public void execute(final Request request, final JsonCallback callback) {
        // enqueue returns at once and runs the call on OkHttp's dispatcher threads; the callbacks
        // below run there, not on the caller's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(request.url().toString(), String.valueOf(e), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // isSuccessful means a 2xx status. For example, a 404 reply gives the callback
                    // 404 and null, and the body is never read.
                    if (!response.isSuccessful()) {
                        log(request.url().toString(), "http " + response.code());
                        if (callback != null) {
                            callback.onResult(response.code(), null);
                        }
                        return;
                    }
                    // A missing body becomes empty text, which JSONObject rejects. It therefore
                    // ends as -1, like any reply that is not a JSON object, such as a JSON array.
                    String text = response.body() == null ? "" : response.body().string();
                    JSONObject json;
                    try {
                        json = new JSONObject(text);
                    } catch (JSONException e) {
                        fail(request.url().toString(), "no json reply", callback);
                        return;
                    }
                    if (callback != null) {
                        callback.onResult(0, json);
                    }
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early returns above.
                    response.close();
                }
            }
        });
    }

    /**
     * The common end of every failure that has no HTTP status: log it, then give the callback -1
     * and null.
     */
    public void fail(String url, String reason, JsonCallback callback) {
        log(url, reason);
        if (callback != null) {
            callback.onResult(-1, null);
        }
    }

    public void log(String url, String reason) {
        // Logging is skipped before setEnvironment or when the environment has no logger; the
        // callback is still called.
        if (env != null && env.getLog() != null) {
            env.getLog().e("HttpClient", "request failed: %s %s", url, reason);
        }
    }
}
