/*
 * Carries an invitation, the inviting uid, the invited uid and a chat id, as a nano protobuf
 * message. The constructor clears every field to its default. computeSerializedSize and writeTo
 * skip zero uids and an empty chatId in step with each other. mergeFrom fills the fields from tags
 * read off the input.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MultiChatRoomInviteInfo extends MessageNano {
  public static volatile MultiChatRoomInviteInfo[] _emptyArray;
  // 邀请者uid
  public long inviteUid;

  // 被邀请者uid
  public long beInvitedUid;

  public String chatId;

  public static MultiChatRoomInviteInfo[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (
          InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new MultiChatRoomInviteInfo[0];
        }
      }
    }
    return _emptyArray;
  }

  public MultiChatRoomInviteInfo() {
    clear();
  }

  public MultiChatRoomInviteInfo clear() {
    inviteUid = 0L;
    beInvitedUid = 0L;
    chatId = "";
    // -1 forces the serialized size to be recomputed on next use.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Zero means unset and is not sent, so a reader cannot tell an explicit 0 from a missing uid.
    if (inviteUid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(1, inviteUid);
    }
    if (beInvitedUid != 0L) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, beInvitedUid);
    }
    // chatId must be non-null, since equals is called on it here and in writeTo.
    if (!chatId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, chatId);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (inviteUid != 0L) {
      output.writeUInt64(1, inviteUid);
    }
    if (beInvitedUid != 0L) {
      output.writeUInt64(2, beInvitedUid);
    }
    if (!chatId.equals("")) {
      output.writeString(3, chatId);
    }
    super.writeTo(output);
  }

  @Override
  public MultiChatRoomInviteInfo mergeFrom(
      com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Tags 8 and 16 are fields 1 and 2 as varints (1*8+0, 2*8+0), and 26 is field 3 as
      // length-delimited (3*8+2); 0 ends the loop.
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
          // A uint64 is read into a signed Java long, so values above Long.MAX_VALUE appear
          // negative.
          inviteUid = input.readUInt64();
          break;
        }
        case 16: {
          beInvitedUid = input.readUInt64();
          break;
        }
        case 26: {
          // If the field occurs twice, the later string replaces the earlier one.
          chatId = input.readString();
          break;
        }
      }
    }
  }

  public static MultiChatRoomInviteInfo parseFrom(byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new MultiChatRoomInviteInfo(), data);
  }

  public static MultiChatRoomInviteInfo parseFrom(CodedInputByteBufferNano input)
      throws IOException {
    return new MultiChatRoomInviteInfo().mergeFrom(input);
  }
}
