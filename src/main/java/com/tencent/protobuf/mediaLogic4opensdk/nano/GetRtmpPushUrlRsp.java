/*
 * Holds a reply that carries an RTMP push address, and converts it to and from the protobuf nano
 * wire format. The constructor resets every field through clear(). computeSerializedSize() and
 * writeTo() skip the same default values, so the size they report matches the bytes written.
 * mergeFrom() reads tags until the input ends and overwrites each field it meets. result is always
 * emitted, while the three strings and expireTs are left out when they hold their defaults.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRtmpPushUrlRsp extends MessageNano {
    /**
     * A shared zero-length array, created on the first call to emptyArray(). It is volatile so
     * that the double-checked lock publishes it fully to other threads.
     */
    public static volatile GetRtmpPushUrlRsp[] _emptyArray;
    public int expireTs;
    public int result;
    public String rtmpUrl;
    public String serverPart;
    public String streamParam;

    public static GetRtmpPushUrlRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetRtmpPushUrlRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are malformed or cut short.
     */
    public static GetRtmpPushUrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetRtmpPushUrlRsp) MessageNano.mergeFrom(new GetRtmpPushUrlRsp(), data);
    }

    public GetRtmpPushUrlRsp() {
        clear();
    }

    public GetRtmpPushUrlRsp clear() {
        this.result = 0;
        this.rtmpUrl = "";
        this.serverPart = "";
        this.streamParam = "";
        this.expireTs = 0;
        // -1 marks the cached byte size as unknown, so the next size query recomputes it instead
        // of reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // result is counted even when it is 0. Because it is an int32, a negative value takes ten
        // bytes of varint.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        if (!this.rtmpUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.rtmpUrl);
        }
        if (!this.serverPart.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.serverPart);
        }
        if (!this.streamParam.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.streamParam);
        }
        if (this.expireTs != 0) {
            // expireTs goes out as an unsigned varint, so a negative int is encoded as its 32-bit
            // unsigned value; for example, -1 becomes 4294967295 in five bytes.
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.expireTs);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.result);
        if (!this.rtmpUrl.equals("")) {
            output.writeString(2, this.rtmpUrl);
        }
        if (!this.serverPart.equals("")) {
            output.writeString(3, this.serverPart);
        }
        if (!this.streamParam.equals("")) {
            output.writeString(4, this.streamParam);
        }
        if (this.expireTs != 0) {
            output.writeUInt32(5, this.expireTs);
        }
        super.writeTo(output);
    }

    public static GetRtmpPushUrlRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRtmpPushUrlRsp().mergeFrom(input);
    }

    @Override
    public GetRtmpPushUrlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // A tag is the field number shifted left three bits plus the wire type. 8 is field
                // 1 as a varint, 18, 26 and 34 are fields 2 to 4 as length-delimited values, and
                // 40 is field 5 as a varint.
                if (tag == 8) {
                    this.result = input.readInt32();
                } else if (tag == 18) {
                    this.rtmpUrl = input.readString();
                } else if (tag == 26) {
                    this.serverPart = input.readString();
                } else if (tag == 34) {
                    this.streamParam = input.readString();
                } else if (tag == 40) {
                    // The value is read as an unsigned 32-bit number into an int, so values of
                    // 2^31 or more appear negative here.
                    this.expireTs = input.readUInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
