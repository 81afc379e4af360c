/*
 * Encodes and decodes a protobuf nano message of two unsigned 64-bit ids (fields 1 and 2) and four
 * strings (fields 3 to 6). Fields equal to their defaults, zero or the empty string, are left out
 * on write, and writeTo and computeSerializedSize apply the same tests in the same field order so
 * the computed size matches the output. mergeFrom reads tags until the end of input, overwriting
 * each field it meets, and the parseFrom helpers run it on a freshly cleared instance.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteRoomCoverReq extends MessageNano {
    public static volatile DeleteRoomCoverReq[] _emptyArray;
    public String defaultRoomCover;
    public String defaultRoomCover169;
    public String defaultRoomCover34;
    public long roomid;
    public long uid;
    public String wording;

    public static DeleteRoomCoverReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteRoomCoverReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeleteRoomCoverReq() {
        clear();
    }

    /**
     * Sets every field to its protobuf default; the string fields must be non-null for writeTo and
     * computeSerializedSize, which call equals on them.
     */
    public DeleteRoomCoverReq clear() {
        this.uid = 0;
        this.roomid = 0;
        this.defaultRoomCover = "";
        this.wording = "";
        this.defaultRoomCover169 = "";
        this.defaultRoomCover34 = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            // Unsigned 64-bit encoding: values that Java sees as negative, with the top bit set,
            // still round-trip through readUInt64 and take ten varint bytes.
            output.writeUInt64(1, this.uid);
        }
        if (this.roomid != 0) {
            output.writeUInt64(2, this.roomid);
        }
        if (!this.defaultRoomCover.equals("")) {
            output.writeString(3, this.defaultRoomCover);
        }
        if (!this.wording.equals("")) {
            output.writeString(4, this.wording);
        }
        if (!this.defaultRoomCover169.equals("")) {
            output.writeString(5, this.defaultRoomCover169);
        }
        if (!this.defaultRoomCover34.equals("")) {
            output.writeString(6, this.defaultRoomCover34);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        }
        if (this.roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomid);
        }
        if (!this.defaultRoomCover.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.defaultRoomCover);
        }
        if (!this.wording.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.wording);
        }
        if (!this.defaultRoomCover169.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.defaultRoomCover169);
        }
        // Last optional string: returns early when empty; otherwise adds tag byte, length varint
        // and UTF-8 bytes, so "abc" adds 1 + 1 + 3 = 5.
        if (this.defaultRoomCover34.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(6, this.defaultRoomCover34);
    }

    public DeleteRoomCoverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are field number times 8 plus wire type: 8 and 16 are fields 1 and 2 as
            // varints, 26 through 50 are fields 3 to 6 length-delimited.
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 16) {
                this.roomid = input.readUInt64();
            } else if (tag == 26) {
                this.defaultRoomCover = input.readString();
            } else if (tag == 34) {
                this.wording = input.readString();
            } else if (tag == 42) {
                this.defaultRoomCover169 = input.readString();
            } else if (tag == 50) {
                this.defaultRoomCover34 = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeleteRoomCoverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DeleteRoomCoverReq) MessageNano.mergeFrom(new DeleteRoomCoverReq(), data);
    }

    public static DeleteRoomCoverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteRoomCoverReq().mergeFrom(input);
    }
}
