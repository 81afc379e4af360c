/*
 * Carries a result code, an error text and a repeated list of unsigned 64-bit ids, encoded with
 * the nano runtime. writeTo emits the ids unpacked, one tagged varint per element, and
 * computeSerializedSize adds the same per-element tag cost, so the two agree. mergeFrom accepts
 * the ids in both unpacked (tag 24) and packed (tag 26) form and appends them to any ids already
 * present. Scalar fields keep the last value read.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The uids that are banned from chatting.
 */
public final class GetChatStatusRsp extends MessageNano {
    public static volatile GetChatStatusRsp[] _emptyArray;
    public int ret;
    public String errMsg;
    /**
     * Set to the runtime's shared empty long array by clear; may be null, which writeTo and
     * computeSerializedSize both check for.
     */
    public long[] uids;

    public static GetChatStatusRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetChatStatusRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetChatStatusRsp() {
        clear();
    }

    public GetChatStatusRsp clear() {
        this.ret = 0;
        // errMsg must stay non-null, because writeTo and computeSerializedSize call equals on it.
        this.errMsg = "";
        this.uids = WireFormatNano.EMPTY_LONG_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.ret != 0) {
            output.writeInt32(1, this.ret);
        }
        if (!this.errMsg.equals("")) {
            output.writeString(2, this.errMsg);
        }
        // Written unpacked: each id gets its own field-3 tag, even though the parser also accepts
        // the packed layout.
        if (this.uids != null && this.uids.length > 0) {
            for (int i = 0; i < this.uids.length; i++) {
                long element = this.uids[i];
                output.writeUInt64(3, element);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.ret);
        }
        if (!this.errMsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errMsg);
        }
        if (this.uids != null && this.uids.length > 0) {
            // Sizes are summed without tags, then one tag per element is added: ids 1, 2 and 300
            // give 1 + 1 + 2 = 4 data bytes plus 3 one-byte tags, 7 bytes in total.
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.uids.length; i++) {
                long element = this.uids[i];
                dataCount++;
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
            }
            size = size + dataSize + dataCount * CodedOutputByteBufferNano.computeTagSize(3);
        }
        return size;
    }

    public static GetChatStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetChatStatusRsp(), data);
    }

    public static GetChatStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetChatStatusRsp().mergeFrom(input);
    }

    @Override
    public GetChatStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.ret = input.readInt32();
                    break;
                case 18:
                    this.errMsg = input.readString();
                    break;
                case 24: {
                    // Unpacked run: counts the consecutive tag-24 entries and grows the array by
                    // that many while keeping earlier ids. All values but the last are followed by
                    // reading the next repeated tag, so the outer loop resumes after the run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.uids == null ? 0 : this.uids.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uids, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                    }
                    newArray[i] = input.readUInt64();
                    this.uids = newArray;
                    break;
                }
                // Packed form: one length-delimited record holding back-to-back varints with no
                // tags between them.
                case 26: {
                    int length = input.readRawVarint32();
                    // Limiting input to the record length makes getBytesUntilLimit reach 0 exactly
                    // at the record's end; the returned old limit is kept for popLimit.
                    int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    int startPos = input.getPosition();
                    // The first pass only counts the varints so the array can be sized once; a
                    // 4-byte payload holding 1, 2 and 300 counts 3.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength++;
                    }
                    // Rewinding to the start of the payload lets the second pass read the same
                    // values into the array.
                    input.rewindToPosition(startPos);
                    int i = this.uids == null ? 0 : this.uids.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uids, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readUInt64();
                    }
                    this.uids = newArray;
                    // The outer limit must be restored before further tags are read, or the limit
                    // set for this record would end the message early.
                    input.popLimit(limit);
                    break;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
