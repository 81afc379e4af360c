/*
 * Nano protocol-buffer message with a repeated unsigned 64-bit targetUid as field 1, a nested
 * AuthMsgInfo message authInfo as field 2 and an unsigned 32-bit sdkappid as field 3. writeTo
 * emits the fields in field order: targetUid unpacked, authInfo only when it is non-null and
 * sdkappid only when it is non-zero. computeSerializedSize counts the same bytes. mergeFrom
 * appends targetUid values from packed or unpacked input, merges a repeated authInfo entry into
 * one instance, and keeps the last sdkappid.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserId2TinyIdReq extends MessageNano {
    public static volatile UserId2TinyIdReq[] _emptyArray;
    public AuthMsgInfo authInfo;
    public int sdkappid;
    public long[] targetUid;

    public static UserId2TinyIdReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserId2TinyIdReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserId2TinyIdReq() {
        clear();
    }

    public UserId2TinyIdReq clear() {
        this.targetUid = WireFormatNano.EMPTY_LONG_ARRAY;
        // null marks the nested message as absent, so nothing is sized or written for field 2.
        this.authInfo = null;
        this.sdkappid = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!(this.targetUid == null || this.targetUid.length <= 0)) {
            int i = 0;
            for (long uid : this.targetUid) {
                i += CodedOutputByteBufferNano.computeUInt64SizeNoTag(uid);
            }
            // Each uid costs its varint size plus one tag byte. For example, uids {127, 128} cost
            // (1 + 2) + 2 = 5 bytes.
            computeSerializedSize = (computeSerializedSize + i) + (this.targetUid.length * 1);
        }
        AuthMsgInfo authMsgInfo = this.authInfo;
        if (authMsgInfo != null) {
            // computeMessageSize adds the tag, the length prefix and the nested message's own
            // size.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, authMsgInfo);
        }
        int sdkappid = this.sdkappid;
        // A zero sdkappid is omitted, as in writeTo.
        return sdkappid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, sdkappid) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.targetUid != null && this.targetUid.length > 0) {
            int i = 0;
            while (true) {
                long[] uids = this.targetUid;
                if (i >= uids.length) {
                    break;
                }
                // Each uid is written as its own tag-8 entry, which mergeFrom reads back through
                // its tag 8 path.
                codedOutputByteBufferNano.writeUInt64(1, uids[i]);
                i++;
            }
        }
        AuthMsgInfo authMsgInfo = this.authInfo;
        if (authMsgInfo != null) {
            codedOutputByteBufferNano.writeMessage(2, authMsgInfo);
        }
        int sdkappid = this.sdkappid;
        if (sdkappid != 0) {
            codedOutputByteBufferNano.writeUInt32(3, sdkappid);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public UserId2TinyIdReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            int length;
            int count;
            if (readTag != 0) {
                if (readTag != 8) {
                    // Tag 10 is targetUid packed. With reads limited to the run, the code counts
                    // the varints and rewinds to the run's start. It then decodes them into an
                    // array sized for the existing values plus the new ones, placing the new
                    // values after the existing ones.
                    if (readTag == 10) {
                        int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                        int position = codedInputByteBufferNano.getPosition();
                        length = 0;
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            codedInputByteBufferNano.readUInt64();
                            length++;
                        }
                        codedInputByteBufferNano.rewindToPosition(position);
                        long[] current = this.targetUid;
                        int existing = current == null ? 0 : current.length;
                        int newLength = length + existing;
                        long[] merged = new long[newLength];
                        if (existing != 0) {
                            System.arraycopy(this.targetUid, 0, merged, 0, existing);
                        }
                        while (existing < merged.length) {
                            merged[existing] = codedInputByteBufferNano.readUInt64();
                            existing++;
                        }
                        this.targetUid = merged;
                        // Restores the enclosing limit so that the next tag is read from beyond
                        // the packed run.
                        codedInputByteBufferNano.popLimit(pushLimit);
                    } else if (readTag == 18) {
                        // A second authInfo entry merges into the existing instance instead of
                        // replacing it, because readMessage fills the object it is given.
                        if (this.authInfo == null) {
                            this.authInfo = new AuthMsgInfo();
                        }
                        codedInputByteBufferNano.readMessage(this.authInfo);
                    } else if (readTag == 24) {
                        // Tag 24 is sdkappid as a varint, and the last value read wins.
                        this.sdkappid = codedInputByteBufferNano.readUInt32();
                    } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Tag 8 is one unpacked targetUid value. getRepeatedFieldArrayLength counts it
                    // together with the tag-8 entries directly after it, then rewinds to this
                    // value.
                    count = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 8);
                    long[] current = this.targetUid;
                    length = current == null ? 0 : current.length;
                    int newLength = count + length;
                    long[] merged = new long[newLength];
                    if (length != 0) {
                        System.arraycopy(this.targetUid, 0, merged, 0, length);
                    }
                    // Each value except the last is followed by consuming the next tag 8. The last
                    // value is read after the loop, leaving the tag that follows the run for the
                    // outer readTag. With 1 held uid and 2 incoming, merged has 3 slots: slot 1 is
                    // filled in the loop and slot 2 after it.
                    while (length < merged.length - 1) {
                        merged[length] = codedInputByteBufferNano.readUInt64();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    merged[length] = codedInputByteBufferNano.readUInt64();
                    this.targetUid = merged;
                }
            } else {
                return this;
            }
        }
    }

    public static UserId2TinyIdReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (UserId2TinyIdReq) MessageNano.mergeFrom(new UserId2TinyIdReq(), bytes);
    }

    public static UserId2TinyIdReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new UserId2TinyIdReq().mergeFrom(codedInputByteBufferNano);
    }
}
