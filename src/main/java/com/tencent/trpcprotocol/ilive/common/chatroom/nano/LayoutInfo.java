/*
 * Describes a video layout as a protobuf nano message: a list of seat layouts plus a width and a
 * height. Seats form repeated field 1, written as one message per non-null element. mergeFrom
 * grows the seat array in batches, appending each run of back-to-back seat entries after the seats
 * already held.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LayoutInfo extends MessageNano {
    public static volatile LayoutInfo[] _emptyArray;
    /**
     * Non-null after clear, which sets it to the shared empty array; null elements are tolerated
     * and skipped on output.
     */
    public SeatLayoutInfo[] seatList;
    public long videoWidth;
    public long videoHeight;

    public static LayoutInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LayoutInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static LayoutInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (LayoutInfo)MessageNano.mergeFrom(new LayoutInfo(), data);
    }

    public static LayoutInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new LayoutInfo()).mergeFrom(input);
    }

    public LayoutInfo() {
        this.clear();
    }

    public LayoutInfo clear() {
        // Shared zero-length array avoids an allocation per message; having no slots, it cannot be
        // altered through this field.
        this.seatList = SeatLayoutInfo.emptyArray();
        this.videoWidth = 0L;
        this.videoHeight = 0L;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.seatList != null && this.seatList.length > 0) {
            for(int i = 0; i < this.seatList.length; ++i) {
                SeatLayoutInfo element = this.seatList[i];
                // Null slots are skipped, so a parsed array can be shorter than the one written.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }

        if (this.videoWidth != 0L) {
            output.writeUInt64(2, this.videoWidth);
        }

        if (this.videoHeight != 0L) {
            output.writeUInt64(3, this.videoHeight);
        }

        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.seatList != null && this.seatList.length > 0) {
            for(int i = 0; i < this.seatList.length; ++i) {
                SeatLayoutInfo element = this.seatList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }

        if (this.videoWidth != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.videoWidth);
        }

        if (this.videoHeight != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.videoHeight);
        }

        return size;
    }

    @Override
    public LayoutInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
                return this;
            case 10:
                // Counts the tag-10 fields that follow back to back, including the current one,
                // then rewinds so they can be read below.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = this.seatList == null ? 0 : this.seatList.length;
                // Example: with 2 seats held and 3 consecutive seat entries on the wire, the new
                // array has length 5, indices 0-1 are copied and 2-4 are filled.
                SeatLayoutInfo[] newArray = new SeatLayoutInfo[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(this.seatList, 0, newArray, 0, i);
                }

                // Each seat but the last is followed by readTag, which consumes the next counted
                // tag 10; the last skips this so the outer loop reads the following tag.
                while(i < newArray.length - 1) {
                    newArray[i] = new SeatLayoutInfo();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    ++i;
                }

                // At least one element is read here, since this case is reached only on tag 10 and
                // the count includes that tag.
                newArray[i] = new SeatLayoutInfo();
                input.readMessage(newArray[i]);
                this.seatList = newArray;
                break;
            case 16:
                this.videoWidth = input.readUInt64();
                break;
            case 24:
                this.videoHeight = input.readUInt64();
                break;
            default:
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
