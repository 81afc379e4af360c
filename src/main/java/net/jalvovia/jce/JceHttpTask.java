/*
 * Runs one request over the unified JCE protocol on top of OkHttpTask. prepare asks the static
 * protocol to build a RequestCommand from the request body, checks it, and stores the UnifiedCodec
 * frame as the bytes for the request. parse reverses this: it unwraps the frame, checks the
 * response head, decodes the body into the JceStruct class named by structPackage and the response
 * command name, and hands that struct to the callback as the response tag. Both error hooks turn
 * an error on a cancelled task into a cancel, record it and notify the callback. setProtocol must
 * run before any task is used, and prepare must run before parse on the same instance because it
 * fills structPackage.
 */
package net.jalvovia.jce;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.videolite.android.datamodel.litejce.RequestCommand;
import com.tencent.videolite.android.datamodel.litejce.ResponseCommand;
import com.tencent.videolite.android.datamodel.litejce.ResponseHead;

import http.engine.HttpGlobalConfig;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import network.okhttp.task.OkHttpTask;
import net.lorrivex.log.ConnectionTrace;
import net.jalvovia.jce.codec.ByteArrayDecoder;
import net.jalvovia.jce.codec.UnifiedCodec;
import app.net.jce.JceRequestRecord;
import net.syrovel.AppNetworkUtils;

public class JceHttpTask extends OkHttpTask {

    /**
     * Package prefix for response struct classes, filled in prepare from the request body and
     * joined with the response command name in parse.
     */
    public String structPackage = "";
    /**
     * One protocol serves every task and UnifiedCodec, which reads app id, uin, terminal and
     * version from it while encoding and checks the app id while decoding.
     */
    public static JceProtocol protocol;

    public static void setProtocol(JceProtocol jceProtocol) {
        protocol = jceProtocol;
    }

    public JceHttpTask(ImmutableRequest request) {
        super(request);
    }

    @Override
    public void prepare(ImmutableRequest request) throws com.tencent.videolite.android.component.network.api.BadHttpException {
        // The trace id is the request id, the same id that createTraceInfo gives the
        // JceRequestRecord.
        traceInfo.setTraceId(String.valueOf(request.getRequestId()));
        traceInfo.setTaskStart(System.currentTimeMillis());
        if (TextUtils.isEmpty(request.getCurrentTag())) {
            request.setCurrentTag(protocol.getUrl());
        }
        if (protocol == null) {
            throw new com.tencent.videolite.android.component.network.exception.HttpRequestException(-862, "JceImpl is null");
        }
        traceInfo.setPackageBodyEnd(System.currentTimeMillis());
        // This must be set here because parse reuses it to locate the response class.
        structPackage = protocol.getStructPackage(request.getBody());
        RequestCommand requestCommand = protocol.buildRequest(request.getBody());
        if (requestCommand == null) {
            throw new com.tencent.videolite.android.component.network.exception.HttpPackageRequestException(-863, "JceImpl create Command body is null");
        }
        if (requestCommand.head == null) {
            throw new com.tencent.videolite.android.component.network.exception.HttpPackageRequestException(-864, "RequestCommand head is null");
        }
        // The request id goes into the command head so the encoded head carries it; encode also
        // receives it and writes it as an 8-byte header field.
        requestCommand.head.requestId = request.getRequestId();
        // The id is checked only after the null checks, so each failure has its own code: -863 for
        // no command, and -864 for no head or for an id the protocol rejects.
        if (!protocol.isValidCmd(requestCommand.head.cmdId)) {
            throw new com.tencent.videolite.android.component.network.exception.HttpPackageRequestException(-864, "HttpRequest cmd is illegal");
        }
        // Network availability is checked after the packaging checks, so a malformed request
        // reports its packaging error even when offline.
        if (!AppNetworkUtils.isNetworkAvailable()) {
            throw new com.tencent.videolite.android.component.network.exception.NetworkUnavailableException(-800, "Network not available");
        }
        // This cast relies on traceInfo being the JceRequestRecord built by createTraceInfo.
        JceRequestRecord record = (JceRequestRecord) traceInfo;
        record.setCmd(requestCommand.head.cmdId);
        if (requestCommand.head != null) {
            requestCommand.head.requestId = request.getRequestId();
        }
        // encode returns null when the command cannot be serialized, gzipped or written.
        byte[] bodyBytes = UnifiedCodec.encode(requestCommand, request.getRequestId());
        traceInfo.setPackageBodyStart(System.currentTimeMillis());
        // fillHeaders receives the request's own header map, so the protocol can add its headers
        // to it.
        protocol.fillHeaders(request.getHeaders());
        request.setResponseBody(bodyBytes);
    }

