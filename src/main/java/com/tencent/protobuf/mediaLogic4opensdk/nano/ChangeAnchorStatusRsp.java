/*
 * Encodes and decodes a one-field protobuf-nano response whose result is a uint32 in field 1,
 * always written even when 0. mergeFrom keeps the last result seen and skips other tags. The
 * parseFrom helpers run mergeFrom on a freshly cleared instance.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChangeAnchorStatusRsp extends MessageNano {
    public static volatile ChangeAnchorStatusRsp[] _emptyArray;
    public int result = 0;

    /**
     * One shared zero-length array, created once under the library-wide lock.
     */
    public static ChangeAnchorStatusRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChangeAnchorStatusRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChangeAnchorStatusRsp() {
        clear();
    }

    public ChangeAnchorStatusRsp clear() {
        this.result = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Always counted: result 0 costs 2 bytes (tag 8 and a one-byte varint) and result 300
        // costs 3. A negative int is encoded as unsigned 32-bit, giving a five-byte varint.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Written unconditionally to match the size above, before the base-class output.
        codedOutputByteBufferNano.writeUInt32(1, this.result);
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ChangeAnchorStatusRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            } else {
                this.result = codedInputByteBufferNano.readUInt32();
            }
        }
        return this;
    }

    public static ChangeAnchorStatusRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        return (ChangeAnchorStatusRsp) MessageNano.mergeFrom(new ChangeAnchorStatusRsp(), bArr);
    }

    public static ChangeAnchorStatusRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new ChangeAnchorStatusRsp().mergeFrom(codedInputByteBufferNano);
    }
}
