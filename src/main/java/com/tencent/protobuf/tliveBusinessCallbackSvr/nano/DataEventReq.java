/*
 * Bundles an optional Common header (field 1) with a repeated list of TdData events (field 2) and
 * converts it to and from protobuf bytes. The list defaults to the shared empty TdData array
 * rather than null. The size pass and the write pass both skip null entries, so they agree on the
 * byte count. mergeFrom appends newly parsed events after any already held, reading each run of
 * consecutive field-2 records in one batch.
 */
package com.tencent.protobuf.tliveBusinessCallbackSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DataEventReq extends MessageNano {
    public static volatile DataEventReq[] _emptyArray;
    public Common common;
    /**
     * May contain null slots; these are neither counted nor written.
     */
    public TdData[] eventList;

    public static DataEventReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DataEventReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public DataEventReq() {
        clear();
    }

    public DataEventReq clear() {
        this.common = null;
        // A zero-length array holds nothing, so one instance serves every message. mergeFrom
        // always allocates a new array rather than writing into this one.
        this.eventList = TdData.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        Common common = this.common;
        if (common != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, common);
        }
        TdData[] eventList = this.eventList;
        // Each non-null element is a separate field-2 record with its own tag and length prefix,
        // so three events cost three tags.
        if (eventList != null && eventList.length > 0) {
            int i = 0;
            while (true) {
                TdData[] events = this.eventList;
                if (i >= events.length) {
                    break;
                }
                TdData tdData = events[i];
                if (tdData != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, tdData);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        Common common = this.common;
        if (common != null) {
            codedOutputByteBufferNano.writeMessage(1, common);
        }
        TdData[] eventList = this.eventList;
        if (eventList != null && eventList.length > 0) {
            int i = 0;
            while (true) {
                TdData[] events = this.eventList;
                if (i >= events.length) {
                    break;
                }
                TdData tdData = events[i];
                // Uses the same null test as the size pass; if the two differ, the cached size no
                // longer matches the output.
                if (tdData != null) {
                    codedOutputByteBufferNano.writeMessage(2, tdData);
                }
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public DataEventReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // An existing Common is merged into rather than replaced, so repeated field-1
                // records combine.
                if (this.common == null) {
                    this.common = new Common();
                }
                codedInputByteBufferNano.readMessage(this.common);
            } else if (readTag == 18) {
                // getRepeatedFieldArrayLength looks ahead and counts how many tag-18 records
                // follow back to back, starting with the one just read, then returns to the
                // current position.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                TdData[] eventList = this.eventList;
                int length = eventList == null ? 0 : eventList.length;
                // Example: with 2 events already held and 3 consecutive records ahead, the new
                // array has 5 slots. The old 2 are copied, the loop fills slots 2 and 3, and slot
                // 4 is filled below.
                TdData[] newEventList = new TdData[repeatedFieldArrayLength + length];
                if (length != 0) {
                    System.arraycopy(eventList, 0, newEventList, 0, length);
                }
                while (length < newEventList.length - 1) {
                    newEventList[length] = new TdData();
                    codedInputByteBufferNano.readMessage(newEventList[length]);
                    // Consumes the next tag 18 so the following readMessage starts at the
                    // element's bytes. The last element skips this step, so the outer loop reads
                    // the next tag itself.
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                TdData tdData = new TdData();
                newEventList[length] = tdData;
                codedInputByteBufferNano.readMessage(tdData);
                // Assigned only after every element is read, so an IOException midway leaves the
                // previous list in place.
                this.eventList = newEventList;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static DataEventReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (DataEventReq) MessageNano.mergeFrom(new DataEventReq(), data);
    }

    public static DataEventReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new DataEventReq().mergeFrom(codedInputByteBufferNano);
    }
}
