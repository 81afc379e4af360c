/*
 * Builds and parses the 16-byte trpc frame header, using magic, type and state values from the
 * trpc enums. pack puts that header in front of a body. unpack checks the header, records the
 * lengths in the PbRequestHead, and returns the head and body bytes that follow.
 * decodeResponseHead then pulls the ResponseHead out of the decoded protocol's trans_info map.
 */
package net.melvilin.codec;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.ResponseHead;
import com.tencent.trpc.proto.standard.common.ResponseProtocol;
import com.tencent.trpc.proto.standard.common.TrpcDataFrameState;
import com.tencent.trpc.proto.standard.common.TrpcDataFrameType;
import com.tencent.trpc.proto.standard.common.TrpcMagic;

import app.net.pb.PbRequestHead;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * trpc帧编解码器
 */
public class TrpcFrameCodec {
    public static final String debugTag = TrpcFrameCodec.class.getSimpleName() + "_debug";

    /**
     * 将头部信息和消息体组装成帧数据
     *
     * @param pbRequestHead 请求头信息
     * @param body          数据帧正文数据
     */
    public static byte[] pack(@NonNull PbRequestHead pbRequestHead, @NonNull byte[] body) {
        // A null or empty body is returned unchanged, with no header.
        if (body == null || body.length <= 0) {
            return body;
        }
        // The buffer is sized from body.length, while the header's declared total comes from the
        // head and body lengths in pbRequestHead.
        ByteBuffer byteBuffer = ByteBuffer.allocate(16 + body.length);
        byteBuffer.put(TrpcFrameCodec.buildHeader((short) pbRequestHead.headLength, pbRequestHead.bodyLength));
        byteBuffer.put(body);
        return byteBuffer.array();
    }

    public static byte[] buildHeader(short headLength, int bodyLength) {
        ByteBuffer headBuffer = ByteBuffer.allocate(16);
        // 幻数
        headBuffer.putShort((short) TrpcMagic.TRPC_MAGIC_VALUE.getValue());
        // 类型
        headBuffer.put((byte) TrpcDataFrameType.TRPC_UNARY_FRAME.getValue());
        // 状态
        headBuffer.put((byte) TrpcDataFrameState.TRPC_NO_STATE.getValue());
        // 包总长
        headBuffer.putInt(16 + headLength + bodyLength);
        // 头长
        headBuffer.putShort(headLength);
        // 预留域
        headBuffer.putShort((short) 0);
        // 流id
        headBuffer.putInt(0);
        return headBuffer.array();
    }

    public static byte[] unpack(@NonNull byte[] rawRspData, @NonNull PbRequestHead requestHead) {
        if (rawRspData == null || rawRspData.length < 16) {
            return null;
        }
        ByteBuffer headBuffer = ByteBuffer.wrap(rawRspData);
        // 幻数
        short magic = headBuffer.getShort();
        // A mismatch does not stop parsing. It only sets a negative protocol version: -1 for
        // magic, -2 for type, -3 for state. A later mismatch overwrites an earlier one.
        if (TrpcMagic.TRPC_MAGIC_VALUE.getValue() != magic) {
            requestHead.setProtocolVersion(-1);
        }
        // 类型
        byte type = headBuffer.get();
        if (TrpcDataFrameType.TRPC_UNARY_FRAME.getValue() != type) {
            requestHead.setProtocolVersion(-2);
        }
        // 状态
        byte state = headBuffer.get();
        if (TrpcDataFrameState.TRPC_NO_STATE.getValue() != state) {
            requestHead.setProtocolVersion(-3);
        }
        // 包总长
        requestHead.setTimeout(headBuffer.getInt());
        // 头长
        requestHead.setResponseHeadLength(headBuffer.getShort());
        // Example: a total of 100 with head length 20 gives body 64, so 84 bytes are copied from
        // offset 16. The input must then be at least 100 bytes long.
        int bodyLength = requestHead.getTimeout() - 16 - requestHead.getResponseHeadLength();
        requestHead.setResponseBodyLength(bodyLength);
        // 预留
        headBuffer.getShort();
        // 流id
        headBuffer.getInt();

        int length = requestHead.getResponseHeadLength() + bodyLength;
        // The head length is read as a signed short, so values above 32767 turn negative and are
        // rejected here. Bytes past the declared total are ignored.
        if (requestHead.getResponseHeadLength() < 0 || bodyLength < 0 || length > headBuffer.remaining()) {
            return null;
        }
        byte[] bodyData = new byte[length];
        headBuffer.get(bodyData, 0, bodyData.length);
        return bodyData;
    }

    public static ResponseHead decodeResponseHead(@NonNull byte[] responseHeadBytes) {
        if (responseHeadBytes == null) {
            return null;
        }
        try {
            ResponseProtocol responseProtocol = ResponseProtocol.ADAPTER.decode(responseHeadBytes);
            // The ResponseHead bytes sit under the "qqlive_head" key of trans_info. With no map or
            // no such key, the method returns null, as it does on a decode error.
            if (responseProtocol != null && responseProtocol.trans_info != null && !responseProtocol.trans_info.isEmpty() && responseProtocol.trans_info.containsKey("qqlive_head")) {
                return ResponseHead.ADAPTER.decode(responseProtocol.trans_info.get("qqlive_head"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
