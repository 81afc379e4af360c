/*
 * Builds and reads the unified protocol frame. encode serializes a RequestCommand and wraps it in
 * a small inner frame marked 0x26 and 0x28. It then gzips that frame and places it behind an
 * 89-byte big-endian header that ends with the uncompressed length, with 3 as the last byte.
 * decode walks the same header on a response and checks marker, length, command, return code,
 * compression flags and app id; it then passes the bytes between header and trailer to unwrapBody,
 * which gunzips them when flagged and strips the inner frame. Failures return null, with a code in
 * resultCode[0] for some of them, and both directions read the static JceHttpTask.protocol.
 */
package net.jalvovia.jce.codec;

import com.tencent.videolite.android.datamodel.litejce.RequestCommand;

import http.engine.HttpGlobalConfig;
import net.jalvovia.jce.JceHttpTask;
import app.network.GzipUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * 统一协议包的打包与解包
 */

public class UnifiedCodec {


    /**
     * JceHttpTask passes the request id as urlToUin, and it is written as an 8-byte header field.
     * The method returns null when serialization, gzip or a write fails.
     */
    public static byte[] encode(RequestCommand requestCommand, long urlToUin) {
        byte[] body = ByteArrayDecoder.toByteArray(requestCommand);
        if (body == null) {
            return null;
        }
        byte[] buff = wrapFrame(body);
        // 50 is only an initial capacity; the stream grows past it, since the header alone is 89
        // bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(50 + buff.length);
        DataOutputStream dos = new DataOutputStream(baos);
        byte[] tafPack = null;
        try {
            dos.writeByte(0x13); //标识
            dos.writeInt(0);     //总长度，打包结束后再设置
            dos.writeShort(1);
            dos.writeShort(0xff01);
            dos.writeShort(requestCommand.head.cmdId); //cmdId
            dos.writeShort(0);
            dos.writeLong(urlToUin);
            dos.writeInt(531);
            dos.writeInt(JceHttpTask.protocol.getAppId()); //appId
            dos.writeLong(JceHttpTask.protocol.getUin());
            writePadded(dos, requestCommand.head.guid, 32); //guid
            dos.writeByte(JceHttpTask.protocol.getTerminal());
            dos.writeInt(JceHttpTask.protocol.getVersion()); //版本
            writePadded(dos, null, 6); //6个字节补0
            dos.writeByte(0);
            dos.writeShort(0);
            dos.writeShort(0);
            // This is the length before gzip; decode reads it back as unmodTotalLen and compares
            // it with the decompressed size.
            dos.writeInt(buff.length); //jce的长度
            tafPack = GzipUtils.compress(buff);  //gzip buff
            if (tafPack == null) {
                return null;
            }
            dos.write(tafPack);
            // This is the trailer byte; decode rejects a response with any other last byte and
            // reports -869.
            dos.writeByte(3);
            dos.close();
            byte[] finalBuff = baos.toByteArray();
            ByteBuffer ebb = ByteBuffer.wrap(finalBuff);
            // The absolute putInt patches offset 1 without moving the position and writes into
            // finalBuff itself. For example, 89 header bytes, 120 gzip bytes and 1 trailer byte
            // give a stored length of 210.
            ebb.putInt(1, finalBuff.length);
            return ebb.array();
        } catch (IOException e) {
            HttpGlobalConfig.getLogger().log(
                    "Net_UnifiedProtocol",
                    "encode unified err",
                    e);
            return null;
        }
    }


    /**
     * 将字符串以固定长度，固定编码方式写入到输出流中
     */
    public static void writePadded(OutputStream os, String s, int totalLen) throws IOException {
        if (totalLen <= 0) {
            return;
        }
        byte[] data = null;
        int len = 0;
        if (s != null) {
            data = s.getBytes("UTF-8");
            len = data.length;
        }
        // Exactly totalLen bytes are written. "abc" with a length of 6 gives its three bytes and
        // then three zeros, a longer string is cut to its first totalLen bytes, and null gives all
        // zeros.
        if (len >= totalLen) {
            os.write(data, 0, totalLen);
        } else {
            if (len > 0) {
                os.write(data, 0, len);
            }
            for (int i = len; i < totalLen; i++) {
                os.write(0);
            }
        }
    }


    /**
     * The inner frame is 17 bytes plus the body: 0x26, a 4-byte length of the whole frame, a 1,
     * ten zero bytes left by allocate, the body, and 0x28. A 100-byte body gives a 117-byte frame
     * whose length field is 117.
     */
    public static byte[] wrapFrame(byte[] body) {
        //包体打包
        ByteBuffer bb = ByteBuffer.allocate(1 + 4 + 1 + 10 + 1 + body.length);
        bb.put((byte) 0x26);
        bb.putInt(bb.capacity()); //记录总长度
        bb.put((byte) 1);
        bb.position(bb.position() + (4 + 1 + 4 + 1)); //空出10个字节
        bb.put(body);
        bb.put((byte) 0x28);
        return bb.array();
    }

