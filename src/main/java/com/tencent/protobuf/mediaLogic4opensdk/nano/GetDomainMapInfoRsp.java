/*
 * Holds a response with a result code, a default domain string, a list of DomainMap entries and
 * two more int fields, totalSize and isEnd, and converts it to and from the protocol buffer wire
 * format with the nano runtime. The constructor runs clear(), which sets every field to its
 * default. computeSerializedSize and writeTo go through fields 1 to 5 in the same order and skip
 * the same defaults, so the two must be changed together. mergeFrom reads tags until the end of
 * input, overwriting scalars and appending to mapperInfo.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetDomainMapInfoRsp extends MessageNano {
    /**
     * Shared zero-length array that emptyArray() creates on first use; it is volatile so the
     * double-checked lock in that method publishes it to other threads.
     */
    public static volatile GetDomainMapInfoRsp[] _emptyArray;
    public String defaultDomain;
    public DomainMap[] mapperInfo;
    public int result;
    public int totalSize;
    public int isEnd;

    public static GetDomainMapInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            // The lock is the nano runtime's common lazy-init lock. The second null check stops
            // two threads that both saw null from each creating an array.
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new GetDomainMapInfoRsp[0];
                }
            }
        }

        return _emptyArray;
    }

    public GetDomainMapInfoRsp() {
        this.clear();
    }

    public GetDomainMapInfoRsp clear() {
        this.result = 0;
        this.defaultDomain = "";
        this.mapperInfo = DomainMap.emptyArray();
        this.totalSize = 0;
        this.isEnd = 0;
        // -1 marks the cached serialized size as stale, so the next size query recomputes it after
        // the reset.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(this.result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }

        // Fields equal to their default (0, empty string, empty array) are left out, so a cleared
        // message writes none of fields 1 to 5.
        if(!this.defaultDomain.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.defaultDomain);
        }

        if(this.mapperInfo != null && this.mapperInfo.length > 0) {
            for(int i = 0; i < this.mapperInfo.length; ++i) {
                DomainMap element = this.mapperInfo[i];
                // Null slots in mapperInfo are skipped here and in writeTo alike, which keeps the
                // computed size equal to the bytes written.
                if(element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }

        if(this.totalSize != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.totalSize);
        }

        if(this.isEnd != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.isEnd);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if(this.result != 0) {
            output.writeInt32(1, this.result);
        }

        if(!this.defaultDomain.equals("")) {
            output.writeString(2, this.defaultDomain);
        }

        if(this.mapperInfo != null && this.mapperInfo.length > 0) {
            for(int i = 0; i < this.mapperInfo.length; ++i) {
                DomainMap element = this.mapperInfo[i];
                if(element != null) {
                    output.writeMessage(3, element);
                }
            }
        }

        if(this.totalSize != 0) {
            output.writeInt32(4, this.totalSize);
        }

        if(this.isEnd != 0) {
            output.writeInt32(5, this.isEnd);
        }

        // Base-class data is written after fields 1 to 5.
        super.writeTo(output);
    }

    public GetDomainMapInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            // Tag 0 means end of input. Each tag is the field number times 8 plus the wire type,
            // so 8, 18, 26, 32 and 40 are fields 1 to 5 (varint, length-delimited,
            // length-delimited, varint, varint).
            int tag = input.readTag();
            if(tag == 0) {
                return this;
            }

            int arrayLength;
            DomainMap[] newArray;
            if(tag != 8) {
                if(tag != 18) {
                    if(tag != 26) {
                        if(tag != 32) {
                            if(tag != 40) {
                                // Any other tag is skipped. If the helper reports that it cannot
                                // continue, parsing stops and the partly filled message is
                                // returned.
                                if(!WireFormatNano.parseUnknownField(input, tag))
                                    return this;
                                continue;
                            }

                            this.isEnd = input.readInt32();
                            continue;
                        }
                        this.totalSize = input.readInt32();
                        continue;
                    }

                    // Counts how many tag-26 entries follow back to back, starting with the
                    // current one, so the array grows only once. Example: 2 entries already held
                    // and 3 in a row on the wire give a length-5 array, with the new entries at 2,
                    // 3 and 4.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    newArray = new DomainMap[(this.mapperInfo == null? 0 : this.mapperInfo.length) + arrayLength];
                    if(this.mapperInfo != null) {
                        System.arraycopy(this.mapperInfo, 0, newArray, 0, this.mapperInfo.length);
                    }

                    int i = this.mapperInfo == null? 0 : this.mapperInfo.length;
                    while(i < newArray.length - 1) {
                        newArray[i] = new DomainMap();
                        input.readMessage(newArray[i]);
                        // Consumes the next tag-26 between entries. The last entry is read below
                        // without this step, so the outer loop reads the tag that follows it.
                        input.readTag();
                        ++i;
                    }

                    newArray[i] = new DomainMap();
                    input.readMessage(newArray[i]);
                    this.mapperInfo = newArray;
                    continue;
                }
                this.defaultDomain = input.readString();
                continue;
            }
            // Repeated scalar tags overwrite the earlier value; only mapperInfo builds up across
            // occurrences.
            this.result = input.readInt32();
        }
    }

    /**
     * Parses a whole byte array into a new instance; wire errors surface as
     * InvalidProtocolBufferNanoException.
     */
    public static GetDomainMapInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetDomainMapInfoRsp)MessageNano.mergeFrom(new GetDomainMapInfoRsp(), data);
    }

    public static GetDomainMapInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetDomainMapInfoRsp().mergeFrom(input);
    }
}
