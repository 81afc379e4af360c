/*
 * Holds a request for the normal VIP rank list, keyed by an anchor id with optional room and
 * subroom ids, each an unsigned 64-bit varint. parseFrom builds a cleared instance and fills it
 * through mergeFrom, while computeSerializedSize and writeTo list the fields in the same order
 * under the same conditions.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QueryVIPRankNormalNewReq extends MessageNano {
    public static volatile QueryVIPRankNormalNewReq[] _emptyArray;
    public long anchorUin;
    public long roomId;
    public long subroomId;

    public QueryVIPRankNormalNewReq() {
        clear();
    }

    public static QueryVIPRankNormalNewReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QueryVIPRankNormalNewReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static QueryVIPRankNormalNewReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new QueryVIPRankNormalNewReq(), data);
    }

    public static QueryVIPRankNormalNewReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new QueryVIPRankNormalNewReq().mergeFrom(input);
    }

    public QueryVIPRankNormalNewReq clear() {
        this.anchorUin = 0;
        this.roomId = 0;
        this.subroomId = 0;
        // A cachedSize of -1 marks the serialized size as stale after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // anchorUin is counted with no zero check, as in writeTo, so field 1 is always encoded.
        // For example, a value of 0 still costs two bytes: the tag and a zero varint.
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUin);
        // roomId and subroomId are left out when 0, so a cleared request encodes only field 1.
        if (this.roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
        }
        return this.subroomId != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(3, this.subroomId) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally, so that it stays in step with the size computed above.
        output.writeUInt64(1, this.anchorUin);
        if (this.roomId != 0) {
            output.writeUInt64(2, this.roomId);
        }
        if (this.subroomId != 0) {
            output.writeUInt64(3, this.subroomId);
        }
        super.writeTo(output);
    }

    @Override
    public QueryVIPRankNormalNewReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 0 means the input has ended; a field seen twice keeps its last value.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type, since each tag is the
            // field number times 8 plus 0.
            if (tag == 8) {
                this.anchorUin = input.readUInt64();
            } else if (tag == 16) {
                this.roomId = input.readUInt64();
            } else if (tag == 24) {
                this.subroomId = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
