/*
 * Holds a protobuf nano response with an unsigned result code (field 1) and a repeated list of
 * FaceInfo messages (field 2), and converts it to and from the wire format. The constructor calls
 * clear, which sets the defaults. computeSerializedSize and writeTo skip the same fields in the
 * same order, so the computed size matches the bytes written. mergeFrom reads tags until the input
 * ends and appends incoming faces to any already held. A zero result or an empty list is not
 * written, and reading such data leaves the cleared defaults in place.
 */
package melvoto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NowNearbyFaceInfoRsp extends MessageNano {
    /**
     * Shared zero-length array, created once under the library's lazy-init lock; it is volatile so
     * the double-checked read in emptyArray sees a fully built array.
     */
    public static volatile NowNearbyFaceInfoRsp[] _emptyArray;
    public FaceInfo[] faceInfos;
    public int result;

    public NowNearbyFaceInfoRsp() {
        clear();
    }

    public static NowNearbyFaceInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NowNearbyFaceInfoRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses a whole byte array into a fresh, cleared message; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static NowNearbyFaceInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NowNearbyFaceInfoRsp) MessageNano.mergeFrom(new NowNearbyFaceInfoRsp(), data);
    }

    public NowNearbyFaceInfoRsp clear() {
        this.result = 0;
        // Uses the shared empty array rather than null, so the length checks below see zero
        // entries without allocating.
        this.faceInfos = FaceInfo.emptyArray();
        // -1 marks the serialized size as not yet computed, so a size cached for the previous
        // contents is not reused.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.result != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
        }
        // A null or empty list adds nothing. Each non-null element adds its tag, a length prefix
        // and its body, and null entries are skipped exactly as writeTo skips them.
        if (this.faceInfos == null || this.faceInfos.length <= 0) {
            return size;
        }
        int i = 0;
        while (i < this.faceInfos.length) {
            FaceInfo element = this.faceInfos[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, element);
            }
            i++;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.result != 0) {
            output.writeUInt32(1, this.result);
        }
        if (this.faceInfos != null && this.faceInfos.length > 0) {
            int i = 0;
            while (i < this.faceInfos.length) {
                FaceInfo element = this.faceInfos[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    public static NowNearbyFaceInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NowNearbyFaceInfoRsp().mergeFrom(input);
    }

    @Override
    public NowNearbyFaceInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 18) {
                        // Any other tag is skipped; parseUnknownField returns false on a group end
                        // tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Tag 18 is field 2 with wire type 2 (2<<3|2). The library counts how many
                        // consecutive tag-18 records follow, so the array grows only once. For
                        // example, 1 held face plus 3 incoming gives a 4-slot array, with the old
                        // face copied into slot 0.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.faceInfos == null ? 0 : this.faceInfos.length;
                        FaceInfo[] newArray = new FaceInfo[(length + i)];
                        if (i != 0) {
                            System.arraycopy(this.faceInfos, 0, newArray, 0, i);
                        }
                        // Every slot but the last is filled and is then followed by reading the
                        // next tag, which is the repeated 18. The last slot is read without
                        // consuming a tag, so the outer loop reads the tag that follows.
                        while (true) {
                            int i2 = i;
                            if (i2 >= newArray.length - 1) {
                                break;
                            }
                            newArray[i2] = new FaceInfo();
                            input.readMessage(newArray[i2]);
                            input.readTag();
                            i = i2 + 1;
                        }
                        newArray[newArray.length - 1] = new FaceInfo();
                        input.readMessage(newArray[newArray.length - 1]);
                        this.faceInfos = newArray;
                    }
                } else {
                    // Tag 8 is field 1 as a varint (1<<3|0); a later occurrence overwrites an
                    // earlier one.
                    this.result = input.readUInt32();
                }
            } else {
                return this;
            }
        }
    }
}
