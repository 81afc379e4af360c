/*
 * Holds a prepare reply's result code, text, nested room info, default room name and codec type,
 * and converts it to and from the protobuf nano wire format. A field equal to the default that
 * clear() sets is neither counted nor written. mergeFrom fills the object in place, field by
 * field, until the input ends.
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
 * Prepare response: result, the room info, the default room name and the upload codec.
 */
public final class PrepareRsp extends MessageNano {
    public static volatile PrepareRsp[] _emptyArray;

    public int ret;
    public String msg;
    public RoomInfo info;
    public String defaultRoomName;
    public int uploadCodecType;

    /**
     * Lazily creates one shared zero-length array, checked again under the library lock so that
     * only one is ever kept.
     */
    public static PrepareRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PrepareRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public PrepareRsp() {
        clear();
    }

    public PrepareRsp clear() {
        this.ret = 0;
        this.msg = "";
        // Null, not an empty RoomInfo, means there is no room info; writeTo and
        // computeSerializedSize then omit field 3.
        this.info = null;
        this.defaultRoomName = "";
        this.uploadCodecType = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.ret != 0) {
            output.writeUInt32(1, this.ret);
        }
        if (!this.msg.equals("")) {
            output.writeString(2, this.msg);
        }
        if (this.info != null) {
            // The nested room info is written length-prefixed, so its own size is computed before
            // its bytes.
            output.writeMessage(3, this.info);
        }
        if (!this.defaultRoomName.equals("")) {
            output.writeString(4, this.defaultRoomName);
        }
        if (this.uploadCodecType != 0) {
            output.writeUInt32(5, this.uploadCodecType);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ret != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.ret);
        }
        if (!this.msg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        // Must mirror writeTo field for field; a field counted here but not written, or the other
        // way round, would make the cached size wrong.
        if (this.info != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.info);
        }
        if (!this.defaultRoomName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.defaultRoomName);
        }
        if (this.uploadCodecType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.uploadCodecType);
        }
        return size;
    }

    @Override
    public PrepareRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags decode as follows: 8 is field 1 as a varint, 18 is field 2, 26 (3*8+2) is field
            // 3, and 34 is field 4, all three length-delimited; 40 (5*8+0) is field 5 as a varint.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.ret = input.readUInt32();
                    break;
                case 18:
                    this.msg = input.readString();
                    break;
                case 26:
                    // An existing RoomInfo is kept and merged into, so if field 3 appears twice
                    // the later values add to or overwrite the earlier ones instead of replacing
                    // the whole object.
                    if (this.info == null) {
                        this.info = new RoomInfo();
                    }
                    input.readMessage(this.info);
                    break;
                case 34:
                    this.defaultRoomName = input.readString();
                    break;
                case 40:
                    this.uploadCodecType = input.readUInt32();
                    break;
                default:
                    // Unknown tags are skipped; a false result ends the read and returns what has
                    // been parsed so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Starts from a freshly cleared object, so fields absent from data keep their defaults;
     * malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static PrepareRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PrepareRsp(), data);
    }

    public static PrepareRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PrepareRsp().mergeFrom(input);
    }
}
