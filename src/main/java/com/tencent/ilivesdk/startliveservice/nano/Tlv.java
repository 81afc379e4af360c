/*
 * Holds one keyed attribute (an id, a string and an unsigned int) and turns it into protobuf wire
 * bytes and back through the nano runtime. clear sets all three to their defaults. writeTo and
 * computeSerializedSize each test every field against its default and emit only what differs, so
 * the two must stay in step. Both str and value can be set at once, since nothing here makes them
 * exclusive. mergeFrom reads tags until the input ends and keeps the last value seen for each
 * field.
 */
package com.tencent.ilivesdk.startliveservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One attribute of a room set request: its id (tid) with a string or an int value.
 */
public final class Tlv extends MessageNano {
    /**
     * A lazily created zero-length array shared by all callers; the lock and the volatile field
     * make it be built once and seen fully by every thread.
     */
    public static volatile Tlv[] _emptyArray;

    public int tid;
    public String str;
    public int value;

    public static Tlv[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Tlv[0];
                }
            }
        }
        return _emptyArray;
    }

    public Tlv() {
        clear();
    }

    public Tlv clear() {
        this.tid = 0;
        this.str = "";
        this.value = 0;
        // A value of -1 marks the size cache empty, so the next size query measures the cleared
        // fields.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.tid != 0) {
            output.writeUInt32(1, this.tid);
        }
        if (!this.str.equals("")) {
            output.writeString(2, this.str);
        }
        if (this.value != 0) {
            output.writeUInt32(3, this.value);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This must test the same conditions as writeTo. For example, tid 3 and value 5 with an
        // empty str give 2 + 2, so 4 bytes, the same as the bytes written.
        if (this.tid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.tid);
        }
        if (!this.str.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.str);
        }
        if (this.value != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.value);
        }
        return size;
    }

    @Override
    public Tlv mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 signals the end of the input.
                case 0:
                    return this;
                // The tags are (field << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
                // length-delimited, and 24 is field 3 as a varint.
                case 8:
                    this.tid = input.readUInt32();
                    break;
                case 18:
                    this.str = input.readString();
                    break;
                case 24:
                    this.value = input.readUInt32();
                    break;
                default:
                    // Other tags are skipped and lost; a false return ends the parse early with
                    // the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Tlv parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Tlv(), data);
    }

    public static Tlv parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Tlv().mergeFrom(input);
    }
}
