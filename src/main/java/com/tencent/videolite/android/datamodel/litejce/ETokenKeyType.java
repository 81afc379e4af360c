/*
 * Emulates an enum of six token key types: each instance pairs a name with an integer value and
 * registers itself in a shared table by index. The convert methods look instances up by value or
 * by name.
 */
package com.tencent.videolite.android.datamodel.litejce;

import java.io.Serializable;

public final class ETokenKeyType implements Serializable {

    public static final int _Enum321Key = 50;
    public static final int _EnumAccessToken = 100;
    public static final int _EnumLsky = 7;
    public static final int _EnumSkey = 1;
    public static final int _EnumVuserkey = 9;
    public static final int _EnumWxCode = 101;
    /**
     * Declared ahead of the instances because each constructor stores into it during static
     * initialisation; six slots fit indices 0 to 5.
     */
    public static ETokenKeyType[] __values = new ETokenKeyType[6];
    /**
     * Unlike the indices, the values are sparse, so convert(50) scans to slot 3 and returns
     * Enum321Key, while convert(2) finds no match and returns null.
     */
    public static final ETokenKeyType EnumSkey = new ETokenKeyType(0, 1, "EnumSkey");
    public static final ETokenKeyType EnumLsky = new ETokenKeyType(1, 7, "EnumLsky");
    public static final ETokenKeyType EnumVuserkey = new ETokenKeyType(2, 9, "EnumVuserkey");
    public static final ETokenKeyType Enum321Key = new ETokenKeyType(3, 50, "Enum321Key");
    public static final ETokenKeyType EnumAccessToken = new ETokenKeyType(4, 100, "EnumAccessToken");
    public static final ETokenKeyType EnumWxCode = new ETokenKeyType(5, 101, "EnumWxCode");
    public String __T;
    public int __value;

    public ETokenKeyType(int index, int value, String name) {
        this.__T = new String();
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    public static ETokenKeyType convert(int value) {
        for (int index = 0; index < __values.length; index++) {
            if (__values[index].value() == value) {
                return __values[index];
            }
        }
        return null;
    }

    public static ETokenKeyType convert(String name) {
        for (int index = 0; index < __values.length; index++) {
            if (__values[index].toString().equals(name)) {
                return __values[index];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }
}
