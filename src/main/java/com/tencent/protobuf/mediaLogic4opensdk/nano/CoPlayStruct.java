/*
 * Holds one protobuf message of nine fields and converts it to and from the protobuf wire format;
 * the fields are numeric values, a string and a nested Resolution message. computeSerializedSize
 * and writeTo walk fields 1 to 9 in number order and skip any field still at its default of zero,
 * empty string or null. Both methods must apply the same skip tests, or the reported size will not
 * match the bytes written. mergeFrom reads tags until the input ends, and the parseFrom helpers
 * build a fresh instance and merge into it.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CoPlayStruct extends MessageNano {
    public static volatile CoPlayStruct[] _emptyArray = null;
    public CoPlayStruct() {
        this.clear();
    }
    /**
     * Returns one shared zero-length array, created on first use under the library's common lock.
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an array, and the volatile field publishes the stored array to other threads.
     */
    public static CoPlayStruct[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CoPlayStruct[0];
                }
            }
        }
        return _emptyArray;
    }
    public long coPlayUin;
    public String liveCode;
    public Resolution resolution;
    public int roomid;
    public long u64Roomid;
    public int clientType;
    public int avType;
    public int avOp;
    public int userType;
    /**
     * Resets every field to its protobuf default and sets cachedSize to -1 so a size cached before
     * the fields changed is not reused; returns this so calls can be chained.
     */
    public CoPlayStruct clear() {
        coPlayUin = 0L;
        liveCode = "";
        resolution = null;
        roomid = 0;
        u64Roomid = 0L;
        clientType = 0;
        avType = 0;
        avOp = 0;
        userType = 0;
        cachedSize = -1;
        return this;
    }
    @java.lang.Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.coPlayUin != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.coPlayUin);
        }
        if (!this.liveCode.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.liveCode);
        }
        // The nested message is counted, with its length prefix, whenever it is non-null, even if
        // all of its own fields are at their defaults.
        if (this.resolution != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.resolution);
        }
        if (this.roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.roomid);
        }
        if (this.u64Roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.u64Roomid);
        }
        if (this.clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.clientType);
        }
        if (this.avType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.avType);
        }
        if (this.avOp != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.avOp);
        }
        if (this.userType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.userType);
        }
        return size;
    }
    @java.lang.Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // The field order and skip conditions here must stay in step with computeSerializedSize,
        // because the computed size is what the output buffer is sized to.
        if (this.coPlayUin != 0L) {
            output.writeUInt64(1, this.coPlayUin);
        }
        if (!this.liveCode.equals("")) {
            output.writeString(2, this.liveCode);
        }
        if (this.resolution != null) {
            output.writeMessage(3, this.resolution);
        }
        if (this.roomid != 0) {
            output.writeUInt32(4, this.roomid);
        }
        if (this.u64Roomid != 0) {
            output.writeUInt64(5, this.u64Roomid);
        }
        if (this.clientType != 0) {
            output.writeUInt32(6, this.clientType);
        }
        if (this.avType != 0) {
            output.writeInt32(7, this.avType);
        }
        if (this.avOp != 0) {
            output.writeInt32(8, this.avOp);
        }
        if (this.userType != 0) {
            output.writeInt32(9, this.userType);
        }
        super.writeTo(output);
    }
    public static CoPlayStruct parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CoPlayStruct(), data);
    }
    public static CoPlayStruct parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new CoPlayStruct().mergeFrom(input);
    }
    @Override
    public CoPlayStruct mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type, so field 3 as a
            // length-delimited message (type 2) arrives as 3*8+2 = 26 and field 1 as a varint
            // arrives as 8; a tag of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.coPlayUin = input.readUInt64();
                    break;
                case 18:
                    this.liveCode = input.readString();
                    break;
                case 26:
                    // A repeated field 3 merges into the existing Resolution instead of replacing
                    // it, while scalar and string fields keep the last value read.
                    if (this.resolution == null) {
                        this.resolution = new Resolution();
                    }
                    input.readMessage(this.resolution);
                    break;
                case 32:
                    this.roomid = input.readUInt32();
                    break;
                case 40:
                    this.u64Roomid = input.readUInt64();
                    break;
                case 48:
                    this.clientType = input.readUInt32();
                    break;
                case 56:
                    this.avType = input.readInt32();
                    break;
                case 64:
                    this.avOp = input.readInt32();
                    break;
                case 72:
                    this.userType = input.readInt32();
                    break;
                default:
                    // Unrecognised fields are skipped; parseUnknownField returns false on an
                    // end-group tag, which ends this message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
