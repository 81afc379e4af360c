/*
 * Request naming an anchorUin (field 1, uint64) and a day value (field 2, uint32). anchorUin is
 * always encoded, even when it is zero, while day is encoded only when it is non-zero.
 * computeSerializedSize and writeTo apply the same rule so their totals agree.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QueryVIPRankDayReq extends MessageNano {
    /**
     * Shared zero-length array built lazily, with double-checked locking.
     */
    public static volatile QueryVIPRankDayReq[] _emptyArray;
    public long anchorUin;
    /**
     * Zero means the field is not sent, so a reader cannot tell an explicit 0 from a missing
     * field.
     */
    public int day;

    public static QueryVIPRankDayReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QueryVIPRankDayReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static QueryVIPRankDayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (QueryVIPRankDayReq) MessageNano.mergeFrom(new QueryVIPRankDayReq(), data);
    }

    /**
     * Fills a new instance from the stream until tag 0 or an end-group tag.
     */
    public static QueryVIPRankDayReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new QueryVIPRankDayReq().mergeFrom(input);
    }

    public QueryVIPRankDayReq() {
        clear();
    }

    /**
     * Clears both fields and sets cachedSize to -1 so that a stale size is not reused.
     */
    public QueryVIPRankDayReq clear() {
        this.anchorUin = 0;
        this.day = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Example: anchorUin 0 and day 7 give 2 bytes for field 1 plus 2 bytes for field 2, 4 bytes in
     * all.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUin);
        int day = this.day;
        return day != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(2, day) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, this.anchorUin);
        int day = this.day;
        if (day != 0) {
            output.writeUInt32(2, day);
        }
        super.writeTo(output);
    }

    /**
     * Tag 8 is field 1 as a varint and 16 is field 2 as a varint. Any other tag is skipped; tag 0
     * or a false result from parseUnknownField ends parsing.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public QueryVIPRankDayReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.anchorUin = input.readUInt64();
            } else if (tag != 16) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.day = input.readUInt32();
            }
        }
    }
}
