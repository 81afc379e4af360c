/*
 * Holds a request with two text fields and an optional nested RoomInfo, and converts it to and
 * from the protobuf nano wire format. clear() sets the defaults the other methods rely on: both
 * strings start non-null and empty, and roomInfo stays null until it is set or parsed.
 * computeSerializedSize and writeTo skip the same default-valued fields and visit fields in the
 * same order, so the reported size matches the bytes written. mergeFrom fills fields in place as
 * tags arrive.
 */
package com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ModifyLiveRoomInfoReq extends MessageNano {
    /**
     * Shared zero-length array, created lazily in emptyArray(); it is volatile so a thread that
     * sees it non-null also sees the finished array.
     */
    public static volatile ModifyLiveRoomInfoReq[] _emptyArray;
    public String machine;
    public String programId;
    public RoomInfo roomInfo;

    public ModifyLiveRoomInfoReq() {
        clear();
    }

    public static ModifyLiveRoomInfoReq[] emptyArray() {
        // Checked once without the lock for speed and again inside it, so racing threads store
        // only one array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ModifyLiveRoomInfoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static ModifyLiveRoomInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ModifyLiveRoomInfoReq) MessageNano.mergeFrom(new ModifyLiveRoomInfoReq(), data);
    }

    public ModifyLiveRoomInfoReq clear() {
        this.programId = "";
        this.machine = "";
        this.roomInfo = null;
        // -1 marks the cached serialized size as stale, so the next size query recomputes it
        // rather than reusing a value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.programId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.programId);
        }
        if (!this.machine.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.machine);
        }
        RoomInfo roomInfo = this.roomInfo;
        return roomInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, roomInfo) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.programId.equals("")) {
            output.writeString(1, this.programId);
        }
        if (!this.machine.equals("")) {
            output.writeString(2, this.machine);
        }
        RoomInfo roomInfo = this.roomInfo;
        if (roomInfo != null) {
            output.writeMessage(3, roomInfo);
        }
        super.writeTo(output);
    }

    public static ModifyLiveRoomInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ModifyLiveRoomInfoReq().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ModifyLiveRoomInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag value is the field number times 8 plus the wire type, so 10, 18 and 26 are
            // fields 1, 2 and 3 as length-delimited data. Any other tag is skipped, and a false
            // result from the skipper ends parsing.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // An existing roomInfo is reused, so a field 3 that occurs more than once
                        // is merged into one object instead of replacing it.
                        if (this.roomInfo == null) {
                            this.roomInfo = new RoomInfo();
                        }
                        input.readMessage(this.roomInfo);
                    }
                } else {
                    this.machine = input.readString();
                }
            } else {
                this.programId = input.readString();
            }
        }
    }
}
