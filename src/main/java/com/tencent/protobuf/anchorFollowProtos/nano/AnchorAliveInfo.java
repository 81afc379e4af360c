/*
 * Protobuf-nano message with seven fields: five 64-bit and 32-bit numbers for an anchor and room,
 * a mode number and a name string. computeSerializedSize and writeTo visit the fields in the same
 * order under the same skip-if-default tests, so the reported size matches the bytes written.
 * mergeFrom reads tagged fields back until the input ends. The constructor runs clear, so a new
 * message starts at defaults, and both parseFrom helpers merge into such a fresh instance.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorAliveInfo extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray; volatile so the double-checked setup
     * publishes a fully built array to other threads.
     */
    public static volatile AnchorAliveInfo[] _emptyArray;
    public int aliveRoomMode;
    public String anchorQtName;
    public long anchorUin;
    public long roomId;
    public int shortId;
    public long startTime;
    public long subroomId;

    public static AnchorAliveInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Second check under the shared nano lock stops two racing threads from each
                // assigning their own array.
                if (_emptyArray == null) {
                    _emptyArray = new AnchorAliveInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AnchorAliveInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decoding of the whole byte array is left to MessageNano.mergeFrom on a fresh instance;
        // malformed input surfaces as the declared InvalidProtocolBufferNanoException.
        return (AnchorAliveInfo) MessageNano.mergeFrom(new AnchorAliveInfo(), data);
    }

    public AnchorAliveInfo() {
        clear();
    }

    public AnchorAliveInfo clear() {
        this.anchorUin = 0;
        this.startTime = 0;
        this.roomId = 0;
        this.subroomId = 0;
        this.shortId = 0;
        this.aliveRoomMode = 0;
        this.anchorQtName = "";
        // -1 marks the cached serialized size as not yet computed for the reset values.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long anchorUin = this.anchorUin;
        // Zero is the default and is left off the wire. For example, anchorUin = 300 costs 1 tag
        // byte plus a 2-byte varint, 3 bytes in all.
        if (anchorUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, anchorUin);
        }
        long startTime = this.startTime;
        if (startTime != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, startTime);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, roomId);
        }
        long subroomId = this.subroomId;
        if (subroomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, subroomId);
        }
        int shortId = this.shortId;
        if (shortId != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, shortId);
        }
        int aliveRoomMode = this.aliveRoomMode;
        if (aliveRoomMode != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, aliveRoomMode);
        }
        // An empty name adds nothing; "abc" adds 1 tag byte, 1 length byte and 3 content bytes, 5
        // in all.
        return !this.anchorQtName.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(7, this.anchorQtName) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Order and default-skipping here must match computeSerializedSize, or a size taken from
        // it would disagree with the bytes actually written.
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            codedOutputByteBufferNano.writeUInt64(1, anchorUin);
        }
        long startTime = this.startTime;
        if (startTime != 0) {
            codedOutputByteBufferNano.writeUInt64(2, startTime);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            codedOutputByteBufferNano.writeUInt64(3, roomId);
        }
        long subroomId = this.subroomId;
        if (subroomId != 0) {
            codedOutputByteBufferNano.writeUInt64(4, subroomId);
        }
        int shortId = this.shortId;
        if (shortId != 0) {
            codedOutputByteBufferNano.writeUInt32(5, shortId);
        }
        int aliveRoomMode = this.aliveRoomMode;
        if (aliveRoomMode != 0) {
            codedOutputByteBufferNano.writeUInt32(6, aliveRoomMode);
        }
        if (!this.anchorQtName.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.anchorQtName);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static AnchorAliveInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Merging into a freshly cleared instance means any field missing from the input stays at
        // its default.
        return new AnchorAliveInfo().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public AnchorAliveInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads one field per pass; a repeated field number overwrites the earlier value, and
        // fields not present keep whatever this instance already held.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input is exhausted, so the message ends here.
            if (readTag == 0) {
                return this;
            }
            // Each tag is (field number << 3) | wire type: 8 to 48 are fields 1 to 6 as varints,
            // and 58 is field 7 as length-delimited (7 << 3 | 2).
            if (readTag != 8) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (readTag != 32) {
                            if (readTag != 40) {
                                if (readTag != 48) {
                                    if (readTag != 58) {
                                        // Unrecognized tags are skipped; a false return stops
                                        // parsing and keeps the fields read so far.
                                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                            return this;
                                        }
                                    } else {
                                        this.anchorQtName = codedInputByteBufferNano.readString();
                                    }
                                } else {
                                    this.aliveRoomMode = codedInputByteBufferNano.readUInt32();
                                }
                            } else {
                                this.shortId = codedInputByteBufferNano.readUInt32();
                            }
                        } else {
                            this.subroomId = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        this.roomId = codedInputByteBufferNano.readUInt64();
                    }
                } else {
                    this.startTime = codedInputByteBufferNano.readUInt64();
                }
            } else {
                this.anchorUin = codedInputByteBufferNano.readUInt64();
            }
        }
    }
}
