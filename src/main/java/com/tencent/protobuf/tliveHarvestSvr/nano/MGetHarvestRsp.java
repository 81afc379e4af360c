/*
 * Protobuf nano message for a response that holds an int32 ret at field 1, a string err at field 2
 * and a repeated list of ProgramHarvest messages at field 3. computeSerializedSize and writeTo
 * visit the fields in the same order and skip the same values, so the computed size matches the
 * bytes written. mergeFrom reads tags until the input ends, and it appends list entries to the
 * current infos array instead of replacing it. The public fields are plain mutable state with no
 * locking, and clear resets them and marks the cached size as stale.
 */
package com.tencent.protobuf.tliveHarvestSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MGetHarvestRsp extends MessageNano
{
    /**
     * A shared zero-length array, created lazily under the library's lock. It is volatile so that
     * the unlocked null test in emptyArray sees a fully published array.
     */
    public static volatile MGetHarvestRsp[] _emptyArray;
    public int ret;
    public String err;
    public ProgramHarvest[] infos;
    
    public MGetHarvestRsp() {
        this.clear();
    }
    
    public static MGetHarvestRsp[] emptyArray() {
        if (MGetHarvestRsp._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (MGetHarvestRsp._emptyArray == null) {
                    MGetHarvestRsp._emptyArray = new MGetHarvestRsp[0];
                }
            }
        }
        return MGetHarvestRsp._emptyArray;
    }
    
    public static MGetHarvestRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return (MGetHarvestRsp)MessageNano.mergeFrom(new MGetHarvestRsp(), data);
    }
    
    /**
     * Sets infos to the shared empty ProgramHarvest array rather than null, so the size and write
     * loops always have an array to walk. A cachedSize of -1 tells the base class that any stored
     * size no longer holds.
     */
    public MGetHarvestRsp clear() {
        this.ret = 0;
        this.err = "";
        this.infos = ProgramHarvest.emptyArray();
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.ret != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.ret);
        }
        // A field equal to its default is left off the wire, so zero and the empty string cost no
        // bytes and parse back as the same defaults.
        if (!this.err.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.err);
        }
        if (this.infos != null && this.infos.length > 0) {
            for (int i = 0; i < this.infos.length; ++i) {
                final ProgramHarvest element = this.infos[i];
                // Null slots in infos are skipped both here and in writeTo, which keeps the
                // computed size equal to the written length.
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano)element);
                }
            }
        }
        return size;
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.ret != 0) {
            output.writeInt32(1, this.ret);
        }
        if (!this.err.equals("")) {
            output.writeString(2, this.err);
        }
        if (this.infos != null && this.infos.length > 0) {
            for (int i = 0; i < this.infos.length; ++i) {
                final ProgramHarvest element = this.infos[i];
                if (element != null) {
                    output.writeMessage(3, (MessageNano)element);
                }
            }
        }
        super.writeTo(output);
    }
    
    public static MGetHarvestRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new MGetHarvestRsp().mergeFrom(input);
    }
    
    @Override
    public MGetHarvestRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0), and tags 18 and 26 are
                // fields 2 and 3 with the length-delimited type (n << 3 | 2).
                case 8: {
                    this.ret = input.readInt32();
                    continue;
                }
                case 18: {
                    this.err = input.readString();
                    continue;
                }
                case 26: {
                    // Counts how many tag-26 entries sit back to back from here without consuming
                    // them. For example, an existing infos of 2 followed by 3 such entries gives a
                    // new array of 5, with the old two copied into slots 0 and 1.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = 0;
                    if (this.infos != null) {
                        i = this.infos.length;
                    }
                    final ProgramHarvest[] newArray = new ProgramHarvest[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.infos, 0, newArray, 0, i);
                    }
                    // Each pass reads one message and then consumes the following tag, which the
                    // count guarantees is 26. The last entry is read after the loop without eating
                    // the next tag, so the outer readTag still sees it. With 5 slots and 2 copied,
                    // the loop fills slots 2 and 3 and the final read fills slot 4.
                    while (i < newArray.length - 1) {
                        newArray[i] = new ProgramHarvest();
                        input.readMessage((MessageNano)newArray[i]);
                        input.readTag();
                        ++i;
                    }
                    newArray[i] = new ProgramHarvest();
                    input.readMessage((MessageNano)newArray[i]);
                    this.infos = newArray;
                    continue;
                }
                // Unknown tags are skipped. If the library reports a tag it cannot skip, parsing
                // ends and the fields read so far are kept.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }
}
