/*
 * Pairs a numeric message type with a byte payload and encodes them as protobuf nano fields 1
 * (uint32) and 2 (bytes). Nothing here decodes the payload; it is carried as a whole. The size,
 * write and read paths share one rule: a zero type and a zero-length payload are left out.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class PushMsg_AdminMsg extends MessageNano {

    public static volatile PushMsg_AdminMsg[] _emptyArray;
    public int msgType;
    public byte[] msg;

    public static PushMsg_AdminMsg[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PushMsg_AdminMsg[0];
                }
            }
        }
        return _emptyArray;
    }

    public PushMsg_AdminMsg() {
        clear();
    }

    public PushMsg_AdminMsg clear() {
        msgType = 0;
        // The shared empty-bytes constant is the default, so a fresh or cleared message never
        // holds a null payload.
        msg = WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (msgType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, msgType);
        }
        // Arrays.equals compares contents, so any zero-length array is left out, not only the
        // shared constant; a 3-byte payload costs 1 tag + 1 length + 3 = 5 bytes.
        if (!Arrays.equals(msg, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, msg);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (msgType != 0) {
            output.writeUInt32(1, msgType);
        }
        if (!Arrays.equals(msg, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, msg);
        }
        super.writeTo(output);
    }

    @Override
    public PushMsg_AdminMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                msgType = input.readUInt32();
            } else if (tag == 18) {
                // Each field-2 occurrence replaces msg outright; payloads from repeated
                // occurrences are not concatenated.
                msg = input.readBytes();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferNanoException rather than returning a partly
     * filled message.
     */
    public static PushMsg_AdminMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (PushMsg_AdminMsg) MessageNano.mergeFrom(new PushMsg_AdminMsg(), data);
    }

    public static PushMsg_AdminMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PushMsg_AdminMsg().mergeFrom(input);
    }
}
