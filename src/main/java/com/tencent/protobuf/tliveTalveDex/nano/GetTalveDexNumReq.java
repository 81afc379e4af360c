/*
 * Protobuf nano request message with a single string programId at field 1. An empty programId is
 * not written, so a default request serializes to zero bytes and parses back to the same empty
 * default.
 */
package com.tencent.protobuf.tliveTalveDex.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetTalveDexNumReq extends MessageNano
{
    public static volatile GetTalveDexNumReq[] _emptyArray;
    public String programId;
    
    public GetTalveDexNumReq() {
        this.clear();
    }
    
    /**
     * Returns one shared zero-length array, built once under the library's lock, so callers
     * needing an empty array of this type do not allocate.
     */
    public static GetTalveDexNumReq[] emptyArray() {
        if (GetTalveDexNumReq._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (GetTalveDexNumReq._emptyArray == null) {
                    GetTalveDexNumReq._emptyArray = new GetTalveDexNumReq[0];
                }
            }
        }
        return GetTalveDexNumReq._emptyArray;
    }
    
    public static GetTalveDexNumReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetTalveDexNumReq)MessageNano.mergeFrom(new GetTalveDexNumReq(), data);
    }
    
    /**
     * Clears programId to "" and marks the cached size as stale with -1.
     */
    public GetTalveDexNumReq clear() {
        this.programId = "";
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.programId);
        }
        return size;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (!this.programId.equals("")) {
            output.writeString(1, this.programId);
        }
        super.writeTo(output);
    }
    
    public static GetTalveDexNumReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new GetTalveDexNumReq().mergeFrom(input);
    }
    
    /**
     * Decodes the same way as a switch: tag 0 ends the input, tag 10 (field 1, length-delimited, 1
     * << 3 | 2) sets programId and loops again, and any other tag is skipped.
     */
    @Override
    public GetTalveDexNumReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            if (tag != 0) {
                if (tag != 10) {
                    // When the library cannot skip the tag, parsing stops and returns the message
                    // with whatever programId was already read.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
                else {
                    this.programId = input.readString();
                }
            }
            else {
                // Leaving the loop here reaches the same return as tag 0, because end of input
                // yields a tag of 0.
                break;
            }
        }
        return this;
    }
}
