/*
 * Wraps an optional nested anchor record with a signed timeout and a close flag for protobuf nano
 * transport. mergeFrom reads field 1 through the nested record's own parsing. The output methods
 * write the nested record as length-prefixed field 1, followed by timeout and isClose, each only
 * when it is not at its default.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EventActionInfo extends MessageNano {
    public static volatile EventActionInfo[] _emptyArray;
    public AnchorBasicInfo anchorInfo;
    public boolean isClose;
    public long timeout;

    public static EventActionInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EventActionInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static EventActionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        EventActionInfo eventActionInfo = new EventActionInfo();
        MessageNano.mergeFrom(eventActionInfo, data);
        return eventActionInfo;
    }

    public EventActionInfo clear() {
        // null means no anchor record: writeTo then omits field 1, and after parsing it stays null
        // unless a field-1 record arrived.
        this.anchorInfo = null;
        this.timeout = 0;
        this.isClose = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        AnchorBasicInfo anchorBasicInfo = this.anchorInfo;
        if (anchorBasicInfo != null) {
            // computeMessageSize counts the tag, the length prefix and the nested record's own
            // serialized size.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, anchorBasicInfo);
        }
        long timeout = this.timeout;
        if (timeout != 0) {
            // timeout is a signed int64 varint, so any negative value takes 10 data bytes plus the
            // tag byte.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, timeout);
        }
        boolean isClose = this.isClose;
        // A false isClose adds nothing; true costs 2 bytes, one tag byte and one value byte.
        return isClose ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(3, isClose) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        AnchorBasicInfo anchorBasicInfo = this.anchorInfo;
        if (anchorBasicInfo != null) {
            codedOutputByteBufferNano.writeMessage(1, anchorBasicInfo);
        }
        long timeout = this.timeout;
        if (timeout != 0) {
            codedOutputByteBufferNano.writeInt64(2, timeout);
        }
        boolean isClose = this.isClose;
        if (isClose) {
            codedOutputByteBufferNano.writeBool(3, isClose);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static EventActionInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new EventActionInfo().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public EventActionInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // 10 = 1 << 3 | 2, the length-delimited nested record in field 1.
            if (readTag == 10) {
                // An existing anchorInfo is kept and merged into, so two field-1 records combine
                // their fields rather than the second replacing the first.
                if (this.anchorInfo == null) {
                    this.anchorInfo = new AnchorBasicInfo();
                }
                codedInputByteBufferNano.readMessage(this.anchorInfo);
            } else if (readTag == 16) {
                this.timeout = codedInputByteBufferNano.readInt64();
            } else if (readTag == 24) {
                // Any nonzero varint reads as true.
                this.isClose = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public EventActionInfo() {
        clear();
    }
}
