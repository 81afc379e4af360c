/*
 * Holds four unsigned 32-bit values (gender, age, expression and beauty, fields 1 to 4) as a
 * protobuf nano message and converts them to and from the wire format. The constructor calls clear
 * to zero them. computeSerializedSize and writeTo check the same fields in the same order, so the
 * size matches the output. Zero values are omitted, so a message with all four fields at zero
 * writes no field bytes, and parsing such input leaves every field at zero.
 */
package melvoto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OnePicFace extends MessageNano {
    /**
     * Shared zero-length array, created once under the library lock; volatile so the
     * double-checked read sees it fully built.
     */
    public static volatile OnePicFace[] _emptyArray;
    public int age;
    public int beauty;
    public int expression;
    public int gender;

    public OnePicFace() {
        clear();
    }

    public static OnePicFace[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OnePicFace[0];
                }
            }
        }
        return _emptyArray;
    }

    public static OnePicFace parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (OnePicFace) MessageNano.mergeFrom(new OnePicFace(), data);
    }

    public OnePicFace clear() {
        this.gender = 0;
        this.age = 0;
        this.expression = 0;
        this.beauty = 0;
        // -1 forces the next size query to recompute, rather than reuse a value cached before
        // clearing.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.gender != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.gender);
        }
        if (this.age != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.age);
        }
        if (this.expression != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.expression);
        }
        if (this.beauty != 0) {
            // Each present field adds one tag byte plus its varint. For example, age 25 and beauty
            // 200 give 1 + 1 + 1 + 2 = 5 bytes.
            return size + CodedOutputByteBufferNano.computeUInt32Size(4, this.beauty);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.gender != 0) {
            output.writeUInt32(1, this.gender);
        }
        if (this.age != 0) {
            output.writeUInt32(2, this.age);
        }
        if (this.expression != 0) {
            output.writeUInt32(3, this.expression);
        }
        if (this.beauty != 0) {
            output.writeUInt32(4, this.beauty);
        }
        super.writeTo(output);
    }

    public static OnePicFace parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new OnePicFace().mergeFrom(input);
    }

    @Override
    public OnePicFace mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints (field<<3); a repeated tag
                // overwrites the earlier value.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                // Unknown tags are skipped; false from parseUnknownField signals a
                                // group end tag and ends this message.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.beauty = input.readUInt32();
                            }
                        } else {
                            this.expression = input.readUInt32();
                        }
                    } else {
                        this.age = input.readUInt32();
                    }
                } else {
                    this.gender = input.readUInt32();
                }
            } else {
                return this;
            }
        }
    }
}
