/*
 * Nano protocol-buffer message with four string fields, numbered 1 to 4 as data, desc, ext and
 * sound. The constructor calls clear(), which sets every field to the empty string.
 * computeSerializedSize and writeTo skip any field that is still empty, so default values take no
 * bytes. mergeFrom reads tags until the input ends, and a later value for the same field replaces
 * an earlier one. parseFrom builds a fresh instance and merges the input into it.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TIMCustomElem extends MessageNano {
    /**
     * Shared zero-length array, created on the first call to emptyArray() using double-checked
     * locking on InternalNano.LAZY_INIT_LOCK. Being volatile, the field lets other threads see the
     * array once it is published.
     */
    public static volatile TIMCustomElem[] _emptyArray;
    public String data;
    public String desc;
    public String ext;
    public String sound;

    public static TIMCustomElem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TIMCustomElem[0];
                }
            }
        }
        return _emptyArray;
    }

    public TIMCustomElem() {
        clear();
    }

    public TIMCustomElem clear() {
        this.data = "";
        this.desc = "";
        this.ext = "";
        this.sound = "";
        // -1 marks the size as not yet computed, so a size cached before clearing is not reused.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Each field is compared with equals here and in writeTo, so none of the four strings may
        // be null when the message is sized or written.
        if (!this.data.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.data);
        }
        if (!this.desc.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.desc);
        }
        if (!this.ext.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.ext);
        }
        if (this.sound.equals("")) {
            return computeSerializedSize;
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.sound);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.data.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.data);
        }
        if (!this.desc.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.desc);
        }
        if (!this.ext.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.ext);
        }
        if (!this.sound.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.sound);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public TIMCustomElem mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type. So 10 = (1 <<
            // 3) | 2 is field 1 as a length-delimited string, and 18, 26 and 34 are fields 2, 3
            // and 4 in the same form.
            if (readTag == 10) {
                this.data = codedInputByteBufferNano.readString();
            } else if (readTag == 18) {
                this.desc = codedInputByteBufferNano.readString();
            } else if (readTag == 26) {
                this.ext = codedInputByteBufferNano.readString();
            } else if (readTag == 34) {
                this.sound = codedInputByteBufferNano.readString();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static TIMCustomElem parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes cannot be parsed as this
        // message.
        return (TIMCustomElem) MessageNano.mergeFrom(new TIMCustomElem(), bytes);
    }

    public static TIMCustomElem parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new TIMCustomElem().mergeFrom(codedInputByteBufferNano);
    }
}
