/*
 * Encodes and decodes a response made of two unsigned 32-bit fields, retcode in field 1 and
 * fakeTotalPeople in field 2, as a protobuf nano message. Each field is omitted when zero, so a
 * response with both at zero encodes to an empty byte array and parses back to zeros. The values
 * are held in Java int, so a uint32 above 2147483647 appears negative after parsing. Sizing and
 * writing handle field 1 before field 2, keeping the computed size equal to the bytes emitted.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRoomNumExtraInfoRsp extends MessageNano {
    public static volatile GetRoomNumExtraInfoRsp[] _emptyArray;
    public int fakeTotalPeople;
    public int retcode;

    public GetRoomNumExtraInfoRsp() {
        clear();
    }

    public static GetRoomNumExtraInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetRoomNumExtraInfoRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static GetRoomNumExtraInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetRoomNumExtraInfoRsp(), data);
    }

    public GetRoomNumExtraInfoRsp clear() {
        this.retcode = 0;
        this.fakeTotalPeople = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int retcode = this.retcode;
        if (retcode != 0) {
            // Example: retcode 1 adds a tag byte and a one-byte varint, 2 bytes in all.
            // fakeTotalPeople 200 is at least 128 and needs a two-byte varint, adding 3, for a
            // total of 5.
            size += CodedOutputByteBufferNano.computeUInt32Size(1, retcode);
        }
        int fakeTotalPeople = this.fakeTotalPeople;
        if (fakeTotalPeople != 0) {
            return size + CodedOutputByteBufferNano.computeUInt32Size(2, fakeTotalPeople);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int retcode = this.retcode;
        if (retcode != 0) {
            output.writeUInt32(1, retcode);
        }
        int fakeTotalPeople = this.fakeTotalPeople;
        if (fakeTotalPeople != 0) {
            output.writeUInt32(2, fakeTotalPeople);
        }
        super.writeTo(output);
    }

    public GetRoomNumExtraInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2, both varint. Any other tag goes to
            // parseUnknownField, and a false return ends parsing early with the fields read so
            // far. A repeated field keeps its last value.
            if (tag == 8) {
                this.retcode = input.readUInt32();
            } else if (tag != 16) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.fakeTotalPeople = input.readUInt32();
            }
        }
    }

    public static GetRoomNumExtraInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRoomNumExtraInfoRsp().mergeFrom(input);
    }
}
