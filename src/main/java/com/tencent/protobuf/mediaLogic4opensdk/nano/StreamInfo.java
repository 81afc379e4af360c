/*
 * Protobuf nano message describing a stream through five optional varint fields: uid and u64Roomid
 * as uint64, and roomid, liveType and channel as uint32. Each field is skipped on write when zero,
 * so computeSerializedSize() and writeTo() test the same conditions in the same order. mergeFrom()
 * maps tags 8, 16, 24, 32 and 40 back to fields 1 through 5.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StreamInfo extends MessageNano {
    public static volatile StreamInfo[] _emptyArray;
    public int channel;
    public int liveType;
    public int roomid;
    public long u64Roomid;
    public long uid;

    /**
     * Lazily creates one shared zero-length array, double-checked under the library lock.
     */
    public static StreamInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StreamInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public StreamInfo() {
        clear();
    }

    /**
     * All fields return to zero, which is also the value that means absent on the wire.
     */
    public StreamInfo clear() {
        this.uid = 0;
        this.roomid = 0;
        this.liveType = 0;
        this.u64Roomid = 0;
        this.channel = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Example: uid=1 and channel=200 with the rest zero give (1 + 1) + (1 + 2) = 5 bytes; the
     * other three fields add nothing.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        }
        if (this.roomid != 0) {
            // uint32 values are sized as unsigned, so an int holding a negative number takes five
            // varint bytes here.
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.roomid);
        }
        if (this.liveType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.liveType);
        }
        if (this.u64Roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.u64Roomid);
        }
        if (this.channel != 0) {
            return size + CodedOutputByteBufferNano.computeUInt32Size(5, this.channel);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            output.writeUInt64(1, this.uid);
        }
        if (this.roomid != 0) {
            output.writeUInt32(2, this.roomid);
        }
        if (this.liveType != 0) {
            output.writeUInt32(3, this.liveType);
        }
        if (this.u64Roomid != 0) {
            output.writeUInt64(4, this.u64Roomid);
        }
        if (this.channel != 0) {
            output.writeUInt32(5, this.channel);
        }
        super.writeTo(output);
    }

    public static StreamInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StreamInfo().mergeFrom(input);
    }

    public static StreamInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (StreamInfo) MessageNano.mergeFrom(new StreamInfo(), data);
    }

    /**
     * A field that appears more than once overwrites its earlier value. Any tag not listed is
     * skipped, and the loop runs until tag 0 marks the end of input.
     */
    public StreamInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 16) {
                this.roomid = input.readUInt32();
            } else if (tag == 24) {
                this.liveType = input.readUInt32();
            } else if (tag == 32) {
                this.u64Roomid = input.readUInt64();
            } else if (tag == 40) {
                this.channel = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
