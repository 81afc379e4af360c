/*
 * Holds a uint64 userUin (field 1), a nickName string (field 2), one optional MedalInfo submessage
 * (field 3) and a repeated MedalInfo list (field 4), and converts them to and from the protobuf
 * wire format. writeTo and computeSerializedSize apply the same omission rules (zero, empty
 * string, null submessage and null list slots), so the computed size matches the output. mergeFrom
 * overwrites the scalars, merges field 3 into any existing submessage and appends to the list.
 * UserBroadcast keeps an array of these as its field 5.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserBriefInfo extends MessageNano {
    public static volatile UserBriefInfo[] _emptyArray;
    public MedalInfo msgMedalInfo;
    public MedalInfo[] msgMedalList;
    public String nickName;
    public long userUin;

    public static UserBriefInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserBriefInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserBriefInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserBriefInfo) MessageNano.mergeFrom(new UserBriefInfo(), data);
    }

    public static UserBriefInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserBriefInfo().mergeFrom(input);
    }

    public UserBriefInfo() {
        clear();
    }

    /**
     * nickName starts as an empty string rather than null, because writeTo and
     * computeSerializedSize call equals on it.
     */
    public UserBriefInfo clear() {
        this.userUin = 0;
        this.nickName = "";
        this.msgMedalInfo = null;
        this.msgMedalList = MedalInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long userUin = this.userUin;
        if (userUin != 0) {
            output.writeUInt64(1, userUin);
        }
        // An empty nickName is not written, so it reads back as the default empty string.
        if (!this.nickName.equals("")) {
            output.writeString(2, this.nickName);
        }
        MedalInfo medalInfo = this.msgMedalInfo;
        // Only null is omitted. A MedalInfo with all defaults is still written as a zero-length
        // field 3, and reading it back yields a non-null submessage.
        if (medalInfo != null) {
            output.writeMessage(3, medalInfo);
        }
        MedalInfo[] medalInfos = this.msgMedalList;
        if (medalInfos != null && medalInfos.length > 0) {
            int i = 0;
            while (true) {
                MedalInfo[] currentMedalInfos = this.msgMedalList;
                if (i >= currentMedalInfos.length) {
                    break;
                }
                MedalInfo element = currentMedalInfos[i];
                // Null slots are skipped, as in computeSerializedSize.
                if (element != null) {
                    output.writeMessage(4, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long userUin = this.userUin;
        if (userUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, userUin);
        }
        if (!this.nickName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.nickName);
        }
        MedalInfo medalInfo = this.msgMedalInfo;
        if (medalInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, medalInfo);
        }
        MedalInfo[] medalInfos = this.msgMedalList;
        // A null or empty list adds nothing to the size.
        if (medalInfos == null || medalInfos.length <= 0) {
            return size;
        }
        int i = 0;
        while (true) {
            MedalInfo[] currentMedalInfos = this.msgMedalList;
            if (i >= currentMedalInfos.length) {
                return size;
            }
            MedalInfo element = currentMedalInfos[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, element);
            }
            i++;
        }
    }

    @Override
    public UserBriefInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 as a varint; tags 18, 26 and 34 are fields 2, 3 and 4,
                // length-delimited (n << 3 | 2).
                if (tag == 8) {
                    this.userUin = input.readUInt64();
                } else if (tag == 18) {
                    this.nickName = input.readString();
                } else if (tag == 26) {
                    // Reuses an existing submessage, so a second field-3 occurrence merges into
                    // the first rather than replacing it.
                    if (this.msgMedalInfo == null) {
                        this.msgMedalInfo = new MedalInfo();
                    }
                    input.readMessage(this.msgMedalInfo);
                } else if (tag == 34) {
                    // Counts this entry plus the identical tags right after it, without consuming
                    // them. With 1 medal already held and 2 ahead, newArray gets 3 slots; slot 1
                    // is read in the loop and slot 2 after it.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    MedalInfo[] medalInfos = this.msgMedalList;
                    int i = medalInfos == null ? 0 : medalInfos.length;
                    MedalInfo[] newArray = new MedalInfo[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.msgMedalList, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new MedalInfo();
                        input.readMessage(newArray[i]);
                        // Consumes the next field-4 tag, which was already counted, so readMessage
                        // starts at the entry body.
                        input.readTag();
                        i++;
                    }
                    // The last entry has no trailing readTag; the outer loop reads the following
                    // tag.
                    newArray[i] = new MedalInfo();
                    input.readMessage(newArray[i]);
                    this.msgMedalList = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }
}
