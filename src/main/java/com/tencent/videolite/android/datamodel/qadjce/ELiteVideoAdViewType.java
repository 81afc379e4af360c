package com.tencent.videolite.android.datamodel.qadjce;

import java.io.Serializable;

/**
 * Enum-like type whose constructor registers each instance in the static __values array at its
 * index. convert looks instances up there by numeric value or by name, returning null when none
 * matches.
 */
public final class ELiteVideoAdViewType implements Serializable {

    public final static int _EnumONAAdFeedImagePoster = 1024;

    /**
     * Must be declared before the constants, because static fields initialise in order and each
     * constant's constructor stores itself here. The array has one slot per constant, so the index
     * passed to the constructor must stay below its length.
     */
    public static ELiteVideoAdViewType[] __values = new ELiteVideoAdViewType[1];
    public static final ELiteVideoAdViewType EnumONAAdFeedImagePoster = new ELiteVideoAdViewType(0,
            _EnumONAAdFeedImagePoster, "EnumONAAdFeedImagePoster");
    public int __value;
    public String __T = new String();

    public ELiteVideoAdViewType(int index, int value, String T)
    {
        __T = T;
        __value = value;
        __values[index] = this;
    }

    public static ELiteVideoAdViewType convert(int v) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == v) {
                return __values[i];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return __T;
    }

    public int value() {
        return __value;
    }

    public static ELiteVideoAdViewType convert(String s) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(s)) {
                return __values[i];
            }
        }
        return null;
    }

}
