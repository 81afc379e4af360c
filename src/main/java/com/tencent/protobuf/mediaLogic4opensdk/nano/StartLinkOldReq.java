/*
 * Carries the parameters of a link start request, eight numeric fields, a string and an optional
 * Extinfo sub-message, and encodes them with protobuf nano. Every numeric field goes out as an
 * unsigned varint and the string and sub-message as length-delimited values. Each field is left
 * out when it equals its default of 0, "" or null. mergeFrom dispatches on the full tag in one
 * switch, so a field sent with an unexpected wire type falls to the default branch and is skipped
 * rather than read.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StartLinkOldReq extends MessageNano {
    public static volatile StartLinkOldReq[] _emptyArray;
    public int avType;
    public int clientType;
    public int enableSytaTo;
    public Extinfo extinfo;
    public int liveType;
    /**
     * Stored as a signed long but sent as uint64, so wire values at or above 2^63 read back as
     * negative numbers.
     */
    public long masterAnchor;
    public int roomGameType;
    /**
     * A Java int holds the uint32 value. A wire value above 2^31 - 1 reads back negative, and
     * writeUInt32 sends the same 32 bits back out.
     */
    public int roomid;
    public int sdkType;
    public String usersig;

    public static StartLinkOldReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StartLinkOldReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public StartLinkOldReq() {
        clear();
    }

    public StartLinkOldReq clear() {
        this.roomid = 0;
        this.clientType = 0;
        this.liveType = 0;
        // usersig must stay non-null, since writeTo and computeSerializedSize call equals on it.
        this.usersig = "";
        this.sdkType = 0;
        this.extinfo = null;
        this.masterAnchor = 0;
        this.enableSytaTo = 0;
        this.avType = 0;
        this.roomGameType = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.roomid != 0) {
            output.writeUInt32(1, this.roomid);
        }
        if (this.clientType != 0) {
            output.writeUInt32(2, this.clientType);
        }
        if (this.liveType != 0) {
            output.writeUInt32(3, this.liveType);
        }
        // Skipping "" means an empty signature and an unset one encode identically.
        if (!this.usersig.equals("")) {
            output.writeString(4, this.usersig);
        }
        if (this.sdkType != 0) {
            output.writeUInt32(5, this.sdkType);
        }
        if (this.extinfo != null) {
            output.writeMessage(6, this.extinfo);
        }
        if (this.masterAnchor != 0) {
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

    /**
     * Mirrors writeTo test for test. A field added to one method but not the other would make the
     * cached size disagree with the bytes actually written.
     */
    public int computeSerializedSize() {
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
        if (!this.usersig.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.usersig);
        }
        if (this.sdkType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.sdkType);
        }
        if (this.extinfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.extinfo);
        }
        if (this.masterAnchor != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, this.masterAnchor);
        }
        if (this.enableSytaTo != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(8, this.enableSytaTo);
        }
        if (this.avType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(9, this.avType);
        }
        if (this.roomGameType != 0) {
            return size + CodedOutputByteBufferNano.computeUInt32Size(10, this.roomGameType);
        }
        return size;
    }

    public StartLinkOldReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Case values are field << 3 | wire type. For example, roomid is 1 << 3 | 0 = 8,
                // usersig is 4 << 3 | 2 = 34, and roomGameType is 10 << 3 | 0 = 80.
                switch (tag) {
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
                        // Extinfo is created only on first sight, so a second field 6 merges into
                        // the same Extinfo instead of replacing it.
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
                        // Unknown tags are skipped; false means an end-group tag, which ends this
                        // message without error.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            } else {
                // readTag returns 0 at the end of input, which is the normal exit.
                return this;
            }
        }
    }

    public static StartLinkOldReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (StartLinkOldReq) MessageNano.mergeFrom(new StartLinkOldReq(), data);
    }

    public static StartLinkOldReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StartLinkOldReq().mergeFrom(input);
    }
}
