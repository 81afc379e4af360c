/*
 * Holds a message body made of repeated text elements, an optional custom element, optional
 * offline push info and a lifetime, and converts it to and from the protobuf wire format through
 * the nano runtime. computeSerializedSize and writeTo walk the same fields in the same order and
 * skip the same values, so the size the runtime caches matches the bytes written. mergeFrom reads
 * tags until input ends and adds to whatever the object already holds, so parseFrom starts from a
 * fresh, cleared instance.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * 消息消息体的protobuf
 */
public final class MsgBody extends MessageNano {
    /**
     * Shared zero-length array, created on the first call to emptyArray and reused so callers need
     * not allocate their own.
     */
    public static volatile MsgBody[] _emptyArray;
    public TIMTextElem[] textElem;
    public TIMCustomElem customElem;

    /**
     * 下发离线Push信息
     * 可选
     */
    public OfflinePushInfo offlinePushInfo;
    public int msgLifeTime;

    /**
     * Double-checked creation: volatile lets the unlocked first read see a fully built array, and
     * the lock shared through InternalNano keeps two threads from each building one.
     */
    public static MsgBody[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MsgBody[0];
                }
            }
        }
        return _emptyArray;
    }

    public MsgBody() {
        clear();
    }

    public MsgBody clear() {
        textElem = TIMTextElem.emptyArray();
        customElem = null;
        offlinePushInfo = null;
        // writeTo leaves the lifetime off the wire while it equals 7, and a reader's clear
        // restores 7, so both ends agree without sending it.
        msgLifeTime = 7;
        // -1 marks the cached serialized size as stale so the runtime recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (textElem != null && textElem.length > 0) {
            for (int i = 0; i < textElem.length; i++) {
                TIMTextElem element = textElem[i];
                if (element != null) {
                    // Null slots in textElem are skipped here and in writeTo alike, keeping the
                    // size and the bytes in step.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (customElem != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, customElem);
        }
        if (offlinePushInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, offlinePushInfo);
        }
        if (msgLifeTime != 7) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, msgLifeTime);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (textElem != null && textElem.length > 0) {
            for (int i = 0; i < textElem.length; i++) {
                TIMTextElem element = textElem[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (customElem != null) {
            output.writeMessage(2, customElem);
        }
        if (offlinePushInfo != null) {
            output.writeMessage(3, offlinePushInfo);
        }
        if (msgLifeTime != 7) {
            output.writeUInt32(4, msgLifeTime);
        }
        super.writeTo(output);
    }

    public static MsgBody parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        MsgBody result = new MsgBody();
        MessageNano.mergeFrom(result, data);
        return result;
    }

    public static MsgBody parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new MsgBody().mergeFrom(input);
    }

    @Override
    public MsgBody mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            switch (tag) {
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). The helper counts back-to-back
                // field-1 records so the array grows once, appending after any elements already
                // held. E.g. 2 held plus 3 on the wire gives length 5: slots 2 and 3 are each read
                // and followed by readTag to consume the next repeated tag, and slot 4 is read
                // last with no readTag, leaving the following tag for the outer loop.
                case 10: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = textElem == null ? 0 : textElem.length;
                    TIMTextElem[] newArray = new TIMTextElem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(textElem, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = new TIMTextElem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    newArray[i] = new TIMTextElem();
                    input.readMessage(newArray[i]);
                    textElem = newArray;
                    break;
                }

                case 18: {
                    // Reusing an existing element means a second occurrence of field 2 merges into
                    // it instead of replacing it; field 3 below works the same way.
                    if (customElem == null) {
                        customElem = new TIMCustomElem();
                    }
                    input.readMessage(customElem);
                    break;
                }

                case 26: {
                    if (offlinePushInfo == null) {
                        offlinePushInfo = new OfflinePushInfo();
                    }
                    input.readMessage(offlinePushInfo);
                    break;
                }

                case 32: {
                    msgLifeTime = input.readUInt32();
                    break;
                }

                default: {
                    // Other tags are skipped; a false result means an end-group tag, which ends
                    // this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
        return this;
    }
}
