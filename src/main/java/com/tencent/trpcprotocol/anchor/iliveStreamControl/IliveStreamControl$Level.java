/*
 * Maps the wire numbers 0 to 4 of the level field to constants, and uses UNRECOGNIZED for any
 * other number. forNumber does the lookup, and the verifier uses it to decide whether a number
 * read from the wire is known.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.Internal;


public enum IliveStreamControl$Level implements Internal.EnumLite {
    RAW(0),
    ED(1),
    SD(2),
    HD(3),
    FHD(4),
    UNRECOGNIZED(-1);
    
    public static final int ED_VALUE = 1;
    public static final int FHD_VALUE = 4;
    public static final int HD_VALUE = 3;
    public static final Internal.EnumLiteMap<IliveStreamControl$Level> internalValueMap = new KingCardManager();
    public static final int RAW_VALUE = 0;
    public static final int SD_VALUE = 2;
    public final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking it for one throws instead of returning
        // its -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * An alias of forNumber that gives the same results, including null.
     */
    @Deprecated
    public static IliveStreamControl$Level valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for anything outside 0 to 4, so forNumber(5) and
     * forNumber(-1) are both null and callers must check for it.
     */
    public static IliveStreamControl$Level forNumber(int value) {
        if (value == 0) {
            return RAW;
        }
        if (value == 1) {
            return ED;
        }
        if (value == 2) {
            return SD;
        }
        if (value == 3) {
            return HD;
        }
        if (value != 4) {
            return null;
        }
        return FHD;
    }

    public static Internal.EnumLiteMap<IliveStreamControl$Level> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return LevelVerifier.INSTANCE;
    }

    private IliveStreamControl$Level(int value) {
        this.value = value;
    }

    private static final class LevelVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new LevelVerifier();

        public LevelVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // A number counts as in range only when forNumber knows it, so -1 is rejected even
            // though UNRECOGNIZED holds that value.
            return IliveStreamControl$Level.forNumber(number) != null;
        }
    }
}
