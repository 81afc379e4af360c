/*
 * Defines a nano protobuf message that carries a string in field 1, a repeated string in field 2
 * and an int32 in field 3. The constructor calls clear(), which resets every field to its default,
 * so a fresh instance sizes and writes to zero bytes. computeSerializedSize and writeTo walk the
 * fields in the same order and skip defaults, so their results agree. mergeFrom reads wire tags
 * until the input ends and overlays them on the current values, appending to the repeated field
 * rather than replacing it.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DelReq extends MessageNano {
    /**
     * Shared zero-length array, created lazily under the library's lock with double-checked
     * locking; volatile makes the published reference visible to other threads.
     */
    public static volatile DelReq[] _emptyArray;
    public String associatedId;
    public int opt;
    /**
     * Never null after clear(); null entries inside it are skipped when sizing and writing.
     */
    public String[] shopGoodsIds;

    public static DelReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DelReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public DelReq() {
        clear();
    }

    public DelReq clear() {
        this.associatedId = "";
        this.shopGoodsIds = WireFormatNano.EMPTY_STRING_ARRAY;
        this.opt = 0;
        // -1 marks the cached size as stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // associatedId must be non-null here; the empty string is the default and is not written
        // at all.
        if (!this.associatedId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }
        // Example: {"x", null, "yz"} gives dataSize 2 + 3 = 5 and count 2, which adds 7 bytes.
        String[] goodsIds = this.shopGoodsIds;
        if (goodsIds != null && goodsIds.length > 0) {
            int index = 0;
            int dataSize = 0;
            int count = 0;
            while (true) {
                String[] currentIds = this.shopGoodsIds;
                if (index >= currentIds.length) {
                    break;
                }
                String goodsId = currentIds[index];
                if (goodsId != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(goodsId);
                }
                index++;
            }
            // one tag byte per non-null element
            computeSerializedSize = computeSerializedSize + dataSize + (count * 1);
        }
        int opt = this.opt;
        // Zero is omitted; a negative opt is sign-extended and costs 10 payload bytes plus the
        // tag.
        return opt != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, opt) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.associatedId.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.associatedId);
        }
        String[] goodsIds = this.shopGoodsIds;
        if (goodsIds != null && goodsIds.length > 0) {
            int index = 0;
            while (true) {
                String[] currentIds = this.shopGoodsIds;
                if (index >= currentIds.length) {
                    break;
                }
                String goodsId = currentIds[index];
                if (goodsId != null) {
                    codedOutputByteBufferNano.writeString(2, goodsId);
                }
                index++;
            }
        }
        int opt = this.opt;
        if (opt != 0) {
            codedOutputByteBufferNano.writeInt32(3, opt);
        }
        // Called last, after all known fields have been written in ascending field-number order.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DelReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input is exhausted.
            if (readTag == 0) {
                return this;
            }
            // 10 is field 1 with wire type 2 (length-delimited); a later occurrence overwrites the
            // earlier value.
            if (readTag == 10) {
                this.associatedId = codedInputByteBufferNano.readString();
            } else if (readTag == 18) {
                // Counts how many field-2 entries follow back to back, starting at the current
                // one, without consuming them.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                String[] oldIds = this.shopGoodsIds;
                int length = oldIds == null ? 0 : oldIds.length;
                String[] newIds = new String[length + repeatedFieldArrayLength];
                if (length != 0) {
                    System.arraycopy(oldIds, 0, newIds, 0, length);
                }
                // Each pass reads one string and then the next tag, which the count guarantees is
                // another 18. Example: one old id and three new entries give a length-4 array;
                // this loop fills indexes 1 and 2, and the read below fills index 3.
                while (length < newIds.length - 1) {
                    newIds[length] = codedInputByteBufferNano.readString();
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                // The last entry is read without consuming a tag, so the outer loop sees whatever
                // follows.
                newIds[length] = codedInputByteBufferNano.readString();
                this.shopGoodsIds = newIds;
            } else if (readTag != 24) {
                // Unrecognized tags are skipped; a false result, such as at an end-group tag, ends
                // parsing with the fields read so far.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // Only tag 24 reaches this branch: field 3 as a varint.
                this.opt = codedInputByteBufferNano.readInt32();
            }
        }
    }

    public static DelReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // The library helper merges the whole array into a fresh cleared instance and reports
        // malformed bytes as InvalidProtocolBufferNanoException.
        return (DelReq) MessageNano.mergeFrom(new DelReq(), bytes);
    }

    public static DelReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DelReq().mergeFrom(codedInputByteBufferNano);
    }
}
