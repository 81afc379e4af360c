/*
 * Base callback for JCE requests. It takes the decoded struct that JceHttpTask stored in the
 * response tag and routes it by the struct's errCode field. A struct whose errCode reads as a
 * nonzero Integer goes to onBusinessError with its errMsg, and any other struct goes to onData. A
 * missing tag is only traced and reaches neither method.
 */
package net.jalvovia.jce;

import com.qq.taf.jce.JceStruct;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import app.trace.Trace;
import e.n.E.a.e.view.ReflectUtils;

public abstract class JceHttpListener<T extends JceStruct> extends HttpRequest.ResultCallback {

    @Override
    public void onResult(int code, ImmutableRequest request, HttpResponse response) {
        super.onResult(code, request, response);
        T t = (T) response.getTag();
        if (t == null) {
            Trace.traceIllegal("JceHttpListener", "onSuccess", "responseBody is null");
            return;
        }
        Object reflectErrCode = ReflectUtils.getFieldValue(t, "errCode");
        Object reflectErrMsg = ReflectUtils.getFieldValue(t, "errMsg");
        // A field value that is not an Integer, including null, counts as success, so such structs
        // reach onData. errMsg falls back to an empty string when its value is not a String.
        if (reflectErrCode instanceof Integer) {
            int errCode = (int) reflectErrCode;
            String errMsg = "";
            if (reflectErrMsg instanceof String) {
                errMsg = (String) reflectErrMsg;
            }
            if (errCode == 0) {
                onData(request, t);
            } else {
                onBusinessError(errCode, errMsg, request, t);
            }
        } else {
            onData(request, t);
        }
    }

    @Override
    public void onError(int errCode, ImmutableRequest request, HttpResponse response, Throwable e) {
        super.onError(errCode, request, response, e);
    }

    abstract public void onBusinessError(int errCode, String message, ImmutableRequest request, T response);

    abstract public void onData(ImmutableRequest request, T response);
}
