/*
 * Represents a request message with an anchor uid, a room id, a message id string, a sender uid
 * and a deletion mode, sent as protobuf fields 1 to 5 through the nano runtime. The constructor
 * calls clear to set the defaults. writeTo and computeSerializedSize test the same defaults in the
 * same order, so the computed size equals the bytes written. mergeFrom overwrites each field as
 * its tag arrives, so if a field appears twice the last value wins.
 */
package com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * request
 */
public final class DeleteMsgRequest extends MessageNano {

  public static volatile com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgRequest[] _emptyArray;
  /**
   * 主播uid
   */
  public long anchorUid;
  /**
   * 房间号
   */
  public long roomId;
  /**
   * 消息MsgID
   */
  public String msgId;
  /**
   * 用户uid
   */
  public long senderUid;
  /**
   * 删除模式
   */
  public int deleteType;

  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgRequest[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgRequest parseFrom(byte[] data)throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgRequest(), data);
  }

  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgRequest parseFrom(CodedInputByteBufferNano input)throws IOException {
    return new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgRequest().mergeFrom(input);
  }

  public DeleteMsgRequest() {
    clear();
  }

  public com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgRequest clear() {
    anchorUid = 0L;
    roomId = 0L;
    // Starts as an empty string rather than null; writeTo and computeSerializedSize call equals on
    // it, so it must stay non-null.
    msgId = "";
    senderUid = 0L;
    deleteType = 0;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields holding their default of 0 or an empty string are not written, so a receiver cannot
    // tell them apart from unset ones.
    if (anchorUid != 0L) {
      output.writeUInt64(1, anchorUid);
    }
    if (roomId != 0L) {
      output.writeUInt64(2, roomId);
    }
    if (!msgId.equals("")) {
      output.writeString(3, msgId);
    }
    if (senderUid != 0L) {
      output.writeUInt64(4, senderUid);
    }
    if (deleteType != 0) {
      // Encoded as int32, so a negative mode is sign-extended to a 10-byte varint, while a mode of
      // 3 takes one byte after the tag.
      output.writeInt32(5, deleteType);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (anchorUid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, anchorUid);
    }
    if (roomId != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, roomId);
    }
    if (!msgId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, msgId);
    }
    if (senderUid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(4, senderUid);
    }
    if (deleteType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, deleteType);
    }
    return size;
  }

  @Override
  public com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgRequest mergeFrom(
          CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown tags are skipped; false signals an end-group tag and stops parsing.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Each tag is the field number times 8 plus the wire type: 8, 16 and 32 are the varint
        // fields 1, 2 and 4, 26 is the length-delimited field 3, and 40 is the varint field 5.
        case 8: {
          anchorUid = input.readUInt64();
          break;
        }
        case 16: {
          roomId = input.readUInt64();
          break;
        }
        case 26: {
          msgId = input.readString();
          break;
        }
        case 32: {
          senderUid = input.readUInt64();
          break;
        }
        case 40: {
          deleteType = input.readInt32();
          break;
        }
      }
    }
  }
}
