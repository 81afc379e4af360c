/*
 * Holds one protobuf-nano message of six fields, among them a nested ChangeAnchorStatusReq and a
 * raw byte field, and converts it to and from wire bytes. computeSerializedSize and writeTo go
 * through the fields in the same order and skip the same defaults (zero, null, empty bytes), so
 * the computed size matches what is written. mergeFrom reads the fields back by tag. The
 * constructor calls clear to set the defaults, and each parseFrom merges its input into a new
 * instance.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class SyncBroadcastInfo extends MessageNano {
    /**
     * Shared zero-length array, built lazily under the library-wide lock; volatile lets the
     * unlocked null test see a fully built array.
     */
    public static volatile SyncBroadcastInfo[] _emptyArray;
    public ChangeAnchorStatusReq info;
    public byte[] passInfo;
    public int startTime;
    public int syncNext;
    public int type;
    public long uin;

    public static SyncBroadcastInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SyncBroadcastInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public SyncBroadcastInfo() {
        clear();
    }

    /**
     * Every field goes back to the value that is left off the wire, and cachedSize -1 marks the
     * size as not yet computed. mergeFrom never resets fields, so call this before reusing an
     * instance for another parse.
     */
    public SyncBroadcastInfo clear() {
        this.type = 0;
        this.info = null;
        this.uin = 0;
        this.startTime = 0;
        this.syncNext = 0;
        this.passInfo = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int type = this.type;
        if (type != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
        }
        ChangeAnchorStatusReq info = this.info;
        if (info != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, info);
        }
        long uin = this.uin;
        if (uin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, uin);
        }
        int startTime = this.startTime;
        if (startTime != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, startTime);
        }
        // syncNext is encoded as int32, not uint32, so a negative value takes ten bytes. A
        // negative type or startTime takes five.
        int syncNext = this.syncNext;
        if (syncNext != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, syncNext);
        }
        // Arrays.equals treats any zero-length array as empty, not only the shared EMPTY_BYTES
        // instance, so both are omitted.
        return !Arrays.equals(this.passInfo, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(6, this.passInfo) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int type = this.type;
        if (type != 0) {
            output.writeUInt32(1, type);
        }
        ChangeAnchorStatusReq info = this.info;
        if (info != null) {
            output.writeMessage(2, info);
        }
        long uin = this.uin;
        if (uin != 0) {
            output.writeUInt64(3, uin);
        }
        int startTime = this.startTime;
        if (startTime != 0) {
            output.writeUInt32(4, startTime);
        }
        int syncNext = this.syncNext;
        if (syncNext != 0) {
            output.writeInt32(5, syncNext);
        }
        if (!Arrays.equals(this.passInfo, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.passInfo);
        }
        super.writeTo(output);
    }

    @Override
    public SyncBroadcastInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type. 8 is field 1
            // as a varint, 18 is field 2 length-delimited (2<<3|2), and 50 is field 6
            // length-delimited (6<<3|2).
            if (tag == 8) {
                this.type = input.readUInt32();
            } else if (tag == 18) {
                // A second field-2 record merges into the existing info object instead of
                // replacing it, as protobuf merge rules require.
                if (this.info == null) {
                    this.info = new ChangeAnchorStatusReq();
                }
                input.readMessage(this.info);
            } else if (tag == 24) {
                this.uin = input.readUInt64();
            } else if (tag == 32) {
                this.startTime = input.readUInt32();
            } else if (tag == 40) {
                this.syncNext = input.readInt32();
            } else if (tag == 50) {
                this.passInfo = input.readBytes();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Parses the whole array into a new instance. Malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static SyncBroadcastInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SyncBroadcastInfo) MessageNano.mergeFrom(new SyncBroadcastInfo(), data);
    }

    public static SyncBroadcastInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SyncBroadcastInfo().mergeFrom(input);
    }
}
