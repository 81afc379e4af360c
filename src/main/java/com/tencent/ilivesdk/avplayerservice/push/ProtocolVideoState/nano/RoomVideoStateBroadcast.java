/*
 * Holds a twelve-field protobuf nano message, including a nested VideoLiveInfo message, raw bytes
 * and a string, and converts it to and from the wire format. Fields 1 to 5 are sized and written
 * unconditionally. Fields 6 to 12 are left off the wire when they hold their clear() defaults
 * (null, 0, an empty array or an empty string). computeSerializedSize and writeTo share the same
 * conditions, so the computed size matches the bytes written. mergeFrom overwrites fields as their
 * tags arrive, merges into an existing playingInfos, and accepts only the values 0 and 10 for
 * closeType.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano.VideoLiveInfo;

import java.io.IOException;
import java.util.Arrays;

public final class RoomVideoStateBroadcast extends MessageNano
{
    /**
     * Shared zero-length array returned by emptyArray(); it is volatile so that the double-checked
     * lock publishes it safely to other threads.
     */
    public static volatile RoomVideoStateBroadcast[] _emptyArray;
    public long uin;
    public long roomID;
    public int userType;
    public int operType;
    public int liveType;
    /**
     * Null means absent: clear() resets it to null, and mergeFrom creates it only when tag 50
     * arrives.
     */
    public VideoLiveInfo playingInfos;
    public int videoChanel;
    public int closeType;
    public byte[] closeDescription;
    public int avTypeChange;
    public String sceneId;
    public long delay;

    public static RoomVideoStateBroadcast[] emptyArray()
    {
        // Lazily initializes the empty array
        if (_emptyArray == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                // Checked again under the lock so that racing threads do not each allocate an
                // array.
                if (_emptyArray == null)
                {
                    _emptyArray = new RoomVideoStateBroadcast[0];
                }
            }
        }
        return _emptyArray;
    }

    public RoomVideoStateBroadcast()
    {
        super();
        clear();
    }

    public RoomVideoStateBroadcast clear()
    {
        uin = 0L;
        roomID = 0L;
        userType = 0;
        operType = 0;
        liveType = 0;
        playingInfos = null;
        videoChanel = 0;
        closeType = 0;
        closeDescription = WireFormatNano.EMPTY_BYTES;
        avTypeChange = 0;
        sceneId = "";
        delay = 0L;
        // -1 marks the cached serialized size as stale, so it is recomputed after fields change.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize()
    {
        // After clear() the size is 10 bytes: fields 1 to 5 at two bytes each, with every other
        // field skipped.
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt64Size(1, uin);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, roomID);
        // userType, operType and liveType use signed int32 encoding, so a negative value takes ten
        // value bytes, unlike the unsigned fields around them.
        size += CodedOutputByteBufferNano.computeInt32Size(3, userType);
        size += CodedOutputByteBufferNano.computeInt32Size(4, operType);
        size += CodedOutputByteBufferNano.computeInt32Size(5, liveType);
        if (playingInfos != null)
        {
            // The nested message adds its tag, its length prefix and its own serialized size;
            // writeTo writes it with the same prefix.
            size += CodedOutputByteBufferNano.computeMessageSize(6, playingInfos);
        }
        if (videoChanel != 0)
        {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, videoChanel);
        }
        if (closeType != 0)
        {
            size += CodedOutputByteBufferNano.computeInt32Size(8, closeType);
        }
        // Arrays.equals compares contents, so any zero-length array, not only the shared
        // EMPTY_BYTES instance, is treated as absent.
        if (!Arrays.equals(closeDescription, WireFormatNano.EMPTY_BYTES))
        {
            size += CodedOutputByteBufferNano.computeBytesSize(9, closeDescription);
        }
        if (avTypeChange != 0)
        {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, avTypeChange);
        }
        // sceneId.equals is called directly, so sceneId must not be null when sizing or writing;
        // clear() sets it to the empty string, which counts as absent.
        if (!sceneId.equals(""))
        {
            size += CodedOutputByteBufferNano.computeStringSize(11, sceneId);
        }
        if (delay != 0L)
        {
            // delay uses signed int64 encoding, so a negative value takes ten value bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(12, delay);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        // Field order and skip conditions mirror computeSerializedSize exactly; a change to one
        // needs the same change in the other.
        output.writeUInt64(1, uin);
        output.writeUInt64(2, roomID);
        output.writeInt32(3, userType);
        output.writeInt32(4, operType);
        output.writeInt32(5, liveType);
        if (playingInfos != null)
        {
            output.writeMessage(6, playingInfos);
        }
        if (videoChanel != 0)
        {
            output.writeUInt32(7, videoChanel);
        }
        if (closeType != 0)
        {
            output.writeInt32(8, closeType);
        }
        if (!Arrays.equals(closeDescription, WireFormatNano.EMPTY_BYTES))
        {
            output.writeBytes(9, closeDescription);
        }
        if (avTypeChange != 0)
        {
            output.writeUInt32(10, avTypeChange);
        }
        if (!sceneId.equals(""))
        {
            output.writeString(11, sceneId);
        }
        if (delay != 0L)
        {
            output.writeInt64(12, delay);
        }
        super.writeTo(output);
    }

    @Override
    public RoomVideoStateBroadcast mergeFrom(
            CodedInputByteBufferNano input) throws IOException
    {
        while (true)
        {
            // Tag 50 = (6 << 3) | 2 is the nested message, and 74 and 90 are the length-delimited
            // bytes and string of fields 9 and 11; the rest are varints.
            int tag = input.readTag();
            switch (tag)
            {
                case 0:
                    return this;
                case 8:
                {
                    uin = input.readUInt64();
                    break;
                }
                case 16:
                {
                    roomID = input.readUInt64();
                    break;
                }
                case 24:
                {
                    userType = input.readInt32();
                    break;
                }
                case 32:
                {
                    operType = input.readInt32();
                    break;
                }
                case 40:
                {
                    liveType = input.readInt32();
                    break;
                }
                case 50:
                {
                    // Creating the nested object only when it is null lets a repeated field 6
                    // merge into the existing object instead of replacing it.
                    if (playingInfos == null)
                    {
                        playingInfos = new VideoLiveInfo();
                    }
                    input.readMessage(playingInfos);
                    break;
                }
                case 56:
                {
                    videoChanel = input.readUInt32();
                    break;
                }
                case 64:
                {
                    // Only 0 and 10 are kept; any other value is dropped, and closeType keeps its
                    // previous value rather than being reset to 0.
                    int value = input.readInt32();
                    switch (value)
                    {
                        case 0:
                        case 10:
                            closeType = value;
                            break;
                        default:
                            // ignore unknown enum value
                    }
                    break;
                }
                case 74:
                {
                    closeDescription = input.readBytes();
                    break;
                }
                case 80:
                {
                    avTypeChange = input.readUInt32();
                    break;
                }
                case 90:
                {
                    sceneId = input.readString();
                    break;
                }
                case 96:
                {
                    delay = input.readInt64();
                    break;
                }
                default:
                {
                    // Unknown fields are skipped; a false return, at an end-group tag, ends this
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static RoomVideoStateBroadcast parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException
    {
        // Parses into a fresh instance, so fields absent from data keep the defaults set by
        // clear().
        return MessageNano.mergeFrom(new RoomVideoStateBroadcast(), data);
    }

    public static RoomVideoStateBroadcast parseFrom(
            CodedInputByteBufferNano input)
            throws IOException
    {
        return new RoomVideoStateBroadcast().mergeFrom(input);
    }
}
