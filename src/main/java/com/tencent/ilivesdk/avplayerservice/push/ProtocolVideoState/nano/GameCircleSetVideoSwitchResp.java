/*
 * Carries the reply to a video switch operation as a nano protobuf message: a result code,
 * identifying byte strings, operation, live and channel numbers, and an error message. writeTo and
 * computeSerializedSize must walk the fields in the same order and apply the same skip rules,
 * because the library sizes the output buffer from the latter before writing with the former.
 * mergeFrom reads tags until the input ends and fills matching fields, so parsing into a reused
 * object keeps any field the input does not mention unless clear() is called first.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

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
     * Shared zero-length array handed out by emptyArray(); volatile so the double-checked lazy
     * creation publishes a fully built array to other threads.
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

    public GameCircleSetVideoSwitchResp() {
        clear();
    }

    public GameCircleSetVideoSwitchResp clear() {
        this.result = 0;
        // All three byte fields share the library's empty array; the writer compares errMsg
        // against it by contents, so an empty errMsg is left out of the output.
        byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
        this.uuid = emptyBytes;
        this.sessionid = emptyBytes;
        this.operType = 0;
        this.liveType = 0;
        this.videoChanel = 0;
        this.videoID = 0;
        this.sessionGroupid = 0;
        this.errMsg = emptyBytes;
        // -1 marks the cached serialized size as stale so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // Fields 1 to 5 are counted even when zero or empty: result 300 costs 3 bytes (tag plus a
        // 2-byte varint), an empty uuid costs 2, and a negative operType or liveType costs 11
        // because int32 negatives are sign-extended to a 10-byte varint.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result) + CodedOutputByteBufferNano.computeBytesSize(2, this.uuid) + CodedOutputByteBufferNano.computeBytesSize(3, this.sessionid) + CodedOutputByteBufferNano.computeInt32Size(4, this.operType) + CodedOutputByteBufferNano.computeInt32Size(5, this.liveType);
        int videoChanel = this.videoChanel;
        // Fields 6 to 8 are optional on the wire: zero is never written, and a reader that gets
        // none keeps its default of 0.
        if (videoChanel != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(6, videoChanel);
        }
        int videoID = this.videoID;
        if (videoID != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, videoID);
        }
        int sessionGroupid = this.sessionGroupid;
        if (sessionGroupid != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(8, sessionGroupid);
        }
        return !Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES) ? computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(9, this.errMsg) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeUInt32(1, this.result);
        codedOutputByteBufferNano.writeBytes(2, this.uuid);
        codedOutputByteBufferNano.writeBytes(3, this.sessionid);
        codedOutputByteBufferNano.writeInt32(4, this.operType);
        codedOutputByteBufferNano.writeInt32(5, this.liveType);
        int videoChanel = this.videoChanel;
        if (videoChanel != 0) {
            codedOutputByteBufferNano.writeUInt32(6, videoChanel);
        }
        int videoID = this.videoID;
        if (videoID != 0) {
            codedOutputByteBufferNano.writeUInt32(7, videoID);
        }
        int sessionGroupid = this.sessionGroupid;
        if (sessionGroupid != 0) {
            codedOutputByteBufferNano.writeUInt32(8, sessionGroupid);
        }
        if (!Arrays.equals(this.errMsg, WireFormatNano.EMPTY_BYTES)) {
            codedOutputByteBufferNano.writeBytes(9, this.errMsg);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Each tag is the field number times 8 plus the wire type, so 8 is field 1 as a varint, 18 is
     * field 2 as length-delimited, up to 74 for field 9; a repeated tag overwrites the earlier
     * value.
     */
    public GameCircleSetVideoSwitchResp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // readTag yields 0 at the end of input, which ends a normal parse.
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.result = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 18) {
                this.uuid = codedInputByteBufferNano.readBytes();
            } else if (readTag == 26) {
                this.sessionid = codedInputByteBufferNano.readBytes();
            } else if (readTag == 32) {
                this.operType = codedInputByteBufferNano.readInt32();
            } else if (readTag == 40) {
                this.liveType = codedInputByteBufferNano.readInt32();
            } else if (readTag == 48) {
                this.videoChanel = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 56) {
                this.videoID = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 64) {
                this.sessionGroupid = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 74) {
                this.errMsg = codedInputByteBufferNano.readBytes();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static GameCircleSetVideoSwitchResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed input surfaces as InvalidProtocolBufferNanoException from the library helper.
        return (GameCircleSetVideoSwitchResp) MessageNano.mergeFrom(new GameCircleSetVideoSwitchResp(), data);
    }

    public static GameCircleSetVideoSwitchResp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GameCircleSetVideoSwitchResp().mergeFrom(codedInputByteBufferNano);
    }
}
