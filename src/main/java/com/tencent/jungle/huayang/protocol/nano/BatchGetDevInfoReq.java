/*
 * Protobuf nano message holding a type value and a list of byte-string device codes. Field 1 (tag
 * 8) carries type as a varint, and field 2 (tag 18) carries each code as a length-delimited entry.
 * writeTo and computeSerializedSize skip the same defaults and null entries, so the computed size
 * matches the bytes written. mergeFrom reads the same fields back and appends codes to any already
 * held. The parseFrom helpers create a fresh instance through the constructor's clear and merge
 * the input into it.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BatchGetDevInfoReq extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so that the double-checked lazy
     * initialization below publishes it fully to other threads.
     */
    public static volatile BatchGetDevInfoReq[] _emptyArray;
    public byte[][] devCode;
    public int type;

    public static BatchGetDevInfoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BatchGetDevInfoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public BatchGetDevInfoReq() {
        clear();
    }

    public BatchGetDevInfoReq clear() {
        this.type = 1;
        this.devCode = WireFormatNano.EMPTY_BYTES_ARRAY;
        // -1 marks the cached serialized size as not yet computed, so it is recomputed after a
        // reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        int typeValue = this.type;
        // type 1 is the default set by clear, so it is not written; a reader that never sees field
        // 1 keeps type at 1 anyway.
        if (typeValue != 1) {
            output.writeInt32(1, typeValue);
        }
        byte[][] codes = this.devCode;
        if (codes != null && codes.length > 0) {
            i = 0;
            while (true) {
                byte[][] currentCodes = this.devCode;
                if (i >= currentCodes.length) {
                    break;
                }
                byte[] element = currentCodes[i];
                // Null entries are skipped, so an array {a, null, b} is written as two field-2
                // entries, and computeSerializedSize skips them the same way.
                if (element != null) {
                    output.writeBytes(2, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int typeValue = this.type;
        if (typeValue != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, typeValue);
        }
        byte[][] codes = this.devCode;
        if (codes == null || codes.length <= 0) {
            return size;
        }
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.devCode.length; i++) {
            byte[] element = this.devCode[i];
            if (element != null) {
                dataCount++;
                dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
            }
        }
        // Each code is prefixed by tag 18, which fits in one byte, hence one extra byte per
        // non-null element; a 16-byte code costs 1 tag + 1 length + 16 data = 18 bytes.
        return size + dataSize + (dataCount * 1);
    }

    @Override
    public BatchGetDevInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Tag 8 is field 1 with varint wire type; a value outside 1..6 is read and
                // dropped, and type keeps its previous value.
                int value = input.readInt32();
                // only known enum values are accepted
                switch (value) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        this.type = value;
                        break;
                }
            } else if (tag == 18) {
                // Counts how many consecutive tag-18 entries follow so the array grows once per
                // run; existing codes are kept and the new ones are appended, e.g. 2 existing
                // codes plus a run of 3 gives 5 slots, with the new codes at indices 2 to 4.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                byte[][] newArray = new byte[(arrayLength + (this.devCode == null ? 0 : this.devCode.length))][];
                if (this.devCode != null) {
                    System.arraycopy(this.devCode, 0, newArray, 0, this.devCode.length);
                }
                int currentIndex = this.devCode == null ? 0 : this.devCode.length;
                while (true) {
                    if (currentIndex >= newArray.length - 1) {
                        break;
                    }
                    // Every element but the last is followed by a readTag that consumes the next
                    // tag-18 key; the last one is read without it, leaving the following tag for
                    // the outer loop.
                    newArray[currentIndex] = input.readBytes();
                    input.readTag();
                    currentIndex++;
                }
                newArray[currentIndex] = input.readBytes();
                this.devCode = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static BatchGetDevInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BatchGetDevInfoReq) MessageNano.mergeFrom(new BatchGetDevInfoReq(), data);
    }

    public static BatchGetDevInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BatchGetDevInfoReq().mergeFrom(input);
    }
}
