/*
 * Models one rich-title entry as a protobuf nano message of an int and two strings, and moves it
 * to and from the protobuf wire format. The constructor runs clear() to set every field to its
 * default, and writeTo and computeSerializedSize test the same default conditions in the same
 * field order, so the reported size equals the bytes written. mergeFrom loops over tags until the
 * input ends and overwrites each field it meets.
 */
package com.tencent.ilivesdk.startliveservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One element of the room rich title (type, text, link).
 */
public final class RichTitleElement extends MessageNano {
    /**
     * Zero-length array shared through emptyArray(); volatile so that a thread reading it as
     * non-null under double-checked locking also sees the finished array.
     */
    public static volatile RichTitleElement[] _emptyArray;

    /**
     * Carried as protobuf uint32 field 1; a wire value above Integer.MAX_VALUE reads back as a
     * negative int.
     */
    public int uint32Type;
    public String stringText;
    public String stringUrl;

    public static RichTitleElement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RichTitleElement[0];
                }
            }
        }
        return _emptyArray;
    }

    public RichTitleElement() {
        clear();
    }

    public RichTitleElement clear() {
        this.uint32Type = 0;
        this.stringText = "";
        this.stringUrl = "";
        // Setting -1 marks the cached size as stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero is the default and is not written, so a reader cannot tell a zero type from an
        // absent one.
        if (this.uint32Type != 0) {
            output.writeUInt32(1, this.uint32Type);
        }
        if (!this.stringText.equals("")) {
            output.writeString(2, this.stringText);
        }
        if (!this.stringUrl.equals("")) {
            output.writeString(3, this.stringUrl);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uint32Type != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.uint32Type);
        }
        if (!this.stringText.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.stringText);
        }
        if (!this.stringUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.stringUrl);
        }
        return size;
    }

    @Override
    public RichTitleElement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 once the input is used up, which ends the merge.
                case 0:
                    return this;
                // Each tag is (field << 3) | wire type: 8 is field 1 as a varint, 18 is 2 << 3 | 2
                // for field 2 length-delimited, and 26 is field 3.
                case 8:
                    this.uint32Type = input.readUInt32();
                    break;
                case 18:
                    this.stringText = input.readString();
                    break;
                case 26:
                    this.stringUrl = input.readString();
                    break;
                default:
                    // Unrecognized fields are skipped; parseUnknownField returns false only on an
                    // end-group tag, which also ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Parses the whole array into a new instance; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static RichTitleElement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RichTitleElement(), data);
    }

    public static RichTitleElement parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RichTitleElement().mergeFrom(input);
    }
}
