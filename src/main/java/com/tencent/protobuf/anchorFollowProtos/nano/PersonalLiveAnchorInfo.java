/*
 * Keeps no field values: parsing walks past every field in the input, and encoding adds nothing
 * beyond the MessageNano base, so an instance encodes to zero bytes. It serves where a parsed
 * message of this type is required but its contents are not used.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A followed anchor that is live. Fields that no caller reads are not declared; on parsing they are skipped as unknown fields.
 */
public final class PersonalLiveAnchorInfo extends MessageNano {
    public static volatile PersonalLiveAnchorInfo[] _emptyArray;

    /**
     * After the first call, every caller gets the same zero-length array; the lock is the one
     * InternalNano shares for such lazy setup.
     */
    public static PersonalLiveAnchorInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PersonalLiveAnchorInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public PersonalLiveAnchorInfo() {
        clear();
    }

    public PersonalLiveAnchorInfo clear() {
        // Resets the cached size to -1, the mark for "not computed".
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return size;
    }

    /**
     * Malformed or truncated bytes end in InvalidProtocolBufferNanoException; an empty array
     * yields an instance at once, because the first readTag returns 0.
     */
    public static PersonalLiveAnchorInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PersonalLiveAnchorInfo(), data);
    }

    /**
     * Reads from the stream's current position up to its end or current limit.
     */
    public static PersonalLiveAnchorInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PersonalLiveAnchorInfo().mergeFrom(input);
    }

    /**
     * Every nonzero tag goes to the default branch. For example, tag 10 (field 1,
     * length-delimited) has its length prefix read and that many bytes skipped, and the loop reads
     * the next tag.
     */
    @Override
    public PersonalLiveAnchorInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
