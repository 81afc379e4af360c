/*
 * Bundles a raw byte identifier, a nested kick-info message and an unsigned 64-bit number at
 * protobuf fields 1, 2 and 3, encoded and decoded with the nano runtime. The byte field counts as
 * absent when its contents equal the library's empty array, the message when null, and the number
 * when zero; absent fields are neither sized nor written. Parsing creates the nested object on
 * demand and merges into it.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class KickoutDevice extends MessageNano {
    public static volatile KickoutDevice[] _emptyArray;
    public long addtime;
    public byte[] deviceId;
    public TmemRoomKickInfo userinfo;

    public KickoutDevice() {
        clear();
    }

    public static KickoutDevice[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new KickoutDevice[0];
                }
            }
        }
        return _emptyArray;
    }

    public static KickoutDevice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (KickoutDevice) MessageNano.mergeFrom(new KickoutDevice(), data);
    }

    public KickoutDevice clear() {
        // deviceId must be non-null for sizing and writing; the shared empty array stands for an
        // absent field.
        this.deviceId = WireFormatNano.EMPTY_BYTES;
        this.userinfo = null;
        this.addtime = 0L;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Arrays.equals compares contents, so a freshly allocated empty array is skipped too; a
        // three-byte id costs 1 + 1 + 3 = 5 bytes.
        if (!Arrays.equals(this.deviceId, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.deviceId);
        }
        TmemRoomKickInfo tmemRoomKickInfo = this.userinfo;
        if (tmemRoomKickInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, tmemRoomKickInfo);
        }
        long addtime = this.addtime;
        return addtime != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(3, addtime) : size;
    }

    @Override
    public KickoutDevice mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 10) {
                    if (tag != 18) {
                        // Tags 10 and 18 are fields 1 and 2 in length-delimited form, 24 is field
                        // 3 as a varint, and zero ends the input.
                        if (tag != 24) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            this.addtime = input.readUInt64();
                        }
                    } else {
                        // Repeated copies of field 2 merge into the same sub-object, while a
                        // repeated field 1 replaces the whole byte array.
                        if (this.userinfo == null) {
                            this.userinfo = new TmemRoomKickInfo();
                        }
                        input.readMessage(this.userinfo);
                    }
                } else {
                    this.deviceId = input.readBytes();
                }
            } else {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in number order 1, 2, 3, matching the order in which
        // computeSerializedSize sums them.
        if (!Arrays.equals(this.deviceId, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.deviceId);
        }
        TmemRoomKickInfo tmemRoomKickInfo = this.userinfo;
        if (tmemRoomKickInfo != null) {
            output.writeMessage(2, tmemRoomKickInfo);
        }
        long addtime = this.addtime;
        if (addtime != 0) {
            output.writeUInt64(3, addtime);
        }
        super.writeTo(output);
    }

    public static KickoutDevice parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new KickoutDevice().mergeFrom(input);
    }
}
