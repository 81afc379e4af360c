/*
 * Holds a response of a signed 32-bit result code and two strings, encoded to and from the
 * protobuf nano wire format. Defaults are zero and empty strings, and computeSerializedSize and
 * writeTo both leave out any field still at its default, checking the same conditions in the same
 * order.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DetectCodecRsp extends MessageNano {

    public static volatile DetectCodecRsp[] _emptyArray;

    public static DetectCodecRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DetectCodecRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public int result;

    public String errmsg;

    public String taskId;

    public DetectCodecRsp() {
        clear();
    }

    public DetectCodecRsp clear() {
        result = 0;
        errmsg = "";
        taskId = "";
        // Resets the cached size so a reused instance is not sized from its earlier contents.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Int32 values are varint-encoded with sign extension: a result of 5 costs two bytes (tag
        // 8 and the value), while -1 costs eleven (one tag byte plus ten).
        if (this.result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }
        // errmsg and taskId must be non-null, as equals is called on them directly.
        if (!this.errmsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
        }
        if (!this.taskId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.taskId);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.result != 0) {
            output.writeInt32(1, this.result);
        }
        if (!this.errmsg.equals("")) {
            output.writeString(2, this.errmsg);
        }
        if (!this.taskId.equals("")) {
            output.writeString(3, this.taskId);
        }
        super.writeTo(output);
    }

    public static DetectCodecRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DetectCodecRsp(), data);
    }

    public static DetectCodecRsp parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new DetectCodecRsp().mergeFrom(input);
    }

    @Override
    public DetectCodecRsp mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads tags until end of input (tag 0); a field repeated in the stream keeps its last
        // value. Tags 8, 18 and 26 are fields 1 to 3, the first as a varint and the other two
        // length-delimited.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.result = input.readInt32();
                    break;
                }
                case 18: {
                    this.errmsg = input.readString();
                    break;
                }
                case 26: {
                    this.taskId = input.readString();
                    break;
                }
                default: {
                    // Any other tag is skipped; a false result ends parsing early and returns the
                    // fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
