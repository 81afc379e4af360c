/*
 * Mutable result holder that a worker fills while sending and parsing: status code, message,
 * headers, raw body bytes and an arbitrary tag. RequestWorker.run creates one per run with
 * requestId and statusCode set to -1, and release empties its content afterwards.
 */
package http.engine.request;

import androidx.annotation.Nullable;

import java.util.Map;

public class HttpResponse implements HttpMessage {
    public String message;  //消息
    public Object tag;      //标签

    public Map<String, String> headers;  //响应头
    public int statusCode;       //状态码
    public byte[] content; //响应内容

    public int requestId;      //请求 ID

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setRequestId(final int requestId) {
        this.requestId = requestId;
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    /**
     * Called from RequestWorker.release, so content is null once a run has finished.
     */
    public void clearContent() {
        this.content = null;
    }

    public void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }

    @Nullable
    public Object getTag() {
        return this.tag;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Nullable
    public byte[] getContent() {
        return this.content;
    }

    public void setContent(final byte[] content) {
        this.content = content;
    }

    public void setTag(final Object tag) {
        this.tag = tag;
    }
}
