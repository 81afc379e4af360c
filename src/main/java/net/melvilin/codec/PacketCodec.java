/*
 * Frames a protobuf request for the wire and unpacks the matching response. encode writes a
 * big-endian header filled from PbResponseHandler.pbApi, then the gzip-compressed payload and a
 * trailer byte, and patches the total length in last. decode checks a response's header fields in
 * order, skips the variable-length parts, and returns the payload, decompressed when its flags say
 * so. The remaining helpers cover the 16-byte frame header, fixed-width string fields, and looking
 * up a protobuf adapter by class name.
 */
package net.melvilin.codec;

import androidx.annotation.NonNull;

import com.squareup.wire.ProtoAdapter;
import com.tencent.qqlive.protocol.pb.ResponseHead;
import com.tencent.videolite.android.component.network.api.BadHttpException;
import com.tencent.videolite.android.component.network.exception.HttpParseResponseException;

import app.net.pb.PbRequestHead;
import app.net.pb.response.PbResponseHandler;
import app.network.GzipUtils;
import http.engine.HttpGlobalConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;

/**
 * 数据包编解码器
 *
 */
public class PacketCodec {
    /**
     * Log tag used when getDataAdapter logs a lookup error.
     */
    public static final String debugTag = PacketCodec.class.getSimpleName() + "_debug";

