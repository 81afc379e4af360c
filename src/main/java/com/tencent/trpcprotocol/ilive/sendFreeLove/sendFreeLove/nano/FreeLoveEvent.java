/*
 * Nano-protobuf message carrying unsigned 64-bit ids and counts, a string programId and a
 * string-to-string map businessData, under field numbers 1, 2, 3, 5, 6, 7 and 8. Each field is
 * skipped on output when it holds its default: zero, the empty string or a null map.
 * computeSerializedSize applies the same tests as writeTo, so the precomputed size matches the
 * bytes written. mergeFrom overwrites scalars on each occurrence and adds map entries into any map
 * already present.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class FreeLoveEvent extends MessageNano
{
  public static volatile FreeLoveEvent[] _emptyArray;
  public long anchorUid;
  public Map<String, String> businessData;
  public long infoType;
  public long loveNum;
  public String programId;
  public long roomId;
  public long userUid;

  public FreeLoveEvent()
  {
    clear();
  }

  public static FreeLoveEvent[] emptyArray()
  {
    if (_emptyArray == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (_emptyArray == null)
          _emptyArray = new FreeLoveEvent[0];
      }
    return _emptyArray;
  }

  public static FreeLoveEvent parseFrom(byte[] data)
    throws InvalidProtocolBufferNanoException
  {
    return (FreeLoveEvent)MessageNano.mergeFrom(new FreeLoveEvent(), data);
  }

  public static FreeLoveEvent parseFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    return new FreeLoveEvent().mergeFrom(input);
  }

  /**
   * Sets programId to the empty string rather than null, because the size and write paths call
   * equals on it. businessData stays null until an entry is parsed or assigned.
   */
  public FreeLoveEvent clear()
  {
    this.userUid = 0L;
    this.anchorUid = 0L;
    this.roomId = 0L;
    this.loveNum = 0L;
    this.programId = "";
    this.businessData = null;
    this.infoType = 0L;
    this.cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int j = i;
    if (this.userUid != 0L)
      j = i + CodedOutputByteBufferNano.computeUInt64Size(1, this.userUid);
    i = j;
    if (this.anchorUid != 0L)
      i = j + CodedOutputByteBufferNano.computeUInt64Size(2, this.anchorUid);
    j = i;
    if (this.roomId != 0L)
      j = i + CodedOutputByteBufferNano.computeUInt64Size(3, this.roomId);
    i = j;
    if (this.loveNum != 0L)
      i = j + CodedOutputByteBufferNano.computeUInt64Size(5, this.loveNum);
    j = i;
    if (!this.programId.equals(""))
      j = i + CodedOutputByteBufferNano.computeStringSize(6, this.programId);
    i = j;
    // 9 is the protobuf string type code, used here for both key and value. Each entry is sized as
    // a field-7 nested record.
    if (this.businessData != null)
      i = j + InternalNano.computeMapFieldSize(this.businessData, 7, 9, 9);
    j = i;
    if (this.infoType != 0L)
      j = i + CodedOutputByteBufferNano.computeUInt64Size(8, this.infoType);
    return j;
  }

  @Override
  public FreeLoveEvent mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    // One factory is fetched per call and reused for any map created while parsing.
    MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
    while (true)
    {
      int i = input.readTag();
      switch (i)
      {
      default:
        if (WireFormatNano.parseUnknownField(input, i))
          continue;
      case 0:
        return this;
      case 8:
        this.userUid = input.readUInt64();
        break;
      case 16:
        this.anchorUid = input.readUInt64();
        break;
      case 24:
        this.roomId = input.readUInt64();
        break;
      case 40:
        this.loveNum = input.readUInt64();
        break;
      case 50:
        this.programId = input.readString();
        break;
      case 58:
        // Each tag-58 record is a single map entry whose key and value use inner tags 10 and 18.
        // The helper creates the map through the factory when it is null and adds the entry, so
        // repeated records accumulate.
        this.businessData = InternalNano.mergeMapEntry(input, this.businessData, mapFactory, 9, 9, null, 10, 18);
        break;
      case 64:
        this.infoType = input.readUInt64();
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.userUid != 0L)
      output.writeUInt64(1, this.userUid);
    if (this.anchorUid != 0L)
      output.writeUInt64(2, this.anchorUid);
    if (this.roomId != 0L)
      output.writeUInt64(3, this.roomId);
    if (this.loveNum != 0L)
      output.writeUInt64(5, this.loveNum);
    if (!this.programId.equals(""))
      output.writeString(6, this.programId);
    // Writes each entry as its own field-7 record, the form mergeMapEntry reads back.
    if (this.businessData != null)
      InternalNano.serializeMapField(output, this.businessData, 7, 9, 9);
    if (this.infoType != 0L)
      output.writeUInt64(8, this.infoType);
    super.writeTo(output);
  }
}
