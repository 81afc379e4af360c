/*
 * Carries a voice-operation request for a multi-chat, made up of a chat id, a mute flag and a list
 * of user ids, encoded in the protobuf nano wire format. writeTo emits field 1 as a string, emits
 * field 2 only when isMute is true, and writes each id as its own field-3 record;
 * computeSerializedSize counts the same bytes. mergeFrom accepts ids either one per record (tag
 * 24) or as a packed block (tag 26), appending them after any ids already held.
 */
package com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class OpVoiceMultiChatReq extends MessageNano {
    /**
     * Shared zero-length array, created once under the library lock by emptyArray and reused by
     * every caller.
     */
    public static volatile OpVoiceMultiChatReq[] _emptyArray;
    public String chatId;
    public boolean isMute;
    public long[] uidList;

    /**
     * Double-checked locking; the volatile read lets callers skip the lock once the array exists.
     */
    public static OpVoiceMultiChatReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new OpVoiceMultiChatReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public OpVoiceMultiChatReq() {
        clear();
    }

    /**
     * Resets to defaults: an empty chatId, not muted and the shared empty id array. cachedSize -1
     * forces the size to be recomputed on next use.
     */
    public OpVoiceMultiChatReq clear() {
        this.chatId = "";
        this.isMute = false;
        this.uidList = WireFormatNano.EMPTY_LONG_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.chatId.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.chatId);
        }
        boolean isMute = this.isMute;
        // false is the default and is omitted, so a decoded message with no field 2 reads as not
        // muted.
        if (isMute) {
            codedOutputByteBufferNano.writeBool(2, isMute);
        }
        long[] uidList = this.uidList;
        if (uidList != null && uidList.length > 0) {
            int i = 0;
            while (true) {
                long[] currentUidList = this.uidList;
                if (i >= currentUidList.length) {
                    break;
                }
                codedOutputByteBufferNano.writeUInt64(3, currentUidList[i]);
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.chatId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.chatId);
        }
        boolean isMute = this.isMute;
        if (isMute) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, isMute);
        }
        long[] uidList = this.uidList;
        // A null or empty list returns early and adds nothing. Otherwise each id costs its varint
        // size plus one byte for field 3's tag; ids {5, 128} give 1 + 2 data bytes plus 2 tag
        // bytes, 5 in total.
        if (uidList == null || uidList.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        int dataSize = 0;
        while (true) {
            long[] currentUidList = this.uidList;
            if (i >= currentUidList.length) {
                return computeSerializedSize + dataSize + (currentUidList.length * 1);
            }
            dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(currentUidList[i]);
            i++;
        }
    }

    public static OpVoiceMultiChatReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return (OpVoiceMultiChatReq) MessageNano.mergeFrom(new OpVoiceMultiChatReq(), bytes);
    }

    public static OpVoiceMultiChatReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new OpVoiceMultiChatReq().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Tags map as 10 for field 1 length-delimited, 16 for field 2 varint, 24 for field 3 varint
     * and 26 for field 3 length-delimited. Tag 0 ends parsing at end of input.
     */
    @Override
    public OpVoiceMultiChatReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag == 10) {
                    this.chatId = codedInputByteBufferNano.readString();
                } else if (readTag == 16) {
                    this.isMute = codedInputByteBufferNano.readBool();
                } else if (readTag == 24) {
                    // Counts the run of consecutive tag-24 records and appends that many ids after
                    // the existing ones. For example, 1 held id and 2 incoming records give an
                    // array of 3.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 24);
                    long[] oldUidList = this.uidList;
                    int length = oldUidList == null ? 0 : oldUidList.length;
                    long[] newUidList = new long[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.uidList, 0, newUidList, 0, length);
                    }
                    // All but the last id also consume the next tag, which is known to repeat 24.
                    // The last leaves the following tag for the outer loop.
                    while (length < newUidList.length - 1) {
                        newUidList[length] = codedInputByteBufferNano.readUInt64();
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    newUidList[length] = codedInputByteBufferNano.readUInt64();
                    this.uidList = newUidList;
                } else if (readTag == 26) {
                    // packed encoding: count the values first, then read them
                    int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                    // The packed block is scanned twice within its pushed limit: first to count
                    // varints, then, after rewinding here, to store them into an array sized old
                    // length plus that count.
                    int position = codedInputByteBufferNano.getPosition();
                    int i = 0;
                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        codedInputByteBufferNano.readUInt64();
                        i++;
                    }
                    codedInputByteBufferNano.rewindToPosition(position);
                    long[] oldUidList = this.uidList;
                    int length = oldUidList == null ? 0 : oldUidList.length;
                    long[] newUidList = new long[(i + length)];
                    if (length != 0) {
                        System.arraycopy(this.uidList, 0, newUidList, 0, length);
                    }
                    while (length < newUidList.length) {
                        newUidList[length] = codedInputByteBufferNano.readUInt64();
                        length++;
                    }
                    this.uidList = newUidList;
                    // Restores the outer limit so parsing continues past the packed block.
                    codedInputByteBufferNano.popLimit(pushLimit);
                } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
