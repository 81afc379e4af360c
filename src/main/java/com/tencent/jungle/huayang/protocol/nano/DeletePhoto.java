/*
 * Protocol buffer nano message with a uid and a picUrl string as fields 1 and 2. writeTo emits
 * both fields unconditionally, so even defaults appear on the wire, and computeSerializedSize adds
 * both sizes without tests. mergeFrom reads tags 8 and 18 and skips the rest.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeletePhoto extends MessageNano {
    public static volatile DeletePhoto[] _emptyArray;
    public String picUrl;
    public long uid;

    public static DeletePhoto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeletePhoto[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeletePhoto() {
        clear();
    }

    /**
     * clear leaves picUrl empty rather than null because writeTo passes it straight to
     * writeString.
     */
    public DeletePhoto clear() {
        this.uid = 0;
        this.picUrl = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // With uid 0 and picUrl empty the output is still 4 bytes: a tag and a one-byte varint for
        // uid, then a tag and a zero length for picUrl.
        output.writeUInt64(1, this.uid);
        output.writeString(2, this.picUrl);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // This must equal the byte count writeTo produces; for default values it gives 2 + 2 = 4.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uid))
                + CodedOutputByteBufferNano.computeStringSize(2, this.picUrl);
    }

    public DeletePhoto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 18) {
                this.picUrl = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeletePhoto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DeletePhoto) MessageNano.mergeFrom(new DeletePhoto(), data);
    }

    public static DeletePhoto parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeletePhoto().mergeFrom(input);
    }
}
