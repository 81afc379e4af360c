/*
 * Protobuf nano message with uin and masterUin (uint64 fields 1 and 2, always written), an
 * optional uint32 roomid, a string message and a uint64 u64Roomid (fields 3 to 5). Fields 3 to 5
 * are each written only when not zero or empty. Sizing and writing follow the same field order and
 * conditions, and mergeFrom() maps tags back to fields.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SupervisionReq extends MessageNano {
    public static volatile SupervisionReq[] _emptyArray;
    public long masterUin;
    public String message;
    public int roomid;
    public long u64Roomid;
    public long uin;

    public static SupervisionReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SupervisionReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public SupervisionReq() {
        clear();
    }

    /**
     * message defaults to an empty string, never null, because the serializer calls equals on it.
     */
    public SupervisionReq clear() {
        this.uin = 0;
        this.masterUin = 0;
        this.roomid = 0;
        this.message = "";
        this.u64Roomid = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // uin and masterUin are counted unconditionally, so with both zero they still take 2 bytes
        // each, 4 in all.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin) + CodedOutputByteBufferNano.computeUInt64Size(2, this.masterUin);
        if (this.roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.roomid);
        }
        // A message of "hi" adds 1 tag byte, 1 length byte and 2 data bytes.
        if (!this.message.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.message);
        }
        if (this.u64Roomid != 0) {
            return size + CodedOutputByteBufferNano.computeUInt64Size(5, this.u64Roomid);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are emitted in ascending field-number order, matching the sum in
        // computeSerializedSize().
        output.writeUInt64(1, this.uin);
        output.writeUInt64(2, this.masterUin);
        if (this.roomid != 0) {
            output.writeUInt32(3, this.roomid);
        }
        if (!this.message.equals("")) {
            output.writeString(4, this.message);
        }
        if (this.u64Roomid != 0) {
            output.writeUInt64(5, this.u64Roomid);
        }
        super.writeTo(output);
    }

    public static SupervisionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SupervisionReq().mergeFrom(input);
    }

    public static SupervisionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SupervisionReq) MessageNano.mergeFrom(new SupervisionReq(), data);
    }

    /**
     * Reads tag by tag until 0 at the end of input; a field seen again overwrites its earlier
     * value.
     */
    public SupervisionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.uin = input.readUInt64();
            } else if (tag == 16) {
                this.masterUin = input.readUInt64();
            } else if (tag == 24) {
                this.roomid = input.readUInt32();
            } else if (tag == 34) {
                this.message = input.readString();
            } else if (tag == 40) {
                this.u64Roomid = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
