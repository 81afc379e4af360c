/*
 * Protobuf-lite enum that maps the wire numbers 0 and 1 to two constants, with UNRECOGNIZED
 * covering any other number read from the wire. forNumber holds the only number-to-constant
 * mapping. The deprecated valueOf forwards to it, and the nested verifier calls it to decide
 * whether a number is in range.
 */
package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.Internal;


public enum IlivePendantSvr$ActionLimit
    implements Internal.EnumLite {
  /**
   * <code>ACT_DEFAULT = 0;</code>
   */
  ACT_DEFAULT(0),
  /**
   * <code>ACT_LOGIN_JUMP = 1;</code>
   */
  ACT_LOGIN_JUMP(1),
  /**
   * Holds -1 in value, but getNumber throws for this constant instead of returning it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ACT_DEFAULT = 0;</code>
   */
  public static final int ACT_DEFAULT_VALUE = 0;
  /**
   * <code>ACT_LOGIN_JUMP = 1;</code>
   */
  public static final int ACT_LOGIN_JUMP_VALUE = 1;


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
  public static IlivePendantSvr$ActionLimit valueOf(int value) {
    return forNumber(value);
  }

  public static IlivePendantSvr$ActionLimit forNumber(int value) {
    switch (value) {
      case 0: return ACT_DEFAULT;
      case 1: return ACT_LOGIN_JUMP;
      // Any number other than 0 or 1, such as 5 or -1, yields null rather than UNRECOGNIZED, so
      // callers must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<IlivePendantSvr$ActionLimit>
      internalGetValueMap() {
    return internalValueMap;
  }
  public static final Internal.EnumLiteMap<
      IlivePendantSvr$ActionLimit> internalValueMap =
        new KingCardManager();

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return ActionLimitVerifier.INSTANCE;
  }

  private static final class ActionLimitVerifier implements 
       Internal.EnumVerifier { 
          public static final Internal.EnumVerifier           INSTANCE = new ActionLimitVerifier();
          public ActionLimitVerifier() {}
          @Override
          public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant: 1 passes and 2 fails.
            return IlivePendantSvr$ActionLimit.forNumber(number) != null;
          }
        };

  public final int value;

  private IlivePendantSvr$ActionLimit(int value) {
    this.value = value;
  }
}
