/*
 * Describes a request to send a private message: nested MsgHead, MsgBody and SyncExt messages plus
 * four integer fields. Nested fields are null until set or parsed and are serialized only when
 * non-null; integer fields are serialized only when nonzero. mergeFrom creates a nested instance
 * the first time its tag appears and merges into it afterwards. It accepts adminAccount and
 * subType only from fixed sets of values and leaves the field unchanged when a value falls outside
 * its set.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SendPrivateMsgReq extends MessageNano {
    public static volatile SendPrivateMsgReq[] _emptyArray;
    /**
     * Null means absent: it is skipped on write and allocated by mergeFrom when field 1 arrives.
     */
    public MsgHead msgHead;
    public MsgBody msgBody;
    public int adminAccount;
    public int subType;
    public int msgSyncOption;
    public int accountType;
    public SyncExt syncExt;

    public SendPrivateMsgReq() {
        clear();
    }

    public static SendPrivateMsgReq[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SendPrivateMsgReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public static SendPrivateMsgReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SendPrivateMsgReq(), data);
    }

    public static SendPrivateMsgReq parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new SendPrivateMsgReq().mergeFrom(input);
    }

    /**
     * Drops the nested objects instead of clearing them, so an old msgHead, msgBody or syncExt
     * held elsewhere is left as it was.
     */
    public SendPrivateMsgReq clear() {
        msgHead = null;
        msgBody = null;
        adminAccount = 0;
        subType = 0;
        msgSyncOption = 0;
        accountType = 0;
        syncExt = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each nested size covers the tag, a length varint and the child's own serialized size,
        // which the child caches for writeMessage to reuse.
        if (msgHead != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, msgHead);
        }
        if (msgBody != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, msgBody);
        }
        if (adminAccount != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, adminAccount);
        }
        if (subType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, subType);
        }
        if (msgSyncOption != 0) {
            // msgSyncOption and accountType use uint32 encoding while adminAccount and subType use
            // int32, so a negative adminAccount or subType would cost ten varint bytes.
            size += CodedOutputByteBufferNano.computeUInt32Size(5, msgSyncOption);
        }
        if (accountType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, accountType);
        }
        if (syncExt != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, syncExt);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (msgHead != null) {
            output.writeMessage(1, msgHead);
        }
        if (msgBody != null) {
            output.writeMessage(2, msgBody);
        }
        if (adminAccount != 0) {
            output.writeInt32(3, adminAccount);
        }
        if (subType != 0) {
            output.writeInt32(4, subType);
        }
        if (msgSyncOption != 0) {
            output.writeUInt32(5, msgSyncOption);
        }
        if (accountType != 0) {
            output.writeUInt32(6, accountType);
        }
        if (syncExt != null) {
            output.writeMessage(7, syncExt);
        }
        super.writeTo(output);
    }

    @Override
    public SendPrivateMsgReq mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags 10, 18 and 58 are length-delimited fields 1, 2 and 7; tags 24, 32, 40 and
                // 48 are varint fields 3 to 6.
                case 10: {
                    if (msgHead == null) {
                        msgHead = new MsgHead();
                    }
                    input.readMessage(msgHead);
                    break;
                }
                case 18: {
                    if (msgBody == null) {
                        msgBody = new MsgBody();
                    }
                    input.readMessage(msgBody);
                    break;
                }
                case 24: {
                    // Only 0 through 9 are kept; a read value of 12, for example, is dropped and
                    // adminAccount keeps what it held before, which is 0 after clear.
                    int value = input.readInt32();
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
                            adminAccount = value;
                            break;
                    }
                    break;
                }
                case 32: {
                    // subType keeps only 0, 9879 and the powers of two from 16 to 16384; any other
                    // value, such as 8, is discarded without error.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 9879:
                        case 16:
                        case 32:
                        case 64:
                        case 128:
                        case 256:
                        case 512:
                        case 1024:
                        case 2048:
                        case 4096:
                        case 8192:
                        case 16384:
                            subType = value;
                            break;
                    }
                    break;
                }
                case 40: {
                    // No range check here: any 32-bit value is stored, unlike the enumerated
                    // fields above.
                    msgSyncOption = input.readUInt32();
                    break;
                }
                case 48: {
                    accountType = input.readUInt32();
                    break;
                }
                case 58: {
                    // Allocated on first use like msgHead and msgBody, so two field-7 entries in
                    // one input merge into a single SyncExt.
                    if (syncExt == null) {
                        syncExt = new SyncExt();
                    }
                    input.readMessage(syncExt);
                    break;
                }
            }
        }
    }
}
