/*
 * Holds one anchor's basic record (uid, nick, avatar, businessUid, roomId) and converts it to and
 * from protobuf nano wire bytes. The constructor calls clear, so every field starts at its
 * default. parseFrom builds a fresh instance and feeds the input through mergeFrom.
 * computeSerializedSize and writeTo walk the same five fields in field-number order and skip any
 * field still at its default, so the two must stay in step: the library sizes the output buffer
 * from one and fills it with the other.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorBasicInfo extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray; volatile so a thread that sees it
     * non-null also sees the finished array under the double-checked locking.
     */
    public static volatile AnchorBasicInfo[] _emptyArray;
    public String avatar;
    public String businessUid;
    public String nick;
    public long roomId;
    public long uid;

    public static AnchorBasicInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorBasicInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AnchorBasicInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        AnchorBasicInfo anchorBasicInfo = new AnchorBasicInfo();
        MessageNano.mergeFrom(anchorBasicInfo, data);
        return anchorBasicInfo;
    }

    /**
     * Resets each field to exactly the value the output methods skip, so a cleared message writes
     * zero bytes; cachedSize -1 marks any cached size as stale so it is recomputed.
     */
    public AnchorBasicInfo clear() {
        this.uid = 0;
        this.nick = "";
        this.avatar = "";
        this.businessUid = "";
        this.roomId = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        long uid = this.uid;
        if (uid != 0) {
            // uint64 varint sizing, e.g. uid 300 needs 9 bits, so 2 data bytes plus 1 tag byte
            // gives 3.
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        // The string fields must be non-null, since equals on a null field throws
        // NullPointerException here and in writeTo.
        if (!this.nick.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.nick);
        }
        if (!this.avatar.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
        }
        if (!this.businessUid.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.businessUid);
        }
        long roomId = this.roomId;
        return roomId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(5, roomId) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            codedOutputByteBufferNano.writeUInt64(1, uid);
        }
        if (!this.nick.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.nick);
        }
        if (!this.avatar.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.avatar);
        }
        if (!this.businessUid.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.businessUid);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            codedOutputByteBufferNano.writeUInt64(5, roomId);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static AnchorBasicInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new AnchorBasicInfo().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public AnchorBasicInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // readTag returns 0 at end of input, which ends the loop; each tag packs (field << 3)
            // | wire type, e.g. 18 = 2 << 3 | 2 is nick as a length-delimited string and 8 is uid
            // as a varint.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.uid = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 18) {
                this.nick = codedInputByteBufferNano.readString();
            } else if (readTag == 26) {
                this.avatar = codedInputByteBufferNano.readString();
            } else if (readTag == 34) {
                this.businessUid = codedInputByteBufferNano.readString();
            } else if (readTag == 40) {
                this.roomId = codedInputByteBufferNano.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public AnchorBasicInfo() {
        clear();
    }
}
