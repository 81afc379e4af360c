/*
 * Protobuf-nano message holding an int32 status code as field 1 and a repeated list of
 * NearbyC2CMsgInfo submessages as field 2. clear seeds the defaults, and computeSerializedSize and
 * writeTo walk the same fields in the same order, each skipping defaults, so their conditions must
 * stay in step. Parsing goes from parseFrom into mergeFrom, which reads tags until end of input
 * and appends decoded entries to whatever the info array already holds rather than replacing it.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BatchGetNearbyC2CMsgInfoRsp extends MessageNano {
    /**
     * Shared zero-length array, created on first use; volatile so the double-checked init in
     * emptyArray publishes it correctly to other threads.
     */
    public static volatile BatchGetNearbyC2CMsgInfoRsp[] _emptyArray;
    public NearbyC2CMsgInfo[] info;
    public int retcode;

    public static BatchGetNearbyC2CMsgInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BatchGetNearbyC2CMsgInfoRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public BatchGetNearbyC2CMsgInfoRsp() {
        this.clear();
    }

    public BatchGetNearbyC2CMsgInfoRsp clear() {
        this.retcode = 0;
        // Resets to the shared empty array rather than null; it has no slots, so sharing it across
        // instances is harmless.
        this.info = NearbyC2CMsgInfo.emptyArray();
        // -1 marks the cached serialized size as stale, so MessageNano recomputes it on the next
        // size request.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Zero is the default and is omitted; a negative retcode takes ten bytes on the wire
        // because int32 varints sign-extend.
        if (this.retcode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.retcode);
        }

        if (this.info != null && this.info.length > 0) {
            for (int i = 0; i < this.info.length; ++i) {
                NearbyC2CMsgInfo element = this.info[i];
                // Null slots are skipped here and in writeTo alike, so the computed size matches
                // the bytes written.
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }

        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.retcode != 0) {
            output.writeInt32(1, this.retcode);
        }

        if (this.info != null && this.info.length > 0) {
            for (int i = 0; i < this.info.length; ++i) {
                NearbyC2CMsgInfo element = this.info[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }

        super.writeTo(output);
    }

    public static BatchGetNearbyC2CMsgInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new BatchGetNearbyC2CMsgInfoRsp()).mergeFrom(input);
    }

    public static BatchGetNearbyC2CMsgInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BatchGetNearbyC2CMsgInfoRsp)MessageNano.mergeFrom(new BatchGetNearbyC2CMsgInfoRsp(), data);
    }

    @Override
    public BatchGetNearbyC2CMsgInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.retcode = input.readInt32();
                    break;
                case 18:
                    // Counts how many field-2 records follow back to back, then rewinds the input
                    // so they can be read in order.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.info == null ? 0 : this.info.length;
                    // Example: with 2 existing entries and 3 consecutive records, newArray gets 5
                    // slots and the first 2 are copied over.
                    NearbyC2CMsgInfo[] newArray = new NearbyC2CMsgInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.info, 0, newArray, 0, i);
                    }

                    // Each record but the last is followed by readTag to consume the next field-2
                    // tag; the last is read without it, so the outer loop reads the following tag
                    // itself.
                    while(i < newArray.length - 1) {
                        newArray[i] = new NearbyC2CMsgInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = new NearbyC2CMsgInfo();
                    input.readMessage(newArray[i]);
                    this.info = newArray;
                    break;
                default:
                    // Skips a field with an unrecognized tag; a false result, which comes from an
                    // end-group tag, ends the merge.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
