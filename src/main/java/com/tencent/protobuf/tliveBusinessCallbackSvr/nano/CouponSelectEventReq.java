/*
 * Carries a select event of seven fields, a nested Common message in field 1 plus five strings and
 * one int64, and encodes and decodes it in protobuf wire format. Each field at its default (null,
 * "" or 0) is left off the wire. computeSerializedSize checks the same conditions in the same
 * order as writeTo, so the length the runtime caches stays equal to the bytes written. mergeFrom
 * dispatches on the full tag value and merges into the existing object, so calling it on a filled
 * message overlays the new values rather than clearing the old ones.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CouponSelectEventReq extends MessageNano {
    public static volatile CouponSelectEventReq[] _emptyArray;
    /**
     * Null means absent. This is the only field whose unset value differs from its empty value;
     * for the strings, "" means both.
     */
    public Common common;
    public String couponId;
    public long eventTime;
    public String ext;
    public String identifer;
    public String shopId;
    public String stockId;

    public static CouponSelectEventReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CouponSelectEventReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public CouponSelectEventReq() {
        clear();
    }

    /**
     * String fields start as "" rather than null because the size and write methods call equals on
     * them and would throw on null.
     */
    public CouponSelectEventReq clear() {
        this.common = null;
        this.identifer = "";
        this.eventTime = 0L;
        this.stockId = "";
        this.couponId = "";
        this.ext = "";
        this.shopId = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        Common common = this.common;
        if (common != null) {
            // computeMessageSize counts the tag, the length prefix and Common's own serialized
            // size.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, common);
        }
        if (!this.identifer.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.identifer);
        }
        long eventTime = this.eventTime;
        // Example: eventTime 1 adds 2 bytes (tag 0x18 and a one-byte varint). A negative value
        // adds 11 bytes, the tag plus a 10-byte varint.
        if (eventTime != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(3, eventTime);
        }
        if (!this.stockId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.stockId);
        }
        if (!this.couponId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.couponId);
        }
        if (!this.ext.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.ext);
        }
        // Field 7 is added in the return expression. Any field added here needs a matching write
        // in writeTo under the same condition.
        return !this.shopId.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(7, this.shopId) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        Common common = this.common;
        if (common != null) {
            // writeMessage emits the tag, then Common's length, then its bytes, using the size
            // Common computes for itself.
            codedOutputByteBufferNano.writeMessage(1, common);
        }
        if (!this.identifer.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.identifer);
        }
        long eventTime = this.eventTime;
        if (eventTime != 0) {
            codedOutputByteBufferNano.writeInt64(3, eventTime);
        }
        if (!this.stockId.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.stockId);
        }
        if (!this.couponId.equals("")) {
            codedOutputByteBufferNano.writeString(5, this.couponId);
        }
        if (!this.ext.equals("")) {
            codedOutputByteBufferNano.writeString(6, this.ext);
        }
        if (!this.shopId.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.shopId);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public CouponSelectEventReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited. An existing Common is reused and the incoming
            // bytes are merged into it, so two occurrences of field 1 combine rather than the
            // second replacing the first.
            if (readTag == 10) {
                if (this.common == null) {
                    this.common = new Common();
                }
                codedInputByteBufferNano.readMessage(this.common);
            } else if (readTag == 18) {
                // Tags 18, 24, 34, 42, 50 and 58 map to fields 2 through 7: each is (field number
                // << 3) | wire type, with wire type 2 for strings and 0 for eventTime.
                this.identifer = codedInputByteBufferNano.readString();
            } else if (readTag == 24) {
                this.eventTime = codedInputByteBufferNano.readInt64();
            } else if (readTag == 34) {
                this.stockId = codedInputByteBufferNano.readString();
            } else if (readTag == 42) {
                this.couponId = codedInputByteBufferNano.readString();
            } else if (readTag == 50) {
                this.ext = codedInputByteBufferNano.readString();
            } else if (readTag == 58) {
                this.shopId = codedInputByteBufferNano.readString();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    /**
     * Builds a fresh message and parses the whole array into it. Malformed input comes out as
     * InvalidProtocolBufferNanoException.
     */
    public static CouponSelectEventReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CouponSelectEventReq) MessageNano.mergeFrom(new CouponSelectEventReq(), data);
    }

    /**
     * Reads until the stream runs out or an end-group tag appears, so the caller must bound the
     * input if other data follows.
     */
    public static CouponSelectEventReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new CouponSelectEventReq().mergeFrom(codedInputByteBufferNano);
    }
}
