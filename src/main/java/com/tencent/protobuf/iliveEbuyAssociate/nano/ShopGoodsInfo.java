/*
 * Holds one good's identity, pricing, stock, timing and group-buy data, and converts it to and
 * from the protocol buffer wire format. clear() sets every field to its default, and writeTo()
 * emits only the fields that differ from that default. computeSerializedSize() adds up the bytes
 * for the same fields under the same tests, and mergeFrom() reads tagged fields until the input
 * ends. The two writing methods must keep identical conditions, because the size is used as the
 * length prefix when this message is nested in another. Parsing never resets existing fields, so
 * parsing into a used instance overlays the new values.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One shop good as shown in the live room.
 */
public final class ShopGoodsInfo extends MessageNano {
    public static volatile ShopGoodsInfo[] _emptyArray;
    public String id;
    public String appid;
    /**
     * Carried as uint32 in a Java int, so wire values above Integer.MAX_VALUE read back as
     * negative numbers.
     */
    public int state;
    public String image;
    /**
     * Sent as a fixed eight-byte double under field 5.
     */
    public double price;
    public double commissionShare;
    /**
     * Carried as uint64 in a Java long; values above Long.MAX_VALUE read back as negative.
     */
    public long quantity;
    public int isOnsale;
    public long updateTime;
    public long auditState;
    public String url;
    public long sales;
    public String name;
    public long goodsCreateTime;
    public double commission;
    public double discountPrice;
    public String jumpUrl;
    public String shopGoodsId;
    public long createTime;
    public int exist;
    /**
     * Nested message; null means absent, and it is then left out of the output entirely.
     */
    public Groupon grouponInfo;

    /**
     * Shared zero-length array, created once under the library's lazy-init lock with a double null
     * check on the volatile field.
     */
    public static ShopGoodsInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ShopGoodsInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public ShopGoodsInfo() {
        clear();
    }

