/*
 * Records timestamps, counts and addresses for one network call and logs each phase through
 * NetTracer. The caller drives it by calling a setter as each phase starts or ends: DNS, connect,
 * TLS, request header and body, response header and body, task, retries and redirects. Each setter
 * stores its value and emits a line tagged with the phase name and traceId. The text is either
 * logPrefix alone or a message built in a per-thread StringBuilder. Nothing here computes
 * durations; the getters only expose the raw values.
 */
package net.lorrivex.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.videolite.android.component.network.api.BadHttpException;

import http.engine.HttpGlobalConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Handshake;
import okhttp3.Protocol;

public abstract class ConnectionTrace {

    public long dnsStartTime;

    public long dnsEndTime;

    public long taskStartTime;

    public long taskEndTime;

    public long connectStartTime;

    public long secureConnectStartTime;

    public int retryCount;

    public int redirectCount;

    public long secureConnectEndTime;

    public long connectEndTime;

    public long requestHeaderStart;

    public long requestHeaderEnd;

    public long requestBodyStart;

    public long requestBodyEnd;

    public long responseHeaderStart;

    public long packageBodyStart;

    public long packageBodyEnd;

    public long unpackageBodyStart;

    public long unpackageBodyEnd;

    public long responseHeaderEnd;

    public long responseBodyStart;

    public long responseBodyEnd;

    public long requestBodyLength;

    public long responseBodyLength;

    public String traceId;

    public Exception lastException;

    public int state;

    public int attemptCount;

    public String remoteIp;

    public String logPrefix;

    public String dnsResult;

    /**
     * One builder is kept per thread and shared by all instances. Two traces logging on the same
     * thread reuse and clear the same buffer, so each message must become a String before the next
     * obtainBuilder call.
     */
    public static ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();

    public String traceTag;

    /**
     * The tag becomes the bracketed log prefix; for example, tag "okhttp" gives " [okhttp] ".
     * Concatenating traceTag with "" turns a null argument into the text "null". The traceTag
     * field itself starts empty, and state starts at 0.
     */
    public ConnectionTrace(@NonNull String traceTag, @NonNull String tag) {
        this.logPrefix = " [" + tag + "] ";
        this.dnsResult = "";
        this.traceId = traceTag + "";
        this.remoteIp = "";
        this.traceTag = "";
        this.state = 0;
    }

    /**
     * Logs the host followed by its resolved addresses in brackets. For example, a host with two
     * addresses A and B gives prefix + host + "[A, B]". A null list logs just the name, and an
     * empty list gives host + "[]".
     */
    public void setDnsStart(long startTimestamp, String name, List<InetAddress> dns) {
        dnsStartTime = startTimestamp;
        StringBuilder sb = obtainBuilder();
        sb.append(name);
        if (dns != null) {
            sb.append("[");
            final int count = dns.size();
            for (int i = 0; i < count; i++) {
                sb.append(dns.get(i).getHostAddress());
                // The separator is skipped after the last entry, so the list has no trailing
                // comma.
                if (i != count - 1) {
                    sb.append(", ");
                }
            }
            sb.append("]");
        }
        NetTracer.logInfo("Dns", traceId, sb.toString());
    }

    /**
     * Only the timestamp and the given text are used; dnsResult is filled separately by
     * setDnsResult.
     */
    public void setDnsEnd(long endTimestamp, String dns) {
        dnsEndTime = endTimestamp;
        StringBuilder sb = obtainBuilder();
        sb.append(dns);
        NetTracer.logDebug("Dns", traceId, sb.toString());
    }

    /**
     * Only stores the string; nothing is logged.
     */
    public void setDnsResult(String result) {
        this.dnsResult = result;
    }


    public void setResponseHeaderEnd(long currentTimeMillis) {
        responseHeaderEnd = currentTimeMillis;
        NetTracer.logDebug("ResponseHeader", traceId, logPrefix);
    }

    /**
     * Like most phase setters, this stores the timestamp but logs only logPrefix, so the log lines
     * carry no times.
     */
    public void setResponseHeaderStart(long responseStart) {
        responseHeaderStart = responseStart;
        NetTracer.logInfo("ResponseHeader", traceId, logPrefix);
    }

    public void setUnpackageBodyStart(long currentTimeMillis) {
        unpackageBodyStart = currentTimeMillis;
        NetTracer.logInfo("UnPackageBody", traceId, logPrefix);
    }

