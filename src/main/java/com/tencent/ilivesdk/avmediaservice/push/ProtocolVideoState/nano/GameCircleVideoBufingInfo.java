/*
 * Protobuf nano message holding a byte-string uuid, an unsigned video channel and a 64-bit uin.
 * Size computation and writing must agree field by field: uuid and videoChanel are always emitted,
 * uin only when it is non-zero. mergeFrom() overwrites each field as its tag appears.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GameCircleVideoBufingInfo extends MessageNano {
    /**
     * Shared zero-length array, created once under the library lock and reused by every caller.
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
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // uuid and videoChanel are counted even at their defaults; an empty uuid still costs two
        // bytes, one for the tag and one for the zero length.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, this.uuid) + CodedOutputByteBufferNano.computeUInt32Size(2, this.videoChanel);
        long uin = this.uin;
        // A zero uin adds nothing; otherwise computeUInt64Size adds the tag plus a varint of one
        // to ten bytes.
        return uin != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(3, uin) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeBytes(1, this.uuid);
        output.writeUInt32(2, this.videoChanel);
        long uin = this.uin;
        if (uin != 0) {
            output.writeUInt64(3, uin);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GameCircleVideoBufingInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 10 is field 1 length-delimited (1*8+2), 16 is field 2 as a varint, and 24 is
            // field 3 as a varint; 0 ends the loop at end of input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.uuid = input.readBytes();
            } else if (tag == 16) {
                this.videoChanel = input.readUInt32();
            } else if (tag == 24) {
                // readUInt64 keeps all 64 bits, so uins past Long.MAX_VALUE come back negative.
                this.uin = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static GameCircleVideoBufingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GameCircleVideoBufingInfo) MessageNano.mergeFrom(new GameCircleVideoBufingInfo(), data);
    }

    public static GameCircleVideoBufingInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GameCircleVideoBufingInfo().mergeFrom(input);
    }
}
