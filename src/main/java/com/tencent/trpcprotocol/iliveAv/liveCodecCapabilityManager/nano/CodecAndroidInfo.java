/*
 * Holds the codec-relevant details of an Android device as a protobuf nano message with two
 * optional nested messages: OS info at field 1 and CPU info at field 2. The constructor calls
 * clear, so both fields start null. computeSerializedSize and writeTo check the same non-null
 * fields in field order, so the size reported matches the bytes written. mergeFrom reads the
 * fields back by tag until the input ends.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CodecAndroidInfo extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray; it is volatile so that, once the
     * double-checked lazy init under InternalNano.LAZY_INIT_LOCK sets it, other threads see the
     * value.
     */
    public static volatile CodecAndroidInfo[] _emptyArray;
    public OsInfo osInfo;
    public CpuInfo cpuInfo;

    public CodecAndroidInfo() {
        clear();
    }

    public static CodecAndroidInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CodecAndroidInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static CodecAndroidInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new CodecAndroidInfo(), data);
    }

    public CodecAndroidInfo clear() {
        osInfo = null;
        cpuInfo = null;
        // -1 marks the cached size as stale, so the next size query recomputes it after the fields
        // are reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A null nested message is left off the wire entirely, while an empty but non-null one
        // still costs a tag byte and a zero length byte, 2 bytes in all.
        if (osInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, osInfo);
        }
        if (cpuInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, cpuInfo);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (osInfo != null) {
            output.writeMessage(1, osInfo);
        }
        if (cpuInfo != null) {
            output.writeMessage(2, cpuInfo);
        }
        super.writeTo(output);
    }

    public static CodecAndroidInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new CodecAndroidInfo().mergeFrom(input);
    }

    @Override
    public CodecAndroidInfo mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Tags not listed in this switch are skipped and not kept; a false return (an
                    // end-group tag) stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with the length-delimited wire type, (1<<3)|2; an existing
                // osInfo is merged into rather than replaced, so repeated occurrences combine.
                case 10: {
                    if (osInfo == null) {
                        osInfo = new OsInfo();
                    }
                    input.readMessage(osInfo);
                    break;
                }
                case 18: {
                    if (cpuInfo == null) {
                        cpuInfo = new CpuInfo();
                    }
                    input.readMessage(cpuInfo);
                    break;
                }
            }
        }
    }
}
