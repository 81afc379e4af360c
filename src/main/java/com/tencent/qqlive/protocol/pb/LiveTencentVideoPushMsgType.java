/*
 * Protobuf enum with three constants numbered 0 to 2, read and written through ADAPTER as their
 * int values. fromValue maps a wire number back to its constant.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveTencentVideoPushMsgType implements WireEnum {
  LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_UNKNOWN(0),

  LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_MIC(1),

  LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_PK(2);

  public static final ProtoAdapter<LiveTencentVideoPushMsgType> ADAPTER = ProtoAdapter.newEnumAdapter(LiveTencentVideoPushMsgType.class);

  public final int value;

  LiveTencentVideoPushMsgType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static LiveTencentVideoPushMsgType fromValue(int value) {
    switch (value) {
      case 0: return LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_UNKNOWN;
      case 1: return LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_MIC;
      case 2: return LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_PK;
      // Any number other than 0, 1 or 2 gives null rather than a constant.
      default: return null;
    }
  }
}
