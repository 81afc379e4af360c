/*
 * Maps the wire numbers for metric kinds to enum constants and back, with UNRECOGNIZED for any
 * number the enum does not list. forNumber is the one lookup that valueOf and the verifier both go
 * through, so a number counts as valid exactly when forNumber returns a constant.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.Internal;


public enum MetricsType implements Internal.EnumLite {
    Default(0),
    totalUV(1),
    curUV(2),
    commentNum(3),
    newFansNum(4),
    likeNum(5),
    numOfGiftGiver(6),
    giftAmount(7),
    /**
     * UNRECOGNIZED has no _VALUE constant and no forNumber case, so lookup never returns it and
     * getNumber refuses it.
     */
    UNRECOGNIZED(-1);
    
    public static final int Default_VALUE = 0;
    public static final int commentNum_VALUE = 3;
    public static final int curUV_VALUE = 2;
    public static final int giftAmount_VALUE = 7;
    public static final int likeNum_VALUE = 5;
    public static final int newFansNum_VALUE = 4;
    public static final int numOfGiftGiver_VALUE = 6;
    public static final int totalUV_VALUE = 1;
    public static final Internal.EnumLiteMap<MetricsType> internalValueMap = new ConfigFetcher();
    public final int value;

    private MetricsType(int value) {
        this.value = value;
    }

    @Deprecated
    public static MetricsType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null rather than UNRECOGNIZED for unlisted numbers such as 8 or -1;
     * MetricsItem.getType turns that null into UNRECOGNIZED.
     */
    public static MetricsType forNumber(int value) {
        switch (value) {
            case 0:
                return Default;
            case 1:
                return totalUV;
            case 2:
                return curUV;
            case 3:
                return commentNum;
            case 4:
                return newFansNum;
            case 5:
                return likeNum;
            case 6:
                return numOfGiftGiver;
            case 7:
                return giftAmount;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<MetricsType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MetricsTypeVerifier.VERIFIER;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Serialization needs a real number, so a message holding an unknown value must keep the
        // raw int instead, as MetricsItem does in type_.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private static final class MetricsTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new MetricsTypeVerifier();

        public MetricsTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // Accepts 0 through 7: isInRange(7) is true and isInRange(8) is false.
            return MetricsType.forNumber(number) != null;
        }
    }
}
