/*
 * Holds one user's data from a room broadcast as a protobuf nano message with eleven fields, and
 * converts it to and from the wire format. clear() sets every field to its default, and the
 * constructor calls it. writeTo and computeSerializedSize then skip exactly those defaults, so the
 * two must agree field for field. mergeFrom reads tags until end of input and copies each known
 * field. parseFrom is a static entry that builds a fresh instance and merges into it.
 */
package com.tencent.protobuf.iliveRoomBroadcast.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The user that entered or left the room, as carried by PushUserEnterRoom.
 */
public final class UserInfo extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray(). It is volatile so that the
     * double-checked creation below publishes it to other threads.
     */
    public static volatile UserInfo[] _emptyArray;
    /**
     * The uint64 fields are held in a Java long, so wire values above Long.MAX_VALUE read back as
     * negative numbers.
     */
    public long uin;
    /**
     * The string fields must not be null when writeTo or computeSerializedSize runs, because both
     * call equals on them; clear() sets them to "".
     */
    public String faceUrl;
    public int version;
    public long tinyid;
    public int clientType;
    public String nickName;
    public long enterTime;
    /**
     * An empty array means the field is absent; writeTo compares by content, so any zero-length
     * array is left out.
     */
    public byte[] businessData;
    public byte[] logoFullUrl;
    public int initialClientType;
    public String businessUid;

    /**
     * Uses double-checked locking on the library-wide lazy-init lock, so at most one array is
     * stored and later calls return it without locking.
     */
    public static UserInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserInfo() {
        clear();
    }

    /**
     * The values set here are the same ones writeTo skips, so a freshly cleared message serializes
     * to zero bytes. Setting cachedSize to -1 marks any earlier computed size as stale.
     */
    public UserInfo clear() {
        this.uin = 0L;
        this.faceUrl = "";
        this.version = 0;
        this.tinyid = 0L;
        this.clientType = 0;
        this.nickName = "";
        this.enterTime = 0L;
        this.businessData = WireFormatNano.EMPTY_BYTES;
        this.logoFullUrl = WireFormatNano.EMPTY_BYTES;
        this.initialClientType = 0;
        this.businessUid = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each field is written only when it differs from its default, in ascending field-number
        // order. A reader therefore cannot tell a zero or empty value from an absent one.
        if (this.uin != 0L) {
            output.writeUInt64(1, this.uin);
        }
        if (!this.faceUrl.equals("")) {
            output.writeString(2, this.faceUrl);
        }
        if (this.version != 0) {
            output.writeUInt32(3, this.version);
        }
        if (this.tinyid != 0L) {
            output.writeUInt64(4, this.tinyid);
        }
        if (this.clientType != 0) {
            output.writeUInt32(5, this.clientType);
        }
        if (!this.nickName.equals("")) {
            output.writeString(6, this.nickName);
        }
        if (this.enterTime != 0L) {
            output.writeUInt64(7, this.enterTime);
        }
        // Arrays.equals compares contents rather than identity, so a new byte[0] counts as empty
        // just like WireFormatNano.EMPTY_BYTES.
        if (!java.util.Arrays.equals(this.businessData, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(8, this.businessData);
        }
        if (!java.util.Arrays.equals(this.logoFullUrl, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(9, this.logoFullUrl);
        }
        if (this.initialClientType != 0) {
            output.writeUInt32(10, this.initialClientType);
        }
        if (!this.businessUid.equals("")) {
            output.writeString(11, this.businessUid);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each condition here must match the one in writeTo. If only one of them counted a field,
        // the size would not match the bytes written, and an enclosing message would carry a wrong
        // length prefix.
        int size = super.computeSerializedSize();
        if (this.uin != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        }
        if (!this.faceUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.faceUrl);
        }
        if (this.version != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.version);
        }
        if (this.tinyid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.tinyid);
        }
        if (this.clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, this.clientType);
        }
        if (!this.nickName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.nickName);
        }
        if (this.enterTime != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(7, this.enterTime);
        }
        if (!java.util.Arrays.equals(this.businessData, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(8, this.businessData);
        }
        if (!java.util.Arrays.equals(this.logoFullUrl, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(9, this.logoFullUrl);
        }
        if (this.initialClientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, this.initialClientType);
        }
        if (!this.businessUid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.businessUid);
        }
        return size;
    }

    /**
     * Reads the whole array as one message. Malformed input ends in
     * InvalidProtocolBufferNanoException rather than in a partly filled result being returned.
     */
    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UserInfo(), data);
    }

    public static UserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserInfo().mergeFrom(input);
    }

    @Override
    public UserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is field number times 8 plus wire type: 8 is field 1 as a varint, 18 is
            // field 2 length-delimited, and 90 is 11*8+2. readTag returns 0 at the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // When a field appears more than once in the input, the last value read wins.
                    this.uin = input.readUInt64();
                    break;
                case 18:
                    this.faceUrl = input.readString();
                    break;
                case 24:
                    this.version = input.readUInt32();
                    break;
                case 32:
                    this.tinyid = input.readUInt64();
                    break;
                case 40:
                    this.clientType = input.readUInt32();
                    break;
                case 50:
                    this.nickName = input.readString();
                    break;
                case 56:
                    this.enterTime = input.readUInt64();
                    break;
                case 66:
                    this.businessData = input.readBytes();
                    break;
                case 74:
                    this.logoFullUrl = input.readBytes();
                    break;
                case 80:
                    this.initialClientType = input.readUInt32();
                    break;
                case 90:
                    this.businessUid = input.readString();
                    break;
                default:
                    // Tags that match no case are skipped, not stored. parseUnknownField returns
                    // false on an end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
