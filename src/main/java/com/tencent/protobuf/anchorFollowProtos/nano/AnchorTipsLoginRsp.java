/*
 * Holds a response made only of a repeated list of AnchorAliveInfo submessages, stored as field 1,
 * and converts it to and from the protobuf nano wire format. The constructor resets the list
 * through clear(), so parseFrom starts from an empty list and mergeFrom appends what it reads.
 * Size computation and writing both skip null entries, keeping the reported size equal to the
 * bytes written.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorTipsLoginRsp extends MessageNano {

    /**
     * Shared zero-length instance array; volatile plus the second null check under the lock makes
     * only one array get published.
     */
    public static volatile AnchorTipsLoginRsp[] _emptyArray;
    /**
     * Never null after clear(), yet callers may assign null, which is why the size and write code
     * check for it.
     */
    public AnchorAliveInfo[] anchorAliveInfos;

    public static AnchorTipsLoginRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorTipsLoginRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public AnchorTipsLoginRsp() {
        clear();
    }

    public static AnchorTipsLoginRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AnchorTipsLoginRsp(), data);
    }

    public static AnchorTipsLoginRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AnchorTipsLoginRsp().mergeFrom(input);
    }

    public AnchorTipsLoginRsp clear() {
        anchorAliveInfos = AnchorAliveInfo.emptyArray();
        // -1 means no cached size, so the next size request recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize;
        computeSerializedSize = super.computeSerializedSize();
        if (anchorAliveInfos != null && anchorAliveInfos.length > 0) {
            for (int i = 0; i < anchorAliveInfos.length; i++) {
                AnchorAliveInfo element = anchorAliveInfos[i];
                // Each present entry adds its tag, its length prefix and its body; null slots add
                // nothing.
                if (element != null) {
                    computeSerializedSize += CodedOutputByteBufferNano
                            .computeMessageSize(1, element);
                }
            }
        }
        return computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (anchorAliveInfos != null && anchorAliveInfos.length > 0) {
            for (int i = 0; i < anchorAliveInfos.length; i++) {
                AnchorAliveInfo element = anchorAliveInfos[i];
                if (element != null) {
                    // Must skip the same entries as computeSerializedSize, or the bytes written
                    // would not match the size reported.
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public AnchorTipsLoginRsp mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 signals end of input and returns the message as read.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                default: {
                    // Skips fields this message does not know; false, as for an end-group tag,
                    // stops parsing here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                case 10: {
                    // Looks ahead and counts this tag and each directly following tag 10, then
                    // rewinds; example: an empty list and 1 tag give an array of length 1 and the
                    // loop below does not run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength
                            (input, 10);
                    int i = anchorAliveInfos == null ? 0 : anchorAliveInfos
                            .length;
                    AnchorAliveInfo[] newArray = new AnchorAliveInfo[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(anchorAliveInfos, 0, newArray, 0, i);
                    }

                    // Between entries readTag consumes the next tag 10 already counted, so the
                    // next readMessage starts at its length.
                    for (; i < newArray.length - 1; i += 1) {
                        newArray[i] = new AnchorAliveInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    // The final entry leaves the following tag unread for the outer loop, so a
                    // field after the run is not lost.
                    newArray[i] = new AnchorAliveInfo();
                    input.readMessage(newArray[i]);
                    anchorAliveInfos = newArray;
                    break;
                }
            }
        }
    }
}
