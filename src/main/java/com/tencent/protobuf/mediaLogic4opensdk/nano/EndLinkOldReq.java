/*
 * Encodes a request message of ten fields in protobuf wire format: unsigned 32-bit values, one
 * string, one unsigned 64-bit value and a nested Extinfo message. computeSerializedSize and
 * writeTo both go through fields 1 to 10 in number order and omit any field left at its default. A
 * freshly cleared instance therefore adds nothing beyond what the base class reports. mergeFrom
 * consumes tags until the input ends, assigning each recognised field and skipping the rest.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EndLinkOldReq extends MessageNano {
    public static volatile EndLinkOldReq[] _emptyArray = null;
    public EndLinkOldReq() {
        this.clear();
    }
    /**
     * Shared zero-length array, created once under the library lock with a double null check on
     * the volatile field.
     */
    public static EndLinkOldReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EndLinkOldReq[0];
                }
            }
        }
        return _emptyArray;
    }
    public int roomid;
    public int clientType;
    public int liveType;
    public String usersig;
    public int sdkType;
    public Extinfo extinfo;
    public long masterAnchor;
    public int enableSytaTo;
    public int avType;
    public int roomGameType;
    /**
     * Clears all ten fields. extinfo becomes null, so field 6 is left out of the encoding until
     * the caller assigns an Extinfo.
     */
    public EndLinkOldReq clear() {
        roomid = 0;
        clientType = 0;
        liveType = 0;
        usersig = "";
        sdkType = 0;
        extinfo = null;
        masterAnchor = 0L;
        enableSytaTo = 0;
        avType = 0;
        roomGameType = 0;
        cachedSize = -1;
        return this;
    }
    @java.lang.Override
    public int computeSerializedSize() {
        // Each present field adds its tag byte plus its varint or length-delimited payload to the
        // size reported by the base class.
        int size = super.computeSerializedSize();
        if (this.roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.roomid);
        }
        if (this.clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.clientType);
        }
        if (this.liveType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.liveType);
        }
        // usersig must not be null here, since equals is called on it; clear() sets it to "",
        // which is treated as absent.
        if (!this.usersig.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.usersig);
        }
        if (this.sdkType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.sdkType);
        }
        // The nested Extinfo is sized with its own length prefix whenever it is non-null.
        if (this.extinfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.extinfo);
        }
        // masterAnchor is an unsigned 64-bit varint; with 7 payload bits per byte, it takes up to
        // 10 bytes when the high bit is set.
        if (this.masterAnchor != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, this.masterAnchor);
        }
        if (this.enableSytaTo != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(8, this.enableSytaTo);
        }
        if (this.avType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(9, this.avType);
        }
        if (this.roomGameType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, this.roomGameType);
        }
        return size;
    }
    @java.lang.Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Writes the fields in the same order, under the same conditions, as
        // computeSerializedSize; the two must change together.
        if (this.roomid != 0) {
            output.writeUInt32(1, this.roomid);
        }
        if (this.clientType != 0) {
            output.writeUInt32(2, this.clientType);
        }
        if (this.liveType != 0) {
            output.writeUInt32(3, this.liveType);
        }
        if (!this.usersig.equals("")) {
            output.writeString(4, this.usersig);
        }
        if (this.sdkType != 0) {
            output.writeUInt32(5, this.sdkType);
        }
        if (this.extinfo != null) {
            output.writeMessage(6, this.extinfo);
        }
        if (this.masterAnchor != 0L) {
            output.writeUInt64(7, this.masterAnchor);
        }
        if (this.enableSytaTo != 0) {
            output.writeUInt32(8, this.enableSytaTo);
        }
        if (this.avType != 0) {
            output.writeUInt32(9, this.avType);
        }
        if (this.roomGameType != 0) {
            output.writeUInt32(10, this.roomGameType);
        }
        super.writeTo(output);
    }
    public static EndLinkOldReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new EndLinkOldReq(), data);
    }
    public static EndLinkOldReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new EndLinkOldReq().mergeFrom(input);
    }
    @Override
    public EndLinkOldReq mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Tags combine field number and wire type: roomGameType, field 10 as a varint, arrives
            // as 10*8+0 = 80, and extinfo, field 6 length-delimited, arrives as 6*8+2 = 50.
            int tag = input.readTag();
            switch (tag) {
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
                    // Repeated occurrences of field 6 merge into one Extinfo instance rather than
                    // replacing it.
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
                    // Unrecognised tags are skipped; a false return (end-group tag) ends this
                    // message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
