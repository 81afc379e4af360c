/*
 * Holds a message with one unsigned 32-bit value and a repeated list of AnchorAliveInfo
 * submessages, and converts it to and from the protobuf nano wire format. The constructor calls
 * clear(), so both parseFrom helpers start from defaults and let mergeFrom fill the instance.
 * computeSerializedSize and writeTo walk the fields in the same order with the same skip rules, so
 * the size reported matches the bytes written. A zero value and null list entries are left off the
 * wire.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AnchorTipsLQTLoginRsp extends MessageNano {

    /**
     * Shared zero-length array built on first use by emptyArray(); volatile so the double-checked
     * lock publishes it fully to other threads.
     */
    public static volatile AnchorTipsLQTLoginRsp[] _emptyArray;
    /**
     * clear() sets this to the shared empty array; mergeFrom appends to it, so parsing into a used
     * instance keeps the old entries first.
     */
    public AnchorAliveInfo[] anchorAliveInfos;

    public static AnchorTipsLQTLoginRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AnchorTipsLQTLoginRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Field 1; 0 is never written, so 0 and an absent field read back the same.
     */
    public int ifFollowedAnchor;

    public AnchorTipsLQTLoginRsp() {
        clear();
    }

    public static AnchorTipsLQTLoginRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AnchorTipsLQTLoginRsp(), data);
    }

    public static AnchorTipsLQTLoginRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new AnchorTipsLQTLoginRsp().mergeFrom(input);
    }

    public AnchorTipsLQTLoginRsp clear() {
        ifFollowedAnchor = 0;
        anchorAliveInfos = AnchorAliveInfo.emptyArray();
        // -1 marks the cached serialized size as unknown, so it is computed again after the fields
        // change.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize;
        computeSerializedSize = super.computeSerializedSize();
        if (ifFollowedAnchor != 0) {
            // Example: a value of 1 costs one tag byte plus one varint byte, 2 bytes in all.
            computeSerializedSize += CodedOutputByteBufferNano
                    .computeUInt32Size(1, ifFollowedAnchor);
        }
        if (anchorAliveInfos != null && anchorAliveInfos.length > 0) {
            for (int i = 0; i < anchorAliveInfos.length; i++) {
                AnchorAliveInfo element = anchorAliveInfos[i];
                // Null entries add no bytes here and writeTo skips them too, so the count stays
                // equal to the output.
                if (element != null) {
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
                AnchorAliveInfo element = anchorAliveInfos[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        // Runs after this message's own fields, so anything the base class writes comes last.
        super.writeTo(output);
    }

    @Override
    public AnchorTipsLQTLoginRsp mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // A tag of 0 means the input has ended, so the fields read so far are returned.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                default: {
                    // Unknown fields are skipped so extra data does not break parsing; a false
                    // result, as for an end-group tag, ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                case 8: {
                    ifFollowedAnchor = input.readUInt32();
                    break;
                }

                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                case 18: {
                    // Counts the current tag plus each directly following tag 18, then rewinds, so
                    // the array grows once per run; example: 2 stored entries and 3 adjacent tags
                    // give a new array of 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength
                            (input, 18);
                    int i = anchorAliveInfos == null ? 0 : anchorAliveInfos
                            .length;
                    AnchorAliveInfo[] newArray = new AnchorAliveInfo[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(anchorAliveInfos, 0, newArray, 0,
                                i);
                    }

                    // Each entry but the last is followed by readTag, which consumes the next tag
                    // 18 that the count already saw.
                    for (; i < newArray.length - 1; i += 1) {
                        newArray[i] = new AnchorAliveInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    // The last entry is read without taking a tag, so the outer readTag sees what
                    // follows the run; the count is at least 1, so index i is in bounds.
                    newArray[i] = new AnchorAliveInfo();
                    input.readMessage(newArray[i]);
                    anchorAliveInfos = newArray;
                    break;
                }
            }
        }
    }
}
