/*
 * Encodes and decodes a nano protobuf message that pairs a channel and a time value with a
 * repeated list of VideoResInfo sub-messages, a byte-string id and an optional 64-bit number. The
 * list is written as one length-prefixed field 3 entry per non-null element, and mergeFrom
 * rebuilds it by reading runs of consecutive field 3 entries. Size computation and writing skip
 * the same null elements and the same zero uin, which keeps the byte count matching what is
 * written.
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

public final class GameCircleVideoLiveInfo extends MessageNano {
    /**
     * Shared zero-length array, lazily created once under the library lock.
     */
    public static volatile GameCircleVideoLiveInfo[] _emptyArray;
    public int nowTime;
    public long uin;
    public byte[] uuid;
    public int videoChanel;
    /**
     * Never null after clear(); elements may be null in memory and are then neither counted nor
     * written.
     */
    public VideoResInfo[] videoResList;

    public static GameCircleVideoLiveInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GameCircleVideoLiveInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public GameCircleVideoLiveInfo() {
        clear();
    }

    public GameCircleVideoLiveInfo clear() {
        this.videoChanel = 0;
        this.nowTime = 0;
        this.videoResList = VideoResInfo.emptyArray();
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.uin = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.videoChanel) + CodedOutputByteBufferNano.computeUInt32Size(2, this.nowTime);
        // A null or empty list adds nothing; each present element costs its tag, a length varint
        // and its own encoded size.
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
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, videoResInfo);
                }
                i++;
            }
        }
        // uuid is always counted, even when empty; uin only when non-zero.
        int computeBytesSize = computeSerializedSize + CodedOutputByteBufferNano.computeBytesSize(4, this.uuid);
        long uin = this.uin;
        return uin != 0 ? computeBytesSize + CodedOutputByteBufferNano.computeUInt64Size(5, uin) : computeBytesSize;
    }

    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeUInt32(1, this.videoChanel);
        codedOutputByteBufferNano.writeUInt32(2, this.nowTime);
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
                    codedOutputByteBufferNano.writeMessage(3, videoResInfo);
                }
                i++;
            }
        }
        codedOutputByteBufferNano.writeBytes(4, this.uuid);
        long uin = this.uin;
        if (uin != 0) {
            codedOutputByteBufferNano.writeUInt64(5, uin);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public GameCircleVideoLiveInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.videoChanel = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 16) {
                this.nowTime = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 26) {
                // Counts how many field 3 entries follow back to back, including the one whose tag
                // was just read, then restores the read position. Entries are appended to any
                // existing list: with 1 element already held and 3 consecutive entries, newList
                // has 4 slots, slot 0 is copied, slots 1 and 2 are read in the loop and slot 3
                // after it.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                VideoResInfo[] oldList = this.videoResList;
                int length = oldList == null ? 0 : oldList.length;
                VideoResInfo[] newList = new VideoResInfo[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(oldList, 0, newList, 0, length);
                }
                while (length < newList.length - 1) {
                    newList[length] = new VideoResInfo();
                    codedInputByteBufferNano.readMessage(newList[length]);
                    // Consumes the next entry's tag, which the count showed to be another field 3
                    // tag; the last entry is read outside the loop so the tag after the run is
                    // left for the outer readTag.
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                newList[length] = new VideoResInfo();
                codedInputByteBufferNano.readMessage(newList[length]);
                this.videoResList = newList;
            } else if (readTag == 34) {
                this.uuid = codedInputByteBufferNano.readBytes();
            } else if (readTag == 40) {
                this.uin = codedInputByteBufferNano.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public static GameCircleVideoLiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GameCircleVideoLiveInfo) MessageNano.mergeFrom(new GameCircleVideoLiveInfo(), data);
    }

    public static GameCircleVideoLiveInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new GameCircleVideoLiveInfo().mergeFrom(codedInputByteBufferNano);
    }
}
