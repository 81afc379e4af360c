/*
 * A protobuf-nano message coded by hand. computeSerializedSize and writeTo share one skip rule (a
 * zero tid, a zero value, and a null or empty strValue are left out), so the size one computes
 * matches the bytes the other writes. mergeFrom overwrites whichever field each tag names until
 * the input ends, so after decoding a field at its default and a field never sent look the same.
 */
package melvoto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One typed user value: tid is uint32 field 1, value uint64 field 2 (numeric types) and strValue
 * bytes field 3 (text types, UTF-8).
 */
public final class tlv extends MessageNano {
    /**
     * Created on the first emptyArray call under the library's shared lazy-init lock, with a
     * second null check inside the lock; volatile so other threads see the finished array.
     */
    public static volatile tlv[] _emptyArray;
    public int tid;
    public long value;
    public byte[] strValue;

    public tlv() {
        clear();
    }

    public static tlv[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new tlv[0];
                }
            }
        }
        return _emptyArray;
    }

    public static tlv parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (tlv) MessageNano.mergeFrom(new tlv(), data);
    }

    public tlv clear() {
        this.tid = 0;
        this.value = 0;
        this.strValue = WireFormatNano.EMPTY_BYTES;
        // -1 marks the size as not yet computed, so the next size query recomputes it instead of
        // reusing a figure from before the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.tid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.tid);
        }
        if (this.value != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.value);
        }
        if (this.strValue != null && this.strValue.length != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, this.strValue);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.tid != 0) {
            output.writeUInt32(1, this.tid);
        }
        if (this.value != 0) {
            output.writeUInt64(2, this.value);
        }
        if (this.strValue != null && this.strValue.length != 0) {
            output.writeBytes(3, this.strValue);
        }
        super.writeTo(output);
    }

    @Override
    public tlv mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                this.tid = input.readUInt32();
            } else if (tag == 16) {
                this.value = input.readUInt64();
            } else if (tag == 26) {
                this.strValue = input.readBytes();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
