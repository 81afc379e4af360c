/*
 * Holds a response made of an integer result code and a message string, serialized as fields 1 and
 * 2 through the nano protocol buffer runtime. The constructor calls clear(), so both fields start
 * at 0 and the empty string. Serialization leaves out any field at its default, and mergeFrom
 * reads tags until the input ends.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StateChangeNotifyRsp extends MessageNano {
    /**
     * Shared zero-length array, built on the first emptyArray call under the runtime's lazy-init
     * lock.
     */
    public static volatile StateChangeNotifyRsp[] _emptyArray;
    public int retCode;
    public String retMsg;

    public StateChangeNotifyRsp() {
        clear();
    }

    public static StateChangeNotifyRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new StateChangeNotifyRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static StateChangeNotifyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new StateChangeNotifyRsp(), data);
    }

    public StateChangeNotifyRsp clear() {
        this.retCode = 0;
        this.retMsg = "";
        // -1 means the serialized size must be recomputed on the next query.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int retCode = this.retCode;
        // Only a non-zero code adds bytes: one tag byte plus its varint, and ten varint bytes if
        // the code is negative.
        if (retCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, retCode);
        }
        // Field 2 adds one tag byte, a length varint and the string's UTF-8 bytes, and only when
        // the string is non-empty.
        return !this.retMsg.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.retMsg) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int retCode = this.retCode;
        if (retCode != 0) {
            output.writeInt32(1, retCode);
        }
        if (!this.retMsg.equals("")) {
            output.writeString(2, this.retMsg);
        }
        super.writeTo(output);
    }

    public static StateChangeNotifyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StateChangeNotifyRsp().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public StateChangeNotifyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint, and tag 18 is field 2 as a string.
            if (tag == 8) {
                this.retCode = input.readInt32();
            } else if (tag != 18) {
                // Other tags are skipped; a false return, from an end-group tag, ends parsing with
                // the fields read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.retMsg = input.readString();
            }
        }
    }
}
