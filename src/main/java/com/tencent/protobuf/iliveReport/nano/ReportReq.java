/*
 * Holds a flat report request of nine numeric fields and two string fields, and converts it to and
 * from the protobuf wire format with the nano runtime. clear resets every field to its zero value.
 * writeTo and computeSerializedSize walk the same fields in field-number order and skip any field
 * that is zero or empty. mergeFrom reads tags until the input ends and assigns each known field.
 * Both parseFrom overloads build a fresh instance and pass it to mergeFrom.
 */
package com.tencent.protobuf.iliveReport.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ReportReq extends MessageNano {
    /**
     * Shared zero-length array, built lazily by emptyArray; it is volatile so a thread that sees
     * it non-null also sees the finished array.
     */
    public static volatile ReportReq[] _emptyArray;
    public int client;
    public String feedid;
    /**
     * The six long fields carry uint64 values; a value above Long.MAX_VALUE shows up here as a
     * negative long with the same bits, which still passes the non-zero checks and is written
     * unchanged.
     */
    public long reporteeTinyid;
    public long reporteeUin;
    public long reporterTinyid;
    public long reporterUin;
    public long roomId;
    public long subRoomId;
    public int subType;
    public String text;
    public int type;

    /**
     * Double-checked lazy initialisation: the unlocked null check skips the lock after the first
     * call, and the second check inside the lock stops two racing threads from each creating an
     * array.
     */
    public static ReportReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReportReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ReportReq() {
        // Running clear first leaves text and feedid as "" rather than null, which writeTo and
        // computeSerializedSize depend on when they call equals on them.
        clear();
    }

    public ReportReq clear() {
        reporterUin = 0;
        reporterTinyid = 0;
        reporteeUin = 0;
        reporteeTinyid = 0;
        roomId = 0;
        subRoomId = 0;
        client = 0;
        text = "";
        feedid = "";
        type = 0;
        subType = 0;
        // -1 marks the cached size as not yet computed, so the next size query recomputes it
        // instead of reusing a length from earlier contents.
        cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields equal to their default are omitted, so a freshly cleared message encodes to zero
        // bytes, and a reader sees those fields as zero after its own clear.
        if (this.reporterUin != 0) {
            output.writeUInt64(1, this.reporterUin);
        }
        if (this.reporterTinyid != 0) {
            output.writeUInt64(2, this.reporterTinyid);
        }
        if (this.reporteeUin != 0) {
            output.writeUInt64(3, this.reporteeUin);
        }
        if (this.reporteeTinyid != 0) {
            output.writeUInt64(4, this.reporteeTinyid);
        }
        if (this.roomId != 0) {
            output.writeUInt64(5, this.roomId);
        }
        if (this.subRoomId != 0) {
            output.writeUInt64(6, this.subRoomId);
        }
        if (this.client != 0) {
            output.writeUInt32(7, this.client);
        }
        // text and feedid must be non-null here, because equals is called on them.
        if (!this.text.equals("")) {
            output.writeString(8, this.text);
        }
        if (!this.feedid.equals("")) {
            output.writeString(9, this.feedid);
        }
        if (this.type != 0) {
            output.writeUInt32(10, this.type);
        }
        if (this.subType != 0) {
            output.writeUInt32(11, this.subType);
        }
        // The base class part is written last, after all known fields.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // This must add exactly the fields that writeTo emits, under the same conditions, or the
        // length prefix written for this message when it is nested will not match its bytes.
        int size = super.computeSerializedSize();
        if (this.reporterUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.reporterUin);
        }
        if (this.reporterTinyid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.reporterTinyid);
        }
        if (this.reporteeUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.reporteeUin);
        }
        if (this.reporteeTinyid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.reporteeTinyid);
        }
        if (this.roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.roomId);
        }
        if (this.subRoomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, this.subRoomId);
        }
        if (this.client != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, this.client);
        }
        if (!this.text.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.text);
        }
        if (!this.feedid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.feedid);
        }
        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, this.type);
        }
        if (this.subType != 0) {
            return size + CodedOutputByteBufferNano.computeUInt32Size(11, this.subType);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ReportReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type: 8 is field
            // 1 as a varint (1<<3|0), and 66 is field 8 length-delimited (8<<3|2). A tag of zero
            // means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Scalars are overwritten, so if a field appears twice the last value wins.
                    this.reporterUin = input.readUInt64();
                    break;
                case 16:
                    this.reporterTinyid = input.readUInt64();
                    break;
                case 24:
                    this.reporteeUin = input.readUInt64();
                    break;
                case 32:
                    this.reporteeTinyid = input.readUInt64();
                    break;
                case 40:
                    this.roomId = input.readUInt64();
                    break;
                case 48:
                    this.subRoomId = input.readUInt64();
                    break;
                case 56:
                    this.client = input.readUInt32();
                    break;
                case 66:
                    this.text = input.readString();
                    break;
                case 74:
                    this.feedid = input.readString();
                    break;
                case 80:
                    this.type = input.readUInt32();
                    break;
                case 88:
                    this.subType = input.readUInt32();
                    break;
                default:
                    // Unrecognised tags are skipped and not kept; a false result stops parsing and
                    // returns the fields read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static ReportReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ReportReq().mergeFrom(input);
    }

    public static ReportReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // The byte-array form reports malformed data as InvalidProtocolBufferNanoException instead
        // of a plain IOException.
        return (ReportReq) MessageNano.mergeFrom(new ReportReq(), data);
    }
}
