/*
 * Carries a request made of repeated strings, repeated int32 levels and three int64 ids,
 * serialized in protobuf nano form. Ids equal to zero are skipped, and null entries in format are
 * skipped both when sizing and when writing. level is always written unpacked, with one tag per
 * value, but mergeFrom accepts it both unpacked and packed. mergeFrom appends to the repeated
 * arrays rather than replacing them, so merging twice into one instance concatenates values, while
 * each id takes the last value read.
 */
package com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GetLiveStreamsReq extends MessageNano {
    /**
     * Lazily created shared zero-length array; volatile so the double-checked lock publishes it
     * safely to other threads.
     */
    public static volatile GetLiveStreamsReq[] _emptyArray;
    public String[] format;
    public int[] level;
    // 主播id
    public long anchorId;
    // 直播间id
    public long roomId;
    public long appId;

    public GetLiveStreamsReq() {
        clear();
    }

    public static GetLiveStreamsReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetLiveStreamsReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetLiveStreamsReq clear() {
        // clear sets the arrays to shared empty arrays instead of null, so the loops in the other
        // methods see length zero.
        this.format = WireFormatNano.EMPTY_STRING_ARRAY;
        this.level = WireFormatNano.EMPTY_INT_ARRAY;
        this.anchorId = 0L;
        this.roomId = 0L;
        this.appId = 0L;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Field 1 has a one-byte tag, so each non-null string adds one byte on top of its
        // length-prefixed size. Example: ["flv","hls"] gives 4 + 4 data bytes plus 2 tag bytes, 10
        // in total.
        if (this.format != null && this.format.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.format.length; i++) {
                String element = this.format[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            size = size + dataSize + dataCount * 1;
        }
        if (this.level != null && this.level.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.level.length; i++) {
                // A negative int32 is sized as a ten-byte varint, the same encoding writeInt32
                // produces.
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.level[i]);
            }
            // One tag byte per element, because writeTo emits each level under its own field-2
            // tag. Example: [1, 2, 3] gives 3 value bytes plus 3 tag bytes.
            size = size + dataSize + this.level.length * 1;
        }
        if (this.anchorId != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.anchorId);
        }
        if (this.roomId != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.roomId);
        }
        if (this.appId != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.appId);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.format != null && this.format.length > 0) {
            for (int i = 0; i < this.format.length; i++) {
                String element = this.format[i];
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        if (this.level != null && this.level.length > 0) {
            for (int i = 0; i < this.level.length; i++) {
                output.writeInt32(2, this.level[i]);
            }
        }
        if (this.anchorId != 0L) {
            output.writeInt64(3, this.anchorId);
        }
        if (this.roomId != 0L) {
            output.writeInt64(4, this.roomId);
        }
        if (this.appId != 0L) {
            output.writeInt64(5, this.appId);
        }
        super.writeTo(output);
    }

    @Override
    public GetLiveStreamsReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited, 16 is field 2 as a varint and 18 is field 2
            // packed; 24, 32 and 40 are fields 3 to 5 as varints.
            if (tag != 10) {
                if (tag != 16) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    this.appId = input.readInt64();
                                }
                            } else {
                                this.roomId = input.readInt64();
                            }
                        } else {
                            this.anchorId = input.readInt64();
                        }
                    } else {
                        // For packed level, the payload length bounds a first pass that only
                        // counts values. The stream is then rewound, and the values are decoded
                        // into an array grown by that count. Example: a 4-byte payload holding 1,
                        // 2 and 300 counts 3 values, since 300 takes two bytes.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int valueCount = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            valueCount++;
                        }
                        input.rewindToPosition(startPos);
                        int[] arr = new int[((this.level == null) ? 0 : this.level.length) + valueCount];
                        int i = (this.level == null) ? 0 : this.level.length;
                        if (i != 0) {
                            System.arraycopy(this.level, 0, arr, 0, i);
                        }
                        while (i < arr.length) {
                            arr[i] = input.readInt32();
                            i++;
                        }
                        this.level = arr;
                        // Restores the outer limit so reading continues with the rest of the
                        // message.
                        input.popLimit(limit);
                    }
                } else {
                    int[] arr;
                    // getRepeatedFieldArrayLength counts how many tag-16 entries follow back to
                    // back, starting with the current one, and leaves the read position where it
                    // was.
                    int arrlength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = (this.level == null) ? 0 : this.level.length;;

                    arr = new int[i + arrlength];
                    if (i != 0) {
                        System.arraycopy(this.level, 0, arr, 0, i);
                    }
                    // Each pass reads a value and then consumes the next identical tag. The last
                    // value is read without reading a tag, so the outer loop reads whatever
                    // follows. Example: with three consecutive entries arrlength is 3, the loop
                    // reads two values and the statement after it reads the third.
                    while (i < arr.length - 1) {
                        arr[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    arr[i] = input.readInt32();
                    this.level = arr;
                }
            } else {
                String[] arr;
                // Appends the strings with the same run-counting scheme as unpacked level, here
                // for field-1 tags.
                int arrlength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = (this.format == null) ? 0 : this.format.length;;

                arr = new String[i + arrlength];
                if (i != 0) {
                    System.arraycopy(this.format, 0, arr, 0, i);
                }
                while (i < arr.length - 1) {
                    arr[i] = input.readString();
                    input.readTag();
                    i++;
                }
                arr[i] = input.readString();
                this.format = arr;
            }
        }
    }

    public static GetLiveStreamsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GetLiveStreamsReq) MessageNano.mergeFrom(new GetLiveStreamsReq(), data);
    }

    public static GetLiveStreamsReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new GetLiveStreamsReq().mergeFrom(input);
    }
}
