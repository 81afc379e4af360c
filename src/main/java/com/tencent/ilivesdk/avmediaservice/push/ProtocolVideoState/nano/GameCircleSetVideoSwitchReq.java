/*
 * Holds a request of two raw byte fields, four unsigned 32-bit values and two unsigned 64-bit
 * values, and encodes and decodes it in the protobuf nano wire format. Fields 1 to 4 are always
 * written, while fields 5 to 8 are dropped at 0. computeSerializedSize() follows the same rule, so
 * the two stay in step. mergeFrom() overwrites each field with the last value seen for its tag.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GameCircleSetVideoSwitchReq extends MessageNano {
    /**
     * Lazily created zero-length array shared through emptyArray().
     */
    public static volatile GameCircleSetVideoSwitchReq[] _emptyArray;
    public byte[] uuid;
    public byte[] sessionid;
    public int operType;
    public int liveType;
    public long openAppid;
    public int videoChanel;
    public int sessionGroupid;
    public long uin;

    public static GameCircleSetVideoSwitchReq[] emptyArray() {
        if (GameCircleSetVideoSwitchReq._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GameCircleSetVideoSwitchReq._emptyArray == null) {
                    GameCircleSetVideoSwitchReq._emptyArray = new GameCircleSetVideoSwitchReq[0];
                }
            }
        }
        return GameCircleSetVideoSwitchReq._emptyArray;
    }

    public GameCircleSetVideoSwitchReq() {
        this.clear();
    }

    /**
     * Also resets cachedSize to -1 so a stale cached length is not reused after the fields change.
     */
    public GameCircleSetVideoSwitchReq clear() {
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.operType = 0;
        this.liveType = 0;
        this.openAppid = 0L;
        this.videoChanel = 0;
        this.sessionGroupid = 0;
        this.uin = 0L;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // The first four fields are emitted unconditionally: a cleared request encodes to 8 bytes,
        // 2 for each empty byte field and 2 for each zero varint.
        output.writeBytes(1, this.uuid);
        output.writeBytes(2, this.sessionid);
        output.writeUInt32(3, this.operType);
        output.writeUInt32(4, this.liveType);
        // From here on a zero value is left off the wire; a reader keeps the 0 set by clear() when
        // the field is absent.
        if (this.openAppid != 0L) {
            output.writeUInt64(5, this.openAppid);
        }
        if (this.videoChanel != 0) {
            output.writeUInt32(6, this.videoChanel);
        }
        if (this.sessionGroupid != 0) {
            output.writeUInt32(7, this.sessionGroupid);
        }
        if (this.uin != 0L) {
            output.writeUInt64(8, this.uin);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeBytesSize(1, this.uuid);
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.sessionid);
        // Counted unconditionally, matching the unconditional writes of fields 3 and 4.
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.operType);
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.liveType);
        if (this.openAppid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.openAppid);
        }
        if (this.videoChanel != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.videoChanel);
        }
        if (this.sessionGroupid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, this.sessionGroupid);
        }
        if (this.uin != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(8, this.uin);
        }
        return size;
    }

    @Override
    public GameCircleSetVideoSwitchReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // Each tag is the field number times 8 plus the wire type: 10 and 18 are byte fields 1
            // and 2, and 24 through 64 in steps of 8 are varint fields 3 through 8.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.uuid = input.readBytes();
                    continue;
                }
                case 18: {
                    this.sessionid = input.readBytes();
                    continue;
                }
                case 24: {
                    // readUInt32 returns the raw 32 bits in a Java int, so values above 2^31 - 1
                    // appear negative.
                    this.operType = input.readUInt32();
                    continue;
                }
                case 32: {
                    this.liveType = input.readUInt32();
                    continue;
                }
                case 40: {
                    this.openAppid = input.readUInt64();
                    continue;
                }
                case 48: {
                    this.videoChanel = input.readUInt32();
                    continue;
                }
                case 56: {
                    this.sessionGroupid = input.readUInt32();
                    continue;
                }
                case 64: {
                    this.uin = input.readUInt64();
                    continue;
                }
                default: {
                    // Skips fields with unknown tags and stops at an end-group tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    /**
     * Builds a new request from a complete byte array; bad data throws
     * InvalidProtocolBufferNanoException.
     */
    public static GameCircleSetVideoSwitchReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (GameCircleSetVideoSwitchReq) MessageNano.mergeFrom(new GameCircleSetVideoSwitchReq(), data);
    }

    /**
     * Reads from the stream's current position until end of input or an end-group tag.
     */
    public static GameCircleSetVideoSwitchReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new GameCircleSetVideoSwitchReq().mergeFrom(input);
    }
}
