/*
 * Sends each TAB byte request as an OkHttp POST with an application/proto body on a worker thread
 * from the injected ITabThread. The listener is parked in a map keyed by the Call. When the call
 * ends, NetworkTask removes that entry and reports a TabNetworkError and a TabNetworkBytesResponse
 * derived from the HTTP status and body. The return value is -1 on every path, so results reach
 * callers only through the listener.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.injector.network.ITabNetwork;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.request.TabNetworkBytesRequest;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TabNetworkImpl implements ITabNetwork {

    private static final MediaType PROTO_BYTE_MEDIA_TYPE
            = MediaType.parse("application/proto");

    @NonNull
    public final OkHttpClient client;

    @NonNull
    public final ITabThread thread;

    /**
     * Keys are weak, but the running NetworkTask holds its Call strongly, so an entry stays in
     * place until the task removes it.
     */
    public final Map<Call, ITabNetworkBytesListener> pendingListeners
            = Collections.synchronizedMap(new WeakHashMap<>());

    public TabNetworkImpl(@NonNull ITabThread thread) {
        this.thread = thread;
        this.client = new OkHttpClient.Builder()
                .build();
    }

    @Override
    public long sendBytesRequestWithBytesResponse(TabNetworkBytesRequest request,
                                                  ITabNetworkBytesListener listener) {
        // A null request is not sent, and no listener is ever called for it.
        if (request == null) {
            return -1L;
        }
        String url = StringOrDefault.orDefault(request.getUrl(), "");
        byte[] bytesSend = StringOrDefault.orDefault(request.getData(), new byte[0]);
        // Each timeout is in seconds, with 15 passed as the fallback to orDefault.
        int connectTimeout = StringOrDefault.orDefault(request.getConnTimeOut(), 15);
        int readTimeout = StringOrDefault.orDefault(request.getReadTimeOut(), 15);
        int writeTimeout = StringOrDefault.orDefault(request.getWriteTimeOut(), 15);

        RequestBody requestBody = RequestBody.create(PROTO_BYTE_MEDIA_TYPE, bytesSend);
        Request okRequest = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // newBuilder derives a client that shares the base client's resources, so these timeouts
        // apply only to this call.
        OkHttpClient clientTemp = client.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .build();

        Call callTemp = clientTemp.newCall(okRequest);

        // The entry must exist before the task is queued, so that the task can find and remove it.
        // A null listener still lets the call run, but no one is notified.
        pendingListeners.put(callTemp, listener);

        thread.execWorkTask(new NetworkTask(this, callTemp));
        // The same -1 is returned for a queued request and for a rejected null request, so it
        // cannot tell success from failure.
        return -1L;
    }

    private static class NetworkTask extends WeakRefTask<TabNetworkImpl> {

        @NonNull
        public final Call call;

        public NetworkTask(TabNetworkImpl network, @NonNull Call call) {
            super(network);
            this.call = call;
        }

        @Override
        public void run() {
            // If getReferent yields nothing, the task returns without executing the call or
            // notifying anyone.
            TabNetworkImpl refer = getReferent();
            if (refer == null) {
                return;
            }
            Response response = null;
            // Any exception, such as a timeout or a connection failure, leaves response null. That
            // null later becomes resultCode -1 with errorCode -1 and a null bytes response.
            try {
                response = call.execute();
            } catch (Exception ignore) {
            }
            // Removing the entry before the callback means each listener is called at most once
            // per call.
            ITabNetworkBytesListener listener =
                    refer.pendingListeners.remove(call);
            if (listener == null) {
                return;
            }
            listener.onRequestFinish(toNetworkError(response), toBytesResponse(response));
        }
    }

    public static TabNetworkBytesResponse toBytesResponse(Response response) {
        return buildBytesResponse(response);
    }

    /**
     * A null response gives a null result. A body that cannot be read is caught and yields a
     * response whose data is null.
     */
    public static TabNetworkBytesResponse buildBytesResponse(Response response) {
        if (response == null) {
            return null;
        }
        byte[] data = null;
        try {
            data = response.body().bytes();
        } catch (Exception ignore) {
        }
        return new TabNetworkBytesResponse.Builder()
                .data(data)
                .build();
    }

    @NonNull
    public static TabNetworkError toNetworkError(Response response) {
        return buildNetworkError(response);
    }

    /**
     * Only status 200 counts as success, with resultCode 1. Any other status, for example 404,
     * gives resultCode -1 with errorCode 404; a missing response gives errorCode -1.
     */
    public static TabNetworkError buildNetworkError(Response response) {
        if (isSuccess(response)) {
            return new TabNetworkError.Builder()
                    .resultCode(1)
                    .resultMessage("请求成功")
                    .build();
        }
        int errorCode = getStatusCode(response);
        return new TabNetworkError.Builder()
                .resultCode(-1)
                .resultMessage("请求失败")
                .errorCode(errorCode)
                .errorMessage("unknown")
                .build();
    }

    public static boolean isSuccess(Response response) {
        return getStatusCode(response) == 200;
    }

    public static int getStatusCode(Response response) {
        return response == null ? -1 : response.code();
    }
}