    public void setUnpackageBodyEnd(long currentTimeMillis) {
        unpackageBodyEnd = currentTimeMillis;
        NetTracer.logDebug("UnPackageBody", traceId, logPrefix);
    }

    public void setRequestBodyStart(long startTimestamp) {
        this.requestBodyStart = startTimestamp;
        NetTracer.logDebug("RequestBody", traceId, logPrefix);
    }

    public void setRequestHeaderStart(long startTimestamp) {
        this.requestHeaderStart = startTimestamp;
        NetTracer.logInfo("RequestHeader", traceId, logPrefix);
    }

    public void setRequestHeaderEnd(long endTimestamp) {
        this.requestHeaderEnd = endTimestamp;
        NetTracer.logDebug("RequestHeader", traceId, logPrefix);
    }

    public void setPackageBodyStart(long currentTimeMillis) {
        packageBodyStart = currentTimeMillis;
        NetTracer.logInfo("PackageBody", traceId, logPrefix);
    }

    public void setPackageBodyEnd(long currentTimeMillis) {
        packageBodyEnd = currentTimeMillis;
        NetTracer.logDebug("PackageBody", traceId, logPrefix);
    }

    public long getConnectEndTime() {
        return connectEndTime;
    }

    public long getConnectStartTime() {
        return connectStartTime;
    }

    /**
     * remoteIp comes from the server address. The proxy, when present, is appended after ", ".
     */
    public void setConnectStart(long startTimestamp, InetSocketAddress serverAddress, Proxy proxy) {
        this.connectStartTime = startTimestamp;
        StringBuilder sb = obtainBuilder();
        if (serverAddress != null) {
            this.remoteIp = serverAddress.getAddress().getHostAddress();
            sb.append(serverAddress.toString());
        }
        if (proxy != null) {
            sb.append(", ");
            sb.append(proxy.toString());
        }
        NetTracer.logDebug("Connect", traceId, sb.toString());
    }

    public void setSecureConnectStart(long startTimestamp) {
        this.secureConnectStartTime = startTimestamp;
        NetTracer.logDebug("SecureConnect", traceId, logPrefix);
    }

    /**
     * The handshake is accepted but neither stored nor logged.
     */
    public void setSecureConnectEnd(long endTimestamp, @Nullable Handshake handshake) {
        this.secureConnectEndTime = endTimestamp;
        NetTracer.logInfo("SecureConnect", traceId, logPrefix);
    }

    /**
     * Same message shape as setConnectStart plus the protocol. remoteIp is overwritten with the
     * address given here.
     */
    public void setConnectEnd(long endTimestamp, InetSocketAddress serverAddress, Proxy proxy, @Nullable Protocol protocol) {
        connectEndTime = endTimestamp;
        StringBuilder sb = obtainBuilder();

        if (serverAddress != null) {
            sb.append(serverAddress.toString());
            this.remoteIp = serverAddress.getAddress().getHostAddress();
        }

        if (proxy != null) {
            sb.append(", ");
            sb.append(proxy.toString());
        }

        if (protocol != null) {
            sb.append(", ");
            sb.append(protocol.toString());
        }

        NetTracer.logInfo("Connect", traceId, sb.toString());
    }

    /**
     * connectEndTime is set on failure too, so the connect window also covers failed attempts. A
     * non-null exception adds its full stack trace after "reason : ".
     */
    public void setConnectError(long endTimestamp, InetSocketAddress serverAddress, Proxy proxy, @Nullable Protocol protocol, IOException e) {
        connectEndTime = endTimestamp;
        StringBuilder sb = obtainBuilder();
        if (serverAddress != null) {
            this.remoteIp = serverAddress.getAddress().getHostAddress();
            sb.append(serverAddress.toString());
        }
        if (proxy != null) {
            sb.append(", ");
            sb.append(proxy.toString());
        }
        if (protocol != null) {
            sb.append(", ");
            sb.append(protocol.toString());
        }

        if (e != null) {
            sb.append(", reason : ");
            sb.append(Log.getStackTraceString(e));
        }

        NetTracer.logInfo("Connect", traceId, sb.toString());
    }

    public void setResponseBodyStart(long currentTimeMillis) {
        responseBodyStart = currentTimeMillis;
        NetTracer.logDebug("ResponseBody", traceId, logPrefix);
    }

