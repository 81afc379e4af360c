/*
 * Request message carrying a room id, a master uid, an admin uid and a setAdmin flag as protobuf
 * fields 1 to 4. computeSerializedSize and writeTo share the same skip-if-default checks, so a
 * false setAdmin or a zero id is never sent. mergeFrom reads the four tags back into the same
 * fields and skips others.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetRoomAdminReq extends MessageNano {
    /**
     * Lazily built shared empty array; volatile so threads see it fully constructed after the
     * double-checked lock.
     */
    public static volatile SetRoomAdminReq[] _emptyArray;
    /**
     * The three ids are uint64 on the wire, stored in signed longs; the bits round-trip unchanged
     * even when a value reads as negative in Java.
     */
    public long roomId;
    public long masterUid;
    public long adminUid;
    public boolean setAdmin;

    public SetRoomAdminReq() {
        this.clear();
    }

    public static SetRoomAdminReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetRoomAdminReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public static SetRoomAdminReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SetRoomAdminReq) MessageNano.mergeFrom(new SetRoomAdminReq(), data);
    }

    public SetRoomAdminReq clear() {
        this.roomId = 0L;
        this.masterUid = 0L;
        this.adminUid = 0L;
        this.setAdmin = false;
        // -1 invalidates the cached size so the next serialization recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.roomId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
        }

        if (this.masterUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.masterUid);
        }

        if (this.adminUid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.adminUid);
        }

        if (this.setAdmin) {
            // Example: setAdmin true costs 1 tag byte + 1 value byte = 2.
            size += CodedOutputByteBufferNano.computeBoolSize(4, this.setAdmin);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.roomId != 0L) {
            output.writeUInt64(1, this.roomId);
        }

        if (this.masterUid != 0L) {
            output.writeUInt64(2, this.masterUid);
        }

        if (this.adminUid != 0L) {
            output.writeUInt64(3, this.adminUid);
        }

        if (this.setAdmin) {
            output.writeBool(4, this.setAdmin);
        }

        // The base class write runs last, matching the size added by
        // super.computeSerializedSize().
        super.writeTo(output);
    }

    public static SetRoomAdminReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new SetRoomAdminReq()).mergeFrom(input);
    }

    /**
     * Merges into this instance: fields missing from the input keep their values and repeated tags
     * overwrite.
     */
    public SetRoomAdminReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.roomId = input.readUInt64();
                    break;
                case 16:
                    this.masterUid = input.readUInt64();
                    break;
                case 24:
                    this.adminUid = input.readUInt64();
                    break;
                // Tag 32 is (4<<3)|0; readBool treats any non-zero varint as true.
                case 32:
                    this.setAdmin = input.readBool();
                    break;
                default:
                    // Unknown tags are skipped and not kept; an end-group tag returns early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
