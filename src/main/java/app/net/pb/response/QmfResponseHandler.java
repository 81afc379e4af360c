/*
 * Implements QMF framing for protobuf requests by delegating to PacketCodec. The codec covers
 * whole-packet encryption and decryption, head decoding, and header parsing against requestHead.
 */
package app.net.pb.response;

import com.tencent.qqlive.protocol.pb.ResponseHead;
import com.tencent.videolite.android.component.network.api.BadHttpException;
import com.tencent.videolite.android.component.network.exception.HttpParseResponseException;

import http.engine.request.ImmutableRequest;
import net.melvilin.codec.PacketCodec;

import java.nio.ByteBuffer;

/**
 * QMF协议处理
 */
public class QmfResponseHandler extends PbResponseHandler {

    public QmfResponseHandler(ImmutableRequest request) {
        super(request);
    }

    @Override
    public byte[] encryptPacket(byte[] body) {
        return PacketCodec.encode(requestHead.getRequestId(), body);
    }

    @Override
    public byte[] decryptPacket(byte[] body) throws BadHttpException {
        return PacketCodec.decode(body);
    }

    @Override
    public ResponseHead decodeResponseHead(byte[] headBuff) {
        return PacketCodec.decodeResponseHead(headBuff);
    }

    /**
     * Lays out a fixed 16-byte header, then the head, then the body, and the buffer is sized for
     * exactly that. A longer header overflows the buffer, and a shorter one leaves trailing zero
     * bytes. The head length is cast to short, so only heads up to 32767 bytes keep their true
     * length. Example: a 40-byte head and a 200-byte body give a 256-byte packet.
     */
    @Override
    public byte[] buildPacket(byte[] head, byte[] body){
        // 编码包头
        byte[] header = PacketCodec.buildHeader((short) head.length, body.length).array();
        // 拼装包体
        ByteBuffer tempByteBuffer = ByteBuffer.allocate(head.length + 16 + body.length);
        tempByteBuffer.put(header);
        tempByteBuffer.put(head);
        tempByteBuffer.put(body);
        return tempByteBuffer.array();
    }

    /**
     * PacketCodec receives requestHead here, and parseResponse reads the response head and body
     * lengths from it right after this call.
     */
    @Override
    public void skipHeader(ByteBuffer data)throws HttpParseResponseException {
        PacketCodec.parseHeader(data, requestHead);
    }


}