    /**
     * The message is the prefix followed by ", len=" and the length; for example, 2048 with tag
     * "t" logs " [t] , len=2048".
     */
    public void setResponseBody(long currentTimeMillis, long responseBodyLength) {
        responseBodyEnd = currentTimeMillis;
        this.responseBodyLength = responseBodyLength;
        StringBuilder sb = obtainBuilder();
        sb.append(", len=");
        sb.append(responseBodyLength);
        NetTracer.logInfo("ResponseBody", traceId, sb.toString());
    }

    /**
     * A null exception is ignored entirely. Unlike recordError, this does not set lastException.
     */
    public void recordIoError(IOException e) {
        if (e != null) {
            StringBuilder sb = obtainBuilder();
            sb.append(Log.getStackTraceString(e));
            NetTracer.logWarning("Error", traceId, sb.toString());
        }
    }

    /**
     * Stores the count, but the logged text does not include it.
     */
    public void setRedirectCount(int redirectCount) {
        this.redirectCount = redirectCount;
        StringBuilder sb = obtainBuilder();
        sb.append("has redirected");
        NetTracer.logWarning("Redirect", traceId, sb.toString());
    }

    /**
     * Later log lines use the new id; lines already logged keep the old one.
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Only the most recent exception is kept, since each call replaces lastException.
     */
    public void recordError(@NonNull Exception exception) {
        lastException = exception;
        StringBuilder sb = obtainBuilder();
        sb.append(Log.getStackTraceString(exception));
        NetTracer.logWarning("Error", traceId, sb.toString());
    }

    /**
     * Logs what getMsg returns rather than a stack trace, and the error also becomes
     * lastException.
     */
    public void recordHttpError(@NonNull BadHttpException error) {
        lastException = error;
        StringBuilder sb = obtainBuilder();
        sb.append(error.getMsg());
        NetTracer.logWarning("Error", traceId, sb.toString());
    }

    /**
     * Logs the same ", len=" shape as setResponseBody, for the request side.
     */
    public void recordRequestBody(long currentTimeMillis, long requestBodyLength) {
        this.requestBodyEnd = currentTimeMillis;
        this.requestBodyLength = requestBodyLength;
        StringBuilder sb = obtainBuilder();
        sb.append(", len=");
        sb.append(requestBodyLength);
        NetTracer.logInfo("RequestBody", traceId, sb.toString());
    }

    public void setTaskEnd(long endTimestamp) {
        taskEndTime = endTimestamp;
        NetTracer.logInfo("RequestTask", traceId, logPrefix);
    }

    public void setTaskStart(long startTimestamp) {
        taskStartTime = startTimestamp;
        NetTracer.logDebug("RequestTask", traceId, logPrefix);
    }

    /**
     * Stored without logging, unlike setRetryCount.
     */
    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    /**
     * For example, retryCount 2 with a global limit of 3 logs " [t] retry : 2time, max retry :3".
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        StringBuilder sb = obtainBuilder();
        sb.append("retry").append(" : ").append(retryCount).append("time").append(
                ", max retry :").append(HttpGlobalConfig.getRetryCount());
        NetTracer.logWarning("Retry", traceId, sb.toString());
    }

    // Reuses a per-thread builder, cleared and prefixed with the log prefix.
    @NonNull
    public StringBuilder obtainBuilder() {
        if (builderCache.get() == null) {
            builderCache.set(new StringBuilder());
        }
        StringBuilder sb = builderCache.get();
        // Clearing is needed because the builder still holds the previous message from any trace
        // on this thread.
        sb.setLength(0);
        sb.append(logPrefix);
        return sb;
    }

    public int getRedirectCount() {
        return redirectCount;
    }

    public long getResponseBodyEnd() {
        return responseBodyEnd;
    }

    public long getResponseHeaderEnd() {
        return responseHeaderEnd;
    }

    public long getResponseBodyLength() {
        return responseBodyLength;
    }

    public long getRequestBodyEnd() {
        return requestBodyEnd;
    }

    public long getRequestHeaderEnd() {
        return requestHeaderEnd;
    }

    public long getRequestBodyLength() {
        return requestBodyLength;
    }

    public String getTraceId() {
        return traceId;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    /**
     * state is set to 0 in the constructor and changed by no method in this class.
     */
    public int getState() {
        return state;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public long getTaskStartTime() {
        return taskStartTime;
    }

    public String getDnsResult() {
        return dnsResult;
    }

}
