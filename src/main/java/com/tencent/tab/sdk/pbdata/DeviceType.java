package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Device type of the client that asks for toggles or configs.
 */
public enum DeviceType
    implements WireEnum {
  DEVICE_TYPE_UNSPECIFIED(0),

  DEVICE_TYPE_ANDROID(1);

  public static final ProtoAdapter<DeviceType> ADAPTER = ProtoAdapter.newEnumAdapter(DeviceType.class);

  public final int value;

  DeviceType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * An unknown number yields null.
   */
  public static DeviceType fromValue(int value) {
    switch (value) {
      case 0: return DEVICE_TYPE_UNSPECIFIED;
      case 1: return DEVICE_TYPE_ANDROID;
      default: return null;
    }
  }
}
