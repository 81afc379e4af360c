/*
 * Protobuf-nano message with seven fields: anchor and room IDs, follower and viewer counts, a live
 * flag and a logo URL string. computeSerializedSize and writeTo walk the fields in the same order
 * with the same skip-if-default tests, so the computed size equals the bytes written. mergeFrom
 * reads tagged fields until the input ends. The constructor calls clear so every instance starts
 * at defaults, and both parseFrom helpers merge into a fresh instance.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorFollowInfo extends MessageNano {
    /**
     * Lazily built shared empty array; volatile so the double-checked setup below publishes it to
     * other threads.
     */
    public static volatile AnchorFollowInfo[] _emptyArray;
    public long anchorUin;
    public int followNum;
    public int isOnLive;
    public int liveRoomUserNum;
    public long roomId;
    public String roomLogoUrl;
    public long subroomId;

    public static AnchorFollowInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Rechecked under the shared nano lock so two racing threads do not each install
                // an array.
                if (_emptyArray == null) {
                    _emptyArray = new AnchorFollowInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static AnchorFollowInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Byte-array decoding is left to MessageNano.mergeFrom on a fresh instance; bad input
        // comes out as the declared InvalidProtocolBufferNanoException.
        return (AnchorFollowInfo) MessageNano.mergeFrom(new AnchorFollowInfo(), data);
    }

    public AnchorFollowInfo() {
        clear();
    }

    public AnchorFollowInfo clear() {
        this.anchorUin = 0;
        this.followNum = 0;
        this.liveRoomUserNum = 0;
        this.roomId = 0;
        this.subroomId = 0;
        this.isOnLive = 0;
        this.roomLogoUrl = "";
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, anchorUin);
        }
        int followNum = this.followNum;
        // Zero counts are omitted; followNum = 5 costs 2 bytes, 1 tag byte and a 1-byte varint.
        if (followNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, followNum);
        }
        int liveRoomUserNum = this.liveRoomUserNum;
        if (liveRoomUserNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, liveRoomUserNum);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, roomId);
        }
        long subroomId = this.subroomId;
        if (subroomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, subroomId);
        }
        int isOnLive = this.isOnLive;
        if (isOnLive != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, isOnLive);
        }
        // An empty URL adds nothing; a 10-character ASCII URL adds 1 tag byte, 1 length byte and
        // 10 content bytes, 12 in all.
        return !this.roomLogoUrl.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(7, this.roomLogoUrl) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Must mirror computeSerializedSize field for field, or a size computed beforehand would
        // not match the bytes written.
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            codedOutputByteBufferNano.writeUInt64(1, anchorUin);
        }
        int followNum = this.followNum;
        if (followNum != 0) {
            codedOutputByteBufferNano.writeUInt32(2, followNum);
        }
        int liveRoomUserNum = this.liveRoomUserNum;
        if (liveRoomUserNum != 0) {
            codedOutputByteBufferNano.writeUInt32(3, liveRoomUserNum);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            codedOutputByteBufferNano.writeUInt64(4, roomId);
        }
        long subroomId = this.subroomId;
        if (subroomId != 0) {
            codedOutputByteBufferNano.writeUInt64(5, subroomId);
        }
        int isOnLive = this.isOnLive;
        if (isOnLive != 0) {
            codedOutputByteBufferNano.writeUInt32(6, isOnLive);
        }
        if (!this.roomLogoUrl.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.roomLogoUrl);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static AnchorFollowInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // A fresh cleared instance means fields absent from the stream stay at their defaults.
        return new AnchorFollowInfo().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public AnchorFollowInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // One field per pass; a field seen twice keeps its last value, and unseen fields keep what
        // this instance already had.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 signals the input is exhausted.
            if (readTag == 0) {
                return this;
            }
            // Tags are (field << 3) | wire type: 8, 16, 24, 32, 40 and 48 are fields 1 to 6 as
            // varints, and 58 is field 7 length-delimited.
            if (readTag != 8) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (readTag != 32) {
                            if (readTag != 40) {
                                if (readTag != 48) {
                                    if (readTag != 58) {
                                        // Unknown tags are skipped; a false return ends parsing
                                        // and keeps what was read so far.
                                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                            return this;
                                        }
                                    } else {
                                        this.roomLogoUrl = codedInputByteBufferNano.readString();
                                    }
                                } else {
                                    this.isOnLive = codedInputByteBufferNano.readUInt32();
                                }
                            } else {
                                this.subroomId = codedInputByteBufferNano.readUInt64();
                            }
                        } else {
                            this.roomId = codedInputByteBufferNano.readUInt64();
                        }
                    } else {
                        this.liveRoomUserNum = codedInputByteBufferNano.readUInt32();
                    }
                } else {
                    this.followNum = codedInputByteBufferNano.readUInt32();
                }
            } else {
                this.anchorUin = codedInputByteBufferNano.readUInt64();
            }
        }
    }
}
