/*
 * Encodes a status record of four optional fields: supervisionType (field 1, int32), status and
 * timestamp (fields 2 and 3, uint32) and word (field 4, string). Each field is written and counted
 * only when it differs from the default that clear() sets, so writeTo and computeSerializedSize
 * must keep identical conditions. mergeFrom fills the fields from tagged input and accepts
 * supervisionType only in the range 1 to 8.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class InfoStatus extends MessageNano {
    public static volatile InfoStatus[] _emptyArray;
    public int status;
    public int supervisionType;
    public int timestamp;
    public String word;

    public static InfoStatus[] emptyArray() {
        // Checked again inside the lock so that two racing threads create only one array.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new InfoStatus[0];
                }
            }
        }
        return _emptyArray;
    }

    public InfoStatus() {
        clear();
    }

    public InfoStatus clear() {
        // The default is 1 rather than 0; writeTo skips field 1 at this value and parseFrom starts
        // from it, so an absent field 1 reads back as 1.
        this.supervisionType = 1;
        this.status = 0;
        this.timestamp = 0;
        this.word = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.supervisionType != 1) {
            output.writeInt32(1, this.supervisionType);
        }
        if (this.status != 0) {
            output.writeUInt32(2, this.status);
        }
        if (this.timestamp != 0) {
            output.writeUInt32(3, this.timestamp);
        }
        if (!this.word.equals("")) {
            output.writeString(4, this.word);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A supervisionType of 5 adds 2 bytes (tag plus one varint byte); at the default of 1
        // nothing is added.
        if (this.supervisionType != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.supervisionType);
        }
        if (this.status != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.status);
        }
        if (this.timestamp != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.timestamp);
        }
        if (this.word.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(4, this.word);
    }

    public InfoStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int value = input.readInt32();
                // Values outside 1 to 8 are read and dropped, which leaves supervisionType at its
                // prior value (1 after clear); for example, an input of 9 still yields 1.
                switch (value) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        this.supervisionType = value;
                        break;
                    default:
                        break;
                }
            } else if (tag == 16) {
                this.status = input.readUInt32();
            } else if (tag == 24) {
                this.timestamp = input.readUInt32();
            } else if (tag == 34) {
                this.word = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static InfoStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (InfoStatus) MessageNano.mergeFrom(new InfoStatus(), data);
    }

    public static InfoStatus parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new InfoStatus().mergeFrom(input);
    }
}
