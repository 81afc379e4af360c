/*
 * Holds a response with an unsigned result code and an optional StreamInfo sub-message, and
 * converts it to and from the protocol buffer wire format. Unlike the optional fields, result is
 * always written, even when it is 0, while info is written only when it is non-null. mergeFrom
 * reads tags until the end of input.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetLiveInfoRsp extends MessageNano {
    public static volatile GetLiveInfoRsp[] _emptyArray;
    public int result;
    public StreamInfo info;

    public static GetLiveInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new GetLiveInfoRsp[0];
                }
            }
        }

        return _emptyArray;
    }

    public GetLiveInfoRsp() {
        this.clear();
    }

    public GetLiveInfoRsp clear() {
        this.result = 0;
        // null means info is absent, so it is not serialized.
        this.info = null;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Counted with no default check, to match writeTo. A result of 0 still costs two bytes:
        // one for tag 8 and one for the value.
        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
        if(this.info != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.info);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.result);
        if(this.info != null) {
            output.writeMessage(2, this.info);
        }

        super.writeTo(output);
    }

    public GetLiveInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            if(tag == 0) {
                return this;
            }

            if(tag != 8) {
                if(tag != 18) {
                    // Unrecognised tags are skipped; a false return ends parsing early with the
                    // fields read so far.
                    if(!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }

                } else {
                    // A repeated field-2 entry merges into the existing StreamInfo instead of
                    // replacing it.
                    if(this.info == null) {
                        this.info = new StreamInfo();
                    }

                    input.readMessage(this.info);
                }
            } else {
                this.result = input.readUInt32();
            }
        }
    }

    public static GetLiveInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetLiveInfoRsp)MessageNano.mergeFrom(new GetLiveInfoRsp(), data);
    }

    /**
     * Reads from a stream the caller has already positioned, until tag 0 or an early stop.
     */
    public static GetLiveInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetLiveInfoRsp().mergeFrom(input);
    }
}
