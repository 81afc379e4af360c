/*
 * Mutable builder for one HTTP call: chained setters fill the fields, and a subclass's execute
 * turns them into a request id. HttpTask.execute copies these fields into an ImmutableRequest,
 * which shares the same map objects rather than copies of them. Request ids come from one counter
 * shared by every subclass and instance. ResultCallback and ProgressListener are the hooks through
 * which a worker can report the outcome and transfer progress.
 */
package http.engine.request;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class HttpRequest {

    /**
     * Starts at 0; getAndIncrement gives each caller a distinct value even across threads, and
     * wraps to Integer.MIN_VALUE after Integer.MAX_VALUE.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();
    /**
     * Stays 0 until useGet or usePost sets it.
     */
    public int method;  //请求方式：1 Get，2 Post
    public HashMap<String, String> headers;  //请求头
    public Object body;     // 请求体
    public String url;          // 请求URL
    public String cookie;
    public HashMap<String, String> params;  //查询请求参数
    public HashMap<String, String> extraHeaders;  //备用追加的header
    public HashMap<String, String> formFields;  //表单提交参数
    public KeyStore keyStore;
    public boolean retryable;
    public String baseUrl;   // 请求Url前缀
    public long timeout;     // 超时时间
    public int retryTimes;
    public ResultCallback callback;
    public Object extra;     // 跟该请求关联的任意数据
    public String tag;            // 请求tag.
    public ProgressListener progressListener;//更新进度回调

    /**
     * The four maps start empty rather than null, so callers can add entries through the getters;
     * retryable defaults to true, while retryTimes and timeout default to 0.
     */
    public HttpRequest() {
        headers = new HashMap<>();
        params = new HashMap<>();
        extraHeaders = new HashMap<>();
        formFields = new HashMap<>();
        retryable = true;
    }

    /**
     * Not called by the constructor; HttpTask.execute draws a new id each time it runs, so
     * executing the same builder twice yields two ids.
     */
    public static int nextRequestId() {
        return idCounter.getAndIncrement();
    }

    public HttpRequest usePost() {
        method = 2;
        return this;
    }

    /**
     * Merges into the existing map and overwrites duplicate keys; passing null clears all headers
     * instead of being ignored.
     */
    public HttpRequest addHeaders(HashMap<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        } else {
            this.headers.clear();
        }
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpRequest useGet() {
        method = 1;
        return this;
    }

    public HashMap<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    public HttpRequest setBody(Object body) {
        this.body = body;
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    public HttpRequest setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpRequest setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public HttpRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public HttpRequest setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public HttpRequest setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /**
     * Returns a request id; HttpTask returns -1 when its factory produces no worker.
     */
    public abstract int execute();

    public Object getBody() {
        return body;
    }

    public HashMap<String, String> getFormFields() {
        return formFields;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public KeyStore getKeyStore() {
        return keyStore;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCookie() {
        return cookie;
    }

    public long getTimeout() {
        return timeout;
    }

    public Object getExtra() {
        return extra;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public String getTag() {
        return tag;
    }

    public boolean isRetryable() {
        return retryable;
    }

    /**
     * A class with empty method bodies rather than an interface, so callers override only the
     * callbacks they need; both callbacks receive the request snapshot and the response entity.
     */
    public static class ResultCallback {

        /**
         * 请求成功回调
         *
         * @param requestId 当前请求的HTTPID
         * @param request   请求信息
         * @param response  请求结果的实体类
         */
        public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {

        }

        /**
         * 请求异常回调
         *
         * @param requestId 当前请求的HTTPID
         * @param request   请求信息
         * @param response  请求结果的实体类
         * @param cause     异常原因
         */
        public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable cause) {

        }

    }

    /**
     * Receives the bytes transferred so far and the expected total, both as long values.
     */
    public interface ProgressListener {
        void onProgress(long currentLength, long totalLength);
    }
}
