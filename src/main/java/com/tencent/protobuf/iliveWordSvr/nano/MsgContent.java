/*
 * Holds the body of a chat message as a protobuf nano message: two repeated nested fields
 * (MsgElement and ExtData), one nested UserInfo and a uint64 chat id. writeTo and
 * computeSerializedSize walk the fields in the same order and write one tagged entry per non-null
 * array element. They skip a null or empty array, a null sender and a zero chat id. mergeFrom
 * appends to the arrays rather than replacing them, so merging into a populated instance keeps its
 * earlier elements.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Body of a chat message: its elements, extra entries, sender and the server's chat id.
 */
public final class MsgContent extends MessageNano {
    public static volatile MsgContent[] _emptyArray;
    public MsgElement[] msgElements;
    public ExtData[] extData;
    public UserInfo fromUser;
    public long chatId;

    public static MsgContent[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MsgContent[0];
                }
            }
        }
        return _emptyArray;
    }

    public MsgContent() {
        clear();
    }

    public MsgContent clear() {
        // The arrays start as the shared zero-length arrays; writeTo, computeSerializedSize and
        // mergeFrom still accept null for code that assigns it.
        this.msgElements = MsgElement.emptyArray();
        this.extData = ExtData.emptyArray();
        this.fromUser = null;
        this.chatId = 0L;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.msgElements != null && this.msgElements.length > 0) {
            for (int i = 0; i < this.msgElements.length; i++) {
                MsgElement element = this.msgElements[i];
                // Null entries are skipped, so the output can hold fewer elements than
                // msgElements.length; computeSerializedSize skips the same entries so the sizes
                // agree.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.extData != null && this.extData.length > 0) {
            for (int i = 0; i < this.extData.length; i++) {
                ExtData element = this.extData[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.fromUser != null) {
            output.writeMessage(3, this.fromUser);
        }
        if (this.chatId != 0L) {
            output.writeUInt64(4, this.chatId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.msgElements != null && this.msgElements.length > 0) {
            for (int i = 0; i < this.msgElements.length; i++) {
                MsgElement element = this.msgElements[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.extData != null && this.extData.length > 0) {
            for (int i = 0; i < this.extData.length; i++) {
                ExtData element = this.extData[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.fromUser != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.fromUser);
        }
        // Example: a chatId of 1 costs 2 bytes, tag 32 and a one-byte varint.
        if (this.chatId != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.chatId);
        }
        return size;
    }

    public static MsgContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MsgContent(), data);
    }

    public static MsgContent parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new MsgContent().mergeFrom(input);
    }

    @Override
    public MsgContent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // getRepeatedFieldArrayLength counts this tag and the same tag repeated back
                    // to back, then rewinds the input, so the array is grown once per run of
                    // consecutive elements.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // New elements go after any already held: with 2 held and a run of 3, newArray
                    // has 5 slots, slots 0 and 1 are copied and slots 2 to 4 are read.
                    int i = this.msgElements == null ? 0 : this.msgElements.length;
                    MsgElement[] newArray = new MsgElement[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.msgElements, 0, newArray, 0, i);
                    }
                    // Each element but the last is followed by readTag, which consumes the next
                    // tag of the run. The last is read without it, so the outer loop reads the tag
                    // that follows the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new MsgElement();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new MsgElement();
                    input.readMessage(newArray[i]);
                    this.msgElements = newArray;
                    break;
                }
                case 18: {
                    // Uses the same run-and-append reading as field 1, here for ExtData entries on
                    // tag 18.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.extData == null ? 0 : this.extData.length;
                    ExtData[] newArray = new ExtData[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.extData, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ExtData();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new ExtData();
                    input.readMessage(newArray[i]);
                    this.extData = newArray;
                    break;
                }
                // An existing sender is reused, so a second field 3 merges into it instead of
                // replacing it.
                case 26:
                    if (this.fromUser == null) {
                        this.fromUser = new UserInfo();
                    }
                    input.readMessage(this.fromUser);
                    break;
                case 32:
                    this.chatId = input.readUInt64();
                    break;
                // Any other tag is skipped; an end-group tag makes parseUnknownField return false
                // and ends this message.
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
