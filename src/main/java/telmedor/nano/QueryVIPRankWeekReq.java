/*
 * Holds a weekly VIP rank request with a single anchor id, encoded as field 1, an unsigned 64-bit
 * varint, that is written even when it is 0.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QueryVIPRankWeekReq extends MessageNano {
    public static volatile QueryVIPRankWeekReq[] _emptyArray;
    public long anchorUin;

    public QueryVIPRankWeekReq() {
        clear();
    }

    public static QueryVIPRankWeekReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QueryVIPRankWeekReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static QueryVIPRankWeekReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new QueryVIPRankWeekReq(), data);
    }

    public static QueryVIPRankWeekReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new QueryVIPRankWeekReq().mergeFrom(input);
    }

    public QueryVIPRankWeekReq clear() {
        this.anchorUin = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Field 1 has no zero check, so a cleared request still encodes as two bytes: the tag and
        // a zero varint.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUin);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Unconditional, matching the size computed above.
        output.writeUInt64(1, this.anchorUin);
        super.writeTo(output);
    }

    @Override
    public QueryVIPRankWeekReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 0 means the input has ended; a repeated field 1 keeps its last value.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Any tag other than 8, which is field 1 as a varint, is skipped as unknown, and
            // parsing ends early only when the skip call returns false.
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
