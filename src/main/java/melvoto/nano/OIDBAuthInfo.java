/*
 * Holds a protobuf nano record of an unsigned 64-bit tinyid, two unsigned 32-bit values (appId and
 * keyType) and a byte-array key, and converts it to and from the wire format. The constructor
 * calls clear. computeSerializedSize and writeTo test the same defaults in the same field order, 1
 * to 4, so the precomputed size equals the bytes written. Zero numbers and a zero-length key are
 * not written, and mergeFrom leaves such fields at the cleared defaults.
 */
package melvoto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class OIDBAuthInfo extends MessageNano {
    /**
     * Shared zero-length array, built once under the library lock and published through the
     * volatile field.
     */
    public static volatile OIDBAuthInfo[] _emptyArray;
    public int appId;
    public byte[] key;
    public int keyType;
    public long tinyid;

    public OIDBAuthInfo() {
        clear();
    }

    public static OIDBAuthInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OIDBAuthInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static OIDBAuthInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (OIDBAuthInfo) MessageNano.mergeFrom(new OIDBAuthInfo(), data);
    }

    public OIDBAuthInfo clear() {
        this.tinyid = 0;
        this.appId = 0;
        this.keyType = 0;
        // This is the library's zero-length array, and the checks below compare against it by
        // content.
        this.key = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.tinyid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.tinyid);
        }
        if (this.appId != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.appId);
        }
        if (this.keyType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.keyType);
        }
        // Arrays.equals compares contents, so any zero-length key is skipped. Otherwise the key
        // adds a tag, a length prefix and its bytes; for example, a 16-byte key adds 1 + 1 + 16 =
        // 18 bytes.
        if (Arrays.equals(this.key, WireFormatNano.EMPTY_BYTES)) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeBytesSize(4, this.key);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.tinyid != 0) {
            output.writeUInt64(1, this.tinyid);
        }
        if (this.appId != 0) {
            output.writeUInt32(2, this.appId);
        }
        if (this.keyType != 0) {
            output.writeUInt32(3, this.keyType);
        }
        if (!Arrays.equals(this.key, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(4, this.key);
        }
        super.writeTo(output);
    }

    public static OIDBAuthInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new OIDBAuthInfo().mergeFrom(input);
    }

    @Override
    public OIDBAuthInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 34) {
                                // Unknown tags are skipped; a group end tag makes
                                // parseUnknownField return false and ends the message.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                // Tag 34 is field 4, length-delimited (4<<3|2); the bytes read
                                // replace any earlier key rather than being appended to it.
                                this.key = input.readBytes();
                            }
                        } else {
                            this.keyType = input.readUInt32();
                        }
                    } else {
                        this.appId = input.readUInt32();
                    }
                } else {
                    this.tinyid = input.readUInt64();
                }
            } else {
                return this;
            }
        }
    }
}
