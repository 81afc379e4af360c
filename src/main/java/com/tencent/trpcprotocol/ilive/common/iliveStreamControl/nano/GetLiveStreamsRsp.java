/*
 * Response message holding a return code, a text message, repeated nested Stream messages, several
 * int32 scalars, one uint32 and a repeated int32 list, encoded with protobuf nano.
 * computeSerializedSize and writeTo skip zero scalars, an empty message and null Stream entries.
 * They must agree field by field so the computed size fits the written bytes. mergeFrom reads tags
 * until the input ends, overwriting scalars and appending to streams and levelList, and accepts
 * levelList either unpacked or packed. The parseFrom helpers start from a cleared instance, so a
 * result holds only what the input carries.
 */
package com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetLiveStreamsRsp extends MessageNano {
    /**
     * Lazily created shared zero-length array, published through the volatile field after a
     * double-checked lock.
     */
    public static volatile GetLiveStreamsRsp[] _emptyArray;
    // 返回码
    public int code;
    /**
     * Field 2; the empty string that clear assigns is treated as absent by both writeTo and
     * computeSerializedSize.
     */
    public String message;
    // 所有流信息
    public Stream[] streams;
    public int switch_;
    public int[] levelList;
    public int liveStat;
    public int sugLevel;

    public GetLiveStreamsRsp() {
        clear();
    }

    public static GetLiveStreamsRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetLiveStreamsRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetLiveStreamsRsp clear() {
        this.code = 0;
        this.message = "";
        // After clear, no array field is null, so the length checks below see zero-length arrays.
        this.streams = Stream.emptyArray();
        this.switch_ = 0;
        this.levelList = WireFormatNano.EMPTY_INT_ARRAY;
        this.liveStat = 0;
        this.sugLevel = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        }
        if (!this.message.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.message);
        }
        if (this.streams != null && this.streams.length > 0) {
            for (int i = 0; i < this.streams.length; i++) {
                Stream element = this.streams[i];
                if (element != null) {
                    // For each non-null entry, computeMessageSize adds the tag, a length varint
                    // and the nested Stream's own size, matching writeMessage.
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if (this.switch_ != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.switch_);
        }
        if (this.levelList != null && this.levelList.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.levelList.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.levelList[i]);
            }
            // levelList is written unpacked under field 5 with a one-byte tag per value. Example:
            // [2, 4] counts 2 value bytes plus 2 tag bytes.
            size = size + dataSize + this.levelList.length * 1;
        }
        if (this.liveStat != 0) {
            // liveStat uses the unsigned varint encoding, unlike the int32 fields, so a negative
            // value is sized and written as a five-byte varint rather than ten, and readUInt32
            // reads it back.
            size += CodedOutputByteBufferNano.computeUInt32Size(7, this.liveStat);
        }
        if (this.sugLevel != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.sugLevel);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.code != 0) {
            output.writeInt32(1, this.code);
        }
        if (!this.message.equals("")) {
            output.writeString(2, this.message);
        }
        if (this.streams != null && this.streams.length > 0) {
            for (int i = 0; i < this.streams.length; i++) {
                Stream element = this.streams[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (this.switch_ != 0) {
            output.writeInt32(4, this.switch_);
        }
        if (this.levelList != null && this.levelList.length > 0) {
            for (int i = 0; i < this.levelList.length; i++) {
                output.writeInt32(5, this.levelList[i]);
            }
        }
        if (this.liveStat != 0) {
            output.writeUInt32(7, this.liveStat);
        }
        if (this.sugLevel != 0) {
            output.writeInt32(8, this.sugLevel);
        }
        super.writeTo(output);
    }

    @Override
    public GetLiveStreamsRsp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 18, 26, 32 and 64 are fields 1, 2, 3, 4 and 8; 40 and 42 are field 5
            // unpacked and packed; 56 is field 7 as an unsigned varint.
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 32) {
                            if (tag != 40) {
                                if (tag != 42) {
                                    if (tag != 56) {
                                        if (tag != 64) {
                                            // Tags for any other field are skipped; a false return
                                            // from parseUnknownField ends parsing with the fields
                                            // read so far.
                                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                return this;
                                            }
                                        } else {
                                            this.sugLevel = input.readInt32();
                                        }
                                    } else {
                                        this.liveStat = input.readUInt32();
                                    }
                                } else {
                                    // For packed levelList, values inside the pushed length limit
                                    // are counted first. The stream is then rewound, and they are
                                    // decoded into an array extended by that count after any
                                    // existing entries.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    int startPos = input.getPosition();
                                    int valueCount = 0;
                                    while (input.getBytesUntilLimit() > 0) {
                                        input.readInt32();
                                        valueCount++;
                                    }
                                    input.rewindToPosition(startPos);
                                    int[] arr = new int[((this.levelList == null) ? 0 : this.levelList.length) + valueCount];
                                    int i = (this.levelList == null) ? 0 : this.levelList.length;
                                    if (i != 0) {
                                        System.arraycopy(this.levelList, 0, arr, 0, i);
                                    }
                                    while (i < arr.length) {
                                        arr[i] = input.readInt32();
                                        i++;
                                    }
                                    this.levelList = arr;
                                    // The limit is popped only after every value is read, so the
                                    // outer message's remaining bytes become readable again.
                                    input.popLimit(limit);
                                }
                            } else {
                                int[] arr;
                                // Counts the run of back-to-back tag-40 entries without moving the
                                // position, then reads them with one tag consumed between values.
                                int arrlength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                                int i = (this.levelList == null) ? 0 : this.levelList.length;;

                                arr = new int[i + arrlength];
                                if (i != 0) {
                                    System.arraycopy(this.levelList, 0, arr, 0, i);
                                }
                                while (i < arr.length - 1) {
                                    arr[i] = input.readInt32();
                                    input.readTag();
                                    i++;
                                }
                                arr[i] = input.readInt32();
                                this.levelList = arr;
                            }
                        } else {
                            this.switch_ = input.readInt32();
                        }
                    } else {
                        // Each Stream in the run is a new instance filled by readMessage, and the
                        // tag after each one is consumed except after the last. Example: two
                        // consecutive field-3 entries on top of one existing stream yield a
                        // three-element array.
                        Stream[] arr;
                        int arrlength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = (this.streams == null) ? 0 : this.streams.length;;

                        arr = new Stream[i + arrlength];
                        if (i != 0) {
                            System.arraycopy(this.streams, 0, arr, 0, i);
                        }
                        while (i < arr.length - 1) {
                            arr[i] = new Stream();
                            input.readMessage(arr[i]);
                            input.readTag();
                            i++;
                        }
                        arr[i] = new Stream();
                        input.readMessage(arr[i]);
                        this.streams = arr;
                    }
                } else {
                    this.message = input.readString();
                }
            } else {
                this.code = input.readInt32();
            }
        }
    }

    public static GetLiveStreamsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetLiveStreamsRsp) MessageNano.mergeFrom(new GetLiveStreamsRsp(), data);
    }

    public static GetLiveStreamsRsp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new GetLiveStreamsRsp().mergeFrom(input);
    }
}
