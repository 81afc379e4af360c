/*
 * Holds a wording text and a relation number and converts them to and from protobuf bytes: the
 * text is field 1, a string, and the relation is field 2, an unsigned 32-bit varint. clear() sets
 * both to their defaults. computeSerializedSize() and writeTo() skip any field still at its
 * default and visit the fields in the same order. mergeFrom() reads until end of input, and later
 * values overwrite earlier ones.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetPrivateMsgWordingRsp extends MessageNano {
    public static volatile GetPrivateMsgWordingRsp[] _emptyArray;
    public String wording;
    public int relation;

    /**
     * Lazily creates the shared zero-length array, checking again under the lock so a single
     * instance is kept.
     */
    public static GetPrivateMsgWordingRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetPrivateMsgWordingRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetPrivateMsgWordingRsp() {
        clear();
    }

    public GetPrivateMsgWordingRsp clear() {
        // Starts as an empty string rather than null, because the size and write methods call
        // equals on it.
        wording = "";
        relation = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // An empty wording is the default and takes no bytes. Otherwise the size is one tag byte,
        // a length varint and the UTF-8 bytes, so "hi" gives 1 + 1 + 2 = 4.
        if (!wording.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, wording);
        }
        if (relation != 0) {
            size += CodedOutputByteBufferNano
                    .computeUInt32Size(2, relation);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!wording.equals("")) {
            output.writeString(1, wording);
        }
        if (relation != 0) {
            output.writeUInt32(2, relation);
        }
        super.writeTo(output);
    }

    @Override
    public GetPrivateMsgWordingRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 length-delimited (1 << 3 | 2), and tag 16 is field 2 as a varint
            // (2 << 3 | 0).
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    wording = input.readString();
                    break;
                }
                case 16: {
                    relation = input.readUInt32();
                    break;
                }
            }
        }
    }

    public static GetPrivateMsgWordingRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new response instance.
        return MessageNano.mergeFrom(new GetPrivateMsgWordingRsp(), data);
    }

    public static GetPrivateMsgWordingRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetPrivateMsgWordingRsp().mergeFrom(input);
    }
}
