/*
 * Holds a response made of an integer result code and a message string, serialized as fields 1 and
 * 2 through the nano protocol buffer runtime. The constructor runs clear(), so both fields start
 * at their defaults, 0 and the empty string. Both the size computation and writeTo leave out any
 * field at its default. mergeFrom reads tags until the input ends.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class KickUserRsp extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray under the runtime's lock and reused
     * afterwards.
     */
    public static volatile KickUserRsp[] _emptyArray;
    public int retCode;
    public String retMsg;

    public KickUserRsp() {
        clear();
    }

    public static KickUserRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KickUserRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static KickUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new KickUserRsp(), data);
    }

    public KickUserRsp clear() {
        this.retCode = 0;
        this.retMsg = "";
        // -1 forces the next size query to recompute instead of using a stale cached value.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int retCode = this.retCode;
        // A code of 0 is never written, so a reader sees the same 0 after clear() whether or not
        // the sender set it.
        if (retCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, retCode);
        }
        // The message string counts only when it is non-empty, matching the check in writeTo.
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

    public static KickUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new KickUserRsp().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public KickUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint and tag 18 is field 2 as a length-delimited string; a
            // repeated field overwrites the earlier value.
            if (tag == 8) {
                this.retCode = input.readInt32();
            } else if (tag != 18) {
                // Other tags are skipped; a false return, from an end-group tag, stops parsing and
                // returns what has been read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.retMsg = input.readString();
            }
        }
    }
}
