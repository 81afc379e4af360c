/*
 * Protobuf nano message with a uuid, a session id, an operation type, a repeated list of
 * VideoResInfo sub-messages, a live type and a uin. computeSerializedSize() and writeTo() walk the
 * fields in number order under identical conditions. Fields 1 to 3 are always written, list
 * entries only when non-null, and liveType and uin only when non-zero. mergeFrom() overwrites
 * scalar fields and appends list elements after those already held.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GameCircleVideoNotifyInfo extends MessageNano {
    public static volatile GameCircleVideoNotifyInfo[] _emptyArray;
    public int liveType;
    public int operType;
    public byte[] sessionid;
    public long uin;
    public byte[] uuid;
    /**
     * Repeated field 4; starts as VideoResInfo's shared zero-length array after clear(), and null
     * elements are left out of sizing and writing.
     */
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
        this.uuid = WireFormatNano.EMPTY_BYTES;
        this.sessionid = WireFormatNano.EMPTY_BYTES;
        this.operType = 0;
        this.videoResList = VideoResInfo.emptyArray();
        this.liveType = 0;
        this.uin = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // uuid, sessionid and operType are counted even at their defaults; operType uses the
        // unsigned encoder, so a negative value costs a five-byte varint.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, this.uuid) + CodedOutputByteBufferNano.computeBytesSize(2, this.sessionid) + CodedOutputByteBufferNano.computeUInt32Size(3, this.operType);
        VideoResInfo[] resList = this.videoResList;
        // A null or empty list adds no bytes; each non-null element adds its tag, its length
        // prefix and its own size.
        if (resList != null && resList.length > 0) {
            int i = 0;
            while (true) {
                VideoResInfo[] currentList = this.videoResList;
                if (i >= currentList.length) {
                    break;
                }
                VideoResInfo element = currentList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
                i++;
            }
        }
        // A zero liveType is not written, so a reader sees zero whether it was sent or not.
        int liveType = this.liveType;
        if (liveType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, liveType);
        }
        long uin = this.uin;
        return uin != 0 ? size + CodedOutputByteBufferNano.computeUInt64Size(6, uin) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeBytes(1, this.uuid);
        output.writeBytes(2, this.sessionid);
        output.writeUInt32(3, this.operType);
        // Same null-skipping loop as the size computation; a change here must be made there too,
        // or the announced length and the actual bytes differ.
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
                    output.writeMessage(4, element);
                }
                i++;
            }
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            output.writeUInt32(5, liveType);
        }
        long uin = this.uin;
        if (uin != 0) {
            output.writeUInt64(6, uin);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public GameCircleVideoNotifyInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int arrayLength;
        while (true) {
            // Tags 10 and 18 are fields 1 and 2 as bytes, 24 is field 3 as a varint, 34 is the
            // list (4*8+2), and 40 and 48 are fields 5 and 6.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.uuid = input.readBytes();
            } else if (tag == 18) {
                this.sessionid = input.readBytes();
            } else if (tag == 24) {
                this.operType = input.readUInt32();
            } else if (tag == 34) {
                // Peeks at how many field-4 records run consecutively, so the combined array is
                // allocated once.
                int repeatedLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                VideoResInfo[] resList = this.videoResList;
                if (resList == null) {
                    arrayLength = 0;
                } else {
                    arrayLength = resList.length;
                }
                // Example: an empty list and one record on the wire give a one-slot array; the
                // while loop below is skipped and the single element is read directly.
                VideoResInfo[] newArray = new VideoResInfo[(repeatedLength + arrayLength)];
                if (arrayLength != 0) {
                    System.arraycopy(this.videoResList, 0, newArray, 0, arrayLength);
                }
                // The readTag after each element consumes the tag of the next record in the run;
                // the final element skips it because the outer loop reads the next tag.
                while (arrayLength < newArray.length - 1) {
                    newArray[arrayLength] = new VideoResInfo();
                    input.readMessage(newArray[arrayLength]);
                    input.readTag();
                    arrayLength++;
                }
                newArray[arrayLength] = new VideoResInfo();
                input.readMessage(newArray[arrayLength]);
                this.videoResList = newArray;
            } else if (tag == 40) {
                this.liveType = input.readUInt32();
            } else if (tag == 48) {
                this.uin = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static GameCircleVideoNotifyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (GameCircleVideoNotifyInfo) MessageNano.mergeFrom(new GameCircleVideoNotifyInfo(), data);
    }

    public static GameCircleVideoNotifyInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new GameCircleVideoNotifyInfo().mergeFrom(input);
    }
}
