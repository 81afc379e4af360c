/*
 * Holds a request with an unsigned 64-bit user id and an unsigned 32-bit game id, and converts it
 * to and from the protobuf nano wire format. clear(), called by the constructor, zeroes both
 * fields before parsing. Each field is written only when non-zero, and computeSerializedSize uses
 * the same test, so the size it returns matches what writeTo emits. mergeFrom keeps the last value
 * seen for each tag.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorTipsPersonalLiveLoginReq extends MessageNano {

    /**
     * Lazily made zero-length array shared by every caller of emptyArray().
     */
    public static volatile AnchorTipsPersonalLiveLoginReq[] _emptyArray;
    /**
     * Field 1, an unsigned 64-bit varint; 0 is not sent.
     */
    public long userUin;
    /**
     * Field 2, an unsigned 32-bit varint; a negative int is written as a 5-byte varint.
     */
    public int gameId;
    public static AnchorTipsPersonalLiveLoginReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorTipsPersonalLiveLoginReq[0];
                }
            }
        }
        return _emptyArray;
    }



    public AnchorTipsPersonalLiveLoginReq() {
        clear();
    }

    public static AnchorTipsPersonalLiveLoginReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AnchorTipsPersonalLiveLoginReq(), data);
    }

    public static AnchorTipsPersonalLiveLoginReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AnchorTipsPersonalLiveLoginReq().mergeFrom(input);
    }

    public AnchorTipsPersonalLiveLoginReq clear() {
        userUin = 0L;
        gameId = 0;
        // Resets the cached size so a later size request recomputes it.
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
        if (gameId != 0) {
            // Example: gameId 5 fits in one varint byte, so with its tag byte the field costs 2
            // bytes.
            computeSerializedSize += CodedOutputByteBufferNano
                    .computeUInt32Size(2, gameId);
        }
        return computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (userUin != 0L) {
            output.writeUInt64(1, userUin);
        }
        if (gameId != 0) {
            output.writeUInt32(2, gameId);
        }
        super.writeTo(output);
    }

    @Override
    public AnchorTipsPersonalLiveLoginReq mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                // No more input; the message is returned with the values read.
                return this;
            }
            switch (tag) {
                default: {
                    // Unknown fields are skipped; a false result, as for an end-group tag, ends
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                case 8: {
                    userUin = input.readUInt64();
                    break;
                }

                // Tag 16 is field 2 as a varint (2 << 3 | 0).
                case 16: {
                    gameId = input.readUInt32();
                    break;
                }
            }
        }
    }
}