    /**
     * Resets to defaults and returns this for chaining. String fields must stay non-null after
     * this, since writeTo and computeSerializedSize call equals on them.
     */
    public ShopGoodsInfo clear() {
        this.id = "";
        this.appid = "";
        this.state = 0;
        this.image = "";
        this.price = 0D;
        this.commissionShare = 0D;
        this.quantity = 0L;
        this.isOnsale = 0;
        this.updateTime = 0L;
        this.auditState = 0L;
        this.url = "";
        this.sales = 0L;
        this.name = "";
        this.goodsCreateTime = 0L;
        this.commission = 0D;
        this.discountPrice = 0D;
        this.jumpUrl = "";
        this.shopGoodsId = "";
        this.createTime = 0L;
        this.exist = 0;
        this.grouponInfo = null;
        // -1 marks the cached size stale so getSerializedSize recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A field equal to its default is not written, so a zero, empty string or null reads back
        // the same as an absent field.
        if (!this.id.equals("")) {
            output.writeString(1, this.id);
        }
        if (!this.appid.equals("")) {
            output.writeString(2, this.appid);
        }
        if (this.state != 0) {
            output.writeUInt32(3, this.state);
        }
        if (!this.image.equals("")) {
            output.writeString(4, this.image);
        }
        // Compares raw bits rather than values: -0.0 differs from 0.0 in bits and so is written,
        // while only positive zero is skipped.
        if (Double.doubleToLongBits(this.price) != Double.doubleToLongBits(0D)) {
            output.writeDouble(5, this.price);
        }
        if (Double.doubleToLongBits(this.commissionShare) != Double.doubleToLongBits(0D)) {
            output.writeDouble(6, this.commissionShare);
        }
        // Zero is skipped for uint64 fields; nonzero values, including negatives from large
        // unsigned numbers, are written as varints of up to ten bytes.
        if (this.quantity != 0L) {
            output.writeUInt64(7, this.quantity);
        }
        if (this.isOnsale != 0) {
            output.writeUInt32(8, this.isOnsale);
        }
        if (this.updateTime != 0L) {
            output.writeUInt64(9, this.updateTime);
        }
        if (this.auditState != 0L) {
            output.writeUInt64(10, this.auditState);
        }
        if (!this.url.equals("")) {
            output.writeString(11, this.url);
        }
        if (this.sales != 0L) {
            output.writeUInt64(12, this.sales);
        }
        if (!this.name.equals("")) {
            output.writeString(13, this.name);
        }
        if (this.goodsCreateTime != 0L) {
            output.writeUInt64(14, this.goodsCreateTime);
        }
        if (Double.doubleToLongBits(this.commission) != Double.doubleToLongBits(0D)) {
            output.writeDouble(15, this.commission);
        }
        if (Double.doubleToLongBits(this.discountPrice) != Double.doubleToLongBits(0D)) {
            output.writeDouble(16, this.discountPrice);
        }
        if (!this.jumpUrl.equals("")) {
            output.writeString(17, this.jumpUrl);
        }
        if (!this.shopGoodsId.equals("")) {
            output.writeString(18, this.shopGoodsId);
        }
        if (this.createTime != 0L) {
            output.writeUInt64(19, this.createTime);
        }
        if (this.exist != 0) {
            output.writeUInt32(20, this.exist);
        }
        // Written as a length-delimited sub-message, whose own serialized size forms the length
        // prefix.
        if (this.grouponInfo != null) {
            output.writeMessage(21, this.grouponInfo);
        }
        // Appends whatever the base class serializes after the declared fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must test each field exactly as writeTo does; a mismatch would give a wrong length
        // prefix when this message is nested.
        int size = super.computeSerializedSize();
        if (!this.id.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.id);
        }
        if (!this.appid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.appid);
        }
        if (this.state != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.state);
        }
        if (!this.image.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.image);
        }
        if (Double.doubleToLongBits(this.price) != Double.doubleToLongBits(0D)) {
            size += CodedOutputByteBufferNano.computeDoubleSize(5, this.price);
        }
        if (Double.doubleToLongBits(this.commissionShare) != Double.doubleToLongBits(0D)) {
            size += CodedOutputByteBufferNano.computeDoubleSize(6, this.commissionShare);
        }
        if (this.quantity != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, this.quantity);
        }
        if (this.isOnsale != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(8, this.isOnsale);
        }
        if (this.updateTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(9, this.updateTime);
        }
        if (this.auditState != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(10, this.auditState);
        }
        if (!this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.url);
        }
        if (this.sales != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(12, this.sales);
        }
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.name);
        }
        if (this.goodsCreateTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(14, this.goodsCreateTime);
        }
        if (Double.doubleToLongBits(this.commission) != Double.doubleToLongBits(0D)) {
            size += CodedOutputByteBufferNano.computeDoubleSize(15, this.commission);
        }
        if (Double.doubleToLongBits(this.discountPrice) != Double.doubleToLongBits(0D)) {
            size += CodedOutputByteBufferNano.computeDoubleSize(16, this.discountPrice);
        }
        if (!this.jumpUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(17, this.jumpUrl);
        }
        if (!this.shopGoodsId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(18, this.shopGoodsId);
        }
        if (this.createTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(19, this.createTime);
        }
        if (this.exist != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(20, this.exist);
        }
        // Includes the nested message's own size plus its tag and length prefix.
        if (this.grouponInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(21, this.grouponInfo);
        }
        return size;
    }

    /**
     * Parses a complete byte array; malformed data raises InvalidProtocolBufferNanoException.
     */
    public static ShopGoodsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ShopGoodsInfo(), data);
    }

    /**
     * Reads from an open stream until its end or an end-group tag.
     */
    public static ShopGoodsInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ShopGoodsInfo().mergeFrom(input);
    }

    @Override
    public ShopGoodsInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Loops over tags; each case value is the field number shifted left three bits, OR the
        // wire type.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted.
                case 0:
                    return this;
                // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                case 10:
                    this.id = input.readString();
                    break;
                case 18:
                    this.appid = input.readString();
                    break;
                case 24:
                    this.state = input.readUInt32();
                    break;
                case 34:
                    this.image = input.readString();
                    break;
                // 41 is field 5 with wire type 1, a fixed 64-bit value: 5 << 3 | 1.
                case 41:
                    this.price = input.readDouble();
                    break;
                case 49:
                    this.commissionShare = input.readDouble();
                    break;
                case 56:
                    this.quantity = input.readUInt64();
                    break;
                case 64:
                    this.isOnsale = input.readUInt32();
                    break;
                case 72:
                    this.updateTime = input.readUInt64();
                    break;
                case 80:
                    this.auditState = input.readUInt64();
                    break;
                case 90:
                    this.url = input.readString();
                    break;
                case 96:
                    this.sales = input.readUInt64();
                    break;
                case 106:
                    this.name = input.readString();
                    break;
                case 112:
                    this.goodsCreateTime = input.readUInt64();
                    break;
                case 121:
                    this.commission = input.readDouble();
                    break;
                // 129 is field 16 with wire type 1: 16 << 3 | 1. Tags from field 16 up need two
                // varint bytes.
                case 129:
                    this.discountPrice = input.readDouble();
                    break;
                case 138:
                    this.jumpUrl = input.readString();
                    break;
                case 146:
                    this.shopGoodsId = input.readString();
                    break;
                case 152:
                    this.createTime = input.readUInt64();
                    break;
                case 160:
                    this.exist = input.readUInt32();
                    break;
                // 170 is field 21 as a sub-message: 21 << 3 | 2.
                case 170:
                    // Reuses an existing instance, so a repeated field 21 merges into it instead
                    // of replacing it; scalar fields above simply take the last value.
                    if (this.grouponInfo == null) {
                        this.grouponInfo = new Groupon();
                    }
                    input.readMessage(this.grouponInfo);
                    break;
                default:
                    // Unknown tags are skipped and not kept, so re-serializing loses them; a false
                    // return signals an end-group tag and stops parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
