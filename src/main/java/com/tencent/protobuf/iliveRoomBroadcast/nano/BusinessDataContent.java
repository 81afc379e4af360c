/*
 * Wraps a repeated list of BusinessDataItem messages under field 1 and converts it to and from the
 * protobuf wire format. writeTo and computeSerializedSize emit one length-delimited entry for each
 * non-null array element. mergeFrom appends each run of consecutive field-1 entries to the
 * existing array. Each item is encoded and decoded by BusinessDataItem's own methods.
 */
package com.tencent.protobuf.iliveRoomBroadcast.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BusinessDataContent extends MessageNano {
    public static volatile BusinessDataContent[] _emptyArray;
    public BusinessDataItem[] rptMsgDataItem;

    public static BusinessDataContent[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BusinessDataContent[0];
                }
            }
        }
        return _emptyArray;
    }

    public BusinessDataContent() {
        clear();
    }

    public BusinessDataContent clear() {
        // clear points at the shared zero-length array instead of null, so the field starts empty
        // without allocating an array for each message.
        this.rptMsgDataItem = BusinessDataItem.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Null elements are skipped on write, so a list [a, null, b] encodes as two entries and
        // decodes back as [a, b].
        if (this.rptMsgDataItem != null && this.rptMsgDataItem.length > 0) {
            for (int i = 0; i < this.rptMsgDataItem.length; i++) {
                BusinessDataItem element = this.rptMsgDataItem[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.rptMsgDataItem != null && this.rptMsgDataItem.length > 0) {
            for (int i = 0; i < this.rptMsgDataItem.length; i++) {
                BusinessDataItem element = this.rptMsgDataItem[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public BusinessDataContent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Counts how many field-1 entries follow back to back without consuming them,
                    // so the array can be grown once for the whole run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Entries are appended. With 2 existing items and a run of 3, the new array
                    // has length 5, slots 0-1 are copied and slots 2-4 are parsed.
                    int i = this.rptMsgDataItem == null ? 0 : this.rptMsgDataItem.length;
                    BusinessDataItem[] newArray = new BusinessDataItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.rptMsgDataItem, 0, newArray, 0, i);
                    }
                    // Every entry except the last consumes the tag that follows it, which the
                    // count above guarantees is another tag 10; the last entry leaves the next tag
                    // for the outer readTag.
                    while (i < newArray.length - 1) {
                        newArray[i] = new BusinessDataItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new BusinessDataItem();
                    input.readMessage(newArray[i]);
                    // The field is replaced only after the whole run has parsed, so an exception
                    // partway through leaves the previous array in place.
                    this.rptMsgDataItem = newArray;
                    break;
                default:
                    // Unknown tags are skipped; a false result stops parsing.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static BusinessDataContent parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BusinessDataContent().mergeFrom(input);
    }

    public static BusinessDataContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BusinessDataContent) MessageNano.mergeFrom(new BusinessDataContent(), data);
    }
}
