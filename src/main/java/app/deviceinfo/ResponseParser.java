package app.deviceinfo;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

import app.request.BasePacket;
import e.n.H.deviceinfo.JceEncoder;
import e.n.H.security.SecurityCodec;

/**
 * Reads one packet that the session's receive buffer cut out, as the inverse of
 * UpstreamPacker.pack: magic, total length, pack flag (the enc type: 0 plain, 12 AES-GCM),
 * pack version, flags, app id, request id (the sequence number), the extra buffer (the security
 * header of an encrypted body), the TLV block that the pack flag selects, then the body, a
 * JCE-encoded QmfDownstream. Heartbeat frames carry flag bit 0x100 (as PingRequest's frame does)
 * and have no downstream. The frame that the packer lays out has no session id and no push,
 * partial, session-reset or overload bits, so those stay 0 / false.
 */
public class ResponseParser {
    public static final int ENC_AES_GCM = 12;
    public static final int FLAG_HEARTBEAT = 0x100;

    private byte[] packet;
    private int encType;
    private int flags;
    private int seqNo;
    private int errorCode;
    private long uin;
    private long sessionId;
    private boolean push;
    private boolean partial;
    private boolean sessionReset;
    private boolean overload;

    /**
     * Takes the next packet; the values of the previous one are dropped.
     */
    public void feed(byte[] buffer) {
        packet = buffer;
        encType = 0;
        flags = 0;
        seqNo = 0;
        errorCode = 0;
        uin = 0;
        sessionId = 0;
    }

    /**
     * The packet's downstream; null for a heartbeat, and null with getErrorCode() set (the
     * codec's code, or 0 for an undecodable body) when decrypting or decoding fails. Throws when
     * the frame itself is cut short or lacks the magic.
     */
    public QmfDownstream parse(SecurityCodec codec) throws IOException {
        if (packet == null) {
            throw new IOException("no packet");
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet));
        byte[] magic = new byte[BasePacket.magicBytes.length];
        in.readFully(magic);
        if (!Arrays.equals(magic, BasePacket.magicBytes)) {
            throw new IOException("bad magic");
        }
        int length = in.readInt();
        if (length != packet.length) {
            throw new IOException("packet length " + packet.length + " != " + length);
        }
        encType = in.readUnsignedByte();
        in.readUnsignedByte();
        flags = in.readInt();
        in.readInt();
        seqNo = in.readInt();
        byte[] extra = new byte[in.readUnsignedShort()];
        in.readFully(extra);
        readTlv(in);
        byte[] body = new byte[in.available()];
        in.readFully(body);

        if (isHeartbeat()) {
            return null;
        }
        if (encType == ENC_AES_GCM) {
            if (codec == null) {
                return null;
            }
            SecurityNativeData sealed = new SecurityNativeData();
            sealed.setSeq(seqNo);
            sealed.setData(body);
            sealed.setJceData(extra);
            SecurityNativeData plain = codec.decrypt(sealed);
            if (plain == null || plain.getRetCode() != 0 || plain.getData() == null) {
                errorCode = plain == null ? 0 : plain.getRetCode();
                return null;
            }
            body = plain.getData();
        }
        QmfDownstream downstream = JceEncoder.decode(QmfDownstream.class, body);
        if (downstream != null && uin == 0) {
            uin = downstream.Uin;
        }
        return downstream;
    }

    /**
     * The inverse of UpstreamPacker.writeTlv: 2 holds one int, 3 and 4 add the uin, 5 adds the
     * uin and a length-prefixed guid.
     */
    private void readTlv(DataInputStream in) throws IOException {
        switch (encType) {
            case 2:
                in.readInt();
                break;
            case 3:
            case 4:
                in.readInt();
                uin = in.readInt() & 0xFFFFFFFFL;
                break;
            case 5:
                in.readInt();
                uin = in.readInt() & 0xFFFFFFFFL;
                in.readFully(new byte[in.readShort()]);
                break;
            default:
                break;
        }
    }

    public boolean isHeartbeat() {
        return (flags & FLAG_HEARTBEAT) != 0;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getUin() {
        return uin;
    }

    public int getEncType() {
        return encType;
    }

    public long getSessionId() {
        return sessionId;
    }

    public boolean isPush() {
        return push;
    }

    public boolean isPartial() {
        return partial;
    }

    public boolean isSessionReset() {
        return sessionReset;
    }

    public boolean isOverload() {
        return overload;
    }
}
