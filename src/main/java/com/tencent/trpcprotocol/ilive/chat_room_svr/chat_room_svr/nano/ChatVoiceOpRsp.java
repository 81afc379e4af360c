/*
 * Holds a reply made of retCode, retMsg, an unsigned version and an optional nested ChatroomInfo,
 * encoded as fields 1 to 4 with the protocol buffer nano runtime. A null info means the field is
 * absent. On reading, mergeFrom creates the nested message the first time it sees field 4 and lets
 * ChatroomInfo parse its own bytes. Sizes and writes use matching checks, so computeSerializedSize
 * predicts what writeTo emits for these fields.
 */
package com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.ChatroomInfo;

import java.io.IOException;

public final class ChatVoiceOpRsp extends MessageNano {
  public static volatile ChatVoiceOpRsp[] _emptyArray;
  public int retCode;
  public String retMsg;
  public long version;
  public ChatroomInfo info;
  /**
   * The same lazily created zero-length array, guarded by the shared lock.
   */
  public static ChatVoiceOpRsp[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ChatVoiceOpRsp[0];
        }
      }
    }
    return _emptyArray;
  }

  public ChatVoiceOpRsp() {
    clear();
  }

  public static ChatVoiceOpRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new ChatVoiceOpRsp(), data);
  }

  public static ChatVoiceOpRsp parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new ChatVoiceOpRsp().mergeFrom(input);
  }

  public ChatVoiceOpRsp clear() {
    retCode = 0;
    retMsg = "";
    version = 0L;
    // Setting info to null removes the nested message from the output rather than writing an empty
    // one.
    info = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (retCode != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, retCode);
    }
    if (!this.retMsg.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.retMsg);
    }
    // A version of 1 costs one tag byte plus one varint byte, 2 bytes in all.
    if (version != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(3, version);
    }
    if (info != null) {
      // The message size counts the tag, the length prefix and the nested message's own size.
      size += CodedOutputByteBufferNano.computeMessageSize(4, info);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (retCode != 0) {
      output.writeInt32(1, retCode);
    }
    if (!this.retMsg.equals("")) {
      output.writeString(2, this.retMsg);
    }
    if (version != 0L) {
      output.writeUInt64(3, version);
    }
    // Only a non-null info is written, with its length placed before its bytes.
    if (info != null) {
      output.writeMessage(4, info);
    }
    super.writeTo(output);
  }

  @Override
  public ChatVoiceOpRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          retCode = input.readInt32();
          break;
        }
        case 18: {
          this.retMsg = input.readString();
          break;
        }
        // Tag 24 is field 3 as a varint. Tag 34 is (4 << 3) | 2, field 4 length-delimited.
        case 24: {
          version = input.readUInt64();
          break;
        }
        case 34: {
          // Reusing an existing info merges a second field-4 entry into the first instead of
          // replacing it. readMessage reads the length prefix and parses only that many bytes into
          // info.
          if (info == null) {
            info = new ChatroomInfo();
          }
          input.readMessage(info);
          break;
        }
      }
    }
  }
}
