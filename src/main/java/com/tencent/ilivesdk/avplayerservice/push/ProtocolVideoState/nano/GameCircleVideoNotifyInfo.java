/*
 * Encodes and decodes a nano protobuf notification carrying two byte-string ids, an operation
 * code, a repeated list of VideoResInfo sub-messages, a live type and an optional 64-bit number.
 * Fields 1 to 3 are always written, the list contributes one field 4 entry per non-null element,
 * and fields 5 and 6 appear only when non-zero; computeSerializedSize applies exactly these rules
 * so its count matches writeTo. mergeFrom reads tags until the input ends, overwriting scalar
 * fields and appending list entries.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano.VideoResInfo;

import java.io.IOException;

public final class GameCircleVideoNotifyInfo extends MessageNano {
    /**
     * Zero-length array shared through emptyArray(), created once under the library lock; volatile
     * so other threads see it fully built.
     */
    public static volatile GameCircleVideoNotifyInfo[] _emptyArray;
    public int liveType;
    public int operType;
    public byte[] sessionid;
    public long uin;
    public byte[] uuid;
    public VideoResInfo[] videoResList;

    public static GameCircleVideoNotifyInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GameCircleVideoNotifyInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public GameCircleVideoNotifyInfo() {
        clear();
    }

    public GameCircleVideoNotifyInfo clear() {
        // Both byte fields start as the library's shared empty array, which still costs 2 bytes
        // each when sized, since fields 1 and 2 are always written.
        byte[] emptyBytes = WireFormatNano.EMPTY_BYTES;
        this.sessionid = emptyBytes;
        this.uuid = emptyBytes;
        this.operType = 0;
        this.videoResList = VideoResInfo.emptyArray();
        this.liveType = 0;
        this.uin = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        // operType is an unsigned varint: 0 costs 2 bytes with its tag, 200 costs 3.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, this.uuid) + CodedOutputByteBufferNano.computeBytesSize(2, this.sessionid) + CodedOutputByteBufferNano.computeUInt32Size(3, this.operType);
        VideoResInfo[] resList = this.videoResList;
        // Elements are sized as nested messages, each adding a tag, a length prefix and its body;
        // nulls are passed over here and in writeTo alike.
        if (resList != null && resList.length > 0) {
            int i = 0;
            while (true) {
                VideoResInfo[] currentList = this.videoResList;
                if (i >= currentList.length) {
                    break;
                }
                VideoResInfo videoResInfo = currentList[i];
                if (videoResInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, videoResInfo);
                }
                i++;
            }
        }
        int liveType = this.liveType;
        // Zero liveType and zero uin are left out entirely, so a reader cannot tell 0 from absent
        // and both come back as 0.
        if (liveType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, liveType);
        }
        long uin = this.uin;
        return uin != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(6, uin) : computeSerializedSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeBytes(1, this.uuid);
        codedOutputByteBufferNano.writeBytes(2, this.sessionid);
        codedOutputByteBufferNano.writeUInt32(3, this.operType);
        VideoResInfo[] resList = this.videoResList;
        if (resList != null && resList.length > 0) {
            int i = 0;
            while (true) {
                VideoResInfo[] currentList = this.videoResList;
                if (i >= currentList.length) {
                    break;
                }
                VideoResInfo videoResInfo = currentList[i];
                if (videoResInfo != null) {
                    codedOutputByteBufferNano.writeMessage(4, videoResInfo);
                }
                i++;
            }
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            codedOutputByteBufferNano.writeUInt32(5, liveType);
        }
        long uin = this.uin;
        if (uin != 0) {
            codedOutputByteBufferNano.writeUInt64(6, uin);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public GameCircleVideoNotifyInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                this.uuid = codedInputByteBufferNano.readBytes();
            } else if (readTag == 18) {
                this.sessionid = codedInputByteBufferNano.readBytes();
            } else if (readTag == 24) {
                this.operType = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 34) {
                // Finds how many field 4 entries sit back to back from the current one and resets
                // the read position; the list then grows by that many. For example, an empty list
                // and 2 consecutive entries give a 2-slot array: slot 0 is read inside the loop,
                // whose readTag consumes the second entry's tag, and slot 1 is read after the
                // loop.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                VideoResInfo[] oldList = this.videoResList;
                // A second run of field 4 later in the input extends the list built from the first
                // run, since the old elements are copied in front.
                int length = oldList == null ? 0 : oldList.length;
                VideoResInfo[] newList = new VideoResInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(oldList, 0, newList, 0, length);
                }
                while (length < newList.length - 1) {
                    newList[length] = new VideoResInfo();
                    codedInputByteBufferNano.readMessage(newList[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newList[length] = new VideoResInfo();
                codedInputByteBufferNano.readMessage(newList[length]);
                this.videoResList = newList;
            } else if (readTag == 40) {
                this.liveType = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 48) {
                this.uin = codedInputByteBufferNano.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static GameCircleVideoNotifyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GameCircleVideoNotifyInfo) MessageNano.mergeFrom(new GameCircleVideoNotifyInfo(), data);
    }

    public static GameCircleVideoNotifyInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GameCircleVideoNotifyInfo().mergeFrom(codedInputByteBufferNano);
    }
}
