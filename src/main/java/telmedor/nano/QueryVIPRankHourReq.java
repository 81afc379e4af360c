/*
 * Request message holding only anchorUin, sent as field 1, an unsigned 64-bit varint. The field is
 * sized and written even at zero, so a default instance still encodes to 2 bytes. Parsing sets
 * anchorUin from tag 8 and skips every other field.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QueryVIPRankHourReq extends MessageNano {
    /**
     * Single shared zero-length array, made once under the library's lazy-init lock.
     */
    public static volatile QueryVIPRankHourReq[] _emptyArray;
    public long anchorUin;

    public static QueryVIPRankHourReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QueryVIPRankHourReq[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Returns a new instance parsed from the bytes, or throws InvalidProtocolBufferNanoException
     * on malformed input.
     */
    public static QueryVIPRankHourReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (QueryVIPRankHourReq) MessageNano.mergeFrom(new QueryVIPRankHourReq(), data);
    }

    public static QueryVIPRankHourReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new QueryVIPRankHourReq().mergeFrom(input);
    }

    public QueryVIPRankHourReq() {
        clear();
    }

    /**
     * Resets anchorUin and marks the cached size invalid with -1.
     */
    public QueryVIPRankHourReq clear() {
        this.anchorUin = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * No zero check here: anchorUin 300 gives 3 bytes, one for the tag and two for the varint.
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
     * Later tag-8 records overwrite earlier ones. Tag 0 or a false result from parseUnknownField
     * stops the loop.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public QueryVIPRankHourReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
