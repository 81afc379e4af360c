package com.tencent.tab.sdk.pbdata;

public final class R {
  public static final class string {
    public static final int module_name = 0x7f0f01b1;
  }
}
