/*
 * Protocol buffer nano request with a uid, an isSuper value and a nick string, encoded as fields
 * 1, 2 and 3. Unlike the other two fields, uid is always written, even when zero, and
 * computeSerializedSize counts it the same way so the two stay in step. mergeFrom overwrites each
 * field from its tag and skips unknown ones until the input ends.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CleanUserInfoReq extends MessageNano {
    public static volatile CleanUserInfoReq[] _emptyArray;
    public int isSuper;
    public String nick;
    public long uid;

    public static CleanUserInfoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CleanUserInfoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public CleanUserInfoReq() {
        clear();
    }

    public CleanUserInfoReq clear() {
        this.uid = 0;
        this.isSuper = 0;
        this.nick = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A zero uid still costs 2 bytes: one tag byte plus a one-byte varint.
        output.writeUInt64(1, this.uid);
        if (this.isSuper != 0) {
            output.writeUInt32(2, this.isSuper);
        }
        if (!this.nick.equals("")) {
            output.writeString(3, this.nick);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // The size starts from what the base class reports, matching the super.writeTo call at the
        // end of writeTo.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        if (this.isSuper != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.isSuper);
        }
        if (this.nick.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(3, this.nick);
    }

    public CleanUserInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags pack field number and wire type as number*8+type: 8 is field 1 varint, 16 is
            // field 2 varint and 26 is field 3 length-delimited. A repeated tag overwrites the
            // earlier value.
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 16) {
                this.isSuper = input.readUInt32();
            } else if (tag == 26) {
                this.nick = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static CleanUserInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CleanUserInfoReq) MessageNano.mergeFrom(new CleanUserInfoReq(), data);
    }

    public static CleanUserInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CleanUserInfoReq().mergeFrom(input);
    }
}
