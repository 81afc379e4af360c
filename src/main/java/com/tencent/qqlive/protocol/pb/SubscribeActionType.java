/*
 * Names the subscribe actions with wire numbers 0 to 2, where 0 is the unspecified action.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SubscribeActionType implements WireEnum {
  SUBSCRIBE_ACTION_TYPE_UNSPECIFIED(0),

  SUBSCRIBE_ACTION_TYPE_SUBSCRIBE(1),

  SUBSCRIBE_ACTION_TYPE_UNSUBSCRIBE(2);

  public static final ProtoAdapter<SubscribeActionType> ADAPTER = ProtoAdapter.newEnumAdapter(SubscribeActionType.class);

  public final int value;

  private SubscribeActionType(int value) {
    this.value = value;
  }

  /**
   * Returns the constant for 0, 1 or 2 and null for anything else, such as 3, so callers must
   * handle a null result.
   */
  public static SubscribeActionType fromValue(int value) {
    switch (value) {
      case 0: return SUBSCRIBE_ACTION_TYPE_UNSPECIFIED;
      case 1: return SUBSCRIBE_ACTION_TYPE_SUBSCRIBE;
      case 2: return SUBSCRIBE_ACTION_TYPE_UNSUBSCRIBE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
