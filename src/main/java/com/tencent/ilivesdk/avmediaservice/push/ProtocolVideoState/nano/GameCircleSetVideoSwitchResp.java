/*
 * Models one protobuf nano message with nine numbered fields: a result code, two byte-string
 * identifiers, operation and live types, a video channel and id, a session group id and an error
 * message. clear() sets the defaults and resets the cached size. computeSerializedSize() and
 * writeTo() must visit the same fields under the same conditions so the precomputed length matches
 * the bytes written. mergeFrom() reads tags until the input ends and overwrites each field as it
 * arrives. Fields 1 to 5 are always emitted, even when zero or empty; fields 6 to 9 are emitted
 * only when non-default.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class GameCircleSetVideoSwitchResp extends MessageNano {
    /**
     * Lazily created shared zero-length array; the volatile field plus the second check under the
     * library lock means one instance is published to all threads.
     */
    public static volatile GameCircleSetVideoSwitchResp[] _emptyArray;
    public byte[] errMsg;
    public int liveType;
    public int operType;
    public int result;
    public int sessionGroupid;
    public byte[] sessionid;
    public byte[] uuid;
    public int videoChanel;
    public int videoID;

    public static GameCircleSetVideoSwitchResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GameCircleSetVideoSwitchResp[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * The constructor relies on clear() so a new message starts with empty byte arrays rather than
     * nulls.
     */
    public GameCircleSetVideoSwitchResp() {
        clear();
    }

    public GameCircleSetVideoSwitchResp clear() {
        this.result = 0;
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.operType = 0;
        this.liveType = 0;
        this.videoChanel = 0;
        this.videoID = 0;
        this.sessionGroupid = 0;
        this.errMsg = WireFormatNano.EMPTY_BYTES;
        // -1 marks the size as unknown, so the next size query recomputes it instead of reusing a
        // value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Fields 1 to 5 are counted unconditionally, so a zero result still costs its tag plus one
        // varint byte; a negative operType or liveType goes through the signed encoder and costs a
        // ten-byte varint.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result) + CodedOutputByteBufferNano.computeBytesSize(2, this.uuid) + CodedOutputByteBufferNano.computeBytesSize(3, this.sessionid) + CodedOutputByteBufferNano.computeInt32Size(4, this.operType) + CodedOutputByteBufferNano.computeInt32Size(5, this.liveType);
        int videoChanel = this.videoChanel;
        if (videoChanel != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, videoChanel);
        }
        int videoID = this.videoID;
        if (videoID != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, videoID);
        }
        int sessionGroupid = this.sessionGroupid;
        if (sessionGroupid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(8, sessionGroupid);
        }
        // An empty error message is left out; the check compares contents, so any zero-length
        // array is skipped, not only the shared EMPTY_BYTES instance.
        return !Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(9, this.errMsg) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Write order follows field numbers, and the skip conditions must match
        // computeSerializedSize, or the size reserved for this message will disagree with the
        // bytes written.
        output.writeUInt32(1, this.result);
        output.writeBytes(2, this.uuid);
        output.writeBytes(3, this.sessionid);
        output.writeInt32(4, this.operType);
        output.writeInt32(5, this.liveType);
        int videoChanel = this.videoChanel;
        if (videoChanel != 0) {
            output.writeUInt32(6, videoChanel);
        }
        int videoID = this.videoID;
        if (videoID != 0) {
            output.writeUInt32(7, videoID);
        }
        int sessionGroupid = this.sessionGroupid;
        if (sessionGroupid != 0) {
            output.writeUInt32(8, sessionGroupid);
        }
        if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(9, this.errMsg);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GameCircleSetVideoSwitchResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag packs field number and wire type as number*8+type, so 8 is field 1 as a
            // varint, 18 is field 2 as length-delimited bytes (2*8+2), and 74 is field 9 (9*8+2);
            // tag 0 means the input is exhausted.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // readUInt32 stores the raw varint bits, so values above 2147483647 show up as
                // negative Java ints.
                this.result = input.readUInt32();
            } else if (tag == 18) {
                this.uuid = input.readBytes();
            } else if (tag == 26) {
                this.sessionid = input.readBytes();
            } else if (tag == 32) {
                this.operType = input.readInt32();
            } else if (tag == 40) {
                this.liveType = input.readInt32();
            } else if (tag == 48) {
                this.videoChanel = input.readUInt32();
            } else if (tag == 56) {
                this.videoID = input.readUInt32();
            } else if (tag == 64) {
                this.sessionGroupid = input.readUInt32();
            } else if (tag == 74) {
                this.errMsg = input.readBytes();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Builds a fresh message and fills it from the whole array; malformed data surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static GameCircleSetVideoSwitchResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GameCircleSetVideoSwitchResp) MessageNano.mergeFrom(new GameCircleSetVideoSwitchResp(), data);
    }

    /**
     * Reads from a stream the caller already holds and stops at tag 0 or an end-group tag.
     */
    public static GameCircleSetVideoSwitchResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GameCircleSetVideoSwitchResp().mergeFrom(input);
    }
}
