/*
 * Holds a twelve-field protobuf nano message and converts it to and from the wire format. Fields 1
 * to 7 (operType through sig) are sized and written unconditionally. Fields 8 to 12 are sized and
 * written only when non-zero, so a zero there looks the same on the wire as an absent field.
 * computeSerializedSize and writeTo apply the same conditions, so the computed length matches the
 * bytes written. mergeFrom reads tags until end of input and overwrites each field it finds,
 * leaving the others at their current values.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PushOnVideoReq extends MessageNano
{
    /**
     * Shared zero-length array returned by emptyArray(); it is volatile so that the double-checked
     * lock publishes it to other threads.
     */
    public static volatile PushOnVideoReq[] _emptyArray;
    public int operType;
    public long srcUin;
    public int srcUserType;
    public long roomID;
    public int roomType;
    public long dstUin;
    public byte[] sig;
    public int roomSvrIP;
    public int videoChanel;
    public int liveType;
    public long mainRoomID;
    public long fatherRoomID;

    public static PushOnVideoReq[] emptyArray()
    {
        // Lazily initializes the empty array
        if (_emptyArray == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                // Checked again under the lock so that two racing threads do not each allocate an
                // array.
                if (_emptyArray == null)
                {
                    _emptyArray = new PushOnVideoReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public PushOnVideoReq()
    {
        super();
        clear();
    }

    public PushOnVideoReq clear()
    {
        operType = 0;
        srcUin = 0L;
        srcUserType = 0;
        roomID = 0L;
        roomType = 0;
        dstUin = 0L;
        sig = WireFormatNano.EMPTY_BYTES;
        roomSvrIP = 0;
        videoChanel = 0;
        liveType = 0;
        mainRoomID = 0L;
        fatherRoomID = 0L;
        // -1 marks the cached serialized size as stale, so it is recomputed after fields change.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        // Fields 1 to 7 are counted even when zero or empty; for example, an empty sig still adds
        // 2 bytes, its tag and a zero length.
        size += CodedOutputByteBufferNano.computeUInt32Size(1, operType);
        size += CodedOutputByteBufferNano.computeUInt64Size(2, srcUin);
        size += CodedOutputByteBufferNano.computeUInt32Size(3, srcUserType);
        size += CodedOutputByteBufferNano.computeUInt64Size(4, roomID);
        size += CodedOutputByteBufferNano.computeUInt32Size(5, roomType);
        size += CodedOutputByteBufferNano.computeUInt64Size(6, dstUin);
        size += CodedOutputByteBufferNano.computeBytesSize(7, sig);
        // Fields 8 to 12 are counted only when non-zero; these conditions must stay identical to
        // those in writeTo, or the computed length will not match the bytes written.
        if (roomSvrIP != 0)
        {
            size += CodedOutputByteBufferNano.computeUInt32Size(8, roomSvrIP);
        }
        if (videoChanel != 0)
        {
            size += CodedOutputByteBufferNano.computeUInt32Size(9, videoChanel);
        }
        if (liveType != 0)
        {
            size += CodedOutputByteBufferNano.computeUInt32Size(10, liveType);
        }
        if (mainRoomID != 0L)
        {
            size += CodedOutputByteBufferNano.computeUInt64Size(11, mainRoomID);
        }
        if (fatherRoomID != 0L)
        {
            size += CodedOutputByteBufferNano.computeUInt64Size(12, fatherRoomID);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        // Writes in field-number order with the same zero checks as computeSerializedSize.
        output.writeUInt32(1, operType);
        output.writeUInt64(2, srcUin);
        output.writeUInt32(3, srcUserType);
        output.writeUInt64(4, roomID);
        output.writeUInt32(5, roomType);
        output.writeUInt64(6, dstUin);
        output.writeBytes(7, sig);
        if (roomSvrIP != 0)
        {
            output.writeUInt32(8, roomSvrIP);
        }
        if (videoChanel != 0)
        {
            output.writeUInt32(9, videoChanel);
        }
        if (liveType != 0)
        {
            output.writeUInt32(10, liveType);
        }
        if (mainRoomID != 0L)
        {
            output.writeUInt64(11, mainRoomID);
        }
        if (fatherRoomID != 0L)
        {
            output.writeUInt64(12, fatherRoomID);
        }
        super.writeTo(output);
    }

    @Override
    public PushOnVideoReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException
    {
        while (true)
        {
            // A tag is the field number shifted left three bits plus the wire type: 58 = (7 << 3)
            // | 2 marks sig as length-delimited, and the rest are varints, for example 96 = (12 <<
            // 3) | 0 for fatherRoomID.
            int tag = input.readTag();
            switch (tag)
            {
                case 0:
                    return this;
                case 8:
                {
                    operType = input.readUInt32();
                    break;
                }
                case 16:
                {
                    srcUin = input.readUInt64();
                    break;
                }
                case 24:
                {
                    srcUserType = input.readUInt32();
                    break;
                }
                case 32:
                {
                    roomID = input.readUInt64();
                    break;
                }
                case 40:
                {
                    roomType = input.readUInt32();
                    break;
                }
                case 48:
                {
                    dstUin = input.readUInt64();
                    break;
                }
                case 58:
                {
                    sig = input.readBytes();
                    break;
                }
                case 64:
                {
                    roomSvrIP = input.readUInt32();
                    break;
                }
                case 72:
                {
                    videoChanel = input.readUInt32();
                    break;
                }
                case 80:
                {
                    liveType = input.readUInt32();
                    break;
                }
                case 88:
                {
                    mainRoomID = input.readUInt64();
                    break;
                }
                case 96:
                {
                    fatherRoomID = input.readUInt64();
                    break;
                }
                default:
                {
                    // Skips fields this class does not know; a false return, at an end-group tag,
                    // ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static PushOnVideoReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException
    {
        // Parses into a fresh instance, so fields absent from data keep the defaults set by
        // clear().
        return MessageNano.mergeFrom(new PushOnVideoReq(), data);
    }

    public static PushOnVideoReq parseFrom(
            CodedInputByteBufferNano input)
            throws IOException
    {
        // Reads until readTag returns 0, so the input must end, or be limited, where this
        // message's bytes end; otherwise later fields are merged in too.
        return new PushOnVideoReq().mergeFrom(input);
    }
}
