/*
 * Runs one request through a pooled OkHttp client and copies the outcome into an HttpResponse.
 * send builds the OkHttp request by chaining applyTag, applyUrl, applyHeaders and applyBody. It
 * then gets a Call from OkHttpClientPool and executes it synchronously while a partial wake lock
 * is held. The ConnectionTrace is attached as the request's Object tag, which is how
 * TraceEventListener and RetryInterceptor find it.
 */
package network.okhttp.task;

import android.content.Context;
import android.os.PowerManager;

import com.tencent.videolite.android.component.network.api.BadHttpException;
import com.tencent.videolite.android.component.network.exception.HttpCancelException;
import com.tencent.videolite.android.component.network.exception.HttpServerException;

import app.startup2.AppInitializer;
import http.engine.HttpGlobalConfig;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import network.okhttp.client.OkHttpClientPool;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class OkHttpTask extends BaseHttpTask {

    /**
     * Null until send creates it; cancel uses it to abort a call that is already running.
     */
    public Call call;
    public PowerManager.WakeLock wakeLock;

    public OkHttpTask(ImmutableRequest request) {
        super(request);
    }

    /**
     * Every request is sent as POST. A non-null getResponseBody goes as application/octet-stream;
     * otherwise a URL-encoded form is sent, which is empty when there are no form fields.
     */
    public void applyBody(Request.Builder builder, ImmutableRequest request) {
        if (request.getResponseBody() != null) {
            builder.post(RequestBody.create(MediaType.parse("application/octet-stream"),
                    request.getResponseBody()));
        } else {
            final HashMap<String, String> formFields = request.getFormFields();
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (formFields != null && !formFields.isEmpty()) {
                for (Map.Entry<String, String> header : formFields.entrySet()) {
                    formBuilder.add(header.getKey(), header.getValue());
                }
            }
            builder.post(formBuilder.build());
        }
    }

    public void applyHeaders(Request.Builder builder, ImmutableRequest request) {
        final HashMap<String, String> headers = request.getHeaders();
        if (headers == null || headers.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            try {
                // header() replaces any earlier value for the same name. A ClassCastException from
                // one entry is logged, and only that entry is skipped.
                builder.header(header.getKey(), header.getValue());
            } catch (ClassCastException e) {
                HttpGlobalConfig.getLogger().log("NetworkModule_AbsOkHttpTask",
                        request.getRequestId() + " :set http header exception", e);
            }
        }
    }

    public void applyTag(final Request.Builder builder, ImmutableRequest request) {
        if (request.getProgressListener() != null) {
            // Keyed by the ProgressListener class, so it coexists with the Object tag that send
            // sets to traceInfo.
            builder.tag(HttpRequest.ProgressListener.class,
                    request.getProgressListener());
        }
    }

    /**
     * getCurrentTag must hold an absolute http or https URL, because HttpUrl.parse returns null for
     * anything else. Params are appended as encoded query parameters after any query already in
     * that URL.
     */
    public void applyUrl(final Request.Builder builder, ImmutableRequest request) {
        final HttpUrl parentUrl = HttpUrl.parse(request.getCurrentTag());
        HttpUrl.Builder httpUrlBuilder = parentUrl.newBuilder();
        final HashMap<String, String> params = request.getParams();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                httpUrlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        builder.url(httpUrlBuilder.build());
    }

    @Override
    public void cancel() {
        super.cancel();
        // If send has already created the call, it is cancelled as well, which makes a running
        // execute fail.
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * 读取响应体并写入结果
     */
    public void readBody(ImmutableRequest request, HttpResponse response,
            ResponseBody body) throws
            IOException {
        if (body != null) {
            // bytes() reads the whole body into memory; a null body leaves the content unset.
            response.setContent(body.bytes());
        }
    }

    @Override
    public void send(ImmutableRequest request, HttpResponse result) throws BadHttpException {
        Request.Builder builder = new Request.Builder();
        builder.tag(traceInfo);
        applyTag(builder, request);
        applyUrl(builder, request);
        applyHeaders(builder, request);
        applyBody(builder, request);
        if (cancelled) {
            throw new HttpCancelException(-801, "HttpRequest has canceled");
        }
        Request requestOk = builder.tag(traceInfo).build();
        call = OkHttpClientPool.getClient(request).newCall(requestOk);
        // A cancel that lands between the check above and here is caught by cancelling the new
        // call. execute then fails at once, and the catch below turns that into
        // HttpCancelException.
        if (cancelled) {
            call.cancel();
        }
        acquireLock(request);
        Response response = null;
        try {
            response = call.execute();
            result.setStatusCode(response.code());
            // For duplicate header names only the last value is kept. The message becomes the
            // value stored under exactly "Content-Type".
            Map<String, String> headers = new HashMap<>(response.headers().size());
            for (int i = 0; i < response.headers().size(); i++) {
                headers.put(response.headers().name(i), response.headers().value(i));
            }
            result.setHeaders(headers);
            result.setMessage(headers.get("Content-Type"));
            readBody(request, result, response.body());
            // Any status other than 200 throws HttpServerException with the code, even though
            // headers and body are already stored in result. A 302 also sets the trace's redirect
            // count to 1.
            if (response.code() != HttpURLConnection.HTTP_OK) {
                if (response.code() == HttpURLConnection.HTTP_MOVED_TEMP) {
                    traceInfo.setRedirectCount(1);
                }
                throw new HttpServerException(response.code(), "http code not 200");
            }
        } catch (BadHttpException e) {
            HttpGlobalConfig.getLogger().log("NetworkModule_AbsOkHttpTask",
                    request.getRequestId() + " :execute call exception", e);
            throw e;
        } catch (Exception e) {
            HttpGlobalConfig.getLogger().log("NetworkModule_AbsOkHttpTask",
                    request.getRequestId() + " :execute call exception", e);
            if (cancelled) {
                throw new HttpCancelException(-801, "HttpRequest has canceled");
            }
        } finally {
            // On every path the wake lock is released and the response closed, so the connection
            // can return to the pool.
            releaseLock(request);
            try {
                if (response != null) {
                    response.close();
                }
            } catch (Exception e) {
                HttpGlobalConfig.getLogger().log("NetworkModule_AbsOkHttpTask",
                        request.getRequestId() + " :execute call finally exception", e);
            }
        }
    }

    @Override
    public void discard() {
        Executor executor = HttpGlobalConfig.getExecutor();
        executor.execute(this);
    }

    public void acquireLock(ImmutableRequest request) {
        PowerManager pm = (PowerManager) AppInitializer.getAppContext()
                .getSystemService(Context.POWER_SERVICE);
        // A lock is created only when the field is null. It is not reference-counted and times out
        // after 1 * 60 * 1000 = 60000 ms, so a missed release keeps the CPU awake for at most a
        // minute.
        if (pm != null && wakeLock == null) {
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName());
            wakeLock.setReferenceCounted(false);
            try {
                wakeLock.acquire(1 * 60 * 1000L);
            } catch (Exception e) {
                HttpGlobalConfig.getLogger().log("NetworkModule_AbsOkHttpTask",
                        request.getRequestId() + " :acquireLock exception", e);
            }
        }
    }

    public void releaseLock(ImmutableRequest request) {
        try {
            // isHeld is checked because a timed-out lock may already be released. Errors are
            // logged, not rethrown, so send's finally block is not interrupted.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        } catch (Exception e) {
            HttpGlobalConfig.getLogger().log("NetworkModule_AbsOkHttpTask",
                    request.getRequestId() + " :releaseLock exception", e);
        }
    }
}
