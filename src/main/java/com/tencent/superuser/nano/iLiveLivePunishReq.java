/*
 * Protocol buffer nano message with three scalar fields: punishUin as uint64 in field 1,
 * punishRoomid as uint32 in field 2 and punishAction as a string in field 3. clear sets each field
 * to its proto default. computeSerializedSize and writeTo both leave out any field at its default,
 * so a message with every field at default serializes to no bytes of its own. mergeFrom overwrites
 * each field it meets, so the last value wins when a field appears twice.
 */
package com.tencent.superuser.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class iLiveLivePunishReq extends MessageNano {
    public static volatile iLiveLivePunishReq[] _emptyArray;
    public String punishAction;
    public int punishRoomid;
    public long punishUin;

    public static iLiveLivePunishReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new iLiveLivePunishReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static iLiveLivePunishReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (iLiveLivePunishReq) MessageNano.mergeFrom(new iLiveLivePunishReq(), data);
    }

    public static iLiveLivePunishReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new iLiveLivePunishReq().mergeFrom(input);
    }

    public iLiveLivePunishReq() {
        this.clear();
    }

    public iLiveLivePunishReq clear() {
        this.punishUin = 0L;
        this.punishRoomid = 0;
        // punishAction must stay non-null, because computeSerializedSize and writeTo call equals
        // on it.
        this.punishAction = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.punishUin != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.punishUin);
        }
        if (this.punishRoomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.punishRoomid);
        }
        if (!this.punishAction.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.punishAction);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.punishUin != 0L) {
            codedOutputByteBufferNano.writeUInt64(1, this.punishUin);
        }
        if (this.punishRoomid != 0) {
            codedOutputByteBufferNano.writeUInt32(2, this.punishRoomid);
        }
        if (!this.punishAction.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.punishAction);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public iLiveLivePunishReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tags are (field << 3) | wire type: 8 is field 1 and 16 is field 2, both as varints,
            // and 26 is field 3 as length-delimited text.
            int tag = codedInputByteBufferNano.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 16) {
                    if (tag == 26) {
                        this.punishAction = codedInputByteBufferNano.readString();
                    } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                }
                else {
                    this.punishRoomid = codedInputByteBufferNano.readUInt32();
                }
            } else {
                this.punishUin = codedInputByteBufferNano.readUInt64();
            }
        }
    }
}
