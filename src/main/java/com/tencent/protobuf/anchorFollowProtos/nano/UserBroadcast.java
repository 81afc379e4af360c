/*
 * Holds four uint64 counters (fields 1 to 4), a repeated UserBriefInfo list (field 5), two
 * UserLiveInfo submessages (fields 90 and 91) and an opaque byte payload (field 99), and converts
 * them to and from the protobuf wire format. writeTo and computeSerializedSize test each field the
 * same way and in the same order, so the computed size matches the output. mergeFrom merges into
 * the current state: counters and bytes are overwritten, submessages are merged into their
 * existing instances, and list entries are appended.
 */
package com.tencent.protobuf.anchorFollowProtos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class UserBroadcast extends MessageNano {
    public static volatile UserBroadcast[] _emptyArray;
    public UserLiveInfo anchorInfo;
    public long anchorUin;
    public byte[] businessData;
    public UserLiveInfo fansInfo;
    public long listenNum;
    public long roomid;
    public long subroomid;
    public UserBriefInfo[] userUinList;

    public static UserBroadcast[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserBroadcast[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserBroadcast parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserBroadcast) MessageNano.mergeFrom(new UserBroadcast(), data);
    }

    public static UserBroadcast parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserBroadcast().mergeFrom(input);
    }

    public UserBroadcast() {
        clear();
    }

    /**
     * Sets the defaults: counters to 0, the shared empty UserBriefInfo array, both submessages to
     * null, and the shared EMPTY_BYTES array for businessData. cachedSize -1 forces the next size
     * query to recompute.
     */
    public UserBroadcast clear() {
        this.roomid = 0;
        this.subroomid = 0;
        this.anchorUin = 0;
        this.listenNum = 0;
        this.userUinList = UserBriefInfo.emptyArray();
        this.fansInfo = null;
        this.anchorInfo = null;
        this.businessData = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long roomid = this.roomid;
        // Each counter is a long treated as unsigned 64-bit; zero is the default and is left off
        // the wire.
        if (roomid != 0) {
            output.writeUInt64(1, roomid);
        }
        long subroomid = this.subroomid;
        if (subroomid != 0) {
            output.writeUInt64(2, subroomid);
        }
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            output.writeUInt64(3, anchorUin);
        }
        long listenNum = this.listenNum;
        if (listenNum != 0) {
            output.writeUInt64(4, listenNum);
        }
        UserBriefInfo[] briefInfos = this.userUinList;
        if (briefInfos != null && briefInfos.length > 0) {
            int i = 0;
            while (true) {
                UserBriefInfo[] currentBriefInfos = this.userUinList;
                if (i >= currentBriefInfos.length) {
                    break;
                }
                UserBriefInfo element = currentBriefInfos[i];
                // Null slots are skipped, matching computeSerializedSize.
                if (element != null) {
                    output.writeMessage(5, element);
                }
                i++;
            }
        }
        UserLiveInfo fansInfo = this.fansInfo;
        if (fansInfo != null) {
            // Fields 90 and 91 have the same UserLiveInfo type, so only the field number tells
            // fansInfo from anchorInfo on the wire.
            output.writeMessage(90, fansInfo);
        }
        UserLiveInfo anchorInfo = this.anchorInfo;
        if (anchorInfo != null) {
            output.writeMessage(91, anchorInfo);
        }
        // The arrays are compared by content, so any zero-length array, not only EMPTY_BYTES
        // itself, is left off the wire.
        if (!Arrays.equals(this.businessData, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(99, this.businessData);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long roomid = this.roomid;
        if (roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, roomid);
        }
        long subroomid = this.subroomid;
        if (subroomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, subroomid);
        }
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, anchorUin);
        }
        long listenNum = this.listenNum;
        if (listenNum != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(4, listenNum);
        }
        UserBriefInfo[] briefInfos = this.userUinList;
        if (briefInfos != null && briefInfos.length > 0) {
            int i = 0;
            while (true) {
                UserBriefInfo[] currentBriefInfos = this.userUinList;
                if (i >= currentBriefInfos.length) {
                    break;
                }
                UserBriefInfo element = currentBriefInfos[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
                i++;
            }
        }
        UserLiveInfo fansInfo = this.fansInfo;
        if (fansInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(90, fansInfo);
        }
        UserLiveInfo anchorInfo = this.anchorInfo;
        if (anchorInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(91, anchorInfo);
        }
        // Uses the same content test as writeTo, so an empty payload adds no bytes.
        if (Arrays.equals(this.businessData, WireFormatNano.EMPTY_BYTES)) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeBytesSize(99, this.businessData);
    }

    @Override
    public UserBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at end of input, which ends the parse.
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints (n << 3 | 0); later occurrences
            // overwrite earlier ones.
            if (tag == 8) {
                this.roomid = input.readUInt64();
            } else if (tag == 16) {
                this.subroomid = input.readUInt64();
            } else if (tag == 24) {
                this.anchorUin = input.readUInt64();
            } else if (tag == 32) {
                this.listenNum = input.readUInt64();
            } else if (tag == 42) {
                // Counts this entry plus the identical tags right after it, without consuming
                // them. With no entries held and 4 ahead, newArray has 4 slots; slots 0 to 2 are
                // read in the loop and slot 3 after it.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                UserBriefInfo[] briefInfos = this.userUinList;
                int i = briefInfos == null ? 0 : briefInfos.length;
                UserBriefInfo[] newArray = new UserBriefInfo[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(this.userUinList, 0, newArray, 0, i);
                }
                while (i < newArray.length - 1) {
                    newArray[i] = new UserBriefInfo();
                    input.readMessage(newArray[i]);
                    // Consumes the next field-5 tag, which was already counted, so readMessage
                    // starts at the entry body.
                    input.readTag();
                    i++;
                }
                // The last entry gets no trailing readTag; the outer loop reads the next tag
                // itself.
                newArray[i] = new UserBriefInfo();
                input.readMessage(newArray[i]);
                this.userUinList = newArray;
            } else if (tag == 722) {
                // Reusing an existing instance makes a repeated field 90 merge into it rather than
                // replace it; field 91 below works the same way.
                if (this.fansInfo == null) {
                    this.fansInfo = new UserLiveInfo();
                }
                input.readMessage(this.fansInfo);
            } else if (tag == 730) {
                if (this.anchorInfo == null) {
                    this.anchorInfo = new UserLiveInfo();
                }
                input.readMessage(this.anchorInfo);
            } else if (tag == 794) {
                // The whole payload is replaced, so a second field-99 occurrence discards the
                // first rather than being concatenated with it.
                this.businessData = input.readBytes();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
