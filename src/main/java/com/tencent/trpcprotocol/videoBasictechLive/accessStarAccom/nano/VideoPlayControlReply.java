/*
 * Wraps the reply to a video play-control call, a status code and an error message, as a protobuf
 * nano message. computeSerializedSize and writeTo both skip a zero code and an empty message so
 * the size matches the output. parseFrom creates a cleared object and hands the input to
 * mergeFrom, which reads tag by tag.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class VideoPlayControlReply extends
        MessageNano {

    /**
     * Lazily created shared empty array; volatile makes the double-checked initialisation in
     * emptyArray publish it completely.
     */
    public static volatile VideoPlayControlReply[] _emptyArray;

    public static VideoPlayControlReply[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Rechecked inside the lock because another thread may have assigned it after the
                // outer check.
                if (_emptyArray == null) {
                    _emptyArray = new VideoPlayControlReply[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int32 code = 1;
    public int code;

    // optional string errmsg = 2;
    public String errmsg;

    /**
     * clear sets every field to its default, so errmsg is never null after construction.
     */
    public VideoPlayControlReply() {
        clear();
    }

    public VideoPlayControlReply clear() {
        code = 0;
        errmsg = "";
        // Invalidates the cached size; -1 tells the base class to recompute before relying on it.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // code 0 is omitted. For example, code 404 takes 3 bytes: tag 0x08 plus two varint bytes.
        if (code != 0) {
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, code);
        }
        // errmsg "bad" adds 5 bytes: tag 0x12, one length byte and three characters; a null errmsg
        // would throw here.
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
    public VideoPlayControlReply mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // End of input, shown by tag 0, finishes parsing.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; false from an end-group tag stops this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    code = input.readInt32();
                    break;
                }
                // Tag 18 is field 2 as a length-delimited string (2 << 3 | 2). A later copy
                // replaces an earlier one.
                case 18: {
                    errmsg = input.readString();
                    break;
                }
            }
        }
    }

    public static VideoPlayControlReply parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // A new instance is used, so absent fields stay at their defaults.
        return MessageNano.mergeFrom(new VideoPlayControlReply(), data);
    }

    public static VideoPlayControlReply parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new VideoPlayControlReply().mergeFrom(input);
    }
}
