/*
 * Represents a reply of an int32 code (field 1) and a string message (field 2) and moves it to and
 * from protobuf wire bytes. Default values (0 and "") are omitted on write. The size and write
 * passes test the same conditions, keeping the cached size equal to the output length.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DataEventRsp extends MessageNano {
    /**
     * Single shared zero-length array. volatile plus the lock in emptyArray ensure it is built
     * once and fully visible to every thread.
     */
    public static volatile DataEventRsp[] _emptyArray;
    public int errCode;
    public String errMsg;

    public static DataEventRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DataEventRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public DataEventRsp() {
        clear();
    }

    /**
     * Setting cachedSize to -1 invalidates the stored length so it is recomputed after the fields
     * change.
     */
    public DataEventRsp clear() {
        this.errCode = 0;
        this.errMsg = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int errCode = this.errCode;
        // Zero is skipped, so a decoded reply shows errCode 0 both when the sender wrote nothing
        // and when it never set the field.
        if (errCode != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, errCode);
        }
        // errMsg must not be null here. Example: errMsg "abc" adds 5 bytes (tag, length 3, three
        // characters).
        return !this.errMsg.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.errMsg) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int errCode = this.errCode;
        if (errCode != 0) {
            codedOutputByteBufferNano.writeInt32(1, errCode);
        }
        if (!this.errMsg.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.errMsg);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DataEventRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // End of input yields tag 0 and finishes the parse.
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // 8 and 18 are fields 1 and 2 with varint and length-delimited wire types. Later
            // duplicates overwrite.
            if (readTag == 8) {
                this.errCode = codedInputByteBufferNano.readInt32();
            } else if (readTag == 18) {
                this.errMsg = codedInputByteBufferNano.readString();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static DataEventRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DataEventRsp) MessageNano.mergeFrom(new DataEventRsp(), data);
    }

    public static DataEventRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DataEventRsp().mergeFrom(codedInputByteBufferNano);
    }
}
