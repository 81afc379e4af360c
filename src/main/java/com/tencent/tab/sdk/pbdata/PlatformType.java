/*
 * Protobuf enum of client platforms with wire numbers 0 to 4, mapped both ways by the value field
 * and fromValue.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PlatformType
    implements WireEnum {
  ANDROID(0),

  IOS(1),

  WEB(2),

  IPAD(3),

  APAD(4);

  public static final ProtoAdapter<PlatformType> ADAPTER = ProtoAdapter.newEnumAdapter(PlatformType.class);

  public final int value;

  PlatformType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PlatformType fromValue(int value) {
    switch (value) {
      case 0: return ANDROID;
      case 1: return IOS;
      case 2: return WEB;
      case 3: return IPAD;
      case 4: return APAD;
      // Any number outside 0 to 4 gives null, e.g. fromValue(5).
      default: return null;
    }
  }
}
