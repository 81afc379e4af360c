/*
 * Holds a response of seven numeric fields and converts it to and from the protobuf nano wire
 * format. clear() sets every field to zero, and computeSerializedSize() and writeTo() walk fields
 * 1 to 7 in the same order, skipping any field that is still zero. mergeFrom() reads tags until
 * the input ends and overwrites each field it meets. Both parseFrom overloads build a fresh
 * instance and pass it through mergeFrom.
 */
package com.tencent.protobuf.iliveCharm.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserGiftCharmRsp extends MessageNano {
    /**
     * Shared zero-length array built lazily by emptyArray(). The field is volatile so that a
     * thread which sees it non-null also sees the finished array.
     */
    public static volatile UserGiftCharmRsp[] _emptyArray;
    public long u64Charm;
    public long u64GiftTotal;
    public long u64TodayIncome;
    /**
     * Fields 2 to 4 are int values sent as uint32, while fields 5 to 7 are separate long values
     * sent as uint64. This class never derives one set from the other.
     */
    public int charm;
    public int giftTotal;
    public int todayIncome;
    public long uin;

    /**
     * Returns the same empty array on every call. The second null check inside the lock stops two
     * racing threads from each creating one.
     */
    public static UserGiftCharmRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserGiftCharmRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserGiftCharmRsp() {
        clear();
    }

    /**
     * Resets every field to the value that is never written, and sets cachedSize to -1 so that
     * MessageNano measures the message again the next time its size is needed. Returns this so
     * calls can be chained.
     */
    public UserGiftCharmRsp clear() {
        this.uin = 0L;
        this.giftTotal = 0;
        this.charm = 0;
        this.todayIncome = 0;
        this.u64GiftTotal = 0L;
        this.u64Charm = 0L;
        this.u64TodayIncome = 0L;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Adds the encoded length, tag included, of each nonzero field. It must skip exactly the
     * fields that writeTo skips, or the cached size will not match the bytes written. For example,
     * uin = 300 costs one tag byte plus a two-byte varint, so 3 bytes.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        }
        if (this.giftTotal != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.giftTotal);
        }
        if (this.charm != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.charm);
        }
        if (this.todayIncome != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.todayIncome);
        }
        if (this.u64GiftTotal != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.u64GiftTotal);
        }
        if (this.u64Charm != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, this.u64Charm);
        }
        if (this.u64TodayIncome != 0) {
            return size + CodedOutputByteBufferNano.computeUInt64Size(7, this.u64TodayIncome);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uin != 0) {
            output.writeUInt64(1, this.uin);
        }
        if (this.giftTotal != 0) {
            output.writeUInt32(2, this.giftTotal);
        }
        if (this.charm != 0) {
            output.writeUInt32(3, this.charm);
        }
        if (this.todayIncome != 0) {
            output.writeUInt32(4, this.todayIncome);
        }
        if (this.u64GiftTotal != 0) {
            output.writeUInt64(5, this.u64GiftTotal);
        }
        if (this.u64Charm != 0) {
            output.writeUInt64(6, this.u64Charm);
        }
        if (this.u64TodayIncome != 0) {
            output.writeUInt64(7, this.u64TodayIncome);
        }
        // Unknown fields held by the base class are written after the known ones.
        super.writeTo(output);
    }

    /**
     * Loops until readTag() returns 0 at the end of input. Each tag is the field number shifted
     * left three bits, with wire type 0 for varints, so field 1 is 8 and field 7 is 56. A repeated
     * tag overwrites the earlier value, and absent fields keep whatever the instance already held.
     */
    public UserGiftCharmRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8:
                    this.uin = input.readUInt64();
                    break;
                case 16:
                    this.giftTotal = input.readUInt32();
                    break;
                case 24:
                    this.charm = input.readUInt32();
                    break;
                case 32:
                    this.todayIncome = input.readUInt32();
                    break;
                case 40:
                    this.u64GiftTotal = input.readUInt64();
                    break;
                case 48:
                    this.u64Charm = input.readUInt64();
                    break;
                case 56:
                    this.u64TodayIncome = input.readUInt64();
                    break;
                // An unrecognised tag is skipped. parseUnknownField returns false on an end-group
                // tag, and that ends this message.
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Decodes a whole byte array into a new instance; malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static UserGiftCharmRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserGiftCharmRsp) MessageNano.mergeFrom(new UserGiftCharmRsp(), data);
    }

    public static UserGiftCharmRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserGiftCharmRsp().mergeFrom(input);
    }
}
