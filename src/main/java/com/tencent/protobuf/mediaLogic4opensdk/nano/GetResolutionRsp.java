/*
 * Holds a response with a result code, an error message string and a list of ResContext entries,
 * and converts it to and from the protocol buffer wire format. computeSerializedSize and writeTo
 * go through fields 1 to 3 in the same order and leave out defaults and null entries, so they must
 * stay in step. mergeFrom reads tags until the end of input, overwriting result and errmsg and
 * appending ResContext entries. clear(), called by the constructor, resets all three fields.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetResolutionRsp extends MessageNano {
    /**
     * Single shared zero-length array, created lazily under the runtime's lock and published
     * through volatile.
     */
    public static volatile GetResolutionRsp[] _emptyArray;
    public int result;
    public String errmsg;
    public ResContext[] resList;

    public static GetResolutionRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new GetResolutionRsp[0];
                }
            }
        }

        return _emptyArray;
    }

    public GetResolutionRsp() {
        this.clear();
    }

    public GetResolutionRsp clear() {
        this.result = 0;
        this.errmsg = "";
        // The default is ResContext's own shared empty array, not null, so a cleared message has
        // no entries.
        this.resList = ResContext.emptyArray();
        // Invalidates the size cached by the base class.
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(this.result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }

        // An empty errmsg is not serialized, the same as a result of 0.
        if(!this.errmsg.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
        }

        if(this.resList != null && this.resList.length > 0) {
            for(int i = 0; i < this.resList.length; ++i) {
                ResContext element = this.resList[i];
                // Null entries add nothing to the size, and writeTo skips them too, so the two
                // agree.
                if(element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if(this.result != 0) {
            output.writeInt32(1, this.result);
        }

        if(!this.errmsg.equals("")) {
            output.writeString(2, this.errmsg);
        }

        if(this.resList != null && this.resList.length > 0) {
            for(int i = 0; i < this.resList.length; ++i) {
                ResContext element = this.resList[i];
                if(element != null) {
                    output.writeMessage(3, element);
                }
            }
        }

        // Base-class output goes after the three fields.
        super.writeTo(output);
    }

    public GetResolutionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            if(tag == 0) {
                return this;
            }

            int arrayLength;
            ResContext[] newArray;
            // Tag 8 is field 1 as a varint; 18 is field 2 and 26 is field 3, both
            // length-delimited.
            if(tag != 8) {
                if(tag != 18) {
                    if(tag != 26) {
                        // Other tags are skipped; a false return stops parsing with what has been
                        // read so far.
                        if(!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }

                    } else {
                        // Number of tag-26 entries in a row, starting with the current one, so
                        // existing entries are copied once and the new ones are appended after
                        // them.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        newArray = new ResContext[arrayLength + (this.resList == null? 0 : this.resList.length)];
                        if(this.resList != null) {
                            System.arraycopy(this.resList, 0, newArray, 0, this.resList.length);
                        }

                        int i = this.resList == null? 0 : this.resList.length;

                        while(i < newArray.length - 1) {
                            newArray[i] = new ResContext();
                            input.readMessage(newArray[i]);
                            // Reads the next tag-26 between entries. The final entry is parsed
                            // without it, leaving the following tag to the outer loop.
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = new ResContext();
                        input.readMessage(newArray[i]);
                        this.resList = newArray;
                    }
                } else {
                    this.errmsg = input.readString();
                }
            } else {
                this.result = input.readInt32();
            }
        }
    }

    public static GetResolutionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetResolutionRsp)MessageNano.mergeFrom(new GetResolutionRsp(), data);
    }

    /**
     * Reads from a stream the caller has already positioned, until tag 0 or an early stop.
     */
    public static GetResolutionRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetResolutionRsp().mergeFrom(input);
    }
}
