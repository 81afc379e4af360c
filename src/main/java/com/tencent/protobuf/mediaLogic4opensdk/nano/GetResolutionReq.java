/*
 * Holds a request carrying a list of 64-bit uids as repeated field 1, and converts it to and from
 * the protocol buffer wire format. writeTo emits one unpacked tag-8 varint per uid, and
 * computeSerializedSize counts the same bytes. mergeFrom accepts both that unpacked form and a
 * packed, length-delimited block under tag 10, and in both cases appends to any uids already held.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetResolutionReq extends MessageNano {
    public static volatile GetResolutionReq[] _emptyArray;
    public long[] uids;

    public static GetResolutionReq[] emptyArray() {
        if(_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new GetResolutionReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public GetResolutionReq() {
        this.clear();
    }

    public GetResolutionReq clear() {
        // The runtime's shared empty long array stands for no uids.
        this.uids = WireFormatNano.EMPTY_LONG_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(this.uids != null && this.uids.length > 0) {
            int dataSize = 0;

            for(int i = 0; i < this.uids.length; ++i) {
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.uids[i]);
            }

            size += dataSize;
            // Each uid carries its own one-byte tag, because field 1 with wire type 0 encodes as
            // the single byte 8. Example: uids {1, 300} take 1 + 2 data bytes plus 2 tag bytes, 5
            // bytes in total.
            size += 1 * this.uids.length;
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if(this.uids != null && this.uids.length > 0) {
            for(int i = 0; i < this.uids.length; ++i) {
                output.writeUInt64(1, this.uids[i]);
            }
        }

        super.writeTo(output);
    }

    public GetResolutionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            if(tag == 0) {
                return this;
            }

            int i;
            int limit;
            long[] newArray;
            if(tag != 8) {
                if(tag != 10) {
                    if(!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }

                } else {
                    // Packed form: the varint length limits reading to the block. The values are
                    // counted first, then the stream rewinds to read them into an array of exact
                    // size.
                    limit = input.pushLimit(input.readRawVarint32());
                    i = input.getPosition();
                    int counts = 0;

                    while(input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        ++counts;
                    }

                    input.rewindToPosition(i);
                    // Example: 2 uids already held and a block of 3 varints give a length-5 array,
                    // with the new values at 2, 3 and 4.
                    newArray = new long[counts + (this.uids == null? 0 : this.uids.length)];
                    if(this.uids != null) {
                        System.arraycopy(this.uids, 0, newArray, 0, this.uids.length);
                    }

                    i = this.uids == null? 0 : this.uids.length;

                    while(i < newArray.length) {
                        newArray[i] = input.readUInt64();
                        ++i;
                    }

                    this.uids = newArray;
                    // Restores the outer limit so reading carries on after the block.
                    input.popLimit(limit);
                }
            } else {
                // Unpacked form: counts consecutive tag-8 values, starting with this one, so the
                // array is sized once.
                limit = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                newArray = new long[limit + (this.uids == null? 0 : this.uids.length)];
                if(this.uids != null) {
                    System.arraycopy(this.uids, 0, newArray, 0, this.uids.length);
                }

                i = this.uids == null? 0 : this.uids.length;

                while(i < newArray.length - 1) {
                    newArray[i] = input.readUInt64();
                    // Consumes the tag between values. The final value below is read without it,
                    // which leaves the following tag to the outer loop.
                    input.readTag();
                    ++i;
                }

                newArray[i] = input.readUInt64();
                this.uids = newArray;
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; wire errors surface as
     * InvalidProtocolBufferNanoException.
     */
    public static GetResolutionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetResolutionReq)MessageNano.mergeFrom(new GetResolutionReq(), data);
    }

    public static GetResolutionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetResolutionReq().mergeFrom(input);
    }
}
