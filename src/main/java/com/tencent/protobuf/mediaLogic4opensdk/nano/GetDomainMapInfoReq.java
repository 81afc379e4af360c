/*
 * Holds a request with three integer fields, placeHolder, start and count, and encodes it to and
 * decodes it from the protobuf nano wire format. Each field is written only when non-zero, so a
 * request with all three at 0 adds no bytes of its own beyond the base class output.
 * computeSerializedSize() and writeTo() share that rule so their byte counts agree, and
 * mergeFrom() fills the fields back from tagged varints.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetDomainMapInfoReq extends MessageNano {
    public static volatile GetDomainMapInfoReq[] _emptyArray;
    public int count;
    public int placeHolder;
    public int start;

    public GetDomainMapInfoReq() {
        clear();
    }

    public static GetDomainMapInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetDomainMapInfoReq(), data);
    }

    /**
     * Same lazily built, shared zero-length array pattern as GetAnchorInfoRsp.emptyArray().
     */
    public static GetDomainMapInfoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetDomainMapInfoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetDomainMapInfoReq clear() {
        this.placeHolder = 0;
        this.start = 0;
        this.count = 0;
        // Marks any cached size as stale after the reset.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.placeHolder != 0) {
            codedOutputByteBufferNano.writeUInt32(1, this.placeHolder);
        }
        if (this.start != 0) {
            // start and count are int32, so a negative value is sign-extended and takes ten bytes
            // on the wire, while placeHolder goes through the uint32 encoder.
            codedOutputByteBufferNano.writeInt32(2, this.start);
        }
        if (this.count != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.count);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.placeHolder != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.placeHolder);
        }
        if (this.start != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.start);
        }
        // The last field is folded into the return: count's bytes are added only when it is
        // non-zero.
        return this.count != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.count) : computeSerializedSize;
    }

    public GetDomainMapInfoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; because the third test is
            // inverted, the final else branch is the one that reads count, and any other tag goes
            // to parseUnknownField.
            if (readTag == 8) {
                this.placeHolder = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 16) {
                this.start = codedInputByteBufferNano.readInt32();
            } else if (readTag != 24) {
                // A false return means an end-group tag was read, so parsing stops here with the
                // fields read so far.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                this.count = codedInputByteBufferNano.readInt32();
            }
        }
    }

    public static GetDomainMapInfoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetDomainMapInfoReq().mergeFrom(codedInputByteBufferNano);
    }
}
