/*
 * Snapshot of an HttpRequest taken at execute time, paired with the request id drawn for it, and
 * handed to the worker factory and to every worker step. Most fields are final, but url, cookie,
 * extra, currentTag and responseBytes can change while the request runs. The final fields fix only
 * the references: the maps and the body are the same objects the builder holds.
 */
package http.engine.request;

import java.security.KeyStore;
import java.util.HashMap;

public class ImmutableRequest implements HttpMessage {

    public final int requestId;
    /**
     * Null until setResponseBody is called; release clears it again at the end of a run.
     */
    public       byte[] responseBytes;    // 响应内容
    public final String tag;               // 请求tag
    public final KeyStore keyStore;
    public final int method;               // 请求方式：1 Get，2 Post
    public final HashMap<String, String> params; // 查询参数
    public final HashMap<String, String> headers;// 请求头
    public final boolean retryable;
    public String url;                     // 请求URL
    public final String baseUrl;           // 请求Url前缀
    public final Object body;              // 请求体
    public final long timeout;
    public final int retryTimes;
    public final HttpRequest.ResultCallback callback;
    public final HashMap<String, String> extraHeaders; // 追加请求头
    public final HashMap<String, String> formFields;   // 表单元素
    public final HttpRequest.ProgressListener progressListener;// 更新进度回调
    public String currentTag;              // 请求tag, 允许动态替换
    public Object extra;
    public String cookie;

    public ImmutableRequest(HttpRequest request, int requestId) {
        this.requestId = requestId;
        this.method = request.getMethod();
        this.tag = request.getTag();
        // Assigns the builder's own map instances, so entries added to the HttpRequest after
        // execute still show up here, and edits made here change the builder.
        this.headers = request.getHeaders();
        this.params = request.getParams();
        this.body = request.getBody();
        this.extraHeaders = request.getExtraHeaders();
        this.formFields = request.getFormFields();
        this.keyStore = request.getKeyStore();
        this.retryable = request.isRetryable();
        this.baseUrl = request.getBaseUrl();
        this.timeout = request.getTimeout();
        this.retryTimes = request.getRetryTimes();
        this.callback = request.getCallback();
        this.progressListener = request.getProgressListener();
        // extra is not final, so it can be reassigned after construction even though the builder
        // set it.
        this.extra = request.getExtra();
        this.cookie = request.getCookie();
        this.url = request.getUrl();
        // currentTag starts equal to tag; setCurrentTag can change it while tag keeps the original
        // value.
        this.currentTag  = tag;
    }

    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }

    /**
     * Returns the bytes stored by setResponseBody, or null before that call and after
     * clearResponseBody.
     */
    public byte[] getResponseBody() {
        return responseBytes;
    }

    public Object getBody() {
        return body;
    }

    public HashMap<String, String> getFormFields() {
        return formFields;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public HttpRequest.ResultCallback getCallback() {
        return callback;
    }

    public String getUrl() {
        return url;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public HttpRequest.ProgressListener getProgressListener() {
        return progressListener;
    }

    public String getCurrentTag() {
        return currentTag;
    }

    public int getRequestId() {
        return requestId;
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

    public int getRetryTimes() {
        return retryTimes;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public void clearResponseBody() {
        this.responseBytes = null;
    }

    public void setResponseBody(byte[] responseBytes) {
        this.responseBytes = responseBytes;
    }
}
