/*
 * A request for H.265 capability combining a platform number, a decoder type and optional Android
 * and iOS detail messages at fields 1 to 4. The two int fields are written only when non-zero and
 * are filtered on parse: platform to 0–2 and decodeType to 0–1. The nested CodecAndroidInfo and
 * CodecIOSInfo are sized, written and parsed through their own methods. Both nested fields can be
 * set at once, and nothing in this class ties either one to the platform value.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetH265CapabilityReq extends MessageNano {

    public static volatile GetH265CapabilityReq[] _emptyArray;
    // 设备平台；解析时只接受 0、1、2
    public int platform;
    // 解码器类型；解析时只接受 0、1
    public int decodeType;
    // android数据
    public CodecAndroidInfo androidInfo;
    // ios数据
    public CodecIOSInfo iosInfo;

    public GetH265CapabilityReq() {
        clear();
    }

    public static GetH265CapabilityReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetH265CapabilityReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static GetH265CapabilityReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new GetH265CapabilityReq(), data);
    }

    /**
     * Drops the references to the nested messages instead of clearing those objects, so a
     * CodecAndroidInfo assigned earlier stays intact wherever else it is held.
     */
    public GetH265CapabilityReq clear() {
        platform = 0;
        decodeType = 0;
        androidInfo = null;
        iosInfo = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: a platform of 2, a decodeType of 1 and a non-null but empty iosInfo give 2 + 2
        // + 2 = 6 bytes.
        if (this.platform != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.platform);
        }
        if (this.decodeType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.decodeType);
        }
        if (this.androidInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.androidInfo);
        }
        if (this.iosInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.iosInfo);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.platform != 0) {
            output.writeInt32(1, this.platform);
        }
        if (this.decodeType != 0) {
            output.writeInt32(2, this.decodeType);
        }
        if (this.androidInfo != null) {
            output.writeMessage(3, this.androidInfo);
        }
        if (this.iosInfo != null) {
            output.writeMessage(4, this.iosInfo);
        }
        // The base writeTo writes nothing extra, because skipped unknown fields are not kept.
        super.writeTo(output);
    }

    public static GetH265CapabilityReq parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new GetH265CapabilityReq().mergeFrom(input);
    }

    @Override
    public GetH265CapabilityReq mergeFrom(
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
                case 8: {
                    // Out-of-range values are consumed but ignored; for example, a platform of 3
                    // leaves the previous value in place.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.platform = value;
                            break;
                    }
                    break;
                }
                // Tag 16 is field 2 as a varint; decodeType keeps only 0 or 1, so a 2 from the
                // wire is dropped.
                case 16: {
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                            this.decodeType = value;
                            break;
                    }
                    break;
                }
                case 26: {
                    // An existing androidInfo is merged into, so two field-3 occurrences combine
                    // their osInfo and cpuInfo rather than the second replacing the first.
                    if (this.androidInfo == null) {
                        this.androidInfo = new CodecAndroidInfo();
                    }
                    input.readMessage(this.androidInfo);
                    break;
                }
                // Tag 34 is field 4, length-delimited, (4<<3)|2; iosInfo merges the same way, with
                // the later string values winning.
                case 34: {
                    if (this.iosInfo == null) {
                        this.iosInfo = new CodecIOSInfo();
                    }
                    input.readMessage(this.iosInfo);
                    break;
                }
            }
        }
    }
}
