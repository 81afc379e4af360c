/*
 * Holds a protobuf nano message carrying a result code, an operation type, two 64-bit uins and a
 * channel number, and converts it to and from the wire format. Fields 1 to 4 are sized and written
 * even when zero, but videoChanel (field 5) is left off the wire when it is 0. mergeFrom reads
 * until end of input and overwrites only the fields present. A missing videoChanel therefore keeps
 * whatever value the instance already held, which is 0 for a fresh one.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PushOnVideoRes extends MessageNano
{
    /**
     * Shared zero-length array for emptyArray(); it is volatile so that the double-checked
     * initialization is visible across threads.
     */
    public static volatile PushOnVideoRes[] _emptyArray;
    public int result;
    public int operType;
    public long srcUin;
    public long dstUin;
    public int videoChanel;

    public static PushOnVideoRes[] emptyArray()
    {
        // Lazily initializes the empty array
        if (_emptyArray == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (_emptyArray == null)
                {
                    _emptyArray = new PushOnVideoRes[0];
                }
            }
        }
        return _emptyArray;
    }

    public PushOnVideoRes()
    {
        super();
        clear();
    }

    public PushOnVideoRes clear()
    {
        result = 0;
        operType = 0;
        srcUin = 0L;
        dstUin = 0L;
        videoChanel = 0;
        // -1 marks the cached serialized size as stale, so it is recomputed after fields change.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize()
    {
        int size = super.computeSerializedSize();
        // Fields 1 to 4 are counted even when zero, so a cleared message sizes to 8 bytes, two for
        // each field.
        size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
        size += CodedOutputByteBufferNano.computeUInt32Size(2, operType);
        size += CodedOutputByteBufferNano.computeUInt64Size(3, srcUin);
        size += CodedOutputByteBufferNano.computeUInt64Size(4, dstUin);
        // Must match the check in writeTo; a videoChanel of 0 adds nothing, while a value of 3
        // adds 2 bytes, tag 40 plus one varint byte.
        if (videoChanel != 0)
        {
            size += CodedOutputByteBufferNano.computeUInt32Size(5, videoChanel);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
        output.writeUInt32(1, result);
        output.writeUInt32(2, operType);
        output.writeUInt64(3, srcUin);
        output.writeUInt64(4, dstUin);
        if (videoChanel != 0)
        {
            output.writeUInt32(5, videoChanel);
        }
        super.writeTo(output);
    }

    @Override
    public PushOnVideoRes mergeFrom(
            CodedInputByteBufferNano input) throws IOException
    {
        while (true)
        {
            // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with the varint wire type, each being
            // (field << 3) | 0.
            int tag = input.readTag();
            switch (tag)
            {
                case 0:
                    return this;
                case 8:
                {
                    result = input.readUInt32();
                    break;
                }
                case 16:
                {
                    operType = input.readUInt32();
                    break;
                }
                case 24:
                {
                    srcUin = input.readUInt64();
                    break;
                }
                case 32:
                {
                    dstUin = input.readUInt64();
                    break;
                }
                case 40:
                {
                    videoChanel = input.readUInt32();
                    break;
                }
                default:
                {
                    // Unknown fields are skipped; a false return, at an end-group tag, ends
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static PushOnVideoRes parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException
    {
        // Parses into a fresh instance, so fields absent from data keep the defaults set by
        // clear().
        return MessageNano.mergeFrom(new PushOnVideoRes(), data);
    }

    public static PushOnVideoRes parseFrom(
            CodedInputByteBufferNano input)
            throws IOException
    {
        return new PushOnVideoRes().mergeFrom(input);
    }
}
