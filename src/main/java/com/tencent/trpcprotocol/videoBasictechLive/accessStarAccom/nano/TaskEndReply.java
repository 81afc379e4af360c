/*
 * Holds the reply to a task-end call as a protobuf nano message with a numeric code and an error
 * message, and converts it to and from the wire format. Writers take the length from
 * computeSerializedSize and the bytes from writeTo, and both leave out fields at their defaults.
 * Readers call parseFrom, which builds a cleared instance and fills it through mergeFrom.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TaskEndReply extends
        MessageNano {

    /**
     * Zero-length array built once by emptyArray; it is volatile so that a thread passing the
     * unlocked null check sees the finished array.
     */
    public static volatile TaskEndReply[] _emptyArray;

    public static TaskEndReply[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock because another thread may have created the array
                // between the first check and taking the lock.
                if (_emptyArray == null) {
                    _emptyArray = new TaskEndReply[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 code = 1;
    public int code;

    // optional string errmsg = 2;
    public String errmsg;

    public TaskEndReply() {
        clear();
    }

    public TaskEndReply clear() {
        code = 0;
        errmsg = "";
        // -1 marks the cached serialized size as unknown, so the next size query recomputes it
        // after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Zero is the default and is left off the wire. For example, code 5 costs 2 bytes (tag
        // 0x08 plus one varint byte), while any negative code costs 11 because int32 negatives are
        // sign-extended to 10 varint bytes.
        if (code != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, code);
        }
        // errmsg must be non-null because equals is called on it; an empty string counts as
        // absent.
        if (!errmsg.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, errmsg);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (code != 0) {
            output.writeInt32(1, code);
        }
        if (!this.errmsg.equals("")) {
            output.writeString(2, errmsg);
        }
        super.writeTo(output);
    }

    @Override
    public TaskEndReply mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended, so parsing returns with whatever fields were
                // read.
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped. A false result, from an end-group tag, ends this
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 as a varint (1 << 3 | 0). A repeated field overwrites the
                // earlier value, so the last one wins.
                case 8: {
                    code = input.readInt32();
                    break;
                }
                case 18: {
                    errmsg = input.readString();
                    break;
                }
            }
        }
    }

    public static TaskEndReply parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Starts from a fresh instance, so fields missing from data keep their defaults.
        return MessageNano.mergeFrom(new TaskEndReply(), data);
    }

    public static TaskEndReply parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new TaskEndReply().mergeFrom(input);
    }
}
