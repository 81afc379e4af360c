/*
 * Builds the bytes of an upstream request in two layers. encodeWup wraps the business body,
 * optionally ZIP-compressed, together with session, token, command and retry data into a
 * JCE-encoded QmfUpstream. pack frames a body with the inherited header fields, a length field and
 * a TLV section chosen by packFlag. The header fields and body must be set before pack, which
 * reads all of them.
 */
package app.request;

import QMF_PROTOCAL.QmfBusiControl;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfClientIpInfo;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfTokenInfo;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfUpstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.RetryInfo;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import common.codec.PayloadCodec;
import wns.data.security.CommandCodeMap;
import app.util.BitUtils;
import wns.net.sdk.common.net.IpUtil;
import wns.log.WnsLogger;
import e.n.H.deviceinfo.JceEncoder;
import com.tencent.wnsnetsdk.util.compress.Compressor;

/**
 * 上行数据打包器
 *
 */
public class UpstreamPacker extends BasePacket
{
    public static String logTag = "UpStream";

    /**
     * encodeWup copies this into QmfBusiControl.rspCompFlag.
     */
    public int compMode = 1;
    /**
     * Length of a prefix ahead of the packet proper; when positive, pack sets flag bit 19
     * (0x80000) and patches prefix and total lengths into the header.
     */
    public int prefixLen = 0;


