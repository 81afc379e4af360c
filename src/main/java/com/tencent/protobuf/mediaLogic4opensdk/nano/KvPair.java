/*
 * Key/value entry with a string key as field 1 and a raw byte value as field 2, in the protobuf
 * nano format. Each part is written only when it is non-empty, and value is judged by content.
 * Parsing overwrites a field each time its tag appears, so the last occurrence wins. An entry with
 * both parts empty serialises to zero bytes and parses back to the same defaults.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class KvPair extends MessageNano {
    public static volatile KvPair[] _emptyArray;
    public String key;
    public byte[] value;

    /**
     * Lazily creates a single shared zero-length array under the library's common lock, for use as
     * an empty repeated-field value.
     */
    public static KvPair[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KvPair[0];
                }
            }
        }
        return _emptyArray;
    }

    public static KvPair parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (KvPair) MessageNano.mergeFrom(new KvPair(), data);
    }

    public KvPair() {
        clear();
    }

    public KvPair clear() {
        this.key = "";
        // value starts as the library's shared empty array, so it is non-null and the empty checks
        // in the size and write code match it.
        this.value = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.key.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        // For example, key "k" with a 2-byte value gives (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes.
        return !Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.value) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!Arrays.equals(this.value, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.value);
        }
        super.writeTo(output);
    }

    public static KvPair parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new KvPair().mergeFrom(input);
    }

    @Override
    public KvPair mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 10 and 18 are fields 1 and 2, both length-delimited. The key is decoded as
                // a UTF-8 string, while value keeps the raw bytes.
                if (tag == 10) {
                    this.key = input.readString();
                } else if (tag == 18) {
                    this.value = input.readBytes();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
