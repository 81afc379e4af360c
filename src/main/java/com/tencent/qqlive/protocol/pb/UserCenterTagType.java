/*
 * Enumerates user-center tag kinds with their wire numbers 0 to 3 and converts in both directions:
 * getValue gives the number for encoding and fromValue maps a number back to its constant,
 * returning null for any number outside 0 to 3.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserCenterTagType implements WireEnum {
  /**
   * 未知类型
   */
  USER_CENTER_TAG_TYPE_UNKNOW(0),

  /**
   * 关注tag
   */
  USER_CENTER_TAG_TYPE_FOLLOW(1),

  /**
   * 粉丝tag
   */
  USER_CENTER_TAG_TYPE_FANS(2),

  USER_CENTER_TAG_TYPE_DOKI_CIRCLE(3);

  public static final ProtoAdapter<UserCenterTagType> ADAPTER = ProtoAdapter.newEnumAdapter(UserCenterTagType.class);

  public final int value;

  UserCenterTagType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static UserCenterTagType fromValue(int value) {
    switch (value) {
      case 0: return USER_CENTER_TAG_TYPE_UNKNOW;
      case 1: return USER_CENTER_TAG_TYPE_FOLLOW;
      case 2: return USER_CENTER_TAG_TYPE_FANS;
      case 3: return USER_CENTER_TAG_TYPE_DOKI_CIRCLE;
      default: return null;
    }
  }
}
