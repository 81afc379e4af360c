/*
 * Models a protobuf request that holds a nested Common message as field 1, a repeated list of
 * ItemInfo messages as field 2 and an unsigned 32-bit type as field 3, and converts it to and from
 * the wire format through the nano runtime. The constructor calls clear, so every instance starts
 * at default values. computeSerializedSize and writeTo walk the fields in the same order and skip
 * the same defaults, so the reported size matches the bytes written. mergeFrom reads tags until
 * the input ends and merges into the fields already held instead of resetting them first.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemEventReq extends MessageNano {
    /**
     * Shared zero-length array, created once under the runtime's lazy-init lock; volatile lets the
     * outer null check in emptyArray see a fully published array without taking the lock.
     */
    public static volatile ItemEventReq[] _emptyArray;
    public Common common;
    public ItemEventReq() {
        clear();
    }

    public static ItemEventReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ItemEventReq[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses into a freshly cleared instance; malformed bytes raise
     * InvalidProtocolBufferNanoException instead of returning a partial message.
     */
    public static ItemEventReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ItemEventReq(), data);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (common != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, common);
        }
        // Null slots in items are skipped here and in writeTo alike, so the size and the written
        // bytes stay in step.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ItemInfo element = items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        // A type of 0 is never written, so on the wire a zero type and an absent one read back the
        // same.
        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.type);
        }
        return size;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (common != null) {
            output.writeMessage(1, common);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ItemInfo element = items[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.type != 0) {
            output.writeUInt32(3, this.type);
        }
        super.writeTo(output);
    }

    public ItemInfo[] items;
    public int type;
    public ItemEventReq clear() {
        common = null;
        // Uses the shared empty array instead of allocating one per clear; resetting cachedSize to
        // -1 marks any earlier computed size as stale.
        items = ItemInfo.emptyArray();
        type = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public ItemEventReq mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // A tag packs field number and wire type as (field << 3) | type; 0 means the input is
            // exhausted and ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:

                    return this;
                default: {
                    // Unknown fields are skipped and dropped, so writeTo will not reproduce them;
                    // false signals an end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {

                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 length-delimited (1 << 3 | 2); an existing common is merged
                // into rather than replaced, so two copies of field 1 combine.
                case 10: {
                    if (common == null) {
                        common = new Common();
                    }
                    input.readMessage(common);
                    break;
                }
                case 18: {
                    // Counts the run of consecutive tag-18 entries ahead so the array grows once
                    // per run; entries are appended after those already held, e.g. 2 held plus 3
                    // read gives length 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = items == null ? 0 : items.length;
                    ItemInfo[] newArray = new ItemInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    // Between elements readTag consumes the next element's tag 18, which the run
                    // count already included.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ItemInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new ItemInfo();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    break;
                }
                // Tag 24 is field 3 as a varint (3 << 3 | 0); values above 2^31 - 1 show up
                // negative in the Java int.
                case 24: {
                    this.type = input.readUInt32();
                    break;
                }
            }
        }
    }

    public static ItemEventReq parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new ItemEventReq().mergeFrom(input);
    }
}
