/*
 * Nano protobuf message with two uint64 fields. Parsing fills them from tags 8 and 16 and skips
 * anything else. Serializing writes field 1 before field 2.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One user of the normal VIP rank: the user's uin (field 1) and the contribution that orders the
 * rank (field 2). Zero values are omitted.
 */
public final class UserNormalVipInfo extends MessageNano {
    public static volatile UserNormalVipInfo[] _emptyArray;
    public long userUin;
    public long conNum;

    /**
     * Lazily creates one shared zero-length array, using double-checked locking on a volatile
     * field under the library's lock.
     */
    public static UserNormalVipInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserNormalVipInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserNormalVipInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserNormalVipInfo) MessageNano.mergeFrom(new UserNormalVipInfo(), data);
    }

    public UserNormalVipInfo() {
        clear();
    }

    /**
     * Resets both fields to 0 and marks the cached size invalid, so a reused instance serializes
     * as an empty message.
     */
    public UserNormalVipInfo clear() {
        this.userUin = 0;
        this.conNum = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The conditions here must match those in writeTo, or the precomputed size will disagree
        // with the bytes written. For example, userUin 5 costs 2 bytes (tag plus a one-byte
        // varint), while a negative long is encoded as a 10-byte varint, 11 bytes in total.
        if (this.userUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.userUin);
        }
        if (this.conNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.conNum);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A zero field is skipped, so a reader sees 0 whether the field was set to 0 or never set.
        if (this.userUin != 0) {
            output.writeUInt64(1, this.userUin);
        }
        if (this.conNum != 0) {
            output.writeUInt64(2, this.conNum);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UserNormalVipInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0), and tag 16 is field 2 (2 << 3 |
            // 0). The same field number sent with another wire type falls through to the
            // unknown-field skip.
            if (tag == 8) {
                this.userUin = input.readUInt64();
            } else if (tag == 16) {
                this.conNum = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
