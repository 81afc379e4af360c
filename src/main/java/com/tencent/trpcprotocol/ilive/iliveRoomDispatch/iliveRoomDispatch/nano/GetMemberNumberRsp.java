/*
 * Wraps one optional RoomUserNumInfo in field 1 of a protobuf nano message. A null numInfo means
 * absent: it is neither sized nor written, and clear resets it to null. Parsing reuses an existing
 * numInfo, so decoding into an already-filled instance merges the nested fields into the same
 * object rather than replacing it.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetMemberNumberRsp extends MessageNano {
    public static volatile GetMemberNumberRsp[] _emptyArray;
    public RoomUserNumInfo numInfo;

    public GetMemberNumberRsp() {
        clear();
    }

    public static GetMemberNumberRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetMemberNumberRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static GetMemberNumberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetMemberNumberRsp(), data);
    }

    public GetMemberNumberRsp clear() {
        this.numInfo = null;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        RoomUserNumInfo roomUserNumInfo = this.numInfo;
        if (roomUserNumInfo != null) {
            // computeMessageSize adds the tag and a length prefix to the nested message's own
            // size. writeTo relies on the nested size cached by this call, so sizing must run
            // before writing.
            return size + CodedOutputByteBufferNano.computeMessageSize(1, roomUserNumInfo);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        RoomUserNumInfo roomUserNumInfo = this.numInfo;
        if (roomUserNumInfo != null) {
            output.writeMessage(1, roomUserNumInfo);
        }
        super.writeTo(output);
    }

    public GetMemberNumberRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). Other tags are
            // skipped until parseUnknownField returns false.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Creating the nested object only when absent lets repeated occurrences of field 1
                // merge into one RoomUserNumInfo, as protobuf specifies for embedded messages.
                if (this.numInfo == null) {
                    this.numInfo = new RoomUserNumInfo();
                }
                input.readMessage(this.numInfo);
            }
        }
    }

    public static GetMemberNumberRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetMemberNumberRsp().mergeFrom(input);
    }
}
