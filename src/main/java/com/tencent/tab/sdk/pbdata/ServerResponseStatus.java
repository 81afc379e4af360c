package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Status of a toggle or config response; only RES_STATUS_SUCCESS carries data.
 */
public enum ServerResponseStatus
    implements WireEnum {
  RES_STATUS_UNSPECIFIED(0),

  RES_STATUS_SUCCESS(1);

  public static final ProtoAdapter<ServerResponseStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ServerResponseStatus.class);

  public final int value;

  ServerResponseStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * An unknown number yields null.
   */
  public static ServerResponseStatus fromValue(int value) {
    switch (value) {
      case 0: return RES_STATUS_UNSPECIFIED;
      case 1: return RES_STATUS_SUCCESS;
      default: return null;
    }
  }
}
