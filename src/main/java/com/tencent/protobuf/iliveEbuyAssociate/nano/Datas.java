/*
 * Wraps a repeated list of IdInfo messages and one optional ExtData message as a protobuf nano
 * message. computeSerializedSize and writeTo write infos before ext, skipping null entries and a
 * null ext. mergeFrom appends incoming IdInfo entries and merges repeated ext fields into a single
 * instance.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Datas extends MessageNano {

    public static volatile Datas[] _emptyArray;

    public static Datas[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Datas[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Null means absent; clear resets it to null, and nothing is written for it.
     */
    public ExtData ext;

    public IdInfo[] infos;

    public Datas() {
        clear();
    }

    /**
     * Starts from no entries and no ext; setting cachedSize to -1 forces a fresh size computation.
     */
    public Datas clear() {
        this.infos = IdInfo.emptyArray();
        this.ext = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.infos != null && this.infos.length > 0) {
            for (int i = 0; i < this.infos.length; i++) {
                IdInfo element = this.infos[i];
                if (element != null) {
                    // computeMessageSize counts the tag, the nested message's length prefix and
                    // its own serialized size.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.ext != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(2, this.ext);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.infos != null && this.infos.length > 0) {
            for (int i = 0; i < this.infos.length; i++) {
                IdInfo element = this.infos[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.ext != null) {
            output.writeMessage(2, this.ext);
        }
        super.writeTo(output);
    }

    @Override
    public Datas mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    // Tag 10 is field 1, length-delimited. The back-to-back run of these tags is
                    // counted ahead, with the reader rewound, to size one new array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.infos == null ? 0 : this.infos.length;
                    // Existing entries are kept: 4 held infos and a run of 2 give a 6-slot array,
                    // with slots 0 to 3 copied and slots 4 and 5 newly parsed.
                    IdInfo[] newArray = new IdInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.infos, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new IdInfo();
                        input.readMessage(newArray[i]);
                        // Eats the next tag of the run; the final entry skips this, so the outer
                        // loop reads the tag after the run.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new IdInfo();
                    input.readMessage(newArray[i]);
                    this.infos = newArray;
                    break;
                case 18:
                    // A second ext field merges into the instance already there instead of
                    // replacing it, as protobuf does for singular message fields.
                    if (this.ext == null) {
                        this.ext = new ExtData();
                    }
                    input.readMessage(this.ext);
                    break;
            }
        }
    }

    public static Datas parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Datas) MessageNano.mergeFrom(new Datas(), data);
    }

    public static Datas parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Datas().mergeFrom(input);
    }
}
