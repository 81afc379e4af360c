/*
 * Carries a membership flag and an unsigned 32-bit value, encoded as protobuf fields 1 and 2 with
 * the nano runtime. Only a true flag and a nonzero number are written, so the default message
 * encodes to zero bytes. mergeFrom reads the two fields back and skips anything else.
 */
package com.tencent.protobuf.iliveRoomsvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetIsRoomMemberRsp extends MessageNano {

    public static volatile GetIsRoomMemberRsp[] _emptyArray;

    /**
     * Double-checked lazy creation of a shared zero-length array on the runtime's lock.
     */
    public static GetIsRoomMemberRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetIsRoomMemberRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public boolean isRoomMember;

    public int clientType;


    public GetIsRoomMemberRsp() {
        clear();
    }


    public GetIsRoomMemberRsp clear() {
        isRoomMember = false;
        clientType = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: flag true and clientType 3 give tag 8 with 1 and tag 16 with 3, 2 bytes each,
        // so 4 in total.
        if (isRoomMember) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, isRoomMember);
        }
        if (clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, clientType);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // False is never written; a reader that finds no field 1 keeps the cleared value false, so
        // round trips still agree.
        if (isRoomMember) {
            output.writeBool(1, isRoomMember);
        }
        if (clientType != 0) {
            output.writeUInt32(2, clientType);
        }
        super.writeTo(output);
    }

    public static GetIsRoomMemberRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetIsRoomMemberRsp(), data);
    }

    public static GetIsRoomMemberRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new GetIsRoomMemberRsp().mergeFrom(input);
    }

    @Override
    public GetIsRoomMemberRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        // A false result from skipping ends the parse with the fields read so far.
                        return this;
                    }
                    break;
                }
                case 8: {
                    // Field 1 is read as a varint and any nonzero value becomes true.
                    isRoomMember = input.readBool();
                    break;
                }
                case 16: {
                    clientType = input.readUInt32();
                    break;
                }
            }
        }
    }
}
