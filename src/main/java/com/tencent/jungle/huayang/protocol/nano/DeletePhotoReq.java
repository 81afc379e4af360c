/*
 * Encodes and decodes a protobuf nano message holding one repeated message field, field 1, whose
 * elements are DeletePhoto messages. writeTo and computeSerializedSize walk the same array and
 * skip the same null entries, so the size they report matches the bytes written. mergeFrom appends
 * parsed elements onto whatever the array already holds, and the parseFrom helpers run it on a
 * freshly cleared instance.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeletePhotoReq extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray; volatile so a thread that sees it
     * non-null also sees the finished array.
     */
    public static volatile DeletePhotoReq[] _emptyArray;
    public DeletePhoto[] deletePhoto;

    public static DeletePhotoReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeletePhotoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeletePhotoReq() {
        clear();
    }

    public DeletePhotoReq clear() {
        // Starts the repeated field as a shared empty array rather than null, and resets
        // cachedSize to -1 so a later size request recomputes instead of reusing a stale value.
        this.deletePhoto = DeletePhoto.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.deletePhoto != null && this.deletePhoto.length > 0) {
            for (int i = 0; i < this.deletePhoto.length; i++) {
                DeletePhoto element = this.deletePhoto[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.deletePhoto != null && this.deletePhoto.length > 0) {
            for (int i = 0; i < this.deletePhoto.length; i++) {
                DeletePhoto element = this.deletePhoto[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    public DeletePhotoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited), the encoding of an
                // embedded message.
                case 10:
                    // Counts how many consecutive field-1 tags lie ahead, starting with the one
                    // just read, so the array grows once per run; with three in a row and two
                    // elements already present, newArray gets five slots.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.deletePhoto == null ? 0 : this.deletePhoto.length;
                    DeletePhoto[] newArray = new DeletePhoto[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.deletePhoto, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new DeletePhoto();
                        input.readMessage(newArray[i]);
                        // Consumes the next field-1 tag between elements; the last element below
                        // is read without this, leaving the outer loop to read whatever tag
                        // follows.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new DeletePhoto();
                    input.readMessage(newArray[i]);
                    this.deletePhoto = newArray;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static DeletePhotoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DeletePhotoReq) MessageNano.mergeFrom(new DeletePhotoReq(), data);
    }

    public static DeletePhotoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeletePhotoReq().mergeFrom(input);
    }
}
