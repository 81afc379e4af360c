/*
 * Holds a request with a string refer, an unsigned 64-bit roomid, an optional PushUrlParams
 * sub-message and two int fields, roomOnly and busiType, and converts it to and from the protocol
 * buffer wire format. Size computation and writing go through fields 1 to 5 in the same order and
 * both skip defaults, so any new field must be added to both. mergeFrom overwrites scalars, merges
 * into an existing params instance and skips unknown tags.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetRtmpPushUrlReq extends MessageNano {
    public static volatile GetRtmpPushUrlReq[] _emptyArray;
    public String refer;
    public long roomid;
    public PushUrlParams params;
    public int roomOnly;
    public int busiType;

    public static GetRtmpPushUrlReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(_emptyArray == null) {
                    _emptyArray = new GetRtmpPushUrlReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public GetRtmpPushUrlReq() {
        this.clear();
    }

    public GetRtmpPushUrlReq clear() {
        this.refer = "";
        this.roomid = 0L;
        // null means no params; only a non-null value is sized and written.
        this.params = null;
        this.roomOnly = 0;
        this.busiType = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(!this.refer.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.refer);
        }

        if(this.roomid != 0L) {
            // Unsigned varint: a roomid of 300 takes two value bytes plus one tag byte, 3 bytes in
            // all.
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomid);
        }

        if(this.params != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.params);
        }

        if(this.roomOnly != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.roomOnly);
        }

        if(this.busiType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.busiType);
        }

        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if(!this.refer.equals("")) {
            output.writeString(1, this.refer);
        }

        if(this.roomid != 0L) {
            output.writeUInt64(2, this.roomid);
        }

        if(this.params != null) {
            output.writeMessage(3, this.params);
        }

        if(this.roomOnly != 0) {
            output.writeInt32(4, this.roomOnly);
        }

        if(this.busiType != 0) {
            output.writeInt32(5, this.busiType);
        }

        // Base-class data follows the five fields.
        super.writeTo(output);
    }

    public GetRtmpPushUrlReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            if(tag == 0) {
                return this;
            }

            // Tags are the field number times 8 plus the wire type: 10 is refer, 16 roomid, 26
            // params, 32 roomOnly and 40 busiType.
            if(tag != 10) {
                if(tag != 16) {
                    if(tag != 26) {
                        if(tag != 32) {
                            if(tag != 40) {
                                // Other tags are skipped; a false result stops parsing and returns
                                // what has been read.
                                if(!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }

                            } else {
                                this.busiType = input.readInt32();
                            }
                        } else {
                            this.roomOnly = input.readInt32();
                        }
                    } else {
                        // Created only the first time it is seen; later occurrences merge into the
                        // same instance rather than replacing it.
                        if(this.params == null) {
                            this.params = new PushUrlParams();
                        }

                        input.readMessage(this.params);
                    }
                } else {
                    this.roomid = input.readUInt64();
                }
            } else {
                this.refer = input.readString();
            }
        }
    }

    /**
     * Parses a whole byte array into a new instance; wire errors surface as
     * InvalidProtocolBufferNanoException.
     */
    public static GetRtmpPushUrlReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetRtmpPushUrlReq)MessageNano.mergeFrom(new GetRtmpPushUrlReq(), data);
    }

    /**
     * Reads until the end of input from a stream the caller has already positioned.
     */
    public static GetRtmpPushUrlReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GetRtmpPushUrlReq().mergeFrom(input);
    }
}
