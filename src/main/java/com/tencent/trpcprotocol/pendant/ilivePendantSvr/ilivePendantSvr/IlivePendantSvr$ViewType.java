package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.Internal;


/**
 * Keep each *_VALUE constant equal to its entry's number and to its forNumber case.
 */
public enum IlivePendantSvr$ViewType
    implements Internal.EnumLite {
  /**
   * <code>DEFAULT = 0;</code>
   */
  DEFAULT(0),
  /**
   * <code>WEBVIEW = 1;</code>
   */
  WEBVIEW(1),
  /**
   * <code>PIC_URL = 2;</code>
   */
  PIC_URL(2),
  /**
   * <code>PIC_URL_NUM = 3;</code>
   */
  PIC_URL_NUM(3),
  /**
   * UNRECOGNIZED is never returned by forNumber, and its -1 has no case there.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DEFAULT = 0;</code>
   */
  public static final int DEFAULT_VALUE = 0;
  /**
   * <code>WEBVIEW = 1;</code>
   */
  public static final int WEBVIEW_VALUE = 1;
  /**
   * <code>PIC_URL = 2;</code>
   */
  public static final int PIC_URL_VALUE = 2;
  /**
   * <code>PIC_URL_NUM = 3;</code>
   */
  public static final int PIC_URL_NUM_VALUE = 3;


  @Override
  public final int getNumber() {
    // Throwing here keeps the -1 of UNRECOGNIZED from ever being reported as a real number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static IlivePendantSvr$ViewType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static IlivePendantSvr$ViewType forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return WEBVIEW;
      case 2: return PIC_URL;
      case 3: return PIC_URL_NUM;
      // Any number other than 0 to 3 yields null, not UNRECOGNIZED, so callers must handle null;
      // the verifier below relies on that null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<IlivePendantSvr$ViewType>
      internalGetValueMap() {
    return internalValueMap;
  }
  public static final Internal.EnumLiteMap<
      IlivePendantSvr$ViewType> internalValueMap =
        new ViewTypeValueMap();

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return ViewTypeVerifier.INSTANCE;
  }

  private static final class ViewTypeVerifier implements 
       Internal.EnumVerifier { 
          public static final Internal.EnumVerifier           INSTANCE = new ViewTypeVerifier();
          public ViewTypeVerifier() {}
          @Override
          public boolean isInRange(int number) {
            // Only 0 to 3 are in range, so -1 (UNRECOGNIZED) and new numbers are rejected.
            return IlivePendantSvr$ViewType.forNumber(number) != null;
          }
        };

  public final int value;

  private IlivePendantSvr$ViewType(int value) {
    this.value = value;
  }
}
