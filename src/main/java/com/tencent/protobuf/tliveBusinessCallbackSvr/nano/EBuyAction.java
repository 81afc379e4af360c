/*
 * Holds a program identifier string (field 1), a screen message string (field 2) and an unsigned
 * 32-bit type (field 3), and encodes them to and decodes them from protobuf wire bytes. Fields
 * left at "" or 0 are omitted. The size and write passes test the same conditions, so the cached
 * length matches the output. mergeFrom accepts the fields in any order and keeps the last value
 * seen for each.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EBuyAction extends MessageNano {
    public static volatile EBuyAction[] _emptyArray;
    public String programId;
    public String screenMsg;
    /**
     * Unsigned on the wire but stored in a Java int, so values above 2147483647 read back
     * negative. The bit pattern survives a round trip unchanged.
     */
    public int type;

    public static EBuyAction[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EBuyAction[0];
                }
            }
        }
        return _emptyArray;
    }

    public EBuyAction() {
        clear();
    }

    /**
     * Strings reset to "" so that the equals checks in the size and write methods never see null;
     * cachedSize -1 forces the length to be recomputed.
     */
    public EBuyAction clear() {
        this.programId = "";
        this.screenMsg = "";
        this.type = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.programId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.programId);
        }
        if (!this.screenMsg.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.screenMsg);
        }
        int type = this.type;
        // computeUInt32Size treats the int as unsigned. Example: type 3 costs 2 bytes with its
        // tag, while a negative int, meaning an unsigned value of 2^31 or more, costs 6 (tag plus
        // a 5-byte varint).
        return type != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, type) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.programId.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.programId);
        }
        if (!this.screenMsg.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.screenMsg);
        }
        int type = this.type;
        // Written as uint32 to match readUInt32 in mergeFrom; writing it as int32 would
        // sign-extend negatives to 10 bytes and break the size computed above.
        if (type != 0) {
            codedOutputByteBufferNano.writeUInt32(3, type);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public EBuyAction mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags 10 and 18 are fields 1 and 2 length-delimited, and tag 24 is field 3 as a
            // varint.
            if (readTag == 10) {
                this.programId = codedInputByteBufferNano.readString();
            } else if (readTag == 18) {
                this.screenMsg = codedInputByteBufferNano.readString();
            } else if (readTag == 24) {
                this.type = codedInputByteBufferNano.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Creates a new EBuyAction and fills it from the entire array, reporting malformed bytes as
     * InvalidProtocolBufferNanoException.
     */
    public static EBuyAction parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (EBuyAction) MessageNano.mergeFrom(new EBuyAction(), data);
    }

    /**
     * Consumes the stream until it ends or an end-group tag appears, so any bytes after the
     * message must be fenced off by the caller.
     */
    public static EBuyAction parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new EBuyAction().mergeFrom(codedInputByteBufferNano);
    }
}
