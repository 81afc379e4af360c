/*
 * Holds a relay command request as a protobuf nano message with five fields: a 64-bit id, a
 * command name, an opaque request payload, a nested AuthMsgInfo and an app id. clear puts every
 * field at its default. computeSerializedSize and writeTo emit only the fields that differ from
 * those defaults, in field-number order. mergeFrom reads tags until the input ends, overwriting
 * scalars and merging into an existing authInfo. The size and write methods must test the same
 * conditions, because the length recorded for this message when it is nested comes from the
 * computed size.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class RelayCmdReq extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray; volatile, so a thread that sees it
     * non-null also sees the finished array.
     */
    public static volatile RelayCmdReq[] _emptyArray;
    public long tinyid;
    public String cmdName;
    public byte[] request;
    public AuthMsgInfo authInfo;
    public int sdkappid;

    public RelayCmdReq() {
        // Starts every field at its default and marks the cached size as unknown.
        clear();
    }

    public static RelayCmdReq[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock because another thread may have set it while this
                // one waited.
                if (_emptyArray == null) {
                    _emptyArray = new RelayCmdReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static RelayCmdReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RelayCmdReq(), data);
    }

    public static RelayCmdReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new RelayCmdReq().mergeFrom(input);
    }

    public RelayCmdReq clear() {
        tinyid = 0L;
        cmdName = "";
        request = WireFormatNano.EMPTY_BYTES;
        authInfo = null;
        sdkappid = 0;
        // -1 marks the cached size as unknown, so the next size query recomputes it; assigning the
        // public fields directly does not reset it.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Worked size: tinyid 300 needs a 1-byte tag (field 1, varint) plus a 2-byte varint,
        // adding 3 bytes.
        if (tinyid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, tinyid);
        }
        if (!cmdName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, cmdName);
        }
        // A zero-length request counts as unset and is never written, so it decodes back as
        // EMPTY_BYTES.
        if (!Arrays.equals(request, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(3, request);
        }
        if (authInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, authInfo);
        }
        if (sdkappid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, sdkappid);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (tinyid != 0L) {
            output.writeUInt64(1, tinyid);
        }
        if (!cmdName.equals("")) {
            output.writeString(2, cmdName);
        }
        if (!Arrays.equals(request, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(3, request);
        }
        if (authInfo != null) {
            output.writeMessage(4, authInfo);
        }
        if (sdkappid != 0) {
            output.writeUInt32(5, sdkappid);
        }
        super.writeTo(output);
    }

    @Override
    public RelayCmdReq mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        // readTag returns 0 at end of input, ending the loop; every other tag is the field number
        // shifted left 3 bits ORed with the wire type, so 8 is field 1 varint and 34 is field 4
        // length-delimited.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are skipped; false comes back only for an end-group tag, which
                    // stops parsing here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    tinyid = input.readUInt64();
                    break;
                }
                case 18: {
                    cmdName = input.readString();
                    break;
                }
                case 26: {
                    request = input.readBytes();
                    break;
                }
                case 34: {
                    // Reusing an existing authInfo makes a repeated field 4 merge into it rather
                    // than replace it.
                    if (authInfo == null) {
                        authInfo = new AuthMsgInfo();
                    }
                    input.readMessage(authInfo);
                    break;
                }
                case 40: {
                    sdkappid = input.readUInt32();
                    break;
                }
            }
        }
    }
}
