/*
 * Holds a protobuf message with a user id, a list of user ids, a message id and a list of
 * message-id strings, and converts it to and from the protobuf binary wire format through the nano
 * runtime. The constructor runs clear to put every field at its default. writeTo and
 * computeSerializedSize skip the same defaults in the same field order, so the size reported
 * matches the bytes written. mergeFrom reads tags until the input ends, overwriting the two scalar
 * fields and appending to the two arrays, so parsing into a non-empty instance merges rather than
 * replaces.
 */
package com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DeleteMsg extends MessageNano {

  /**
   * Shared zero-length array created on the first call to emptyArray; volatile so the
   * double-checked lock there publishes it safely across threads.
   */
  public static volatile com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsg[] _emptyArray;
  public long uniqueIdUser;
  /**
   * list<uid> uid列表
   */
  public long[] uidList;
  /**
   * msgUniqueId  消息ID
   */
  public long uniqueIdMsg;
  /**
   * 消息ID列表
   */
  public String[] msgIdList;

  /**
   * Returns the same zero-length array on every call; the second null check inside the lock stops
   * two threads that both saw null from each creating one.
   */
  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsg[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsg[0];
        }
      }
    }
    return _emptyArray;
  }

  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsg parseFrom(byte[] data)throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsg(), data);
  }

  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsg parseFrom(CodedInputByteBufferNano input)throws IOException {
    return new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsg().mergeFrom(input);
  }

  public DeleteMsg() {
    clear();
  }

  public com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsg clear() {
    uniqueIdUser = 0L;
    uidList = WireFormatNano.EMPTY_LONG_ARRAY;
    uniqueIdMsg = 0L;
    msgIdList = WireFormatNano.EMPTY_STRING_ARRAY;
    // -1 marks the cached size as stale, so the runtime recomputes it on the next size query.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (uniqueIdUser != 0L) {
      output.writeUInt64(1, uniqueIdUser);
    }
    // Repeated uids go out unpacked, with a field-2 tag before each value: {5, 7} is written as
    // tag, 5, tag, 7.
    if (uidList != null && uidList.length > 0) {
      for (int i = 0; i < uidList.length; i++) {
        output.writeUInt64(2, uidList[i]);
      }
    }
    if (uniqueIdMsg != 0L) {
      output.writeUInt64(3, uniqueIdMsg);
    }
    if (msgIdList != null && msgIdList.length > 0) {
      for (int i = 0; i < msgIdList.length; i++) {
        String element = msgIdList[i];
        // Null entries are skipped here and are also left uncounted in computeSerializedSize,
        // which keeps the two in step.
        if (element != null) {
          output.writeString(4, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (uniqueIdUser != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, uniqueIdUser);
    }
    if (uidList != null && uidList.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < uidList.length; i++) {
        dataSize += CodedOutputByteBufferNano
            .computeUInt64SizeNoTag(uidList[i]);
      }
      size += dataSize;
      // Each element carries its own one-byte tag, because field 2 with varint type fits in a
      // single byte; three uids add 3 bytes on top of their encoded values.
      size += 1 * uidList.length;
    }
    if (uniqueIdMsg != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(3, uniqueIdMsg);
    }
    if (msgIdList != null && msgIdList.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < msgIdList.length; i++) {
        String element = msgIdList[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano
              .computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Only non-null strings get a tag, matching what writeTo emits.
      size += 1 * dataCount;
    }
    return size;
  }

  @Override
  public com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsg mergeFrom(
          CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Unknown fields are skipped; parseUnknownField returns false on an end-group tag, which
        // ends this message.
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          uniqueIdUser = input.readUInt64();
          break;
        }
        case 16: {
          // Counts how many field-2 varints follow in a row, then grows the array by that many and
          // keeps the earlier values: 2 existing uids plus 3 incoming tags give a new array of
          // length 5.
          int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 16);
          int i = uidList == null ? 0 : uidList.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(uidList, 0, newArray, 0, i);
          }
          // Each read except the last also consumes the tag of the next element; the final value
          // is read without one, so the readTag at the top of the loop gets the next field's tag.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readUInt64();
            input.readTag();
          }
          newArray[i] = input.readUInt64();
          uidList = newArray;
          break;
        }
        case 18: {
          // Packed form of field 2: a length prefix followed by bare varints. The values are
          // counted inside the limit, then the position is rewound and they are read a second time
          // into the enlarged array.
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          int arrayLength = 0;
          int startPos = input.getPosition();
          while (input.getBytesUntilLimit() > 0) {
            input.readUInt64();
            arrayLength++;
          }
          input.rewindToPosition(startPos);
          int i = uidList == null ? 0 : uidList.length;
          long[] newArray = new long[i + arrayLength];
          if (i != 0) {
            System.arraycopy(uidList, 0, newArray, 0, i);
          }
          for (; i < newArray.length; i++) {
            newArray[i] = input.readUInt64();
          }
          uidList = newArray;
          // Restores the outer limit so fields after the packed block can be read.
          input.popLimit(limit);
          break;
        }
        case 24: {
          uniqueIdMsg = input.readUInt64();
          break;
        }
        case 34: {
          // Uses the same run counting and appending as the unpacked uids, here for the field-4
          // strings.
          int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 34);
          int i = msgIdList == null ? 0 : msgIdList.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(msgIdList, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          msgIdList = newArray;
          break;
        }
      }
    }
  }
}
