/*
 * A request asking for codec capability, made of a platform number and optional nested media and
 * device messages at fields 1 to 3. Serialization writes platform only when it is non-zero and
 * each nested message only when it is non-null, in field order, matching computeSerializedSize. On
 * parsing, the platform value passes through a filter that keeps 0, 1 or 2. MediaInfo and
 * DeviceInfo are filled by their own mergeFrom through readMessage.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetCodecCapabilityReq extends MessageNano {

    /**
     * Shared zero-length array created once under InternalNano.LAZY_INIT_LOCK by emptyArray.
     */
    public static volatile GetCodecCapabilityReq[] _emptyArray;
    // 平台；解析时只接受 0、1、2
    public int platform;
    // 媒体信息
    public MediaInfo media;
    // 设备信息
    public DeviceInfo device;

    public GetCodecCapabilityReq() {
        clear();
    }

    public static GetCodecCapabilityReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetCodecCapabilityReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static GetCodecCapabilityReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetCodecCapabilityReq(), data);
    }

    public GetCodecCapabilityReq clear() {
        platform = 0;
        media = null;
        device = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: a platform of 1 adds 2 bytes, tag 0x08 and varint 0x01; a negative value set
        // directly would encode as a 10-byte sign-extended varint.
        if (this.platform != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.platform);
        }
        if (this.media != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.media);
        }
        if (this.device != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.device);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.platform != 0) {
            output.writeInt32(1, this.platform);
        }
        if (this.media != null) {
            output.writeMessage(2, this.media);
        }
        if (this.device != null) {
            output.writeMessage(3, this.device);
        }
        super.writeTo(output);
    }

    public static GetCodecCapabilityReq parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetCodecCapabilityReq().mergeFrom(input);
    }

    @Override
    public GetCodecCapabilityReq mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with the varint wire type.
                case 8: {
                    int value = input.readInt32();
                    // Values outside 0 to 2 are read and discarded, leaving platform at its
                    // previous value, so parsing a 5 into a fresh request yields 0.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.platform = value;
                            break;
                    }
                    break;
                }
                case 18: {
                    // Reusing an existing media object makes a second occurrence merge into the
                    // first instead of replacing it; device below works the same way.
                    if (this.media == null) {
                        this.media = new MediaInfo();
                    }
                    input.readMessage(this.media);
                    break;
                }
                case 26: {
                    if (this.device == null) {
                        this.device = new DeviceInfo();
                    }
                    input.readMessage(this.device);
                    break;
                }
            }
        }
    }
}
