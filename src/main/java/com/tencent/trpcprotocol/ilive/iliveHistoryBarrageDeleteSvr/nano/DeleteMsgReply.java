/*
 * Represents a response message with no fields of its own. Parsing reads and discards every field
 * until the input ends or an end-group tag appears. Writing and size computation are inherited
 * unchanged from MessageNano.
 */
package com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * response
 */
public final class DeleteMsgReply extends MessageNano {

  /**
   * Shared zero-length array, created on first use by emptyArray.
   */
  public static volatile com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgReply[] _emptyArray;

  /**
   * Lazily creates the shared array under the runtime's lock, with a second null check so that
   * concurrent first calls create only one array.
   */
  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgReply[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgReply[0];
        }
      }
    }
    return _emptyArray;
  }

  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgReply parseFrom(byte[] data)throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgReply(), data);
  }

  public static com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgReply parseFrom(CodedInputByteBufferNano input)throws IOException {
    return new com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgReply().mergeFrom(input);
  }

  public DeleteMsgReply() {
    clear();
  }

  public com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgReply clear() {
    // There are no fields to reset, so only the cached size is marked stale with -1 and recomputed
    // when next needed.
    cachedSize = -1;
    return this;
  }

  @Override
  public com.tencent.trpcprotocol.ilive.iliveHistoryBarrageDeleteSvr.nano.DeleteMsgReply mergeFrom(
          CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Every nonzero tag lands here because no field is declared; false means an end-group
          // tag was read, and the message ends.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
