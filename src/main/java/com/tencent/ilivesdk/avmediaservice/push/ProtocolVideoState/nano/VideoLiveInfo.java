package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A room's playing video: the same layout as GameCircleVideoLiveInfo, with a repeated VideoResInfo list in field 3. videoChanel, nowTime and uuid are always
 * written. uin is written only when non-zero.
 */
public final class VideoLiveInfo extends MessageNano {
    public static volatile VideoLiveInfo[] _emptyArray;
    public int nowTime;
    public long uin;
    public byte[] uuid;
    public int videoChanel;
    public VideoResInfo[] videoResList;

    public static VideoLiveInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new VideoLiveInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public VideoLiveInfo() {
        clear();
    }

    public VideoLiveInfo clear() {
        this.videoChanel = 0;
        this.nowTime = 0;
        this.videoResList = VideoResInfo.emptyArray();
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.uin = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Must mirror writeTo exactly. Null entries in videoResList are skipped in both, so they
        // add no bytes and leave no gap on the wire.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt32Size(1, this.videoChanel) + CodedOutputByteBufferNano.computeUInt32Size(2, this.nowTime);
        VideoResInfo[] resList = this.videoResList;
        if (resList != null && resList.length > 0) {
            int i = 0;
            while (true) {
                VideoResInfo[] currentList = this.videoResList;
                if (i >= currentList.length) {
                    break;
                }
                VideoResInfo element = currentList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
                i++;
            }
        }
        // uuid is counted even when empty, matching the unconditional write in writeTo.
        int totalSize = size + CodedOutputByteBufferNano.computeBytesSize(4, this.uuid);
        long uin = this.uin;
        return uin != 0 ? totalSize + CodedOutputByteBufferNano.computeUInt64Size(5, uin) : totalSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt32(1, this.videoChanel);
        output.writeUInt32(2, this.nowTime);
        VideoResInfo[] resList = this.videoResList;
        if (resList != null && resList.length > 0) {
            int i = 0;
            while (true) {
                VideoResInfo[] currentList = this.videoResList;
                if (i >= currentList.length) {
                    break;
                }
                VideoResInfo element = currentList[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
                i++;
            }
        }
        output.writeBytes(4, this.uuid);
        long uin = this.uin;
        if (uin != 0) {
            output.writeUInt64(5, uin);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public VideoLiveInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int arrayLength;
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.videoChanel = input.readUInt32();
            } else if (tag == 16) {
                this.nowTime = input.readUInt32();
            } else if (tag == 26) {
                // Counts how many field-3 entries follow back to back, so the array grows once per
                // run. For example, with 2 entries held and 3 incoming, the new array has 5 slots.
                int repeatedLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                VideoResInfo[] resList = this.videoResList;
                if (resList == null) {
                    arrayLength = 0;
                } else {
                    arrayLength = resList.length;
                }
                // Merging appends: earlier entries stay at the front and the new ones follow.
                VideoResInfo[] newArray = new VideoResInfo[(repeatedLength + arrayLength)];
                if (arrayLength != 0) {
                    System.arraycopy(this.videoResList, 0, newArray, 0, arrayLength);
                }
                // Every entry but the last is followed by readTag, which consumes the repeated
                // field-3 tag before the next entry. The last entry is read without consuming a
                // tag, so the outer loop reads whatever follows.
                while (arrayLength < newArray.length - 1) {
                    newArray[arrayLength] = new VideoResInfo();
                    input.readMessage(newArray[arrayLength]);
                    input.readTag();
                    arrayLength++;
                }
                newArray[arrayLength] = new VideoResInfo();
                input.readMessage(newArray[arrayLength]);
                this.videoResList = newArray;
            } else if (tag == 34) {
                this.uuid = input.readBytes();
            } else if (tag == 40) {
                this.uin = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static VideoLiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (VideoLiveInfo) MessageNano.mergeFrom(new VideoLiveInfo(), data);
    }

    public static VideoLiveInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new VideoLiveInfo().mergeFrom(input);
    }
}
