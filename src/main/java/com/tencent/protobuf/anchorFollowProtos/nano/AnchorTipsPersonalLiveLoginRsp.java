/*
 * Holds a response with one unsigned 32-bit value and a repeated list of PersonalLiveAnchorInfo
 * submessages, and converts it to and from the protobuf nano wire format. The constructor calls
 * clear(), so parseFrom starts with a zero value and an empty list. writeTo sends field 1 before
 * field 2 and skips the same zero value and null entries that computeSerializedSize skips, keeping
 * the two in step. mergeFrom grows the list once per run of adjacent list tags.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorTipsPersonalLiveLoginRsp extends MessageNano {

    /**
     * Zero-length array created once on demand; volatile so the double-checked lock hands out a
     * fully built array.
     */
    public static volatile AnchorTipsPersonalLiveLoginRsp[] _emptyArray;
    /**
     * Reset by clear() to the shared empty array; may still be null if a caller assigns null,
     * hence the checks below.
     */
    public PersonalLiveAnchorInfo[] anchorAliveInfos;

    public static AnchorTipsPersonalLiveLoginRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorTipsPersonalLiveLoginRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Field 1; 0 is omitted, so it cannot be told apart from a missing field.
     */
    public int ifFollowedAnchor;
    public AnchorTipsPersonalLiveLoginRsp() {
        clear();
    }

    public static AnchorTipsPersonalLiveLoginRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AnchorTipsPersonalLiveLoginRsp(), data);
    }

    public static AnchorTipsPersonalLiveLoginRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AnchorTipsPersonalLiveLoginRsp().mergeFrom(input);
    }

    public AnchorTipsPersonalLiveLoginRsp clear() {
        ifFollowedAnchor = 0;
        anchorAliveInfos = PersonalLiveAnchorInfo.emptyArray();
        // -1 clears the cached size so it is recomputed after changes.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize;
        computeSerializedSize = super.computeSerializedSize();
        if (ifFollowedAnchor != 0) {
            computeSerializedSize += CodedOutputByteBufferNano
                    .computeUInt32Size(1, ifFollowedAnchor);
        }
        if (anchorAliveInfos != null && anchorAliveInfos.length > 0) {
            for (int i = 0; i < anchorAliveInfos.length; i++) {
                PersonalLiveAnchorInfo element = anchorAliveInfos[i];
                if (element != null) {
                    // Example: an entry whose body is 10 bytes adds 1 tag byte, 1 length byte and
                    // 10 bytes, 12 in all.
                    computeSerializedSize += CodedOutputByteBufferNano
                            .computeMessageSize(2, element);
                }
            }
        }
        return computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (ifFollowedAnchor != 0) {
            output.writeUInt32(1, ifFollowedAnchor);
        }
        if (anchorAliveInfos != null && anchorAliveInfos.length > 0) {
            for (int i = 0; i < anchorAliveInfos.length; i++) {
                PersonalLiveAnchorInfo element = anchorAliveInfos[i];
                if (element != null) {
                    // Uses the same null test as computeSerializedSize so the written bytes match
                    // the computed size.
                    output.writeMessage(2, element);
                }
            }
        }
        // Called last, so anything the base class writes follows this message's fields.
        super.writeTo(output);
    }

    @Override
    public AnchorTipsPersonalLiveLoginRsp mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input and returns the message as read.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                default: {
                    // Unknown fields are skipped; false, as for an end-group tag, ends this
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // Tag 8 is field 1 with the varint wire type; the last value read wins.
                    ifFollowedAnchor = input.readUInt32();
                    break;
                }

                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                case 18: {
                    // Counts the current tag and each directly following tag 18, then rewinds;
                    // example: 1 stored entry and 2 adjacent tags give a new array of 3.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength
                            (input, 18);
                    int i = anchorAliveInfos == null ? 0 : anchorAliveInfos
                            .length;
                    PersonalLiveAnchorInfo[] newArray = new PersonalLiveAnchorInfo[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(anchorAliveInfos, 0, newArray, 0, i);
                    }

                    // Every entry but the last is followed by readTag to consume the next counted
                    // tag 18 before its length.
                    for (; i < newArray.length - 1; i += 1) {
                        newArray[i] = new PersonalLiveAnchorInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    // The last entry is read without consuming a tag, so the outer loop reads
                    // whatever follows; the count is at least 1, so index i is valid.
                    newArray[i] = new PersonalLiveAnchorInfo();
                    input.readMessage(newArray[i]);
                    anchorAliveInfos = newArray;
                    break;
                }
            }
        }
    }
}
