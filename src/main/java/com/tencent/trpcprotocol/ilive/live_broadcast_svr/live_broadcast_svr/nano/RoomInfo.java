/*
 * Holds the four text fields of a room description and converts them to and from the nano wire
 * format; ModifyLiveRoomInfoReq embeds it as field 3. clear() makes all four strings empty. Only
 * non-empty strings are counted by computeSerializedSize and emitted by writeTo, both in field
 * order 1 to 4, so the computed size matches the written bytes. mergeFrom assigns each string as
 * its tag arrives, so a field repeated in the input keeps its last value.
 */
package com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RoomInfo extends MessageNano {
    public static volatile RoomInfo[] _emptyArray;
    public String coverUrl;
    public String coverUrl169;
    public String coverUrl34;
    public String title;

    public RoomInfo() {
        clear();
    }

    public static RoomInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RoomInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (RoomInfo) MessageNano.mergeFrom(new RoomInfo(), data);
    }

    public RoomInfo clear() {
        this.title = "";
        this.coverUrl = "";
        this.coverUrl169 = "";
        this.coverUrl34 = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.title.equals("")) {
            // Worked example: a title of "abc" adds 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5
            // in all. Once a string passes 127 bytes, its length prefix needs a second byte.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (!this.coverUrl.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.coverUrl);
        }
        if (!this.coverUrl169.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.coverUrl169);
        }
        return !this.coverUrl34.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.coverUrl34) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        if (!this.coverUrl.equals("")) {
            output.writeString(2, this.coverUrl);
        }
        if (!this.coverUrl169.equals("")) {
            output.writeString(3, this.coverUrl169);
        }
        if (!this.coverUrl34.equals("")) {
            output.writeString(4, this.coverUrl34);
        }
        super.writeTo(output);
    }

    public static RoomInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RoomInfo().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public RoomInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18, 26 and 34 are fields 1 to 4, each as length-delimited data: the field
            // number times 8, plus 2.
            if (tag == 10) {
                this.title = input.readString();
            } else if (tag == 18) {
                this.coverUrl = input.readString();
            } else if (tag == 26) {
                this.coverUrl169 = input.readString();
            } else if (tag != 34) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.coverUrl34 = input.readString();
            }
        }
    }
}
