/*
 * Holds offline push settings: a flag, description, extra text, title, and optional Apple and
 * Android sections, carried as a protobuf message via the nano runtime. A field stays off the wire
 * while it holds its default (1 for pushFlag, the empty string for text, null for sections). clear
 * sets the same defaults, so omitted fields read back unchanged on a fresh instance. Nested
 * sections are encoded by their own classes, and mergeFrom merges repeated occurrences into an
 * existing section instead of replacing it.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * 离线Push信息
 */
public final class OfflinePushInfo extends MessageNano {
    /**
     * Shared zero-length array, built lazily by emptyArray under the runtime's lock; volatile lets
     * the unlocked check see a finished array.
     */
    public static volatile OfflinePushInfo[] _emptyArray;

    public int pushFlag;

    //离线push时，传递的描述信息	可选
    public String desc;

    public String ext;

    //苹果离线Push信息字段	可选
    public ApnsInfo apnsInfo;

    //标题 可选
    public String title;

    //安卓相关的离线Push信息字段 可选
    public AndroidInfo androidInfo;

    public static OfflinePushInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OfflinePushInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public OfflinePushInfo() {
        clear();
    }

    public OfflinePushInfo clear() {
        // pushFlag defaults to 1, not 0, so setting 0 puts the field on the wire while 1 leaves it
        // off.
        pushFlag = 1;
        desc = "";
        ext = "";
        apnsInfo = null;
        title = "";
        androidInfo = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (pushFlag != 1) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, pushFlag);
        }
        // desc, ext and title must be non-null here and in writeTo, since equals is called on
        // each; clear sets them to the empty string.
        if (!desc.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, desc);
        }
        if (!ext.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, ext);
        }
        if (apnsInfo != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputByteBufferNano.computeMessageSize(4, apnsInfo);
        }
        if (!title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, title);
        }
        if (androidInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, androidInfo);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (pushFlag != 1) {
            output.writeUInt32(1, pushFlag);
        }
        if (!desc.equals("")) {
            output.writeString(2, desc);
        }
        if (!ext.equals("")) {
            output.writeString(3, ext);
        }
        if (apnsInfo != null) {
            output.writeMessage(4, apnsInfo);
        }
        if (!title.equals("")) {
            output.writeString(5, title);
        }
        if (androidInfo != null) {
            output.writeMessage(6, androidInfo);
        }
        super.writeTo(output);
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static OfflinePushInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        OfflinePushInfo result = new OfflinePushInfo();
        MessageNano.mergeFrom(result, data);
        return result;
    }

    public static OfflinePushInfo parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new OfflinePushInfo().mergeFrom(input);
    }

    @Override
    public OfflinePushInfo mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            switch (tag) {
                case 8: {
                    pushFlag = input.readUInt32();
                    break;
                }

                // Tags 18, 26 and 42 are fields 2, 3 and 5 as length-delimited strings (n << 3 |
                // 2); a later occurrence replaces the earlier string.
                case 18: {
                    desc = input.readString();
                    break;
                }

                case 26: {
                    ext = input.readString();
                    break;
                }

                // Keeping an existing section lets a repeated field 4 merge into it; field 6 at
                // tag 50 works the same way.
                case 34: {
                    if (apnsInfo == null) {
                        apnsInfo = new ApnsInfo();
                    }
                    input.readMessage(apnsInfo);
                    break;
                }

                case 42: {
                    title = input.readString();
                    break;
                }

                case 50: {
                    if (androidInfo == null) {
                        androidInfo = new AndroidInfo();
                    }
                    input.readMessage(androidInfo);
                    break;
                }

                default: {
                    // Unknown tags are skipped; false means an end-group tag, which ends this
                    // message.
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
