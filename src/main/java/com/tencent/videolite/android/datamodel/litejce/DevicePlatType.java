/*
 * Enum-like type mapping four platform constants to wire codes 5 to 8. Each constructor stores its
 * instance into __values at its index. The two convert methods search that array linearly, by code
 * or by name, and return null when nothing matches.
 */
package com.tencent.videolite.android.datamodel.litejce;

import java.io.Serializable;

public final class DevicePlatType implements Serializable {
    /**
     * These int codes duplicate the values passed to the constructors below and must stay in step
     * with them.
     */
    public static final int _DEV_PLAT_APAD = 6;
    public static final int _DEV_PLAT_APHONE = 8;
    public static final int _DEV_PLAT_IPAD = 5;
    public static final int _DEV_PLAT_IPHONE = 7;
    // must be initialized before the constants below, whose constructors fill it
    public static DevicePlatType[] __values = new DevicePlatType[4];
    /**
     * The index is the slot in __values, while value is the wire code: DEV_PLAT_IPAD sits at slot
     * 0 with code 5. Adding a constant needs a larger array, because slot 4 is out of bounds.
     */
    public static final DevicePlatType DEV_PLAT_IPAD = new DevicePlatType(0, 5, "DEV_PLAT_IPAD");
    public static final DevicePlatType DEV_PLAT_APAD = new DevicePlatType(1, 6, "DEV_PLAT_APAD");
    public static final DevicePlatType DEV_PLAT_IPHONE = new DevicePlatType(2, 7, "DEV_PLAT_IPHONE");
    public static final DevicePlatType DEV_PLAT_APHONE = new DevicePlatType(3, 8, "DEV_PLAT_APHONE");
    /**
     * Starts as a new empty string and is then replaced by the name in the constructor.
     */
    public String __T = new String();
    public int __value;

    public DevicePlatType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * For example, convert(7) walks slots 0 to 2 and returns DEV_PLAT_IPHONE, while convert(4)
     * checks all four slots and returns null.
     */
    public static DevicePlatType convert(int value) {
        int index = 0;
        while (true) {
            DevicePlatType[] devicePlatTypeArr = __values;
            if (index >= devicePlatTypeArr.length) {
                return null;
            }
            if (devicePlatTypeArr[index].value() == value) {
                return __values[index];
            }
            index++;
        }
    }

    /**
     * Matches the exact, case-sensitive name returned by toString; a null name matches nothing and
     * returns null.
     */
    public static DevicePlatType convert(String name) {
        int index = 0;
        while (true) {
            DevicePlatType[] devicePlatTypeArr = __values;
            if (index >= devicePlatTypeArr.length) {
                return null;
            }
            if (devicePlatTypeArr[index].toString().equals(name)) {
                return __values[index];
            }
            index++;
        }
    }

    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }
}
