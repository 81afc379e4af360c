/*
 * Wraps a list of RichTitleElement messages as repeated protobuf field 1 and converts it to and
 * from the wire format. Writing emits one length-delimited entry per non-null element. Reading
 * appends each run of entries to the current array, so merging twice accumulates elements rather
 * than replacing them.
 */
package com.tencent.ilivesdk.startliveservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The rich title (labels/topics) of a room.
 */
public final class RoomRichTitle extends MessageNano {
    public static volatile RoomRichTitle[] _emptyArray;

    /**
     * clear() never leaves this null, yet writeTo and computeSerializedSize still tolerate null
     * and skip null slots.
     */
    public RichTitleElement[] elements;

    public static RoomRichTitle[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RoomRichTitle[0];
                }
            }
        }
        return _emptyArray;
    }

    public RoomRichTitle() {
        clear();
    }

    public RoomRichTitle clear() {
        this.elements = RichTitleElement.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.elements != null) {
            for (RichTitleElement element : this.elements) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.elements != null) {
            for (RichTitleElement element : this.elements) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public RoomRichTitle mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
                case 10: {
                    // getRepeatedFieldArrayLength counts how many tag-10 entries follow back to
                    // back and then rewinds, so the array grows once per run.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.elements == null ? 0 : this.elements.length;
                    RichTitleElement[] grown = new RichTitleElement[i + count];
                    if (i != 0) {
                        System.arraycopy(this.elements, 0, grown, 0, i);
                    }
                    // Each element but the last is followed by readTag, which consumes the tag of
                    // the next entry in the run. With 2 existing elements and a run of 3, grown
                    // has length 5; indices 2 and 3 are read here and index 4 below.
                    for (; i < grown.length - 1; i++) {
                        grown[i] = new RichTitleElement();
                        input.readMessage(grown[i]);
                        input.readTag();
                    }
                    // The last element is read without consuming a tag, so the outer loop reads
                    // whatever comes next.
                    grown[i] = new RichTitleElement();
                    input.readMessage(grown[i]);
                    this.elements = grown;
                    break;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Parses a whole buffer into a new title; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static RoomRichTitle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RoomRichTitle(), data);
    }

    public static RoomRichTitle parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RoomRichTitle().mergeFrom(input);
    }
}
