/*
 * Encodes and decodes a small nano protobuf message holding a byte-string id, a channel number and
 * an optional 64-bit number. computeSerializedSize and writeTo follow the same order and the same
 * rule of leaving out uin when it is 0, and mergeFrom reverses that encoding tag by tag.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GameCircleVideoBufingInfo extends MessageNano {
    /**
     * Zero-length array shared by emptyArray(), created once under the library lock.
     */
    public static volatile GameCircleVideoBufingInfo[] _emptyArray;
    public long uin;
    public byte[] uuid;
    public int videoChanel;

    public static GameCircleVideoBufingInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GameCircleVideoBufingInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public GameCircleVideoBufingInfo() {
        clear();
    }

    public GameCircleVideoBufingInfo clear() {
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.videoChanel = 0;
        this.uin = 0;
        // Resets the cached size to -1 so sizing is redone after the fields change.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // uuid and videoChanel are always counted, so even a cleared message is 4 bytes: 2 for the
        // empty uuid (tag and zero length) and 2 for channel 0 (tag and one varint byte).
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, this.uuid) + CodedOutputByteBufferNano.computeUInt32Size(2, this.videoChanel);
        long uin = this.uin;
        // uin costs 1 tag byte plus 1 to 10 varint bytes; a negative long, treated as unsigned,
        // takes the full 10.
        return uin != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(3, uin) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeBytes(1, this.uuid);
        codedOutputByteBufferNano.writeUInt32(2, this.videoChanel);
        long uin = this.uin;
        if (uin != 0) {
            codedOutputByteBufferNano.writeUInt64(3, uin);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public GameCircleVideoBufingInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags 10, 16 and 24 are fields 1, 2 and 3 with their wire types; readTag returns 0 at
            // the end of input, and an unrecognised tag is skipped and not kept.
            if (readTag == 10) {
                this.uuid = codedInputByteBufferNano.readBytes();
            } else if (readTag == 16) {
                this.videoChanel = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 24) {
                this.uin = codedInputByteBufferNano.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static GameCircleVideoBufingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GameCircleVideoBufingInfo) MessageNano.mergeFrom(new GameCircleVideoBufingInfo(), data);
    }

    public static GameCircleVideoBufingInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GameCircleVideoBufingInfo().mergeFrom(codedInputByteBufferNano);
    }
}
