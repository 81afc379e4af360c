/*
 * Holds a request message with ten optional fields numbered 1 to 10. Their numbers and wire types
 * are the same as in EndNewReq, which adds sceneId and u64Roomid as fields 11 and 12. clear resets
 * to defaults, computeSerializedSize and writeTo emit only non-default fields in field-number
 * order, and mergeFrom maps tags back to fields. The size and write checks must match field for
 * field, or the declared length will disagree with the bytes.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EndOldReq extends MessageNano {
    /**
     * Volatile, so the array published by emptyArray is seen complete by other threads.
     */
    public static volatile EndOldReq[] _emptyArray;
    public int avType;
    public int clientType;
    public int enableSytaTo;
    /**
     * Field 6; null means absent and nothing is encoded for it.
     */
    public Extinfo extinfo;
    public int liveType;
    /**
     * Field 7 is an unsigned 64-bit varint held in a signed long, so large values appear negative
     * in Java.
     */
    public long masterAnchor;
    public int roomGameType;
    public int roomid;
    public int sdkType;
    public String usersig;

    public static EndOldReq[] emptyArray() {
        // The second null test under the lock keeps two racing threads from each creating an
        // array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EndOldReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public EndOldReq() {
        // Starts from the defaults so usersig is never null before use.
        clear();
    }

    public EndOldReq clear() {
        this.roomid = 0;
        this.clientType = 0;
        this.liveType = 0;
        // Empty rather than null, since size and write call equals on it.
        this.usersig = "";
        this.sdkType = 0;
        this.extinfo = null;
        this.masterAnchor = 0;
        this.enableSytaTo = 0;
        this.avType = 0;
        this.roomGameType = 0;
        // Invalidates any cached serialized size.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Adds one term per non-default field; for example clientType 5 adds 2 bytes, tag 16 and a
        // one-byte varint.
        int size = super.computeSerializedSize();
        int roomid = this.roomid;
        if (roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, roomid);
        }
        int clientType = this.clientType;
        if (clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, clientType);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, liveType);
        }
        if (!this.usersig.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.usersig);
        }
        int sdkType = this.sdkType;
        if (sdkType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, sdkType);
        }
        Extinfo extinfo = this.extinfo;
        if (extinfo != null) {
            // Tag, length prefix and the nested message's own size.
            size += CodedOutputByteBufferNano.computeMessageSize(6, extinfo);
        }
        long masterAnchor = this.masterAnchor;
        if (masterAnchor != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, masterAnchor);
        }
        int enableSytaTo = this.enableSytaTo;
        if (enableSytaTo != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(8, enableSytaTo);
        }
        int avType = this.avType;
        if (avType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(9, avType);
        }
        int roomGameType = this.roomGameType;
        // Final field folded into the return; its test must match the last check in writeTo.
        return roomGameType != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(10, roomGameType) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Same order and same non-default tests as computeSerializedSize.
        int roomid = this.roomid;
        if (roomid != 0) {
            output.writeUInt32(1, roomid);
        }
        int clientType = this.clientType;
        if (clientType != 0) {
            output.writeUInt32(2, clientType);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            output.writeUInt32(3, liveType);
        }
        if (!this.usersig.equals("")) {
            output.writeString(4, this.usersig);
        }
        int sdkType = this.sdkType;
        if (sdkType != 0) {
            output.writeUInt32(5, sdkType);
        }
        Extinfo extinfo = this.extinfo;
        if (extinfo != null) {
            output.writeMessage(6, extinfo);
        }
        long masterAnchor = this.masterAnchor;
        if (masterAnchor != 0) {
            output.writeUInt64(7, masterAnchor);
        }
        int enableSytaTo = this.enableSytaTo;
        if (enableSytaTo != 0) {
            output.writeUInt32(8, enableSytaTo);
        }
        int avType = this.avType;
        if (avType != 0) {
            output.writeUInt32(9, avType);
        }
        int roomGameType = this.roomGameType;
        if (roomGameType != 0) {
            output.writeUInt32(10, roomGameType);
        }
        // Base-class output follows the ten fields.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public EndOldReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tags combine field number and wire type: 50 is field 6 length-delimited, and 80 is field
        // 10 as a varint. A repeated scalar keeps the later value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 signals end of input.
                case 0:
                    return this;
                case 8:
                    this.roomid = input.readUInt32();
                    break;
                case 16:
                    this.clientType = input.readUInt32();
                    break;
                case 24:
                    this.liveType = input.readUInt32();
                    break;
                case 34:
                    this.usersig = input.readString();
                    break;
                case 40:
                    this.sdkType = input.readUInt32();
                    break;
                case 50:
                    // Merges a repeated field 6 into the same object rather than replacing it.
                    if (this.extinfo == null) {
                        this.extinfo = new Extinfo();
                    }
                    input.readMessage(this.extinfo);
                    break;
                case 56:
                    this.masterAnchor = input.readUInt64();
                    break;
                case 64:
                    this.enableSytaTo = input.readUInt32();
                    break;
                case 72:
                    this.avType = input.readUInt32();
                    break;
                case 80:
                    this.roomGameType = input.readUInt32();
                    break;
                default:
                    // Unknown fields are skipped; an end-group tag makes this false and ends the
                    // parse.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static EndOldReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decodes the whole array into a fresh instance; malformed input raises
        // InvalidProtocolBufferNanoException.
        return (EndOldReq) MessageNano.mergeFrom(new EndOldReq(), data);
    }

    public static EndOldReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads until tag 0 or an end-group tag.
        return new EndOldReq().mergeFrom(input);
    }
}
