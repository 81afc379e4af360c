/*
 * Holds one key/value string pair as a protocol buffer nano message and converts it to and from
 * the wire format. Field 1 is key and field 2 is value; both default to the empty string. An empty
 * string counts as unset, so computeSerializedSize does not count it and writeTo does not write
 * it. mergeFrom reads tags until the input ends, and both parseFrom helpers create a fresh
 * instance and merge into it.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ExtDataItem extends MessageNano {
    /**
     * A single zero-length array shared by all callers and created lazily under the library's
     * lock; volatile lets the double-checked null test see a fully published array.
     */
    public static volatile ExtDataItem[] _emptyArray;
    public String key;
    public String value;

    public static ExtDataItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ExtDataItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public ExtDataItem() {
        clear();
    }

    public ExtDataItem clear() {
        this.key = "";
        this.value = "";
        // Setting -1 marks the cached serialized size as stale, so the next size query recomputes
        // it from the current fields.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.key.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        return !this.value.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.value) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.value.equals("")) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ExtDataItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10; tag
            // 18 is field 2 in the same way.
            if (tag == 10) {
                this.key = input.readString();
            } else if (tag != 18) {
                // Unrecognised fields are skipped; a false result ends parsing and keeps the
                // fields read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.value = input.readString();
            }
        }
    }

    public static ExtDataItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ExtDataItem) MessageNano.mergeFrom(new ExtDataItem(), data);
    }

    public static ExtDataItem parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ExtDataItem().mergeFrom(input);
    }
}
