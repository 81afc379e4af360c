/*
 * Encodes one request entry as a protobuf nano message and reads it back. The entry holds an
 * unsigned 64-bit uid and two unsigned 32-bit values, clientType and isAnchor. clear, called by
 * the constructor, zeroes all three. computeSerializedSize and writeTo skip the same zero fields
 * in the same order, fields 1 to 3, so the computed size equals the bytes written. mergeFrom
 * assigns each recognized field as it arrives and stops at the end of input.
 */
package melvoto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OneUidReqInfo extends MessageNano {
    /**
     * Shared zero-length array, built once under the library lock and published through the
     * volatile field.
     */
    public static volatile OneUidReqInfo[] _emptyArray;
    public int clientType;
    public int isAnchor;
    /**
     * Read with readUInt64, so unsigned values above Long.MAX_VALUE show up as negative.
     */
    public long uid;

    public OneUidReqInfo() {
        clear();
    }

    public static OneUidReqInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OneUidReqInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static OneUidReqInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (OneUidReqInfo) MessageNano.mergeFrom(new OneUidReqInfo(), data);
    }

    public OneUidReqInfo clear() {
        this.uid = 0;
        this.clientType = 0;
        this.isAnchor = 0;
        // -1 marks the cached size as stale after the fields are reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // For example, uid 1 and isAnchor 1 with clientType 0 give 2 + 2 = 4 bytes; the zero
        // clientType adds nothing.
        if (this.uid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        }
        if (this.clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.clientType);
        }
        if (this.isAnchor != 0) {
            return size + CodedOutputByteBufferNano.computeUInt32Size(3, this.isAnchor);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            output.writeUInt64(1, this.uid);
        }
        if (this.clientType != 0) {
            output.writeUInt32(2, this.clientType);
        }
        if (this.isAnchor != 0) {
            output.writeUInt32(3, this.isAnchor);
        }
        super.writeTo(output);
    }

    public static OneUidReqInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new OneUidReqInfo().mergeFrom(input);
    }

    @Override
    public OneUidReqInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (field<<3); a repeat
                // overwrites the earlier value.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            // Any other tag is skipped; a group end tag makes parseUnknownField
                            // return false and ends the message.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.isAnchor = input.readUInt32();
                        }
                    } else {
                        this.clientType = input.readUInt32();
                    }
                } else {
                    this.uid = input.readUInt64();
                }
            } else {
                return this;
            }
        }
    }
}
