/*
 * Protocol buffer nano message with a uint64 opQq and four strings, opUid, opServerIp, opRequestId
 * and opRefer, as fields 1 to 5. Each field is left out of the encoding while it equals its
 * default of zero or the empty string. computeSerializedSize repeats the same tests in the same
 * order, so the counted size matches what writeTo emits. mergeFrom fills fields from tags 8, 18,
 * 26, 34 and 42 and skips others.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CommonOpInfo extends MessageNano {
    public static volatile CommonOpInfo[] _emptyArray;
    public long opQq;
    public String opRefer;
    public String opRequestId;
    public String opServerIp;
    public String opUid;

    public static CommonOpInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CommonOpInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public CommonOpInfo() {
        clear();
    }

    /**
     * clear puts every field back to its omitted default; strings become empty rather than null,
     * which the equals checks in writeTo and computeSerializedSize depend on.
     */
    public CommonOpInfo clear() {
        this.opQq = 0;
        this.opUid = "";
        this.opServerIp = "";
        this.opRequestId = "";
        this.opRefer = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.opQq != 0) {
            output.writeUInt64(1, this.opQq);
        }
        if (!this.opUid.equals("")) {
            output.writeString(2, this.opUid);
        }
        if (!this.opServerIp.equals("")) {
            output.writeString(3, this.opServerIp);
        }
        if (!this.opRequestId.equals("")) {
            output.writeString(4, this.opRequestId);
        }
        if (!this.opRefer.equals("")) {
            output.writeString(5, this.opRefer);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: opQq = 300 adds 3 bytes here, one tag byte and a two-byte varint, since 300
        // needs 9 bits.
        if (this.opQq != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.opQq);
        }
        if (!this.opUid.equals("")) {
            // A string field costs a tag, a length varint and its UTF-8 bytes, so opUid "abc" adds
            // 1 + 1 + 3 = 5.
            size += CodedOutputByteBufferNano.computeStringSize(2, this.opUid);
        }
        if (!this.opServerIp.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.opServerIp);
        }
        if (!this.opRequestId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.opRequestId);
        }
        if (this.opRefer.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(5, this.opRefer);
    }

    public CommonOpInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number times 8 plus wire type 0 (varint) or 2
            // (length-delimited), so 8 is field 1 and 42 is field 5; later occurrences overwrite
            // earlier ones.
            if (tag == 8) {
                this.opQq = input.readUInt64();
            } else if (tag == 18) {
                this.opUid = input.readString();
            } else if (tag == 26) {
                this.opServerIp = input.readString();
            } else if (tag == 34) {
                this.opRequestId = input.readString();
            } else if (tag == 42) {
                this.opRefer = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static CommonOpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CommonOpInfo) MessageNano.mergeFrom(new CommonOpInfo(), data);
    }

    public static CommonOpInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CommonOpInfo().mergeFrom(input);
    }
}
