/*
 * Holds one chat element as a protobuf nano message: a uint32 element type plus an optional
 * TextElement and an optional ImageElement body. The code does not tie the body to the type:
 * either, both or neither body may be set, and each one that is set is written. writeTo and
 * computeSerializedSize skip a zero type and null bodies in the same order, and mergeFrom fills
 * the fields from tags 8, 18 and 26.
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
 * One element of a chat message: its type and a text or image body.
 */
public final class MsgElement extends MessageNano {
    /**
     * Lazily created shared zero-length array; MsgContent.clear() uses it as the default
     * msgElements.
     */
    public static volatile MsgElement[] _emptyArray;
    public int elemType;
    public TextElement textElem;
    public ImageElement imageElem;

    public static MsgElement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MsgElement[0];
                }
            }
        }
        return _emptyArray;
    }

    public MsgElement() {
        clear();
    }

    /**
     * The bodies reset to null, and the cached size to -1 so it is recomputed.
     */
    public MsgElement clear() {
        this.elemType = 0;
        this.textElem = null;
        this.imageElem = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.elemType != 0) {
            output.writeUInt32(1, this.elemType);
        }
        if (this.textElem != null) {
            output.writeMessage(2, this.textElem);
        }
        if (this.imageElem != null) {
            output.writeMessage(3, this.imageElem);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.elemType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.elemType);
        }
        if (this.textElem != null) {
            // A message field costs its tag, a length varint and the nested size: a text body of
            // 10 bytes adds 1 + 1 + 10 = 12.
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.textElem);
        }
        if (this.imageElem != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.imageElem);
        }
        return size;
    }

    public static MsgElement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MsgElement(), data);
    }

    public static MsgElement parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MsgElement().mergeFrom(input);
    }

    @Override
    public MsgElement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0; the last elemType read wins.
                case 8:
                    this.elemType = input.readUInt32();
                    break;
                // Bodies already set are reused, so repeated occurrences merge into one body.
                case 18:
                    if (this.textElem == null) {
                        this.textElem = new TextElement();
                    }
                    input.readMessage(this.textElem);
                    break;
                case 26:
                    if (this.imageElem == null) {
                        this.imageElem = new ImageElement();
                    }
                    input.readMessage(this.imageElem);
                    break;
                // Unknown tags are skipped; a false return, which comes on an end-group tag, ends
                // this element.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
