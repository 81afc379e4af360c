/*
 * Protocol buffer nano request naming a feed item by uid, feedsId, feedsType, picUrls, videoUrl
 * and createTime, as fields 1 to 6. writeTo emits each field only while it differs from its
 * default of zero or the empty string. computeSerializedSize mirrors those tests one for one, so
 * the precomputed size matches the bytes produced. mergeFrom reads tags until the input ends,
 * overwriting the matching field and skipping unknown fields; picUrls is a single string field,
 * not a repeated one.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteFeedsReq extends MessageNano {
    public static volatile DeleteFeedsReq[] _emptyArray;
    public int createTime;
    public String feedsId;
    public int feedsType;
    public String picUrls;
    public long uid;
    public String videoUrl;

    public static DeleteFeedsReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DeleteFeedsReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public DeleteFeedsReq() {
        clear();
    }

    public DeleteFeedsReq clear() {
        this.uid = 0;
        this.feedsId = "";
        this.feedsType = 0;
        this.picUrls = "";
        this.videoUrl = "";
        this.createTime = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            output.writeUInt64(1, this.uid);
        }
        if (!this.feedsId.equals("")) {
            output.writeString(2, this.feedsId);
        }
        if (this.feedsType != 0) {
            // feedsType goes out as int32, so a negative type is sign-extended to 10 varint bytes,
            // while createTime below uses uint32 and takes at most 5.
            output.writeInt32(3, this.feedsType);
        }
        if (!this.picUrls.equals("")) {
            output.writeString(4, this.picUrls);
        }
        if (!this.videoUrl.equals("")) {
            output.writeString(5, this.videoUrl);
        }
        if (this.createTime != 0) {
            // createTime is written as uint32 from an int, and readUInt32 hands it back as an int,
            // so values past Integer.MAX_VALUE come back negative.
            output.writeUInt32(6, this.createTime);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        }
        if (!this.feedsId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.feedsId);
        }
        if (this.feedsType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.feedsType);
        }
        if (!this.picUrls.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.picUrls);
        }
        if (!this.videoUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.videoUrl);
        }
        // The last field returns directly; with createTime 1000 the result grows by 3, one tag
        // byte and two varint bytes.
        if (this.createTime != 0) {
            return size + CodedOutputByteBufferNano.computeUInt32Size(6, this.createTime);
        }
        return size;
    }

    /**
     * Fields absent from the input keep their current values, so merging into a used instance
     * mixes old and new data unless clear runs first.
     */
    public DeleteFeedsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 18, 24, 34, 42 and 48 are fields 1 to 6, with wire type 0 for numbers and 2
            // for strings, in the same order writeTo uses.
            if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 18) {
                this.feedsId = input.readString();
            } else if (tag == 24) {
                this.feedsType = input.readInt32();
            } else if (tag == 34) {
                this.picUrls = input.readString();
            } else if (tag == 42) {
                this.videoUrl = input.readString();
            } else if (tag == 48) {
                this.createTime = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static DeleteFeedsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DeleteFeedsReq) MessageNano.mergeFrom(new DeleteFeedsReq(), data);
    }

    public static DeleteFeedsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new DeleteFeedsReq().mergeFrom(input);
    }
}
