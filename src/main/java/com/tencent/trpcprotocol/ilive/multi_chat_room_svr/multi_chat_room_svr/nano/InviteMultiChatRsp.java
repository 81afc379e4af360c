/*
 * Holds the reply to a multi-chat invite and converts it to and from the protobuf nano wire
 * format. The reply carries a status code and message, the chat id, per-user failure entries, a
 * version, the room info, the ids that succeeded and a countdown. clear sets every field to its
 * default, and writeTo emits only fields that differ from those defaults, in field-number order.
 * computeSerializedSize must count exactly the bytes writeTo emits, because MessageNano sizes its
 * output buffer from that count. mergeFrom reads tags until input ends and appends repeated values
 * to whatever the arrays already hold, so parsing into a used instance without clear accumulates
 * values rather than replacing them.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatroomInfo;

import java.io.IOException;

public final class InviteMultiChatRsp extends MessageNano {
    /**
     * Shared zero-length array, built on the first emptyArray call and handed to every later
     * caller that needs an empty array of this type.
     */
    public static volatile InviteMultiChatRsp[] _emptyArray;
    public String chatId;
    public long countDown;
    public FailInfo[] failList;
    public MultiChatroomInfo info;
    public String msg;
    public int ret;
    public long[] succList;
    public long version;

    /**
     * Double-checked locking on the library's shared lock. The volatile field lets a thread that
     * sees a non-null value also see the finished array, and the second check inside the lock
     * ensures only one array is ever created.
     */
    public static InviteMultiChatRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new InviteMultiChatRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public InviteMultiChatRsp() {
        clear();
    }

    /**
     * Restores protobuf defaults: zero numbers, "" strings, a null info and shared empty arrays,
     * so writeTo emits nothing for any of them. Setting cachedSize to -1 marks the stored size as
     * not yet computed, which forces a recount after fields change.
     */
    public InviteMultiChatRsp clear() {
        this.ret = 0;
        this.msg = "";
        this.chatId = "";
        this.failList = FailInfo.emptyArray();
        this.version = 0;
        this.info = null;
        this.succList = WireFormatNano.EMPTY_LONG_ARRAY;
        this.countDown = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Field 7 is written unpacked, with one tag per id. That is why computeSerializedSize adds one
     * tag byte per element instead of a single length prefix.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int ret = this.ret;
        if (ret != 0) {
            codedOutputByteBufferNano.writeInt32(1, ret);
        }
        if (!this.msg.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.msg);
        }
        if (!this.chatId.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.chatId);
        }
        FailInfo[] failList = this.failList;
        int i = 0;
        // Null entries in failList are skipped here and in computeSerializedSize alike, so both
        // agree on the byte count; an array holding only nulls writes nothing for field 4.
        if (failList != null && failList.length > 0) {
            int index = 0;
            while (true) {
                FailInfo[] currentFailList = this.failList;
                if (index >= currentFailList.length) {
                    break;
                }
                FailInfo failInfo = currentFailList[index];
                if (failInfo != null) {
                    codedOutputByteBufferNano.writeMessage(4, failInfo);
                }
                index++;
            }
        }
        // version, each succList id and countDown are written as unsigned 64-bit varints, so a
        // negative long takes ten bytes on the wire.
        long version = this.version;
        if (version != 0) {
            codedOutputByteBufferNano.writeUInt64(5, version);
        }
        MultiChatroomInfo info = this.info;
        if (info != null) {
            codedOutputByteBufferNano.writeMessage(6, info);
        }
        long[] succList = this.succList;
        if (succList != null && succList.length > 0) {
            while (true) {
                long[] currentSuccList = this.succList;
                if (i >= currentSuccList.length) {
                    break;
                }
                codedOutputByteBufferNano.writeUInt64(7, currentSuccList[i]);
                i++;
            }
        }
        long countDown = this.countDown;
        if (countDown != 0) {
            codedOutputByteBufferNano.writeUInt64(8, countDown);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int ret = this.ret;
        if (ret != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, ret);
        }
        if (!this.msg.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
        }
        if (!this.chatId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.chatId);
        }
        FailInfo[] failList = this.failList;
        int i = 0;
        if (failList != null && failList.length > 0) {
            int index = 0;
            while (true) {
                FailInfo[] currentFailList = this.failList;
                if (index >= currentFailList.length) {
                    break;
                }
                FailInfo failInfo = currentFailList[index];
                if (failInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, failInfo);
                }
                index++;
            }
        }
        long version = this.version;
        if (version != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(5, version);
        }
        MultiChatroomInfo info = this.info;
        if (info != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, info);
        }
        long[] succList = this.succList;
        if (succList != null && succList.length > 0) {
            int dataSize = 0;
            long[] currentSuccList;
            while (true) {
                currentSuccList = this.succList;
                if (i >= currentSuccList.length) {
                    break;
                }
                dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentSuccList[i]);
                i++;
            }
            // Field 7's tag fits in one byte, so each unpacked element costs its varint size plus
            // one. For succList {1, 300} that is 1 + 2 data bytes plus 2 tag bytes, 5 in total.
            computeSerializedSize = computeSerializedSize + dataSize + (currentSuccList.length * 1);
        }
        long countDown = this.countDown;
        return countDown != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(8, countDown) : computeSerializedSize;
    }

    public static InviteMultiChatRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (InviteMultiChatRsp) MessageNano.mergeFrom(new InviteMultiChatRsp(), bytes);
    }

    public static InviteMultiChatRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new InviteMultiChatRsp().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Each tag is the field number shifted left three bits, ORed with the wire type. So 8 is field
     * 1 varint, 34 is field 4 length-delimited, 56 is field 7 varint and 58 is field 7
     * length-delimited. Tag 0 means input has ended; an unrecognised tag is skipped, and
     * parseUnknownField returning false ends the message early.
     */
    @Override
    public InviteMultiChatRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 8) {
                    this.ret = codedInputByteBufferNano.readInt32();
                } else if (readTag == 18) {
                    this.msg = codedInputByteBufferNano.readString();
                } else if (readTag == 26) {
                    this.chatId = codedInputByteBufferNano.readString();
                } else if (readTag == 34) {
                    // getRepeatedFieldArrayLength counts the consecutive records with tag 34,
                    // starting at the current one, and the new array keeps the old entries in
                    // front. With 2 existing entries and 3 incoming records, the array has 5
                    // slots.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                    FailInfo[] oldFailList = this.failList;
                    int length = oldFailList == null ? 0 : oldFailList.length;
                    FailInfo[] newFailList = new FailInfo[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.failList, 0, newFailList, 0, length);
                    }
                    // Every element but the last also consumes the following tag, already known to
                    // be 34. The last is read without it, so the outer loop's readTag picks up
                    // whatever tag comes next.
                    while (length < newFailList.length - 1) {
                        FailInfo failInfo = new FailInfo();
                        newFailList[length] = failInfo;
                        codedInputByteBufferNano.readMessage(failInfo);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    FailInfo lastFailInfo = new FailInfo();
                    newFailList[length] = lastFailInfo;
                    codedInputByteBufferNano.readMessage(lastFailInfo);
                    this.failList = newFailList;
                } else if (readTag == 40) {
                    this.version = codedInputByteBufferNano.readUInt64();
                } else if (readTag == 50) {
                    // Reuses an existing info, so a second field-6 record merges into it rather
                    // than replacing it.
                    if (this.info == null) {
                        this.info = new MultiChatroomInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.info);
                } else if (readTag == 56) {
                    // Same append pattern for ids sent one per record under tag 56; the array
                    // grows by the run length counted here.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 56);
                    long[] oldSuccList = this.succList;
                    int length = oldSuccList == null ? 0 : oldSuccList.length;
                    long[] newSuccList = new long[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.succList, 0, newSuccList, 0, length);
                    }
                    while (length < newSuccList.length - 1) {
                        newSuccList[length] = codedInputByteBufferNano.readUInt64();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newSuccList[length] = codedInputByteBufferNano.readUInt64();
                    this.succList = newSuccList;
                } else if (readTag == 58) {
                    // packed encoding: count the values first, then read them
                    int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                    // pushLimit confines reading to the packed block's declared byte length. The
                    // first pass only counts varints, and rewinding to this position lets the
                    // second pass fill an array of exact size. For example, a 3-byte block holding
                    // 1 and 300 gives a count of 2.
                    int position = codedInputByteBufferNano.getPosition();
                    int i = 0;
                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        codedInputByteBufferNano.readUInt64();
                        i++;
                    }
                    codedInputByteBufferNano.rewindToPosition(position);
                    long[] oldSuccList = this.succList;
                    int length = oldSuccList == null ? 0 : oldSuccList.length;
                    long[] newSuccList = new long[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.succList, 0, newSuccList, 0, length);
                    }
                    while (length < newSuccList.length) {
                        newSuccList[length] = codedInputByteBufferNano.readUInt64();
                        length++;
                    }
                    this.succList = newSuccList;
                    // popLimit restores the enclosing limit, so the following tags are read from
                    // the rest of the message.
                    codedInputByteBufferNano.popLimit(pushLimit);
                } else if (readTag == 64) {
                    this.countDown = codedInputByteBufferNano.readUInt64();
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
