/*
 * Describes a CPU by hardware name, core count and maximum frequency as fields 1 to 3 of a
 * protobuf nano message. clear sets every field to its zero default, and defaults are left off the
 * wire. computeSerializedSize and writeTo check the same fields in the same order, so the size
 * matches the bytes written. mergeFrom reverses writeTo by tag until the input ends.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CpuInfo extends MessageNano {
    public static volatile CpuInfo[] _emptyArray;
    public String hwName;
    /**
     * Stored in a signed int but encoded as uint32, so a wire value above 2147483647 reads back
     * negative; the same holds for maxFreq.
     */
    public int numCores;
    public int maxFreq;

    public CpuInfo() {
        clear();
    }

    public static CpuInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CpuInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static CpuInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CpuInfo(), data);
    }

    public CpuInfo clear() {
        hwName = "";
        numCores = 0;
        maxFreq = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.hwName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.hwName);
        }
        if (this.numCores != 0) {
            // Example: a numCores of 8 takes 1 tag byte plus a 1-byte varint, 2 bytes; a maxFreq
            // of 2000000 needs a 3-byte varint, so 4 bytes with its tag.
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.numCores);
        }
        if (this.maxFreq != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.maxFreq);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (!this.hwName.equals("")) {
            output.writeString(1, this.hwName);
        }
        if (this.numCores != 0) {
            output.writeUInt32(2, this.numCores);
        }
        if (this.maxFreq != 0) {
            output.writeUInt32(3, this.maxFreq);
        }
        // The base writeTo adds nothing here, because skipped unknown fields are not stored.
        super.writeTo(output);
    }

    public static CpuInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new CpuInfo().mergeFrom(input);
    }

    @Override
    public CpuInfo mergeFrom(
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
                case 10: {
                    this.hwName = input.readString();
                    break;
                }
                // Tags 16 and 24 are fields 2 and 3 with the varint wire type, (2<<3)|0 and
                // (3<<3)|0.
                case 16: {
                    this.numCores = input.readUInt32();
                    break;
                }
                case 24: {
                    this.maxFreq = input.readUInt32();
                    break;
                }
            }
        }
    }
}
