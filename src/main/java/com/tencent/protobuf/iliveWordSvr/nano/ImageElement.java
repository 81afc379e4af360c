/*
 * Holds one image URL as a single-field protobuf nano message. writeTo and computeSerializedSize
 * both omit the URL when it is empty, so a cleared element serializes to nothing of its own.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Image part of a chat message element.
 */
public final class ImageElement extends MessageNano {
    /**
     * One zero-length array per class, created lazily under the library's shared lock and reused
     * by every caller.
     */
    public static volatile ImageElement[] _emptyArray;
    public String imageUrl;

    public static ImageElement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ImageElement[0];
                }
            }
        }
        return _emptyArray;
    }

    public ImageElement() {
        clear();
    }

    public ImageElement clear() {
        this.imageUrl = "";
        // -1 makes the next size query recompute instead of reusing a stale cached value.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.imageUrl.equals("")) {
            output.writeString(1, this.imageUrl);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The size is the tag, the length varint and the UTF-8 bytes: a 20-character ASCII URL
        // costs 1 + 1 + 20 = 22 bytes.
        if (!this.imageUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.imageUrl);
        }
        return size;
    }

    /**
     * Fails with InvalidProtocolBufferNanoException when the bytes are not a valid message.
     */
    public static ImageElement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ImageElement(), data);
    }

    public static ImageElement parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ImageElement().mergeFrom(input);
    }

    @Override
    public ImageElement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a later occurrence replaces the earlier
                // URL.
                case 10:
                    this.imageUrl = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
