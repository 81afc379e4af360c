/*
 * Holds a request with two unsigned 64-bit values, a user id and a time, and converts it to and
 * from the protobuf nano wire format. The constructor calls clear(), so each parse starts from
 * zeros. mergeFrom overwrites a field each time its tag appears, so the last occurrence wins.
 * computeSerializedSize and writeTo apply the same non-zero test to each field, so their results
 * agree.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorTipsLoginReq extends MessageNano {

    /**
     * Zero-length array made lazily under the library's init lock and published through this
     * volatile field.
     */
    public static volatile AnchorTipsLoginReq[] _emptyArray;


    public static AnchorTipsLoginReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorTipsLoginReq[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Field 1, sent as an unsigned varint; 0 is omitted, so it reads back as 0 when absent.
     */
    public long userUin;
    /**
     * Field 2; a negative long is handled as a large unsigned value and takes 10 varint bytes.
     */
    public long lastTime;


    public AnchorTipsLoginReq() {
        clear();
    }

    public static AnchorTipsLoginReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AnchorTipsLoginReq(), data);
    }

    public static AnchorTipsLoginReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AnchorTipsLoginReq().mergeFrom(input);
    }

    public AnchorTipsLoginReq clear() {
        userUin = 0L;
        lastTime = 0L;
        // Drops the cached size so it is recomputed when next needed.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize;
        computeSerializedSize = super.computeSerializedSize();
        if (userUin != 0L) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .computeUInt64Size(1, userUin);
        }
        if (lastTime != 0L) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .computeUInt64Size(2, lastTime);
        }
        return computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (userUin != 0L) {
            output.writeUInt64(1, userUin);
        }
        if (lastTime != 0L) {
            output.writeUInt64(2, lastTime);
        }
        super.writeTo(output);
    }

    @Override
    public AnchorTipsLoginReq mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // End of input; the values read so far are kept.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                default: {
                    // Unknown tags are skipped; a false result, such as an end-group tag, ends
                    // this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with the varint wire type; tag 16 below is field 2.
                case 8: {
                    userUin = input.readUInt64();
                    break;
                }

                case 16: {
                    lastTime = input.readUInt64();
                    break;
                }

            }
        }
    }
}
