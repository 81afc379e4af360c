/*
 * Carries a heartbeat request as a protobuf nano message: a uint64 roomId in field 1 and a
 * machineCode string in field 2. Zero and empty values are left out of both the size and the
 * output, and clear restores them, so a fresh request encodes to zero bytes. Serialization runs
 * computeSerializedSize and then writeTo, with fields in number order. Parsing loops over tags in
 * mergeFrom until end of input.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class HeartBeatReq extends MessageNano {
    public static volatile HeartBeatReq[] _emptyArray;
    public String machineCode;
    public long roomId;

    public HeartBeatReq() {
        clear();
    }

    public static HeartBeatReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new HeartBeatReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static HeartBeatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new HeartBeatReq(), data);
    }

    public HeartBeatReq clear() {
        this.roomId = 0;
        // Empty string rather than null, since sizing and writing call equals on machineCode.
        this.machineCode = "";
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomId = this.roomId;
        if (roomId != 0) {
            // As uint64, the long's bits are read as unsigned, so a negative roomId sizes to 10
            // varint bytes plus the tag.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomId);
        }
        if (!this.machineCode.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.machineCode);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(1, roomId);
        }
        if (!this.machineCode.equals("")) {
            output.writeString(2, this.machineCode);
        }
        super.writeTo(output);
    }

    public HeartBeatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited. Fields may
            // arrive in any order, and a repeated field overwrites the earlier value.
            if (tag == 8) {
                this.roomId = input.readUInt64();
            } else if (tag != 18) {
                // A false return from parseUnknownField ends parsing with the fields read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.machineCode = input.readString();
            }
        }
    }

    public static HeartBeatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new HeartBeatReq().mergeFrom(input);
    }
}
