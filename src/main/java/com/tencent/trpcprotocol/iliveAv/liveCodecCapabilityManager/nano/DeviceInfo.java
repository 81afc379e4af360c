/*
 * Describes a device by brand, model, CPU model and OS version: four strings at fields 1 to 4 of a
 * protobuf nano message. Empty strings are the defaults from clear and are not written. The size
 * and write methods test the fields in the same order, and mergeFrom maps tags 10, 18, 26 and 34
 * back to fields 1 to 4.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeviceInfo extends MessageNano {
    /**
     * Lazily created shared zero-length array; it is volatile for the double-checked init in
     * emptyArray.
     */
    public static volatile DeviceInfo[] _emptyArray;
    public String deviceBrand;
    public String deviceModel;
    public String cpuModel;
    public String osVersion;

    public DeviceInfo() {
        clear();
    }

    public static DeviceInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeviceInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static DeviceInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DeviceInfo(), data);
    }

    /**
     * Resets every field to the empty string and marks the cached size stale; the constructor
     * relies on this so that no field starts null.
     */
    public DeviceInfo clear() {
        deviceBrand = "";
        deviceModel = "";
        cpuModel = "";
        osVersion = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: with only cpuModel set to a 10-character ASCII string, the message is 12 bytes
        // (1 tag byte, 1 length byte and 10 data bytes); empty fields add nothing.
        if (!this.deviceBrand.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.deviceBrand);
        }
        if (!this.deviceModel.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.deviceModel);
        }
        if (!this.cpuModel.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.cpuModel);
        }
        if (!this.osVersion.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.osVersion);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (!this.deviceBrand.equals("")) {
            output.writeString(1, this.deviceBrand);
        }
        if (!this.deviceModel.equals("")) {
            output.writeString(2, this.deviceModel);
        }
        if (!this.cpuModel.equals("")) {
            output.writeString(3, this.cpuModel);
        }
        if (!this.osVersion.equals("")) {
            output.writeString(4, this.osVersion);
        }
        // MessageNano's base writeTo contributes no bytes, since unknown fields are skipped during
        // parsing rather than stored.
        super.writeTo(output);
    }

    public static DeviceInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new DeviceInfo().mergeFrom(input);
    }

    @Override
    public DeviceInfo mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Loops until readTag returns 0 at end of input; a repeated string field keeps its last
        // value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false return means an end-group tag was read, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.deviceBrand = input.readString();
                    break;
                }
                case 18: {
                    this.deviceModel = input.readString();
                    break;
                }
                // Tag 26 is field 3, (3<<3)|2, and tag 34 is field 4, (4<<3)|2, both
                // length-delimited.
                case 26: {
                    this.cpuModel = input.readString();
                    break;
                }
                case 34: {
                    this.osVersion = input.readString();
                    break;
                }
            }
        }
    }
}
