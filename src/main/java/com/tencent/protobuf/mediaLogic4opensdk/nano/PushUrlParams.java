/*
 * Carries an int at field 1 and a string at field 2, and converts them to and from protobuf wire
 * format through the nano runtime. parseFrom builds a cleared instance and lets mergeFrom fill it
 * tag by tag. writeTo emits the fields, and computeSerializedSize must match its byte count. Both
 * sides skip a field that holds its default, 0 or the empty string, so a default instance encodes
 * to zero bytes.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PushUrlParams extends MessageNano {
    /**
     * Shared zero-length array, built once under the runtime lock; it is volatile so the
     * double-checked read sees it fully published.
     */
    public static volatile PushUrlParams[] _emptyArray;
    public int roomGameType;
    public String sceneId;

    public PushUrlParams() {
        clear();
    }

    public static PushUrlParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushUrlParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PushUrlParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (PushUrlParams) MessageNano.mergeFrom(new PushUrlParams(), bytes);
    }

    public static PushUrlParams parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new PushUrlParams().mergeFrom(codedInputByteBufferNano);
    }

    public PushUrlParams clear() {
        this.roomGameType = 0;
        // sceneId must stay non-null, because the size and write methods call equals on it.
        this.sceneId = "";
        // -1 marks the cached size stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int roomGameType = this.roomGameType;
        if (roomGameType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, roomGameType);
        }
        // Example: roomGameType 5 and sceneId "ab" cost 2 bytes (tag, varint) plus 4 (tag, length,
        // two bytes), 6 in all.
        return !this.sceneId.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.sceneId) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PushUrlParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 18 is field 2, length-delimited (2 <<
            // 3 | 2).
            if (readTag == 8) {
                this.roomGameType = codedInputByteBufferNano.readInt32();
            } else if (readTag == 18) {
                this.sceneId = codedInputByteBufferNano.readString();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int roomGameType = this.roomGameType;
        if (roomGameType != 0) {
            codedOutputByteBufferNano.writeInt32(1, roomGameType);
        }
        if (!this.sceneId.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.sceneId);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
