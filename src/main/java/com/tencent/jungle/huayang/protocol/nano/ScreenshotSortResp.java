/*
 * Carries an unsigned 32-bit result code (field 1) and a result text (field 2) as a protobuf nano
 * message. Both the size computation and writeTo skip a zero code and an empty text, so a default
 * instance encodes to no field bytes and decodes back to 0 and "". mergeFrom routes tag 8 to the
 * code and tag 18 to the text, and skips other fields until the input ends.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ScreenshotSortResp extends MessageNano {
    /**
     * Shared zero-length array that emptyArray creates under the library lock. It is volatile so
     * the unlocked first check sees it fully published.
     */
    public static volatile ScreenshotSortResp[] _emptyArray;
    public int retCode;
    public String retText;

    public static ScreenshotSortResp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ScreenshotSortResp[0];
                }
            }
        }
        return _emptyArray;
    }

    public ScreenshotSortResp() {
        clear();
    }

    public ScreenshotSortResp clear() {
        this.retCode = 0;
        // Reset to "" rather than null because the serializers call equals on retText.
        this.retText = "";
        // -1 forces the next size request to recompute instead of reusing a stale size.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int retCode = this.retCode;
        if (retCode != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, retCode);
        }
        // A string costs a tag byte, a varint length and its UTF-8 bytes: "ok" adds 1 + 1 + 2 = 4
        // bytes.
        return !this.retText.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.retText) : size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int retCode = this.retCode;
        if (retCode != 0) {
            output.writeUInt32(1, retCode);
        }
        if (!this.retText.equals("")) {
            output.writeString(2, this.retText);
        }
        super.writeTo(output);
    }

    /**
     * Fields missing from the input keep their current values, and a repeated field keeps its last
     * occurrence.
     */
    public ScreenshotSortResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 8) {
                if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2).
                    this.retText = input.readString();
                }
            } else {
                this.retCode = input.readUInt32();
            }
        }
    }

    public static ScreenshotSortResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ScreenshotSortResp) MessageNano.mergeFrom(new ScreenshotSortResp(), data);
    }

    public static ScreenshotSortResp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ScreenshotSortResp().mergeFrom(input);
    }
}
