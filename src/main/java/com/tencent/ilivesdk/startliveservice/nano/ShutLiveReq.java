/*
 * Holds a request of a program id and an unsigned type, and turns it into protobuf wire bytes and
 * back through the nano runtime. Defaults are the empty id and type 0, and writeTo and
 * computeSerializedSize leave out any field still at its default, so such a field reads back
 * unchanged. mergeFrom reads tags until the input ends and overwrites a field each time its tag
 * appears. parseFrom clears a new instance in its constructor and then merges the bytes into it.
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
 * Shut live request (cmd 1505/8) for a program.
 */
public final class ShutLiveReq extends MessageNano {
    /**
     * A shared zero-length array, built lazily with a double check under the library's lock;
     * volatile makes the published array visible to the unlocked check.
     */
    public static volatile ShutLiveReq[] _emptyArray;

    public String programId;
    public int type;

    public static ShutLiveReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ShutLiveReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ShutLiveReq() {
        clear();
    }

    public ShutLiveReq clear() {
        this.programId = "";
        this.type = 0;
        // A value of -1 says the size must be measured again, so a cleared request never reuses
        // the size of its old contents.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.programId.equals("")) {
            output.writeString(1, this.programId);
        }
        if (this.type != 0) {
            output.writeUInt32(2, this.type);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This mirrors the tests in writeTo so the measured size equals the written bytes;
        // programId "p1" with type 2 gives 1 + 1 + 2 plus 1 + 1, so 6 bytes.
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.programId);
        }
        if (this.type != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.type);
        }
        return size;
    }

    @Override
    public ShutLiveReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means no bytes remain, so the message ends here.
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2), and tag 16 is field 2 as a
                // varint (2 << 3 | 0).
                case 10:
                    this.programId = input.readString();
                    break;
                case 16:
                    this.type = input.readUInt32();
                    break;
                default:
                    // Fields this class does not know are skipped and dropped; a false return
                    // stops reading.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static ShutLiveReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ShutLiveReq(), data);
    }

    public static ShutLiveReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new ShutLiveReq().mergeFrom(input);
    }
}
