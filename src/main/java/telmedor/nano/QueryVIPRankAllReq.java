/*
 * Request message that carries only anchorUin as field 1, an unsigned 64-bit varint. Unlike the
 * fields in the broadcast and response messages, which are skipped at zero, anchorUin is sized and
 * written even when it is zero. So the encoded request is never empty, and computeSerializedSize
 * and writeTo both follow this rule.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QueryVIPRankAllReq extends MessageNano {
    /**
     * Zero-length array created lazily on first use and published through volatile.
     */
    public static volatile QueryVIPRankAllReq[] _emptyArray;
    public long anchorUin;

    public static QueryVIPRankAllReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QueryVIPRankAllReq[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses a whole byte array into a new instance; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static QueryVIPRankAllReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (QueryVIPRankAllReq) MessageNano.mergeFrom(new QueryVIPRankAllReq(), data);
    }

    public static QueryVIPRankAllReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new QueryVIPRankAllReq().mergeFrom(input);
    }

    public QueryVIPRankAllReq() {
        clear();
    }

    /**
     * A cachedSize of -1 throws away any size stored before the reset.
     */
    public QueryVIPRankAllReq clear() {
        this.anchorUin = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Field 1 is always counted, so anchorUin 0 still costs 2 bytes: one tag byte and one varint
     * byte.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUin);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, this.anchorUin);
        super.writeTo(output);
    }

    /**
     * Tag 8 (field 1, varint) sets anchorUin, and a later occurrence overwrites an earlier one.
     * Other tags are skipped; tag 0 or a false skip result ends the loop.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public QueryVIPRankAllReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.anchorUin = input.readUInt64();
            }
        }
    }
}