    public final void writeTlv(char packFlag, ByteArrayOutputStream os) throws IOException
    {
        // Flags 2 to 5 add progressively more fields, each section starting with
        // IpUtil.toBytes(0). Flags 3 and 4 add uin, 5 adds uin and a length-prefixed ASCII guid,
        // and any other flag writes nothing.
        switch (packFlag)
        {
            case 2:
                os.write(IpUtil.toBytes(0));
                break;
            case 3:
            case 4:
                os.write(IpUtil.toBytes(0));
                os.write(IpUtil.toBytes(uin));
                break;
            case 5:
                os.write(IpUtil.toBytes(0));
                os.write(IpUtil.toBytes(uin));

                byte[] guidBytes = null;
                short guidLen = 0;
                // An empty guid, an encoding failure or a guid longer than Short.MAX_VALUE bytes
                // each leave length 0, and then no guid bytes follow.
                if (!TextUtils.isEmpty(guid))
                {
                    try
                    {
                        guidBytes = guid.getBytes("US-ASCII");
                        if (guidBytes != null && guidBytes.length <= Short.MAX_VALUE
                                && guidBytes.length >= 0)
                        {
                            guidLen = (short) guidBytes.length;
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
                os.write(IpUtil.toBytes(guidLen));
                if (guidBytes != null && guidLen > 0)
                {
                    os.write(guidBytes);
                }
                break;
            default:
                break;
        }

    }

    public byte[] pack()
    {
        try
        {
            // A null body aborts packing with null before anything is written.
            if (null == this.body)
            {
                WnsLogger.info(logTag, "null == upstream || null == crt");
                return null;
            }

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            os.write(magicBytes);
            // Placeholder for the length, patched once the block is complete.
            os.write(new byte[] {0, 0, 0, 0});
            // ByteArrayOutputStream.write(int) keeps only the low byte of packFlag and of
            // packVersion.
            os.write(packFlag);
            os.write(packVersion & 0xFF);
            if(prefixLen > 0)
            {
                this.flags = BitUtils.or(this.flags, ((1 << 19) & 0xFFFFFFFF));
            }
            os.write(IpUtil.toBytes(flags));
            os.write(IpUtil.toBytes(appId));
            os.write(IpUtil.toBytes((int) requestId));

            // The extra buffer is prefixed with its length as a short; when it is absent, only a
            // zero length is written.
            if (null != extraBuf)
            {
                os.write(IpUtil.toBytes((short) extraBuf.length));
                os.write(extraBuf);
            }
            else
            {
                os.write(IpUtil.toBytes((short) 0));
            }
            writeTlv(this.packFlag, os);
            if (null != this.body)
            {
                os.write(body);
            }

            byte[] tempBlock = os.toByteArray();

            // The stored length excludes the prefix. E.g. a 40-byte block with prefixLen 0 stores
            // 40 at bytes 4 to 7; with prefixLen 5 it stores 35 at bytes 9 to 12.
            byte[] tempLenBuf = IpUtil.toBytes(tempBlock.length - this.prefixLen);

            tempBlock[this.prefixLen + 4] = tempLenBuf[0];
            tempBlock[this.prefixLen + 5] = tempLenBuf[1];
            tempBlock[this.prefixLen + 6] = tempLenBuf[2];
            tempBlock[this.prefixLen + 7] = tempLenBuf[3];

            // With a prefix, bytes 1 to 4 then receive prefixLen and bytes 5 to 8 the full block
            // length, overwriting what was written there.
            if(this.prefixLen > 0)
            {
                tempLenBuf = IpUtil.toBytes(this.prefixLen);
                tempBlock[1] = tempLenBuf[0];
                tempBlock[2] = tempLenBuf[1];
                tempBlock[3] = tempLenBuf[2];
                tempBlock[4] = tempLenBuf[3];

                tempLenBuf = IpUtil.toBytes(tempBlock.length);
                tempBlock[5] = tempLenBuf[0];
                tempBlock[6] = tempLenBuf[1];
                tempBlock[7] = tempLenBuf[2];
                tempBlock[8] = tempLenBuf[3];
            }

            return tempBlock;
        }
        catch (IOException e)
        {
            WnsLogger.errorWithCause(logTag, "pack : pack failed", e);
        }

        return null;
    }

    public byte[] encodeWup(byte[] body, boolean needEnc, PayloadCodec codec,
                            RetryInfo retryInfo, String devInfo, long sessionIdSvr,
                            boolean needSessionId, QmfTokenInfo tokenInfo, String protocol, String channelId)
    {
        if(body == null)
        {
            WnsLogger.error(logTag, "NO BUSI DATA BYE!");
            return null;
        }

        // Records the uncompressed body length and whether compression applies, for both branches
        // below.
        QmfBusiControl busiControl = buildControl(needEnc, body.length, this.compMode, false);

        // The charset is set before codec.getEncoded is read for the upstream.
        codec.setCharset("UTF-8");
        //是否带有SessionID
        String sessionId = BaseRequest.getSessionId();
        // Without a session id, the passed tokenInfo gets a single zero-byte key and the session
        // id and device info are sent empty; sessionIdSvr is still sent.
        if (!needSessionId)
        {
            tokenInfo.setKey(new byte[]{0x00});
            sessionId = "";
            devInfo = "";
        }
        else
        {
            WnsLogger.warn(logTag, "sessionIdChanged=" + needSessionId + ", sessionId=" + sessionIdSvr + ",deviceInfo=" + devInfo);
        }
        // The guid field serves as the command, replaced by its short code when CommandCodeMap is
        // enabled.
        String abstractCommand = this.guid;
        if(CommandCodeMap.getInstance().isEnabled())
        {
            abstractCommand = CommandCodeMap.getInstance().toCommandCode(this.guid);
        }
        if (needEnc)
        {

            Compressor compressor = CompressionFactory.a(CompressionFactory.METHOD.ZIP);
            // A missing compressor or a null compression result aborts encoding with null.
            if (compressor == null)
            {
                WnsLogger.error(logTag, "NO COMPRESS METHOD!");
                return null;
            }

            byte[] compressed = compressor.compress(body);
            if (compressed == null)
            {
                WnsLogger.error(logTag, "I AM SO SORRY,MAY BE NO MEMORY!");
                return null;
            }
            // Same fields as the uncompressed branch, except that the compressed bytes replace the
            // body.
            QmfUpstream up = new QmfUpstream(this.uin, BaseRequest.getAppId(), (int) this.requestId,
                    sessionId, abstractCommand , devInfo,
                    tokenInfo, new QmfClientIpInfo((byte) 0x0, (short) 0, 0, null), compressed, codec.getEncoded(), 1048576L, sessionIdSvr, retryInfo, busiControl, protocol, channelId);

            byte[] data;

            try
            {
                data = JceEncoder.encode(up);
            }
            catch (Exception e)
            {

                // On an encode failure, the whole upstream is dumped into the error log before
                // null is returned.
                StringBuilder sb = new StringBuilder();
                up.display(sb, 1);
                WnsLogger.errorWithCause(logTag, "encode wup fail = " + sb.toString(), e);

                return null;
            }
            return data;
        }
        else
        {
            QmfUpstream up = new QmfUpstream(this.uin, BaseRequest.getAppId(), (int) this.requestId,
                    sessionId, abstractCommand, devInfo, tokenInfo, new QmfClientIpInfo((byte) 0x0, (short) 0, 0, null), body,
                    codec.getEncoded(), 1048576L, sessionIdSvr, retryInfo, busiControl, protocol, channelId);
            byte[] data;

            try
            {
                data = JceEncoder.encode(up);
            }
            catch (Exception e)
            {

                StringBuilder sb = new StringBuilder();
                up.display(sb, 1);
                WnsLogger.errorWithCause(logTag, "encode wup fail = " + sb.toString(), e);

                return null;
            }
            return data;
        }
    }

    public final QmfBusiControl buildControl(boolean needEnc, int dataLen, int compMode, boolean noExit)
    {
        QmfBusiControl control = new QmfBusiControl();
        control.compFlag = needEnc ? 1 : 0;
        control.lenBeforeComp = dataLen;
        control.rspCompFlag = compMode;
        // encodeWup passes false here in both branches.
        control.noexit = noExit;

        return control;
    }

}
