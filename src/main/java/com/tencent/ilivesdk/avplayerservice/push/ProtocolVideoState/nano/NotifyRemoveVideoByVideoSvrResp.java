/*
 * Encodes a result code together with user, room and video identifiers, session and uuid bytes,
 * and a kind as a protobuf nano message. Field numbers differ from the request message in this
 * package. Here result is field 1 and the IDs move to fields 2–4, so bytes of one type do not
 * parse into the matching fields of the other.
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

public final class NotifyRemoveVideoByVideoSvrResp extends MessageNano {
    public static volatile NotifyRemoveVideoByVideoSvrResp[] _emptyArray;

    /**
     * Shared zero-length array, built once on first use under the library lock and then returned
     * to every caller.
     */
    public static NotifyRemoveVideoByVideoSvrResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NotifyRemoveVideoByVideoSvrResp[0];
                }
            }
        }
        return _emptyArray;
    }

    public int result;
    public long uin;
    public long roomID;
    public int videoID;
    public byte[] sessionid;
    public byte[] uuid;
    public int videoKind;

    public NotifyRemoveVideoByVideoSvrResp() {
        clear();
    }

    /**
     * Resets all fields. Byte arrays take the shared empty array, so writeTo treats them as
     * absent, and cachedSize -1 invalidates any stored size.
     */
    public NotifyRemoveVideoByVideoSvrResp clear() {
        this.result = 0;
        this.uin = 0;
        this.roomID = 0;
        this.videoID = 0;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.videoKind = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * result and the three IDs are written unconditionally. sessionid, uuid and videoKind are
     * written only when non-empty or non-zero, the same rule computeSerializedSize applies.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.result);
        output.writeUInt64(2, this.uin);
        output.writeUInt64(3, this.roomID);
        output.writeUInt32(4, this.videoID);
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(5, this.sessionid);
        }
        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(6, this.uuid);
        }
        if (this.videoKind != 0) {
            output.writeUInt32(7, this.videoKind);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Counts the four unconditional fields before the optional ones, in the same order writeTo
        // emits them.
        int size = (((super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result)) + CodedOutputByteBufferNano.computeUInt64Size(2, this.uin)) + CodedOutputByteBufferNano.computeUInt64Size(3, this.roomID)) + CodedOutputByteBufferNano.computeUInt32Size(4, this.videoID);
        if (!Arrays.equals(this.sessionid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(5, this.sessionid);
        }
        if (!Arrays.equals(this.uuid, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(6, this.uuid);
        }
        return this.videoKind != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(7, this.videoKind) : size;
    }

    public NotifyRemoveVideoByVideoSvrResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are field*8 + wire type: 8, 16, 24, 32 and 56 are varints for fields 1–4 and 7,
            // while 42 and 50 are length-delimited fields 5 and 6.
            if (tag == 8) {
                this.result = input.readUInt32();
            } else if (tag == 16) {
                this.uin = input.readUInt64();
            } else if (tag == 24) {
                this.roomID = input.readUInt64();
            } else if (tag == 32) {
                this.videoID = input.readUInt32();
            } else if (tag == 42) {
                this.sessionid = input.readBytes();
            } else if (tag == 50) {
                this.uuid = input.readBytes();
            } else if (tag == 56) {
                this.videoKind = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static NotifyRemoveVideoByVideoSvrResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NotifyRemoveVideoByVideoSvrResp) MessageNano.mergeFrom(new NotifyRemoveVideoByVideoSvrResp(), data);
    }

    /**
     * Builds a new instance and merges the stream into it, reading until a zero tag or a stopping
     * unknown field.
     */
    public static NotifyRemoveVideoByVideoSvrResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NotifyRemoveVideoByVideoSvrResp().mergeFrom(input);
    }
}
