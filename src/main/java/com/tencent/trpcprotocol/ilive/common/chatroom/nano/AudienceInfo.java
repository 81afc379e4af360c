/*
 * Encodes and decodes a message made of a uid, a nested UserBasicInfo, four small coded int fields
 * and a reason string in the protobuf nano wire format. It follows the same cycle as its sibling
 * messages. clear() sets the defaults, and the size and write methods skip defaults in field
 * order. mergeFrom() overwrites fields as their tags arrive. The nested basic message is the only
 * field kept by reference, and it is merged rather than replaced.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AudienceInfo extends MessageNano {
    /**
     * Lazily created shared zero-length array, published through the volatile field and guarded by
     * the library-wide init lock.
     */
    public static volatile AudienceInfo[] _emptyArray;
    public long uid;
    public UserBasicInfo basic;
    public int state;
    public int seatId;
    public int voiceState;
    public int avMode;
    public String reason;

    public static AudienceInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AudienceInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public AudienceInfo() {
        clear();
    }

    public AudienceInfo clear() {
        uid = 0L;
        // null means absent, so basic is neither counted nor written until it is assigned.
        basic = null;
        state = 0;
        seatId = 0;
        voiceState = 0;
        avMode = 0;
        reason = "";
        // Resets the cached size so that it is recomputed after the fields change.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (uid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        if (basic != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size, so this value depends on basic's current fields.
            size += CodedOutputByteBufferNano.computeMessageSize(2, basic);
        }
        if (state != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, state);
        }
        if (seatId != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, seatId);
        }
        if (voiceState != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, voiceState);
        }
        if (avMode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, avMode);
        }
        // reason must not be null, because equals is called on it.
        if (!reason.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, reason);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
    throws IOException {
        if (uid != 0L) {
            output.writeUInt64(1, uid);
        }
        if (basic != null) {
            output.writeMessage(2, basic);
        }
        if (state != 0) {
            output.writeInt32(3, state);
        }
        if (seatId != 0) {
            output.writeInt32(4, seatId);
        }
        if (voiceState != 0) {
            output.writeInt32(5, voiceState);
        }
        if (avMode != 0) {
            output.writeInt32(6, avMode);
        }
        if (!reason.equals("")) {
            output.writeString(7, reason);
        }
        // Base-class output follows the declared fields.
        super.writeTo(output);
    }

    @Override
    public AudienceInfo mergeFrom(
            CodedInputByteBufferNano input)
    throws IOException {
        while (true) {
            // Tag 18 is field 2 length-delimited (2 << 3 | 2), and 58 is field 7 length-delimited.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Skips fields this class does not declare and stops at an end-group tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    uid = input.readUInt64();
                    break;
                }
                case 18: {
                    // An existing basic is reused, so a second field-2 occurrence merges into the
                    // same object instead of replacing it. Call clear() before merging if a fresh
                    // result is wanted.
                    if (basic == null) {
                        basic = new UserBasicInfo();
                    }
                    input.readMessage(basic);
                    break;
                }
                case 24: {
                    final int value = input.readInt32();
                    // state keeps only 0 to 11; other values are read and discarded, leaving the
                    // previous state.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            state = value;
                            break;
                    }
                    break;
                }
                case 32: {
                    final int value = input.readInt32();
                    // seatId keeps only 0 to 10, so for example 11 is dropped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            seatId = value;
                            break;
                    }
                    break;
                }
                case 40: {
                    final int value = input.readInt32();
                    // voiceState accepts only 0, 1 or 2.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            voiceState = value;
                            break;
                    }
                    break;
                }
                case 48: {
                    // avMode accepts only 0, 1 or 2.
                    final int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            avMode = value;
                            break;
                    }
                    break;
                }
                case 58: {
                    reason = input.readString();
                    break;
                }
            }
        }
    }

    public static AudienceInfo parseFrom(final byte[] data)
    throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new AudienceInfo(), data);
    }

    public static AudienceInfo parseFrom(final CodedInputByteBufferNano input)
    throws IOException {
        // Consumes the input up to its end or an end-group tag, so the caller bounds it to this
        // message.
        return new AudienceInfo().mergeFrom(input);
    }
}
