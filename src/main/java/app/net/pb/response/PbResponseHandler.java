/*
 * A base task for protobuf requests built on OkHttpTask, which leaves the wire framing to
 * subclasses. On the way out, prepare calls encodeRequest to serialize the body and head through
 * the static pbApi and join them with buildPacket, then passes the result through encryptPacket
 * and stores it on the request. On the way back, parse rejects text or empty replies and runs
 * decryptPacket. parseResponse then uses skipHeader, the response lengths in requestHead and
 * decodeResponseHead to slice out and check the head before it decodes the body and calls
 * onResult. Failures end in onHttpError or onError, which finish the trace record and pass the
 * code to the callback.
 */
package app.net.pb.response;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.qqlive.protocol.pb.ResponseHead;
import com.tencent.videolite.android.component.network.api.BadHttpException;
import com.tencent.videolite.android.component.network.exception.HttpCancelException;
import com.tencent.videolite.android.component.network.exception.HttpPackageRequestException;
import com.tencent.videolite.android.component.network.exception.HttpParseResponseException;
import com.tencent.videolite.android.component.network.exception.HttpRequestException;
import com.tencent.videolite.android.component.network.exception.NetworkUnavailableException;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.net.pb.PbApi;
import app.net.pb.PbRequestHead;
import app.net.pb.request.PbRequestRecord;
import http.engine.HttpGlobalConfig;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import net.melvilin.codec.PacketCodec;
import net.syrovel.AppNetworkUtils;
import net.lorrivex.log.ConnectionTrace;
import network.okhttp.task.OkHttpTask;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class PbResponseHandler extends OkHttpTask {

    /**
     * Created per task with only the request id set; subclasses fill in the lengths while packing
     * and parsing.
     */
    public PbRequestHead requestHead;

    /**
     * Static, so one implementation serves every handler. It must be set through setPbApi before
     * any request runs.
     */
    public static PbApi pbApi;

    public static void setPbApi(PbApi pbApi) {
        PbResponseHandler.pbApi = pbApi;
    }

    public PbResponseHandler(ImmutableRequest request) {
        super(request);
        PbRequestHead.PbRequestHeadBuilder builder = new PbRequestHead.PbRequestHeadBuilder();
        builder.setRequestId(request.getRequestId());
        requestHead = builder.build();
    }

    /**
     * The steps run in order: trace id and start time, a default tag taken from the URL, the
     * packet built and encrypted, extra header parameters, then the packet stored on the request.
     * A null packet fails with code -863.
     */
    @Override
    public void prepare(ImmutableRequest request) throws BadHttpException {
        traceInfo.setTraceId(request.getRequestId() + "");
        traceInfo.setTaskStart(System.currentTimeMillis());
        if (TextUtils.isEmpty(request.getCurrentTag())) {
            request.setCurrentTag(pbApi.getUrl());
        }
        if (pbApi == null) {
            throw new HttpRequestException(-862, "sPbApi is null");
        }
        traceInfo.setPackageBodyEnd(System.currentTimeMillis());
        byte[] responseBody = encryptPacket(encodeRequest(request));
        if (responseBody == null) {
            throw new HttpPackageRequestException(-863, "package request is null");
        }
        traceInfo.setPackageBodyStart(System.currentTimeMillis());
        pbApi.putExtraParams(request.getHeaders());
        request.setResponseBody(responseBody);
    }

    /**
     * The record uses the request id as its trace id and pbApi.getRequestName of the body as its
     * tag.
     */
    @Override
    public ConnectionTrace createTraceInfo(ImmutableRequest request) {
        return new PbRequestRecord(request.getRequestId() + "", pbApi.getRequestName(request.getBody()));
    }

    public abstract void skipHeader(ByteBuffer buffer) throws HttpParseResponseException;

    public abstract byte[] encryptPacket(byte[] body);

    public abstract byte[] buildPacket(byte[] head, byte[] body);

    public abstract byte[] decryptPacket(byte[] body) throws BadHttpException;

    public abstract ResponseHead decodeResponseHead(byte[] headBuff);

    /**
     * The network check comes first, so an offline device fails with -800 before any encoding. The
     * body and the head must both be non-null, or the call fails with -863 or -864. The
     * authenticated head is chosen only when the cookie and the URL are both non-empty, and they
     * are passed as its token and ckey arguments. The request body must be a wire Message, because
     * it is cast for both head builders.
     */
    @NonNull
    public final byte[] encodeRequest(ImmutableRequest request) throws BadHttpException {
        if (!AppNetworkUtils.isNetworkAvailable()) {
            throw new NetworkUnavailableException(-800, "Network not available");
        }

        byte[] body = pbApi.encodeBody(request.getBody());
        if (body == null) {
            throw new HttpPackageRequestException(-863, "QmfPbImpl create body is null");
        }
        com.squareup.wire.Message head = null;
        String cookie = request.getCookie();
        String url = request.getUrl();
        if (!TextUtils.isEmpty(cookie) && !TextUtils.isEmpty(url)) {
            head = pbApi.buildRequestHeadWithAuth(request.getRequestId(), (com.squareup.wire.Message) request.getBody(), cookie, url);
        } else {
            head = pbApi.buildRequestHead(request.getRequestId(), (com.squareup.wire.Message) request.getBody());
        }
        if (head == null) {
            throw new HttpPackageRequestException(-864, "head is null");
        }
        byte[] headBuff = head.encode();
        // 拼装header和body
        return buildPacket(headBuff, body);
    }

    /**
     * The text check runs on response.getMessage(), so a reply such as text/html fails with -820
     * before the body is examined. Null or empty content fails with -862.
     */
    @Override
    public void parse(ImmutableRequest request, HttpResponse response) throws BadHttpException {
        if (isTextContentType(response.getMessage())) {
            throw new HttpParseResponseException(-820, "Receive Html format");
        }
        if (response.getContent() == null || response.getContent().length == 0) {
            throw new HttpParseResponseException(-862, "HttpResponse body byte[] is null");
        }
        parseResponse(request, response, decryptPacket(response.getContent()));
    }

    /**
     * A cancelled task reports -801 whatever the original failure was. The code goes into the
     * record's attempt count, which JceReporter sends as iRetCode. setTaskEnd closes the trace
     * before the callback runs, and when there is no callback only a warning is logged.
     */
    @Override
    public void onHttpError(BadHttpException baseException, ImmutableRequest request, HttpResponse response) {
        if (cancelled && !(baseException instanceof HttpCancelException)) {
            baseException = new HttpCancelException(-801, "HttpRequest has canceled");
        }
        PbRequestRecord traceInfo = (PbRequestRecord) this.traceInfo;
        traceInfo.setAttemptCount(baseException.getErrCode());
        traceInfo.recordHttpError(baseException);
        traceInfo.setTaskEnd(System.currentTimeMillis());
        if (request != null && request.getCallback() != null) {
            request.getCallback().onError(baseException.getErrCode(), request, response, baseException);
        } else {
            traceInfo.reportNullListener();
        }
    }

    /**
     * Failures that are not a BadHttpException use the fixed code -6000. In debug mode the trace
     * is still finished, but the exception is rethrown as a RuntimeException instead of reaching
     * the callback.
     */
    @Override
    public void onError(Exception t, ImmutableRequest request, HttpResponse response) {

        if (cancelled && !(t instanceof HttpCancelException)) {
            t = new HttpCancelException(-801, "HttpRequest has canceled");
        }
        PbRequestRecord traceInfo = (PbRequestRecord) this.traceInfo;
        traceInfo.setAttemptCount(-6000);
        traceInfo.recordError(t);
        traceInfo.setTaskEnd(System.currentTimeMillis());
        if (HttpGlobalConfig.isDebugMode()) {
            throw new RuntimeException(t);
        } else if (request != null && request.getCallback() != null) {
            request.getCallback().onError(-6000, request, response, t);
        }
    }

    /**
     * A case-insensitive prefix check: "Text/Html" and "text/plain" match, while
     * "application/json" and null do not.
     */
    public final boolean isTextContentType(String contentType) {
        if (contentType != null) {
            return contentType.toLowerCase().startsWith("text");
        }
        return false;
    }

    /**
     * Negative lengths fail with -870 for the head and -872 for the body. ByteBuffer.get throws
     * BufferUnderflowException when fewer bytes remain than the lengths in requestHead ask for.
     * Example: after skipHeader, a head length of 20 and a body length of 100 read 20 bytes and
     * then 100 bytes in order.
     */
    public final void parseResponse(ImmutableRequest request, HttpResponse response, byte[] responseBody) throws BadHttpException {
        ByteBuffer data = ByteBuffer.wrap(responseBody);
        if (requestHead.getResponseHeadLength() < 0) {
            throw new HttpParseResponseException(-870, "rsp head length is no sense");
        }
        skipHeader(data);
        byte[] headBuff = new byte[requestHead.getResponseHeadLength()];
        //获取head头的数据
        data.get(headBuff, 0, requestHead.getResponseHeadLength());

        ResponseHead responseHead = decodeResponseHead(headBuff);
        // Short-circuit evaluation keeps a null head from being dereferenced; throwHeadError
        // handles both the null head and a non-zero code.
        if (responseHead == null || PBParseUtils.read(responseHead.err_code) != 0) {
            throwHeadError(responseHead);
        }

        //解析body
        int bodylength = requestHead.getResponseBodyLength();
        if (bodylength < 0) {
            throw new HttpParseResponseException(-872, "rsp body length is no sense");
        }
        byte[] body = new byte[bodylength];
        data.get(body, 0, bodylength);
        com.squareup.wire.Message bodyMsg = null;

        // The adapter for the reply is chosen from the request message's serialize type. A missing
        // adapter and a decode IOException both give -864, and a null message gives -862.
        String netSerializeType = pbApi.serializeMessage((Message) request.getBody());
        ProtoAdapter protoAdapter = PacketCodec.getDataAdapter(netSerializeType, null);
        if (protoAdapter == null) {
            throw new HttpParseResponseException(-864, "pb response`s data adapter is null");
        }
        try {
            bodyMsg = (com.squareup.wire.Message) protoAdapter.decode(body);
        } catch (IOException e) {
            throw new HttpParseResponseException(-864, "pb response`s data adapter decode error");
        }
        if (null == bodyMsg) {
            throw new HttpParseResponseException(-862, "");
        }

        // The decoded message is attached before the cancel check, but a cancelled task never
        // reaches onResult.
        response.setTag(bodyMsg);
        if (cancelled) {
            throw new HttpCancelException(-801, "HttpRequest has canceled");
        }
        // onResult always receives code 0. With no callback, the decoded message stays only on the
        // response tag.
        if (request.getCallback() != null) {
            request.getCallback().onResult(0, request, response);
        }
    }

    /**
     * Always throws. The server code is moved away from zero by 3,000,000 while keeping its sign:
     * 5 becomes 3000005 and -12 becomes -3000012. A null head or a null err_code gives -870.
     */
    public final void throwHeadError(ResponseHead responseHead) throws BadHttpException {
        if (responseHead == null) {
            throw new HttpParseResponseException(-870, "HttpResponse jce response head is null");
        }
        Integer ret = responseHead.err_code;
        if (ret == null) {
            throw new HttpParseResponseException(-870, "HttpResponse jce response head`s error code is null");
        }
        int errorCode;
        if (ret > 0) {
            errorCode = ret + 3000000;
        } else {
            errorCode = ret - 3000000;
        }
        throw new HttpParseResponseException(errorCode, "HttpResponse jce response head errCode not OK : " + errorCode);
    }
}