    @Override
    public ConnectionTrace createTraceInfo(ImmutableRequest request) {
        // Each trace record is keyed by the request id and by the protocol's command key for the
        // body, so protocol must already be set here as well.
        return new JceRequestRecord(request.getRequestId() + "", protocol.getCmdKey(request.getBody()));
    }

    @Override
    public void parse(ImmutableRequest request, HttpResponse response) throws com.tencent.videolite.android.component.network.api.BadHttpException {
        byte[] resultContent;
        int errCode;
        // A message starting with "text" in any case, for example "text/html", is rejected with
        // -820 before the body is examined.
        if (isHtml(response.getMessage())) {
            throw new com.tencent.videolite.android.component.network.exception.HttpParseResponseException(-820, "Receive Html format");
        }
        if (response.getContent() == null || response.getContent().length == 0) {
            throw new com.tencent.videolite.android.component.network.exception.HttpParseResponseException(-840, "HttpResponse byte[] is null");
        }
        JceRequestRecord record = (JceRequestRecord) traceInfo;
        record.setUnpackageBodyEnd(System.currentTimeMillis());
        // This one-element array lets decode return a failure code next to its null result; it
        // starts at 0.
        int[] resultCode = new int[1];
        try {
            resultContent = UnifiedCodec.decode(response.getContent(), resultCode);
        } catch (Throwable e) {
            resultContent = null;
            HttpGlobalConfig.getLogger().log(
                    "NetworkModule_JceHttpPostTask",
                    request.getRequestId() + " :decodeUnifiedResponse err",
                    e);
        }
        ResponseCommand responseCommand = ByteArrayDecoder.parse(resultContent, ResponseCommand.class);
        if (responseCommand == null) {
            // If decode left the code at 0, for example on a wrong lead byte, the error is -861. A
            // gzip flag failure of -867 becomes -1000867, and a head return of 5 becomes 1000005.
            throwParseError(resultCode[0]);
            return;
        }
        ResponseHead responseHead = responseCommand.head;
        // The head code is recorded before it is checked, so the trace keeps a failing code too.
        if (responseHead != null) {
            errCode = responseHead.errCode;
            record.setHeadCode(errCode);
        }
        // Success requires a head whose errCode is exactly 0.
        if (responseHead == null || responseHead.errCode != 0) {
            throwHeadError(responseHead);
            return;
        }
        if (responseCommand.body == null || responseCommand.body.length == 0) {
            throw new com.tencent.videolite.android.component.network.exception.HttpParseResponseException(-872, "HttpResponse jce response body is null");
        }
        String responseCmdName = protocol.getResponseCmdName(responseCommand.head.cmdId);
        // The class name is structPackage, a dot, and the protocol's name for the response command
        // id; for example, package p.q with name R loads p.q.R.
        JceStruct jceStruct = ByteArrayDecoder.parseByName(structPackage + "." + responseCmdName, responseCommand.body, null);
        record.setUnpackageBodyStart(System.currentTimeMillis());
        if (jceStruct == null) {
            throw new com.tencent.videolite.android.component.network.exception.HttpParseResponseException(-862, "HttpResponse jce response body un package err");
        }
        // The struct travels to the callback as the response tag, which JceHttpListener.onResult
        // reads back.
        response.setTag(jceStruct);
        // The body error code is only recorded here; a nonzero value still reaches onResult with
        // code 0, and routing on it is left to the callback.
        errCode = ByteArrayDecoder.getErrCode(jceStruct);
        record.setBodyCode(errCode);
        record.setAttemptCount(0);
        // The protocol sees each decoded struct before the cancel check, so this hook runs even
        // for a request that was cancelled meanwhile.
        protocol.onResponseStruct(jceStruct);
        // A cancel that arrives after decoding still wins: the callback gets no result, and -801
        // is thrown instead.
        if (cancelled) {
            throw new com.tencent.videolite.android.component.network.exception.HttpCancelException(-801, "HttpRequest has canceled");
        }
        record.setTaskEnd(System.currentTimeMillis());
        if (request.getCallback() != null) {
            request.getCallback().onResult(0, request, response);
        }
    }