    //解析统一协议响应包，失败时返回null，错误码写入resultCode[0]
    public static byte[] decode(byte[] smsPack, int[] resultCode) {
        byte[] buff = null;
        // The loop runs once, and each break is an early exit that leaves buff null. resultCode[0]
        // is set only for some failures and otherwise stays as the caller left it.
        do {
            if (smsPack == null || smsPack.length == 0) {
                break;
            }
            ByteBuffer ebb = ByteBuffer.wrap(smsPack);
            byte headCode = ebb.get();
            if (headCode != 0x13) {
                break;
            }
            int pkgLen = ebb.getInt();
            // The length field must equal the array length exactly, so a truncated or padded
            // response is rejected.
            if (pkgLen != smsPack.length) {
                break;
            }
            int requestId = ebb.getShort();
            // The value is masked to unsigned so that 0xff01 compares correctly, since the signed
            // short would be negative.
            int cmd = ebb.getShort() & 0xffff;
            if (cmd != 0xff01) {
                break;
            }
            int terminalType = ebb.getShort();
            // A nonzero return is passed up as a positive code between 1 and 65535.
            int headJceRet = 0xffff & ebb.getShort();
            if (headJceRet != 0) {
                resultCode[0] = headJceRet;
                break;
            }
            long headUin = ebb.getLong();
            int innerFlag = ebb.getInt();
            boolean gzip = false;
            // Flag 2 requests gzip and is accepted only together with flag 16. For example,
            // innerFlag 18 decompresses, 2 fails with -867, and 0 reads the body as it is.
            if ((innerFlag & 2) > 0) {
                if ((innerFlag & 16) <= 0) {
                    resultCode[0] = -867;
                    break;
                }
                gzip = true;
            }
            int headAppId = ebb.getInt();
            // The response must carry the same app id that encode sends.
            if (headAppId != JceHttpTask.protocol.getAppId()) {
                break;
            }
            long reportServerIp = ebb.getLong();
            ebb.position(ebb.position() + 32); //跳过GUID,32
            byte recordReconnTime = ebb.get();
            ebb.position(ebb.position() + 10); //跳过10个字节
            byte conditionFlag = ebb.get();
            int transparentDataLen = ebb.getShort() & 0xffff;  //透传长度
            // Both variable-length sections are skipped using their own unsigned length fields,
            // which is why validLen adds them in.
            ebb.position(ebb.position() + transparentDataLen);
            int searchFlag = 0xffff & ebb.getShort();
            ebb.position(ebb.position() + searchFlag);
            int unmodTotalLen = ebb.getInt();
            // Counts 83 fixed bytes, the transparent bytes, the 2-byte search length, its bytes and
            // the 4-byte size. With both lengths 0 it is 89, the header size encode writes.
            int validLen = 83 + transparentDataLen + (searchFlag + 2) + 4;
            byte last = smsPack[smsPack.length - 1];
            if (last != 3) {
                resultCode[0] = -869;//包尾格式错误
                break;
            }
            // The body is whatever lies between the header and the trailer byte; a 210-byte
            // package with empty sections yields 210 - 89 - 1 = 120 bytes.
            int s4TLen = smsPack.length - validLen - 1;
            if (s4TLen <= 0) {
                resultCode[0] = -868;
                break;
            }
            byte[] buf4S4T = new byte[s4TLen];
            System.arraycopy(smsPack, validLen, buf4S4T, 0, s4TLen);
            buff = unwrapBody(buf4S4T, gzip, unmodTotalLen, resultCode);
            break;

        } while (true);

        return buff;
    }

    /**
     * After an optional gunzip, the size must match the uncompressed length from the header. Then
     * the 16-byte inner header and the 0x28 trailer written by wrapFrame are dropped, so 117 bytes
     * give a 100-byte body. Every failure sets -871 or -869.
     */
    public static byte[] unwrapBody(byte[] buf4s4t, boolean gzip, int unmodTotalLen, int[] resultCode) {
        do {
            if (buf4s4t == null) {
                resultCode[0] = -871;
                break;
            }
            if (gzip) {
                //gzip 解包
                buf4s4t = GzipUtils.decompress(buf4s4t);
                if (buf4s4t == null || buf4s4t.length != unmodTotalLen) {
                    resultCode[0] = -871;
                    break;
                }
            }
            ByteBuffer ebb4S4T = ByteBuffer.wrap(buf4s4t);
            // position() is 0 on a fresh buffer, so headLen is 16, the size of wrapFrame's header.
            int headLen = ebb4S4T.position() + 16;
            byte s4TLag1 = ebb4S4T.get();
            if (s4TLag1 != 0x26) {
                resultCode[0] = -869;//包头格式错误
                break;
            }
            byte s4TLag2 = buf4s4t[buf4s4t.length - 1];
            if (s4TLag2 != 0x28) {
                resultCode[0] = -869;//包尾格式错误
                break;
            }
            int buffLen = buf4s4t.length - headLen - 1;
            if (buffLen <= 0) {
                resultCode[0] = -869;//包体长度错误
                break;
            }
            byte[] buff = new byte[buffLen];
            System.arraycopy(buf4s4t, headLen, buff, 0, buffLen);
            return buff;
        } while (true);
        return null;

    }


}
