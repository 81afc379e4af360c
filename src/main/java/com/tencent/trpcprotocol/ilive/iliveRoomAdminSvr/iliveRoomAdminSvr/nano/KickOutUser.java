/*
 * Pairs a nested kick-info message with an unsigned 64-bit number at protobuf fields 1 and 2,
 * encoded and decoded with the nano runtime. The nested message counts as absent when null and the
 * number when zero; an absent field is left out of both the size and the bytes. Reading the nested
 * field creates the sub-object on demand and merges into it.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KickOutUser extends MessageNano {
    public static volatile KickOutUser[] _emptyArray;
    public long addtime;
    /**
     * Null means field 1 is absent; clear sets it to null and does not reuse an old sub-object.
     */
    public TmemRoomKickInfo userinfo;

    public KickOutUser() {
        clear();
    }

    public static KickOutUser[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KickOutUser[0];
                }
            }
        }
        return _emptyArray;
    }

    public static KickOutUser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (KickOutUser) MessageNano.mergeFrom(new KickOutUser(), data);
    }

    public KickOutUser clear() {
        this.userinfo = null;
        this.addtime = 0L;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        TmemRoomKickInfo tmemRoomKickInfo = this.userinfo;
        if (tmemRoomKickInfo != null) {
            // Counts the tag, a length varint and the nested message's own serialized size, so a
            // nested message that serializes to zero bytes still costs two.
            size += CodedOutputByteBufferNano.computeMessageSize(1, tmemRoomKickInfo);
        }
        long addtime = this.addtime;
        return addtime != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(2, addtime) : size;
    }

    @Override
    public KickOutUser mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // 10 is field 1 with the length-delimited type that nested messages use, and 16 is
                // field 2 as a varint.
                if (tag != 10) {
                    if (tag != 16) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                    } else {
                        this.addtime = input.readUInt64();
                    }
                } else {
                    // An existing sub-object is merged into, not replaced, so two copies of field
                    // 1 in the input combine their fields.
                    if (this.userinfo == null) {
                        this.userinfo = new TmemRoomKickInfo();
                    }
                    input.readMessage(this.userinfo);
                }
            } else {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        TmemRoomKickInfo tmemRoomKickInfo = this.userinfo;
        if (tmemRoomKickInfo != null) {
            output.writeMessage(1, tmemRoomKickInfo);
        }
        long addtime = this.addtime;
        if (addtime != 0) {
            output.writeUInt64(2, addtime);
        }
        super.writeTo(output);
    }

    public static KickOutUser parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new KickOutUser().mergeFrom(input);
    }
}
