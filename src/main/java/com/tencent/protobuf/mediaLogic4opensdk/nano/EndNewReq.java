/*
 * Holds one request message of twelve optional fields and converts it to and from the protocol
 * buffer wire format. clear puts every field back to its default. computeSerializedSize and
 * writeTo walk the fields in field-number order and skip any field still at its default. mergeFrom
 * reads tags back into the same fields. The size and write methods must skip exactly the same
 * fields, or the declared length will not match the bytes written.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EndNewReq extends MessageNano {
    /**
     * Shared zero-length array, created once by emptyArray; volatile so a thread that sees it
     * non-null also sees the finished array.
     */
    public static volatile EndNewReq[] _emptyArray;
    public int avType;
    public int clientType;
    public int enableSytaTo;
    /**
     * Nested message for field 6; null means absent, and then nothing is counted or written for
     * it.
     */
    public Extinfo extinfo;
    public int liveType;
    public long masterAnchor;
    public int roomGameType;
    public int roomid;
    public String sceneId;
    public int sdkType;
    /**
     * Field 12 is an unsigned 64-bit varint on the wire but is held in a signed long, so values
     * above Long.MAX_VALUE read back negative.
     */
    public long u64Roomid;
    public String usersig;

    /**
     * Double-checked lazy creation: the unlocked test avoids the lock after the first call, and
     * the test under the lock stops two threads from each creating an array.
     */
    public static EndNewReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EndNewReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public EndNewReq() {
        // Every new instance starts from the defaults, so both strings hold "" rather than null.
        clear();
    }

    public EndNewReq clear() {
        this.roomid = 0;
        this.clientType = 0;
        this.liveType = 0;
        // Strings default to empty, not null, because the size and write methods call equals on
        // them and a null would throw NullPointerException.
        this.usersig = "";
        this.sdkType = 0;
        this.extinfo = null;
        this.masterAnchor = 0;
        this.enableSytaTo = 0;
        this.avType = 0;
        this.roomGameType = 0;
        this.sceneId = "";
        this.u64Roomid = 0;
        // -1 marks any cached serialized size as stale after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Starts from the base class's size, then adds one term per non-default field; for example
        // roomid 300 adds 3 bytes, one for tag 8 and two for the varint.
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
            // Counts the tag, a length prefix and the nested message's own encoded size.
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
        if (roomGameType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, roomGameType);
        }
        if (!this.sceneId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.sceneId);
        }
        long u64Roomid = this.u64Roomid;
        // The last field is folded into the return; its test must match the final check in
        // writeTo.
        return u64Roomid != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(12, u64Roomid) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes fields in ascending field-number order with the same non-default tests as
        // computeSerializedSize; changing one test without the other breaks the length.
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
        if (!this.sceneId.equals("")) {
            output.writeString(11, this.sceneId);
        }
        long u64Roomid = this.u64Roomid;
        if (u64Roomid != 0) {
            output.writeUInt64(12, u64Roomid);
        }
        // Base-class output is appended after all twelve fields.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public EndNewReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each tag is the field number shifted left three bits plus the wire type: 34 is field 4
        // with type 2 (length-delimited), and 96 is field 12 with type 0 (varint). A scalar field
        // seen twice keeps the later value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 comes back at end of input and ends the parse.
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
                    // Reuses an existing instance, so a second field-6 entry is read into the same
                    // object instead of replacing it.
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
                case 90:
                    this.sceneId = input.readString();
                    break;
                case 96:
                    this.u64Roomid = input.readUInt64();
                    break;
                default:
                    // Fields this class does not know are skipped so they do not stop the parse; a
                    // false result, from an end-group tag, returns what was read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static EndNewReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Decodes the whole array into a fresh instance; malformed or truncated input raises
        // InvalidProtocolBufferNanoException.
        return (EndNewReq) MessageNano.mergeFrom(new EndNewReq(), data);
    }

    public static EndNewReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads from the current position until tag 0 or an end-group tag.
        return new EndNewReq().mergeFrom(input);
    }
}