    /**
     * @param requestId 请求id
     * @param pkgData   数据包（pb序列化后的bytes）
     * @return 编码后的数据帧
     */
    public static byte[] encode(@NonNull int requestId, @NonNull byte[] pkgData) {
        // The capacity is only a size hint. The fixed fields before the data total 89 bytes and
        // one trailer byte follows, so a frame is 90 bytes plus the compressed length.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(pkgData.length + 50);
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // Field order and widths make up the request layout. A response uses a different 83-byte
        // fixed layout, so decode does not simply mirror this method.
        try {
            // 前缀 19
            dataOutputStream.writeByte(19);
            // 整个包长度
            dataOutputStream.writeInt(0);
            // 消息头长度
            dataOutputStream.writeShort(1);
            // cmd
            dataOutputStream.writeShort(255 * 256 + 1);
            // 协议类型
            dataOutputStream.writeShort(25474);
            // 协议协商方法
            dataOutputStream.writeShort(0);
            // 透传字段(请求id)
            dataOutputStream.writeLong(requestId);
            // 加密方式
            dataOutputStream.writeInt(0x213);
            // productId(appId)
            dataOutputStream.writeInt(PbResponseHandler.pbApi.getAppId());
            // ChannelId(渠道id)
            dataOutputStream.writeLong(PbResponseHandler.pbApi.getChannelId());
            // GUID
            writeFixedString(dataOutputStream, PbResponseHandler.pbApi.getGuid(), 32);
            // 数据加密算法
            dataOutputStream.writeByte(PbResponseHandler.pbApi.getEncryptType());
            // 客户端版本号
            dataOutputStream.writeInt(PbResponseHandler.pbApi.getClientVersion());
            // PassWord
            writeFixedString(dataOutputStream, null, 6);
            // AppKeyType
            dataOutputStream.writeByte(0);
            // RequestLength
            dataOutputStream.writeShort(0);
            // ResponseLength
            dataOutputStream.writeShort(0);
            // 压缩之前PB字节流大小
            dataOutputStream.writeInt(pkgData.length);
            // 数据压缩
            byte[] zipBytes = GzipUtils.compress(pkgData);
            // A failed compression returns null and no frame is written, so callers must handle
            // null.
            if (zipBytes == null) {
                return null;
            }
            // 压缩后的PB字节流
            dataOutputStream.write(zipBytes);
            // 包尾
            dataOutputStream.writeByte(3);
            // Closing flushes the DataOutputStream so that toByteArray sees every byte written.
            dataOutputStream.close();
            byte[] source = byteArrayOutputStream.toByteArray();
            // 填入包长度
            ByteBuffer wrapper = ByteBuffer.wrap(source);
            // Offset 1 is the int written as 0 just after the prefix byte, and the absolute putInt
            // leaves the buffer position unchanged. Example: 100 compressed bytes give a total of
            // 190.
            wrapper.putInt(1, source.length);
            return wrapper.array();
        } catch (IOException e) {
            // A write error is printed and reported as null, the same result as a compression
            // failure.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param rawRspData 服务端下发的数据
     * @return 解码后的响应body数据的字节数组
     * @throws BadHttpException 解码可能发生的异常
     */
    public static byte[] decode(byte[] rawRspData) throws BadHttpException {
        // The fixed response header, up to and including the sUserExtraData length field, is 83
        // bytes, so shorter input cannot hold it.
        if (rawRspData == null || rawRspData.length < 83) {
            throw new HttpParseResponseException(-850, "rawRspData length is no sense");
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(rawRspData);
        // 前缀
        byte ident = byteBuffer.get();
        if (ident != 0x13) {
            throw new HttpParseResponseException(-852, "magic number mismatch");
        }
        // 包长度
        int length = byteBuffer.getInt();
        // The declared length must equal the array length, so truncated or concatenated packets
        // are rejected.
        if (length != rawRspData.length) {
            throw new HttpParseResponseException(-850, "rawRspData length is no sense");
        }
        // 包头长度
        byteBuffer.getShort();
        //cmd
        int cmd = byteBuffer.getShort() & 0xFFFF;
        // 0xFF01 is the cmd that encode writes as 255 * 256 + 1. The mask reads the short as
        // unsigned.
        if (cmd != 0xFF01) {
            throw new HttpParseResponseException(-851, "cmd is no sense");
        }
        // SerializeType
        byteBuffer.getShort();
        // 错误码
        int result = (int) byteBuffer.getShort() & 0xFFFF;
        // A nonzero server error code becomes the exception's code.
        if (result != 0) {
            throw new HttpParseResponseException(result, "byte system package error");
        }
        // userId
        byteBuffer.getLong();
        // 加密方式，位标志。第1位--压缩， 第4位--gzip
        int encryptAlg = byteBuffer.getInt();
        // Bit 0x2 marks a compressed payload, and bit 0x10 must then be set as well. The 0x213
        // that encode sends has both bits set.
        boolean isZip = (encryptAlg & 0x00000002) > 0;
        if (isZip) {
            if ((encryptAlg & 0x00000010) <= 0) {
                throw new HttpParseResponseException(-867, "unsupport zip algorithm");
            }
        }
        // appId
        int appId = byteBuffer.getInt();
        // The reply must carry the same app id that encode puts in requests.
        if (appId != PbResponseHandler.pbApi.getAppId()) {
            throw new HttpParseResponseException(-852, "appid mismatch");
        }
        // chanllege
        byteBuffer.getLong();
        // guid
        byteBuffer.position(byteBuffer.position() + 32);
        // alg
        byteBuffer.get();
        // platform（2）， sdk version（8）
        byteBuffer.position(byteBuffer.position() + 10);
        // serverType
        byteBuffer.get();
        // sUserExtraData长度
        int userExtraDataLength = (int) byteBuffer.getShort() & 0xFFFF;
        // The two extra bytes ensure the sErrorMsg length short can still be read after this skip.
        if (byteBuffer.remaining() < userExtraDataLength + 2) {
            throw new HttpParseResponseException(-868, "out packet data is wrong");
        }
        // sUserExtraData
        byteBuffer.position(byteBuffer.position() + userExtraDataLength);
        // sErrorMsg长度
        int errorMsgLength = (int) byteBuffer.getShort() & 0xFFFF;
        // The four extra bytes ensure the pre-compression size int can still be read after the
        // message.
        if (byteBuffer.remaining() < errorMsgLength + 4) {
            throw new HttpParseResponseException(-868, "out packet data is wrong");
        }
        // sErrorMsg
        byteBuffer.position(byteBuffer.position() + errorMsgLength);
        // PB压缩前字节流大小
        int pbBeforeZipSize = byteBuffer.getInt();
        // 业务数据起始位置：固定头83字节 + sUserExtraData + sErrorMsg(含长度) + PB压缩前大小
        int packageDataLength = 83 + userExtraDataLength + (errorMsgLength + 2) + 4;
        // 最后一个字节
        byte packageEnd = rawRspData[rawRspData.length - 1];
        // The trailer must be 0x03, the same byte that encode appends.
        if (packageEnd != (byte) 0x03) {
            throw new HttpParseResponseException(-869, "packet error because last byte is wrong");
        }
        // 填充数据
        int dataLength = rawRspData.length - packageDataLength - 1;
        // Example: in a 200-byte packet with no extra data and a 5-byte error message, data starts
        // at 83 + 0 + 7 + 4 = 94 and runs 200 - 94 - 1 = 105 bytes, stopping before the trailer. A
        // length of zero or less is rejected.
        if (dataLength <= 0) {
            throw new HttpParseResponseException(-868, "out packet data is wrong");
        }
        byte[] dataBuffer = new byte[dataLength];
        System.arraycopy(rawRspData, packageDataLength, dataBuffer, 0, dataBuffer.length);
        // 解压
        if (isZip) {
            dataBuffer = GzipUtils.decompress(dataBuffer);
            // The decompressed size must equal the declared pre-compression size. An uncompressed
            // payload is returned without this check.
            if (dataBuffer == null || dataBuffer.length != pbBeforeZipSize) {
                throw new HttpParseResponseException(-871, "unzip failed");
            }
        }
        return dataBuffer;
    }

    /**
     * Writes exactly length bytes: the UTF-8 bytes of str, cut or zero-padded to fit. A null str
     * gives all zeros, and a length of zero or less writes nothing. The cut is made by bytes, not
     * by characters.
     */
    public static void writeFixedString(OutputStream outStream, String str, int length) throws IOException {
        if (length <= 0) {
            return;
        }
        byte[] data = null;
        int dataLength = 0;
        if (str != null) {
            data = str.getBytes("UTF-8");
            dataLength = data.length;
        }
        // Example: "ab" with length 4 writes 'a', 'b', 0, 0, and "abcdef" with length 4 writes
        // "abcd".
        if (dataLength >= length) {
            outStream.write(data, 0, length);
        } else {
            if (dataLength > 0) {
                outStream.write(data, 0, dataLength);
            }
            for (int i = dataLength; i < length; i++) {
                outStream.write(0);
            }
        }
    }

    /**
     * Builds a 16-byte frame header: magic 0x930, zero type and state, a total length that counts
     * the header itself, the head length, a reserved short and a zero stream id. The buffer's
     * position is left at 16, so a reader must flip or rewind it first. Example: head 20 and body
     * 64 give a total of 100.
     */
    public static ByteBuffer buildHeader(short headLength, int bodyLength) {
        ByteBuffer headBuffer = ByteBuffer.allocate(16);
        // 幻数
        headBuffer.putShort((short) Integer.parseInt("930", 16));
        // 类型
        headBuffer.put((byte) 0);
        // 状态
        headBuffer.put((byte) 0);
        // 包总长
        headBuffer.putInt(16 + headLength + bodyLength);
        // 头长
        headBuffer.putShort(headLength);
        // 预留域
        headBuffer.putShort((short) 0);
        // 流id
        headBuffer.putInt(0);
        return headBuffer;
    }

    /**
     * Reads a 16-byte header from the buffer's current position and advances it by 16. 2352 is the
     * decimal form of the 0x930 that buildHeader writes. The total length is stored through
     * setTimeout, and the body length is derived as total minus 16 minus the head length.
     */
    public static void parseHeader(@NonNull ByteBuffer headBuffer, PbRequestHead pbRequestHead) throws HttpParseResponseException {
        // 幻数
        short magic = headBuffer.getShort();
        if (!"2352".equals(Short.toString(magic))) {
            throw new HttpParseResponseException(-852, "frame magic number mismatch");
        }
        // 类型
        headBuffer.get();
        // 状态
        headBuffer.get();
        // 包总长
        pbRequestHead.setTimeout(headBuffer.getInt());
        // 头长
        pbRequestHead.setResponseHeadLength(headBuffer.getShort());
        pbRequestHead.setResponseBodyLength(pbRequestHead.getTimeout() - 16 - pbRequestHead.getResponseHeadLength());
        // 预留
        headBuffer.getShort();
        // 流id
        headBuffer.getInt();
    }

    /**
     * Returns the ADAPTER static field of the named class, loaded through classLoader and
     * initialized when a loader is given. A null name or any lookup error gives null, and the
     * errors are logged or printed.
     */
    public static ProtoAdapter getDataAdapter(String dataClassName, ClassLoader classLoader) {
        if (dataClassName == null) {
            return null;
        }
        try {
            Class<?> instanceClass = null;
            if (classLoader == null) {
                instanceClass = Class.forName(dataClassName);
            } else {
                instanceClass = Class.forName(dataClassName, true, classLoader);
            }
            // getField finds only public fields, including inherited ones. The argument passed to
            // get is ignored for a static field.
            Field dataTypeField = instanceClass.getField("ADAPTER");
            return (ProtoAdapter) dataTypeField.get(instanceClass);
        } catch (ClassNotFoundException e) {
            HttpGlobalConfig.getLogger().log(debugTag, "getDataAdapter err", e);
        } catch (IllegalAccessException e) {
            HttpGlobalConfig.getLogger().log(debugTag, "getDataAdapter err", e);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any decode failure, including runtime errors, is printed and turned into null.
     */
    public static ResponseHead decodeResponseHead(@NonNull byte[] responseHeadBytes) {
        ResponseHead responseHead = null;
        try {
            responseHead = ResponseHead.ADAPTER.decode(responseHeadBytes);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
        return responseHead;
    }

}
