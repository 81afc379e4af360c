/*
 * Holds a request of a string id and a repeated list of nested RecomInfo messages, and converts it
 * to and from the protobuf nano wire format. computeSerializedSize() and writeTo() emit the id and
 * then each non-null list entry under field 2. mergeFrom() reads both fields back and appends
 * decoded entries to any list already held.
 */
package com.tencent.protobuf.iliveEbuyAssociate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChangeRecomReq extends MessageNano {
    public static volatile ChangeRecomReq[] _emptyArray;
    public String associatedId;
    /**
     * Never null after clear(), which takes RecomInfo's shared empty array. Null entries are
     * skipped when sizing and writing.
     */
    public RecomInfo[] infos;

    public static ChangeRecomReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChangeRecomReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChangeRecomReq() {
        clear();
    }

    public ChangeRecomReq clear() {
        this.associatedId = "";
        this.infos = RecomInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    /**
     * For each entry, computeMessageSize counts the tag, the length prefix and the nested
     * message's own size. The nested size is cached on that entry, and writeMessage later reuses
     * it.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.associatedId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.associatedId);
        }
        if (this.infos != null && this.infos.length > 0) {
            for (int i = 0; i < this.infos.length; i++) {
                RecomInfo element = this.infos[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.associatedId.equals("")) {
            output.writeString(1, this.associatedId);
        }
        // Entries are written in array order, each with tag 18, so the decoded list keeps the same
        // order.
        if (this.infos != null && this.infos.length > 0) {
            for (int i = 0; i < this.infos.length; i++) {
                RecomInfo element = this.infos[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    /**
     * Tag 10 is the id string. Tag 18 carries one length-delimited RecomInfo per occurrence, and
     * those occurrences are gathered into infos.
     */
    public ChangeRecomReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10:
                    this.associatedId = input.readString();
                    break;
                case 18:
                    // Counts how many consecutive tag-18 entries follow and rewinds, so one array
                    // of old length plus that count holds the whole run. For example, 1 held plus
                    // 2 arriving gives 3 slots.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.infos == null ? 0 : this.infos.length;
                    RecomInfo[] newArray = new RecomInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.infos, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        // Each slot gets a fresh RecomInfo. readMessage reads the length prefix
                        // and decodes the nested fields into it, then readTag takes the next
                        // entry's tag.
                        newArray[i] = new RecomInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The final entry is read without consuming the following tag, which is left
                    // for the outer loop's readTag().
                    newArray[i] = new RecomInfo();
                    input.readMessage(newArray[i]);
                    this.infos = newArray;
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static ChangeRecomReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (ChangeRecomReq) MessageNano.mergeFrom(new ChangeRecomReq(), data);
    }

    public static ChangeRecomReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ChangeRecomReq().mergeFrom(input);
    }
}