    @Override
    public void onHttpError(com.tencent.videolite.android.component.network.api.BadHttpException error, ImmutableRequest request, HttpResponse response) {
        // Any error on a cancelled task is reported as the -801 cancel, so callers see one code
        // for cancellation whatever failed underneath.
        if (cancelled && !(error instanceof com.tencent.videolite.android.component.network.exception.HttpCancelException)) {
            error = new com.tencent.videolite.android.component.network.exception.HttpCancelException(-801, "HttpRequest has canceled");
        }
        JceRequestRecord record = (JceRequestRecord) traceInfo;
        record.setAttemptCount(error.getErrCode());
        record.recordHttpError(error);
        record.setTaskEnd(System.currentTimeMillis());
        // When there is no callback to notify, the record logs the missing listener instead.
        if (request == null || request.getCallback() == null) {
            record.reportNullListener();
        } else {
            request.getCallback().onError(error.getErrCode(), request, response, error);
        }
    }

    @Override
    public void onError(Exception error, ImmutableRequest request, HttpResponse response) {
        if (cancelled && !(error instanceof com.tencent.videolite.android.component.network.exception.HttpCancelException)) {
            error = new com.tencent.videolite.android.component.network.exception.HttpCancelException(-801, "HttpRequest has canceled");
        }
        JceRequestRecord record = (JceRequestRecord) traceInfo;
        // -6000 marks failures that are not BadHttpException, and the callback receives the same
        // code.
        record.setAttemptCount(-6000);
        record.recordError(error);
        record.setTaskEnd(System.currentTimeMillis());
        // In debug mode the error is rethrown wrapped, so the callback's onError is never reached
        // there.
        if (HttpGlobalConfig.isDebugMode()) {
            throw new RuntimeException(error);
        }
        if (request != null && request.getCallback() != null) {
            request.getCallback().onError(-6000, request, response, error);
        }
    }

    /**
     * This matches any type beginning with "text", ignoring case, so text/plain is caught as well
     * as text/html.
     */
    public final boolean isHtml(String contentType) {
        return contentType != null && contentType.toLowerCase().startsWith("text");
    }

    // 将解包错误码映射到解析错误码区间后抛出
    public final void throwParseError(int resultCode) throws com.tencent.videolite.android.component.network.api.BadHttpException {
        // A code of 0 means decode supplied none, and it becomes -861. Other codes keep their sign
        // and move 1000000 away from zero: -868 becomes -1000868, and 7 becomes 1000007.
        if (resultCode <= 0) {
            resultCode = resultCode < 0 ? resultCode - 1000000 : -861;
        } else {
            resultCode += 1000000;
        }
        throw new com.tencent.videolite.android.component.network.exception.HttpParseResponseException(resultCode, "HttpResponse jce response parse err ： " + resultCode);
    }

    // 将响应头错误码映射到头错误码区间后抛出
    public final void throwHeadError(ResponseHead responseHead) throws com.tencent.videolite.android.component.network.api.BadHttpException {
        if (responseHead == null) {
            throw new com.tencent.videolite.android.component.network.exception.HttpParseResponseException(-870, "HttpResponse jce response head is null");
        }
        int errorCode = responseHead.errCode;
        // The code moves 3000000 away from zero, keeping its sign: 12 becomes 3000012, and -4
        // becomes -3000004.
        errorCode = errorCode > 0 ? errorCode + 3000000 : errorCode - 3000000;
        throw new com.tencent.videolite.android.component.network.exception.HttpParseResponseException(errorCode, "HttpResponse jce response head errCode not OK : " + errorCode);
    }

}
