/*
 * Implements tRPC framing for protobuf requests through TrpcFrameCodec. buildPacket wraps the
 * serialized protobuf head inside a RequestProtocol frame header and records the head and body
 * lengths in requestHead. Because prepare calls encryptPacket after encodeRequest, pack sees those
 * lengths. Replies are unpacked with the same requestHead, and skipHeader does nothing.
 */
package app.net.pb.response;

import com.tencent.qqlive.protocol.pb.ResponseHead;
import com.tencent.trpc.proto.standard.common.RequestProtocol;
import com.tencent.trpc.proto.standard.common.TrpcCallType;
import com.tencent.trpc.proto.standard.common.TrpcProtoVersion;

import http.engine.request.ImmutableRequest;
import net.melvilin.codec.TrpcFrameCodec;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import okio.ByteString;

/**
 * TRPC协议处理
 */
public class TrpcResponseHandler extends PbResponseHandler {

    public TrpcResponseHandler(ImmutableRequest request) {
        super(request);
    }

    @Override
    public byte[] encryptPacket(byte[] body) {
        return TrpcFrameCodec.pack(requestHead, body);
    }

    @Override
    public byte[] decryptPacket(byte[] body) {
        return TrpcFrameCodec.unpack(body,requestHead);
    }

    @Override
    public ResponseHead decodeResponseHead(byte[] headBuff) {
        return  TrpcFrameCodec.decodeResponseHead(headBuff);
    }

    @Override
    public byte[] buildPacket(byte[] headBuff, byte[] body){
        // The lengths must be stored before pack runs in encryptPacket.
        requestHead.bodyLength = body.length;
        Map<String, ByteString> transInfoMap = new HashMap<>();
        // The serialized head travels as one trans_info entry under a fixed key, not as a separate
        // section of the packet.
        transInfoMap.put("qqlive_head", ByteString.of(headBuff));
        RequestProtocol requestPkg = new RequestProtocol.Builder()
            .request_id(requestHead.getRequestId())
            .call_type(TrpcCallType.TRPC_UNARY_CALL.getValue())
            .trans_info(transInfoMap)
            .version(TrpcProtoVersion.TRPC_PROTO_V1.getValue())
            .build();

        byte[] requestPkgBytes = requestPkg.encode();

        // A null encoding counts as length 0. Example: a 30-byte frame head and a 200-byte body
        // give a 230-byte buffer holding the frame head and then the body.
        requestHead.headLength = requestPkgBytes != null ? requestPkgBytes.length : 0;
        ByteBuffer requestBuffer = ByteBuffer.allocate(requestHead.headLength + requestHead.bodyLength);
        requestBuffer.put(requestPkgBytes);
        requestBuffer.put(body);
        return requestBuffer.array();
    }

    /**
     * Left empty: parseResponse reads the head from the start of whatever decryptPacket returned.
     */
    @Override
    public void skipHeader(ByteBuffer data){

    }


}
