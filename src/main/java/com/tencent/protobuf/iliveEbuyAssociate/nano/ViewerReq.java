/*
 * Carries an associated id and two small unsigned codes as a protocol buffer message. clear() sets
 * defaults, and writeTo() and computeSerializedSize() cover only non-default fields under matching
 * tests. mergeFrom() reads tags until the input ends, skipping unknown ones.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A viewer's query for the goods of a program.
 */
public final class ViewerReq extends MessageNano {
    public static volatile ViewerReq[] _emptyArray;
    public String associatedId;
    /**
     * uint32 on the wire, held in a Java int; values past Integer.MAX_VALUE appear negative.
     */
    public int identity;
    public int clientType;

    /**
     * Lazily created shared empty array, guarded by double-checked locking on a volatile field.
     */
    public static ViewerReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ViewerReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ViewerReq() {
        clear();
    }

    /**
     * associatedId must stay non-null, since writeTo and computeSerializedSize call equals on it.
     */
    public ViewerReq clear() {
        this.associatedId = "";
        this.identity = 0;
        this.clientType = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Skipping the empty default means an empty id and a missing id look the same to the
        // reader.
        if (!this.associatedId.equals("")) {
            output.writeString(1, this.associatedId);
        }
        if (this.identity != 0) {
            output.writeUInt32(2, this.identity);
        }
        if (this.clientType != 0) {
            output.writeUInt32(3, this.clientType);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Same tests as writeTo, so the computed size matches the bytes written.
        int size = super.computeSerializedSize();
        if (!this.associatedId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }
        if (this.identity != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.identity);
        }
        if (this.clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.clientType);
        }
        return size;
    }

    public static ViewerReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ViewerReq(), data);
    }

    public static ViewerReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ViewerReq().mergeFrom(input);
    }

    @Override
    public ViewerReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input.
                case 0:
                    return this;
                case 10:
                    this.associatedId = input.readString();
                    break;
                case 16:
                    this.identity = input.readUInt32();
                    break;
                case 24:
                    this.clientType = input.readUInt32();
                    break;
                default:
                    // Unknown fields are skipped and discarded; a false result means an end-group
                    // tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
