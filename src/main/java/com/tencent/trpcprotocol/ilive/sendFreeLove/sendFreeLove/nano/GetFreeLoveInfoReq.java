/*
 * Nano-protobuf request message with an unsigned 64-bit infoType (field 1), a string programId
 * (field 2) and an unsigned 64-bit roomId (field 3). Both computeSerializedSize and writeTo leave
 * out default values of zero and the empty string. The two must stay in step because the size is
 * computed before writing. parseFrom builds a fresh instance, and mergeFrom fills it until tag 0.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetFreeLoveInfoReq extends MessageNano
{
  public static volatile GetFreeLoveInfoReq[] _emptyArray;
  public long infoType;
  public String programId;
  public long roomId;

  public GetFreeLoveInfoReq()
  {
    clear();
  }

  public static GetFreeLoveInfoReq[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new GetFreeLoveInfoReq[0];
      }
    return _emptyArray;
  }

  public static GetFreeLoveInfoReq parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (GetFreeLoveInfoReq)MessageNano.mergeFrom(new GetFreeLoveInfoReq(), data);
  }

  public static GetFreeLoveInfoReq parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new GetFreeLoveInfoReq().mergeFrom(input);
  }

  public GetFreeLoveInfoReq clear()
  {
    this.infoType = 0L;
    // programId must stay non-null because the size and write paths call equals on it.
    this.programId = "";
    this.roomId = 0L;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int j = i;
    if (this.infoType != 0L)
      j = i + CodedOutputByteBufferNano.computeUInt64Size(1, this.infoType);
    i = j;
    // The string size covers the tag, a length varint and the UTF-8 bytes, so an ASCII id of 5
    // characters adds 7 bytes.
    if (!this.programId.equals(""))
      i = j + CodedOutputByteBufferNano.computeStringSize(2, this.programId);
    j = i;
    if (this.roomId != 0L)
      j = i + CodedOutputByteBufferNano.computeUInt64Size(3, this.roomId);
    return j;
  }

  @Override
  public GetFreeLoveInfoReq mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        // An unknown tag is skipped and parsing continues; if it cannot be skipped, the
        // fall-through returns what has been read so far.
        if (WireFormatNano.parseUnknownField(input, i))
          continue;
      case 0:
        return this;
      case 8:
        this.infoType = input.readUInt64();
        break;
      // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
      case 18:
        this.programId = input.readString();
        break;
      case 24:
        this.roomId = input.readUInt64();
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.infoType != 0L)
      output.writeUInt64(1, this.infoType);
    if (!this.programId.equals(""))
      output.writeString(2, this.programId);
    if (this.roomId != 0L)
      output.writeUInt64(3, this.roomId);
    super.writeTo(output);
  }
}
