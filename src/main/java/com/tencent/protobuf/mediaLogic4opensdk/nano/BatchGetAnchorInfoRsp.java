/*
 * Encodes and decodes a protobuf-nano response holding an int32 result in field 1 and a repeated
 * AnchorUrlPair list in field 2. computeSerializedSize and writeTo walk the fields in the same
 * order and skip the same null entries, so the predicted size matches the bytes written. mergeFrom
 * reads tags until end of input and appends list entries after any the instance already holds. The
 * parseFrom helpers run mergeFrom on a freshly cleared instance.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BatchGetAnchorInfoRsp extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray; volatile so a thread that skips the
     * lock still sees the fully built array.
     */
    public static volatile BatchGetAnchorInfoRsp[] _emptyArray;
    public AnchorUrlPair[] anchorInfo;
    public int result;

    /**
     * Double-checked lazy initialisation under the library-wide lock; every caller gets the same
     * zero-length instance.
     */
    public static BatchGetAnchorInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BatchGetAnchorInfoRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public BatchGetAnchorInfoRsp() {
        clear();
    }

    public BatchGetAnchorInfoRsp clear() {
        this.result = 0;
        // The list defaults to a shared empty array rather than null, so readers can take its
        // length without a null check; cachedSize -1 marks any cached size as stale.
        this.anchorInfo = AnchorUrlPair.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Field 1 is counted even when result is 0: one tag byte plus one value byte, 2 in all. A
        // negative result is sign-extended and takes ten value bytes.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        AnchorUrlPair[] anchorInfo = this.anchorInfo;
        if (anchorInfo != null && anchorInfo.length > 0) {
            int i = 0;
            while (true) {
                AnchorUrlPair[] currentAnchorInfo = this.anchorInfo;
                if (i >= currentAnchorInfo.length) {
                    break;
                }
                AnchorUrlPair anchorUrlPair = currentAnchorInfo[i];
                if (anchorUrlPair != null) {
                    // Null entries are skipped here and in writeTo alike, keeping the size and the
                    // written bytes in step.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, anchorUrlPair);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Written unconditionally, matching the size computation above.
        codedOutputByteBufferNano.writeInt32(1, this.result);
        AnchorUrlPair[] anchorInfo = this.anchorInfo;
        if (anchorInfo != null && anchorInfo.length > 0) {
            int i = 0;
            while (true) {
                AnchorUrlPair[] currentAnchorInfo = this.anchorInfo;
                if (i >= currentAnchorInfo.length) {
                    break;
                }
                AnchorUrlPair anchorUrlPair = currentAnchorInfo[i];
                if (anchorUrlPair != null) {
                    codedOutputByteBufferNano.writeMessage(2, anchorUrlPair);
                }
                i++;
            }
        }
        // Base-class output goes last, after the declared fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public BatchGetAnchorInfoRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 means end of input or of the current length limit.
            if (readTag == 0) {
                break;
            } else if (readTag == 8) {
                this.result = codedInputByteBufferNano.readInt32();
            } else if (readTag != 18) {
                // Any other tag is skipped; parseUnknownField returns false on an end-group tag,
                // which stops parsing.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    break;
                }
            } else {
                // Tag 18 is field 2, length-delimited; the helper counts how many consecutive
                // elements carry this tag without consuming them, so the array is sized once.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                AnchorUrlPair[] oldPairs = this.anchorInfo;
                int length = oldPairs == null ? 0 : oldPairs.length;
                // New entries are appended after existing ones: 2 held and 3 incoming gives length
                // 5, with indices 0-1 copied and 2-4 read.
                AnchorUrlPair[] pairs = new AnchorUrlPair[length + repeatedFieldArrayLength];
                if (length != 0) {
                    System.arraycopy(oldPairs, 0, pairs, 0, length);
                }
                while (length < pairs.length - 1) {
                    AnchorUrlPair pair = new AnchorUrlPair();
                    pairs[length] = pair;
                    codedInputByteBufferNano.readMessage(pair);
                    // Consumes the tag of the next element in the run; the count above ensures it
                    // is another tag 18.
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                // The final element is read without consuming a following tag, so the outer loop's
                // readTag picks up the next field.
                AnchorUrlPair lastPair = new AnchorUrlPair();
                pairs[length] = lastPair;
                codedInputByteBufferNano.readMessage(lastPair);
                this.anchorInfo = pairs;
            }
        }
        return this;
    }

    public static BatchGetAnchorInfoRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        // MessageNano.mergeFrom reports malformed bytes as InvalidProtocolBufferNanoException.
        return (BatchGetAnchorInfoRsp) MessageNano.mergeFrom(new BatchGetAnchorInfoRsp(), bArr);
    }

    public static BatchGetAnchorInfoRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads until the stream yields tag 0, so the stream must end or be limited where this
        // message ends.
        return new BatchGetAnchorInfoRsp().mergeFrom(codedInputByteBufferNano);
    }
}
