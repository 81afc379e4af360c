/*
 * Holds one response field, an integer-to-integer map, and converts it to and from protobuf nano
 * wire bytes. parseFrom creates a fresh instance and hands it to mergeFrom, which adds each entry
 * it finds to the map. computeSerializedSize and writeTo both skip the map when it is null, so a
 * cleared message encodes to nothing. Each entry goes out as field 1 with a uint32 key and a
 * uint32 value.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class GetH265CapabilityRsp extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray; it is volatile so the double-checked
     * locking there publishes a fully built array.
     */
    public static volatile GetH265CapabilityRsp[] _emptyArray;
    public Map<Integer, Integer> capabilityMap;

    public GetH265CapabilityRsp() {
        clear();
    }

    public static GetH265CapabilityRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetH265CapabilityRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static GetH265CapabilityRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (GetH265CapabilityRsp) MessageNano.mergeFrom(new GetH265CapabilityRsp(), bytes);
    }

    public GetH265CapabilityRsp clear() {
        this.capabilityMap = null;
        // -1 marks the cached serialized size as unknown, so it is computed again after a clear.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        Map<Integer, Integer> map = this.capabilityMap;
        // 13 is the protobuf uint32 type code, used for both key and value; each entry is sized as
        // a length-delimited field 1.
        return map != null ? computeSerializedSize + InternalNano.computeMapFieldSize(map, 1, 13, 13) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        Map<Integer, Integer> map = this.capabilityMap;
        if (map != null) {
            InternalNano.serializeMapField(codedOutputByteBufferNano, map, 1, 13, 13);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public GetH265CapabilityRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited), which is how one map entry is
            // encoded; any other tag is skipped, and a false return (an end-group tag) ends
            // parsing.
            if (readTag != 10) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // The result is assigned back because the call may create the map through the
                // factory while it is still null; 8 and 16 are the key and value tags inside an
                // entry (fields 1 and 2, varint), and a repeated key replaces the earlier value.
                this.capabilityMap = InternalNano.mergeMapEntry(codedInputByteBufferNano, this.capabilityMap, mapFactory, 13, 13, null, 8, 16);
            }
        }
    }

    public static GetH265CapabilityRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GetH265CapabilityRsp().mergeFrom(codedInputByteBufferNano);
    }
}
