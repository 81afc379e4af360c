/*
 * Pairs a numeric type code with an opaque byte payload and converts them to and from the protobuf
 * wire format with the nano runtime. A zero type and an empty payload are omitted on write and
 * restored by clear before a read.
 */
package com.tencent.protobuf.iliveRoomBroadcast.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class BusinessDataItem extends MessageNano {
    public static volatile BusinessDataItem[] _emptyArray;
    /**
     * Holds whatever bytes arrived in field 2; this class does not interpret them.
     */
    public byte[] bytesDataContent;
    public int uint32DataType;

    public static BusinessDataItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BusinessDataItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public BusinessDataItem() {
        clear();
    }

    public BusinessDataItem clear() {
        this.uint32DataType = 0;
        // The shared empty array serves as the no-content default rather than null.
        this.bytesDataContent = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uint32DataType != 0) {
            output.writeUInt32(1, this.uint32DataType);
        }
        // Arrays.equals compares length and contents, so any zero-length array is skipped, not
        // only the shared one.
        if (!Arrays.equals(this.bytesDataContent, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.bytesDataContent);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uint32DataType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.uint32DataType);
        }
        if (!Arrays.equals(this.bytesDataContent, WireFormatNano.EMPTY_BYTES)) {
            // The payload size includes its length prefix as well as its bytes, matching the
            // length-delimited entry writeBytes produces.
            return size + CodedOutputByteBufferNano.computeBytesSize(2, this.bytesDataContent);
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public BusinessDataItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint; tag 18 is field 2 length-delimited (2<<3|2).
                    this.uint32DataType = input.readUInt32();
                    break;
                case 18:
                    // The last occurrence replaces any earlier payload; payloads are not
                    // concatenated.
                    this.bytesDataContent = input.readBytes();
                    break;
                default:
                    // Unknown tags are skipped and dropped; a false result ends parsing with the
                    // fields read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static BusinessDataItem parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BusinessDataItem().mergeFrom(input);
    }

    public static BusinessDataItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BusinessDataItem) MessageNano.mergeFrom(new BusinessDataItem(), data);
    }
}
