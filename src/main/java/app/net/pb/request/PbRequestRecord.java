/*
 * A trace record for a protobuf request. PbResponseHandler.createTraceInfo creates it, and the
 * handler's error paths update it.
 */
package app.net.pb.request;

import androidx.annotation.NonNull;

import app.net.jce.JceReporter;
import net.lorrivex.log.ConnectionTrace;
import net.lorrivex.log.NetTracer;

/**
 * 用于记录pb请求的链路信息，该类不需要使用者进行手动创建，已在{@link app.net.pb.response.PbResponseHandler}中创建
 *
 */
public class PbRequestRecord extends ConnectionTrace {

    public int cmd = -1;
    public long headCode = 0;
    public long bodyCode = 0;
    public String userIpv6 = "";

    public PbRequestRecord(@NonNull String traceId, @NonNull String tag) {
        super(traceId, tag);
    }

    /**
     * The base class records the end time first, then the record is passed to
     * JceReporter.reportRequest, so the trace must be complete before this call.
     */
    @Override
    public void setTaskEnd(long taskEnd) {
        super.setTaskEnd(taskEnd);
        JceReporter.reportRequest(this);
    }

    /**
     * onHttpError calls this when the request has no callback to receive the error.
     */
    public void reportNullListener() {
        StringBuilder builder = obtainBuilder().append("http listener is null");
        NetTracer.logWarning("HttpListener", traceId, builder.toString());
    }

}
