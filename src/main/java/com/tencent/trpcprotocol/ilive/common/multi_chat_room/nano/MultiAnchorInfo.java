/*
 * Combines one anchor's basic record with a state code and a mute flag for protobuf nano
 * transport. mergeFrom reads field 1 into a nested AnchorBasicInfo, field 2 as a state code
 * filtered against accepted values, and field 3 as a boolean. computeSerializedSize and writeTo
 * emit the same three fields in order, skipping each one at its default.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MultiAnchorInfo extends MessageNano {
    public static volatile MultiAnchorInfo[] _emptyArray;
    public int anchorState;
    /**
     * Nullable: null omits field 1 on output.
     */
    public AnchorBasicInfo basicInfo;
    public boolean isMute;

    public static MultiAnchorInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MultiAnchorInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MultiAnchorInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        MultiAnchorInfo multiAnchorInfo = new MultiAnchorInfo();
        MessageNano.mergeFrom(multiAnchorInfo, data);
        return multiAnchorInfo;
    }

    public MultiAnchorInfo clear() {
        // Drops the nested record instead of clearing it, so a reused instance parses into a new
        // AnchorBasicInfo.
        this.basicInfo = null;
        this.anchorState = 0;
        this.isMute = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        AnchorBasicInfo anchorBasicInfo = this.basicInfo;
        if (anchorBasicInfo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, anchorBasicInfo);
        }
        int anchorState = this.anchorState;
        // A state of 0 is not written, so after a round trip an explicit 0 and an absent field
        // read back the same.
        if (anchorState != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, anchorState);
        }
        boolean isMute = this.isMute;
        // true adds one tag byte and one value byte; false adds nothing.
        return isMute ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(3, isMute) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        AnchorBasicInfo anchorBasicInfo = this.basicInfo;
        if (anchorBasicInfo != null) {
            codedOutputByteBufferNano.writeMessage(1, anchorBasicInfo);
        }
        int anchorState = this.anchorState;
        if (anchorState != 0) {
            codedOutputByteBufferNano.writeInt32(2, anchorState);
        }
        boolean isMute = this.isMute;
        if (isMute) {
            codedOutputByteBufferNano.writeBool(3, isMute);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static MultiAnchorInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MultiAnchorInfo().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public MultiAnchorInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // Reused when present, so repeated field-1 records merge into one nested record.
                if (this.basicInfo == null) {
                    this.basicInfo = new AnchorBasicInfo();
                }
                codedInputByteBufferNano.readMessage(this.basicInfo);
            } else if (readTag == 16) {
                int readInt32 = codedInputByteBufferNano.readInt32();
                // Codes outside the listed set are consumed but ignored, and anchorState keeps its
                // previous value (0 on a fresh instance), e.g. a stream carrying 30 then 7 leaves
                // 30.
                if (readInt32 == 0 || readInt32 == 20 || readInt32 == 30 || readInt32 == 40 || readInt32 == 50 || readInt32 == 60 || readInt32 == 10 || readInt32 == 11) {
                    this.anchorState = readInt32;
                }
            } else if (readTag == 24) {
                // 24 = 3 << 3 | 0; any nonzero varint reads as true.
                this.isMute = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public MultiAnchorInfo() {
        clear();
    }
}
