/*
 * Protobuf-lite enum for error codes: 0 for success and 10000 to 10004 for five other codes, plus
 * UNRECOGNIZED for numbers outside that set. forNumber holds the only number-to-constant mapping.
 * The deprecated valueOf forwards to it, and the nested verifier's range check calls it, so adding
 * a code means adding both a constant and a switch case.
 */
package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.Internal;


public enum IlivePendantSvr$ErrCode
    implements Internal.EnumLite {
  /**
   * <code>ERR_OK = 0;</code>
   */
  ERR_OK(0),
  /**
   * <code>ERR_PARAM = 10000;</code>
   */
  ERR_PARAM(10000),
  /**
   * <code>ERR_PUSH_VIEW = 10001;</code>
   */
  ERR_PUSH_VIEW(10001),
  /**
   * <code>ERR_PUSH_PENDANT = 10002;</code>
   */
  ERR_PUSH_PENDANT(10002),
  /**
   * <code>ERR_APPEND_VIEW = 10003;</code>
   */
  ERR_APPEND_VIEW(10003),
  /**
   * <code>ERR_NO_ACT_EXIST = 10004;</code>
   */
  ERR_NO_ACT_EXIST(10004),
  /**
   * Its -1 is not a defined code; getNumber throws IllegalArgumentException for this constant
   * instead of returning -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ERR_OK = 0;</code>
   */
  public static final int ERR_OK_VALUE = 0;
  /**
   * <code>ERR_PARAM = 10000;</code>
   */
  public static final int ERR_PARAM_VALUE = 10000;
  /**
   * <code>ERR_PUSH_VIEW = 10001;</code>
   */
  public static final int ERR_PUSH_VIEW_VALUE = 10001;
  /**
   * <code>ERR_PUSH_PENDANT = 10002;</code>
   */
  public static final int ERR_PUSH_PENDANT_VALUE = 10002;
  /**
   * <code>ERR_APPEND_VIEW = 10003;</code>
   */
  public static final int ERR_APPEND_VIEW_VALUE = 10003;
  /**
   * <code>ERR_NO_ACT_EXIST = 10004;</code>
   */
  public static final int ERR_NO_ACT_EXIST_VALUE = 10004;


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static IlivePendantSvr$ErrCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * The codes are not contiguous, running 0 and then 10000 to 10004, so a value such as 1 or 9999
   * falls to the default branch.
   */
  public static IlivePendantSvr$ErrCode forNumber(int value) {
    switch (value) {
      case 0: return ERR_OK;
      case 10000: return ERR_PARAM;
      case 10001: return ERR_PUSH_VIEW;
      case 10002: return ERR_PUSH_PENDANT;
      case 10003: return ERR_APPEND_VIEW;
      case 10004: return ERR_NO_ACT_EXIST;
      // Unknown numbers give null, not UNRECOGNIZED; for example, forNumber(10005) returns null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<IlivePendantSvr$ErrCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  public static final Internal.EnumLiteMap<
      IlivePendantSvr$ErrCode> internalValueMap =
        new SpeedTestManager();

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return ErrCodeVerifier.INSTANCE;
  }

  private static final class ErrCodeVerifier implements 
       Internal.EnumVerifier { 
          public static final Internal.EnumVerifier           INSTANCE = new ErrCodeVerifier();
          public ErrCodeVerifier() {}
          @Override
          public boolean isInRange(int number) {
            // Delegates to forNumber, so the accepted set is exactly the six switch cases: 10004
            // is in range and 10005 is not.
            return IlivePendantSvr$ErrCode.forNumber(number) != null;
          }
        };

  /**
   * Wire number given at construction and read through getNumber, which guards against
   * UNRECOGNIZED.
   */
  public final int value;

  private IlivePendantSvr$ErrCode(int value) {
    this.value = value;
  }
}
