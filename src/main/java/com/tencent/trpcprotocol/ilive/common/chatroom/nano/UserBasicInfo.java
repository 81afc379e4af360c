/*
 * Holds two strings, a nickname and an avatar, and reads and writes them as protobuf fields 1 and
 * 2 with the nano runtime. Both fields must stay non-null, because the size and write methods call
 * equals on them. clear() sets both to "", and a string equal to "" is never written.
 */
package com.tencent.trpcprotocol.ilive.common.chatroom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * <pre> 用户基础信息.
 * </pre>
 */
public final class UserBasicInfo extends MessageNano {

    public static volatile UserBasicInfo[] _emptyArray;
    /**
     * <pre>
     * 昵称
     * </pre>
     */
    public String nick;
    /**
     * <pre>
     * 用户头像
     * </pre>
     */
    public String avatar;

    public UserBasicInfo() {
        clear();
    }

    /**
     * Lazily creates one zero-length array under the runtime's shared lock, rechecking inside the
     * lock so concurrent first callers do not each build one.
     */
    public static UserBasicInfo[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserBasicInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserBasicInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserBasicInfo(), data);
    }

    public static UserBasicInfo parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new UserBasicInfo().mergeFrom(input);
    }

    /**
     * Uses "" instead of null so the equals checks in the output methods can run.
     */
    public UserBasicInfo clear() {
        nick = "";
        avatar = "";
        cachedSize = -1;
        return this;
    }

    /**
     * A string equal to "" counts as unset and adds no bytes. A nick of 3 UTF-8 bytes costs 1 tag
     * byte, 1 length byte and 3 data bytes, 5 in all.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.nick.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.nick);
        }
        if (!this.avatar.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.avatar);
        }
        return size;
    }

    /**
     * Must test the same conditions as computeSerializedSize, since a parent's length prefix is
     * taken from that size.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (!this.nick.equals("")) {
            output.writeString(1, this.nick);
        }
        if (!this.avatar.equals("")) {
            output.writeString(2, this.avatar);
        }
        super.writeTo(output);
    }

    @Override
    public UserBasicInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2 with wire type 2, length-delimited strings; a
                // repeated tag replaces the earlier string.
                case 10: {
                    this.nick = input.readString();
                    break;
                }
                case 18: {
                    this.avatar = input.readString();
                    break;
                }
                default: {
                    // A false return means an end-group tag, which ends parsing here; other
                    // unknown fields are skipped.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
