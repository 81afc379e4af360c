/*
 * Holds a request with a user id, a room id, a text chat id and an integer stateChange, and
 * converts it to and from the protocol buffer wire format through the nano runtime. The
 * constructor runs clear(), so every field starts at its default. Fields are written in
 * field-number order, uid, roomId, chatId, then stateChange, and any field at its default is left
 * out. mergeFrom maps each known tag back to its field and skips the rest.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StateChangeNotifyReq extends MessageNano {
    /**
     * Shared zero-length array, created once by emptyArray and reused by every caller.
     */
    public static volatile StateChangeNotifyReq[] _emptyArray;
    public String chatId;
    public long roomId;
    /**
     * Sent as signed int32 field 4; 0 is the default and is not written.
     */
    public int stateChange;
    public long uid;

    public StateChangeNotifyReq() {
        clear();
    }

    public static StateChangeNotifyReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StateChangeNotifyReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static StateChangeNotifyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new StateChangeNotifyReq(), data);
    }

    public StateChangeNotifyReq clear() {
        this.uid = 0;
        this.roomId = 0;
        this.chatId = "";
        this.stateChange = 0;
        // -1 invalidates the cached serialized size after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long uid = this.uid;
        if (uid != 0) {
            // uint64 encoding reads the long as unsigned, so a negative id costs ten varint bytes.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, roomId);
        }
        if (!this.chatId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.chatId);
        }
        int stateChange = this.stateChange;
        // A negative stateChange is sign-extended to ten varint bytes by computeInt32Size.
        return stateChange != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(4, stateChange) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            output.writeUInt64(1, uid);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(2, roomId);
        }
        if (!this.chatId.equals("")) {
            output.writeString(3, this.chatId);
        }
        int stateChange = this.stateChange;
        // The same non-zero test as in computeSerializedSize keeps the written bytes equal to the
        // computed size.
        if (stateChange != 0) {
            output.writeInt32(4, stateChange);
        }
        super.writeTo(output);
    }

    public static StateChangeNotifyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StateChangeNotifyReq().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public StateChangeNotifyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags: 8 is field 1 varint, 16 is field 2 varint, 26 is field 3 string, and 32 is
            // field 4 varint.
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 16) {
                this.roomId = input.readUInt64();
            } else if (tag != 26) {
                if (tag != 32) {
                    // Unknown tags are skipped; parseUnknownField returns false on an end-group
                    // tag, which ends the message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.stateChange = input.readInt32();
                }
            } else {
                this.chatId = input.readString();
            }
        }
    }
}
