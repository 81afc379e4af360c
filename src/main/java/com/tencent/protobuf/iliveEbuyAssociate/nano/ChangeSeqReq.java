/*
 * Carries a string associatedId and a repeated list of SeqInfo messages as a protobuf nano
 * message. clear sets an empty id and the empty array from SeqInfo.emptyArray().
 * computeSerializedSize and writeTo walk the same fields in the same order, skipping an empty id
 * and null entries. mergeFrom appends incoming SeqInfo entries to whatever infos already holds.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChangeSeqReq extends MessageNano {

    public static volatile ChangeSeqReq[] _emptyArray;

    public static ChangeSeqReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChangeSeqReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public String associatedId;

    public SeqInfo[] infos;

    public ChangeSeqReq() {
        clear();
    }

    /**
     * Resets cachedSize to -1 so that a size computed for earlier contents is not reused after the
     * fields change.
     */
    public ChangeSeqReq clear() {
        this.associatedId = "";
        this.infos = SeqInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.associatedId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }
        if (this.infos != null && this.infos.length > 0) {
            for (int i = 0; i < this.infos.length; i++) {
                SeqInfo element = this.infos[i];
                // Null slots are skipped both here and in writeTo, so they count for nothing and
                // never reach the wire.
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.associatedId.equals("")) {
            output.writeString(1, this.associatedId);
        }
        if (this.infos != null && this.infos.length > 0) {
            for (int i = 0; i < this.infos.length; i++) {
                SeqInfo element = this.infos[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public ChangeSeqReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Tag 10 is field 1 with the length-delimited wire type; a repeated id overwrites
                // the previous one.
                case 10:
                    this.associatedId = input.readString();
                    break;
                case 18:
                    // Counts how many field-2 tags follow back to back from this point, then
                    // rewinds the reader, so the whole run can go into one array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.infos == null ? 0 : this.infos.length;
                    // Appends rather than replaces: with 2 existing infos and a run of 3 tags, the
                    // new array has 5 slots, the first 2 copied and the last 3 parsed.
                    SeqInfo[] newArray = new SeqInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.infos, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new SeqInfo();
                        input.readMessage(newArray[i]);
                        // Consumes the next field-2 tag of the run; the last element skips this,
                        // so the outer loop's readTag picks up whatever follows.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new SeqInfo();
                    input.readMessage(newArray[i]);
                    this.infos = newArray;
                    break;
            }
        }
    }

    public static ChangeSeqReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ChangeSeqReq) MessageNano.mergeFrom(new ChangeSeqReq(), data);
    }

    public static ChangeSeqReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ChangeSeqReq().mergeFrom(input);
    }
}
