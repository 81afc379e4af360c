/*
 * Request carrying a single unsigned source number, encoded as protobuf field 1; a source of 0
 * leaves the message with no bytes of its own.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdminMenuListReq extends MessageNano {
    public static volatile AdminMenuListReq[] _emptyArray;

    public static AdminMenuListReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AdminMenuListReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public int source;

    public AdminMenuListReq() {
        clear();
    }

    public AdminMenuListReq clear() {
        source = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: source 5 encodes as tag byte 8 and value byte 5, 2 bytes. Source 0 is skipped,
        // and a reader then keeps the 0 set by its own clear.
        if (source != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, source);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (source != 0) {
            output.writeUInt32(1, source);
        }
        super.writeTo(output);
    }

    public static AdminMenuListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes do not form a well-formed
        // message.
        return (AdminMenuListReq) MessageNano.mergeFrom(new AdminMenuListReq(), data);
    }

    public static AdminMenuListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new AdminMenuListReq().mergeFrom(input);
    }

    @Override
    public AdminMenuListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        // Loops until readTag returns 0 at the end of input. Tag 8 is field 1 as a varint; any
        // other tag goes to parseUnknownField.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    source = input.readUInt32();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
