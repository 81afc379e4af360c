/*
 * Holds a result code and a message, and turns them into protobuf wire bytes and back through the
 * nano runtime. clear sets the defaults, 0 and the empty string. writeTo and computeSerializedSize
 * skip any field that still holds its default, and mergeFrom reads tags until the input ends. So a
 * default field costs no bytes and reads back as the default. parseFrom clears a new instance in
 * its constructor and then merges the bytes into it.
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
 * Room set response: result code and message.
 */
public final class SetRsp extends MessageNano {
    /**
     * A shared zero-length array, built once under the library's lazy-init lock; volatile lets the
     * unlocked first check in emptyArray see the finished array.
     */
    public static volatile SetRsp[] _emptyArray;

    public int ret;
    public String msg;

    public static SetRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public SetRsp() {
        clear();
    }

    public SetRsp clear() {
        this.ret = 0;
        this.msg = "";
        // A value of -1 marks the serialized size as not yet computed, so a cleared message is
        // measured again rather than reusing an old size.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.ret != 0) {
            output.writeUInt32(1, this.ret);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This must skip the same fields as writeTo, or the size will not match the bytes written.
        // For example, ret 1 and msg "ok" give 2 bytes (tag, value) plus 4 bytes (tag, length, two
        // chars), so 6 in all.
        if (this.ret != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.ret);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        return size;
    }

    @Override
    public SetRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends the message with whatever
                // fields were read.
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); tag 18 below is field
                // 2, length-delimited (2 << 3 | 2). A field seen twice keeps its last value.
                case 8:
                    this.ret = input.readUInt32();
                    break;
                case 18:
                    this.msg = input.readString();
                    break;
                default:
                    // Unknown tags are skipped, not stored; a false return stops parsing and keeps
                    // the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static SetRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SetRsp(), data);
    }

    public static SetRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SetRsp().mergeFrom(input);
    }
}
