/*
 * Holds a batch response: a signed 32-bit result code, an error string and a repeated list of
 * nested callback messages, all in the protobuf nano wire format. clear sets zero, an empty string
 * and the nested type's shared empty array, and both computeSerializedSize and writeTo omit fields
 * left at those defaults. Writing goes in field order 1, 2, 3, then whatever the superclass adds.
 * mergeFrom overwrites result and errmsg with the last values read and appends callback entries
 * after any existing ones.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetCodecInfoBatchRsp extends MessageNano {

    /**
     * Zero-length array shared by all callers; it can be shared because it has no slots to change.
     */
    public static volatile GetCodecInfoBatchRsp[] _emptyArray;

    public static GetCodecInfoBatchRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetCodecInfoBatchRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public int result;

    public String errmsg;

    public CallbackInfo[] callbackInfos;

    public GetCodecInfoBatchRsp() {
        clear();
    }

    public GetCodecInfoBatchRsp clear() {
        result = 0;
        errmsg = "";
        callbackInfos = CallbackInfo.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A nonzero result is a varint with sign extension, so negative codes cost ten payload
        // bytes.
        if (this.result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }
        // errmsg must be non-null here and in writeTo, since equals is called on it directly.
        if (!this.errmsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
        }
        // Each non-null entry adds a one-byte tag, its length prefix and its own size; null slots
        // add nothing, matching writeTo.
        if (this.callbackInfos != null && this.callbackInfos.length > 0) {
            for (int i = 0; i < this.callbackInfos.length; i++) {
                CallbackInfo element = this.callbackInfos[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.result != 0) {
            output.writeInt32(1, this.result);
        }
        if (!this.errmsg.equals("")) {
            output.writeString(2, this.errmsg);
        }
        if (this.callbackInfos != null && this.callbackInfos.length > 0) {
            for (int i = 0; i < this.callbackInfos.length; i++) {
                CallbackInfo element = this.callbackInfos[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        // Called last so anything the base class writes follows the known fields; its size is
        // counted at the start of computeSerializedSize.
        super.writeTo(output);
    }

    public static GetCodecInfoBatchRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetCodecInfoBatchRsp(), data);
    }

    public static GetCodecInfoBatchRsp parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetCodecInfoBatchRsp().mergeFrom(input);
    }

    @Override
    public GetCodecInfoBatchRsp mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.result = input.readInt32();
                    break;
                }
                case 18: {
                    this.errmsg = input.readString();
                    break;
                }
                case 26: {
                    // Tag 26 is field 3 as length-delimited data (3*8+2). The count covers the
                    // current entry and any that follow with the same tag back to back; with one
                    // existing entry and two incoming, the array has three slots, slot 0 is copied
                    // and slots 1 and 2 are read.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 26);
                    int i = this.callbackInfos == null ? 0 : this.callbackInfos.length;
                    CallbackInfo[] newArray = new CallbackInfo[i + arrayLength];
                    if (i != 0) {
                        java.lang.System.arraycopy(this.callbackInfos, 0, newArray, 0,
                                i);
                    }
                    // Every entry but the last reads the following tag; the last does not, so the
                    // outer loop reads the tag that ends the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new CallbackInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new CallbackInfo();
                    input.readMessage(newArray[i]);
                    this.callbackInfos = newArray;
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
