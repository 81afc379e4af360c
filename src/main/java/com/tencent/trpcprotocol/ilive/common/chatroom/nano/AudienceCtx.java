/*
 * Converts a flat set of scalar fields and one string to and from the protobuf nano wire format.
 * The constructor runs clear() to set every field to its default. computeSerializedSize() and
 * writeTo() then walk the fields in the same order and skip any that still hold a default.
 * mergeFrom() reads tags until the input ends and overwrites each field it recognises, while the
 * static parseFrom methods merge into a fresh instance. The four small int fields are read through
 * nested switches that keep only listed values.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AudienceCtx extends MessageNano {
    /**
     * Shared zero-length array created lazily by emptyArray(); it is volatile so that the unlocked
     * first check sees a fully published array.
     */
    public static volatile AudienceCtx[] _emptyArray;
    public long uid;
    public int state;
    public long lastUpdateTs;
    public long createTs;
    public int avMode;
    public String streamId;
    public int seatId;
    public int voiceState;

    public static AudienceCtx[] emptyArray() {
        // Double-checked locking: the outer test skips the lock once the array exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AudienceCtx[0];
                }
            }
        }
        return _emptyArray;
    }

    public AudienceCtx() {
        clear();
    }

    public AudienceCtx clear() {
        uid = 0L;
        state = 0;
        lastUpdateTs = 0L;
        createTs = 0L;
        avMode = 0;
        streamId = "";
        seatId = 0;
        voiceState = 0;
        // -1 marks the cached size as not computed, so a later size query recomputes it rather
        // than reusing the size from before the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Each present field adds its tag bytes plus its encoded value, and the conditions must
        // match writeTo exactly. Otherwise the length prefix written for this message when it is
        // nested would disagree with the bytes actually written.
        int size = super.computeSerializedSize();
        if (uid != 0L) {
            // Example: uid 300 costs one tag byte plus two varint bytes, 3 bytes in all.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        if (state != 0) {
            // A negative int32 is sign-extended on the wire and takes ten value bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(2, state);
        }
        if (lastUpdateTs != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, lastUpdateTs);
        }
        if (createTs != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, createTs);
        }
        if (avMode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, avMode);
        }
        // streamId must not be null, because equals is called on it; the empty string is its
        // default and is not counted.
        if (!streamId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, streamId);
        }
        if (seatId != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, seatId);
        }
        if (voiceState != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, voiceState);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
    throws IOException {
        // Fields equal to their default are omitted, so a field set to zero reads back exactly
        // like one that was never set.
        if (uid != 0L) {
            output.writeUInt64(1, uid);
        }
        if (state != 0) {
            output.writeInt32(2, state);
        }
        if (lastUpdateTs != 0L) {
            output.writeInt64(3, lastUpdateTs);
        }
        if (createTs != 0L) {
            output.writeInt64(4, createTs);
        }
        if (avMode != 0) {
            output.writeInt32(5, avMode);
        }
        if (!streamId.equals("")) {
            output.writeString(6, streamId);
        }
        if (seatId != 0) {
            output.writeInt32(7, seatId);
        }
        if (voiceState != 0) {
            output.writeInt32(8, voiceState);
        }
        // The base class writes its part after all declared fields.
        super.writeTo(output);
    }

    @Override
    public AudienceCtx mergeFrom(
            CodedInputByteBufferNano input)
    throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits OR'd with the wire type. For
            // example, 8 is field 1 as a varint and 50 is field 6 length-delimited (6 << 3 | 2).
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Tag 0 means the input is exhausted.
                    return this;
                default: {
                    // Unrecognised tags are skipped; parseUnknownField returns false on an
                    // end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    uid = input.readUInt64();
                    break;
                }
                case 16: {
                    final int value = input.readInt32();
                    // Only 0 to 11 are kept. A value such as 12 is still read, so the stream stays
                    // aligned, but state keeps its previous value.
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
                case 24: {
                    lastUpdateTs = input.readInt64();
                    break;
                }
                case 32: {
                    createTs = input.readInt64();
                    break;
                }
                case 40: {
                    final int value = input.readInt32();
                    // avMode keeps only 0, 1 or 2; any other value is consumed and dropped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            avMode = value;
                            break;
                    }
                    break;
                }
                case 50: {
                    streamId = input.readString();
                    break;
                }
                case 56: {
                    final int value = input.readInt32();
                    // seatId keeps only 0 to 10, so an incoming 11 leaves the old seatId in place.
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
                case 64: {
                    // voiceState keeps only 0, 1 or 2.
                    final int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            voiceState = value;
                            break;
                    }
                    break;
                }
            }
        }
    }

    public static AudienceCtx parseFrom(final byte[] data)
    throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding.
        return MessageNano.mergeFrom(new AudienceCtx(), data);
    }

    public static AudienceCtx parseFrom(final CodedInputByteBufferNano input)
    throws IOException {
        // Reading stops only at end of input or at an end-group tag, so the input must be limited
        // to this message's bytes.
        return new AudienceCtx().mergeFrom(input);
    }
}
