/*
 * Lists the numeric push-type codes for link-mic messages, 0 to 3, and ADAPTER reads and writes
 * them as protobuf enums through getValue and fromValue.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveSytaToPushMsgType implements WireEnum {
  /**
   * 未知
   */
  LIVE_LINK_MIC_PUSH_MSG_TYPE_UNKNOWN(0),

  /**
   * 连麦邀请
   */
  LIVE_LINK_MIC_PUSH_MSG_TYPE_INVITE(1),

  /**
   * 连麦回复
   */
  LIVE_LINK_MIC_PUSH_MSG_TYPE_REPLY(2),

  /**
   * 取消连麦邀请
   */
  LIVE_LINK_MIC_PUSH_MSG_TYPE_CANCEL(3);

  public static final ProtoAdapter<LiveSytaToPushMsgType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveSytaToPushMsgType.class);

  public final int value;

  LiveSytaToPushMsgType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 3, for example 4, so callers must handle a null
   * result.
   */
  public static LiveSytaToPushMsgType fromValue(int value) {
    switch (value) {
      case 0: return LIVE_LINK_MIC_PUSH_MSG_TYPE_UNKNOWN;
      case 1: return LIVE_LINK_MIC_PUSH_MSG_TYPE_INVITE;
      case 2: return LIVE_LINK_MIC_PUSH_MSG_TYPE_REPLY;
      case 3: return LIVE_LINK_MIC_PUSH_MSG_TYPE_CANCEL;
      default: return null;
    }
  }
}
