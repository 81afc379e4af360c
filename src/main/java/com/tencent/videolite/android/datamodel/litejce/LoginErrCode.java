/*
 * Enumerates login result codes as an enum-like class: 24 shared instances each pair a wire
 * integer with its name, and each constructor call registers its instance in a static table by
 * slot. The two convert methods scan that table to map a received integer or name back to the
 * shared instance. The underscore-prefixed int constants repeat the same integers as compile-time
 * constants.
 */
package com.tencent.videolite.android.datamodel.litejce;

import java.io.Serializable;

public final class LoginErrCode implements Serializable {
    /**
     * ERR_READ_PROFILE_TIMEOUT is 1018 and ERR_READ_PROFILE is 1019, so numeric order does not
     * always follow name or declaration order here.
     */
    public static final int _ERR_CHECK_PTLOGIN = 1020;
    public static final int _ERR_CHECK_PTLOGIN_TIMEOUT = 1021;
    public static final int _ERR_CHECK_VIDEOTOKEN = 1015;
    public static final int _ERR_CHECK_VIDEOTOKEN_TIMEOUT = 1016;
    public static final int _ERR_CREATE_VUSER = 1004;
    public static final int _ERR_GET_VIDEOTOKEN = 1013;
    public static final int _ERR_GET_VIDEOTOKEN_TIMEOUT = 1014;
    public static final int _ERR_GET_WXQQ = 1017;
    public static final int _ERR_INVALID_WXTOKEN = 1003;
    public static final int _ERR_M2UREAD = 1011;
    public static final int _ERR_OVERLOAD = 1007;
    public static final int _ERR_READ_PROFILE = 1019;
    public static final int _ERR_READ_PROFILE_TIMEOUT = 1018;
    public static final int _ERR_READ_QQ_PROFILE = 1022;
    public static final int _ERR_REQ_PACKAGE = 1001;
    public static final int _ERR_SNS_UPDATE = 1008;
    public static final int _ERR_TIMEOUT_M2UREAD = 1009;
    public static final int _ERR_TIMEOUT_WXPROXY = 1002;
    public static final int _ERR_UPDATE_ID = 1005;
    public static final int _ERR_UPDATE_PROFILE = 1006;
    public static final int _ERR_WRITE_UIN = 1012;
    public static final int _ERR_WXPROXY = 1010;
    public static final int _FAIL = 1;
    public static final int _SUCC = 0;
    /**
     * Must stay declared before the instances below: static fields initialize in text order, and
     * each constructor call stores into this array, so if it came later it would still be null and
     * class loading would fail. Its size of 24 matches slots 0 to 23 used below.
     */
    public static LoginErrCode[] __values = new LoginErrCode[24];
    /**
     * The first argument is the slot in __values and the second the wire value; they differ for
     * every code except SUCC and FAIL, e.g. ERR_REQ_PACKAGE sits at slot 2 with value 1001.
     */
    public static final LoginErrCode SUCC = new LoginErrCode(0, 0, "SUCC");
    public static final LoginErrCode FAIL = new LoginErrCode(1, 1, "FAIL");
    public static final LoginErrCode ERR_REQ_PACKAGE = new LoginErrCode(2, 1001, "ERR_REQ_PACKAGE");
    public static final LoginErrCode ERR_TIMEOUT_WXPROXY = new LoginErrCode(3, 1002, "ERR_TIMEOUT_WXPROXY");
    public static final LoginErrCode ERR_INVALID_WXTOKEN = new LoginErrCode(4, 1003, "ERR_INVALID_WXTOKEN");
    public static final LoginErrCode ERR_CREATE_VUSER = new LoginErrCode(5, 1004, "ERR_CREATE_VUSER");
    public static final LoginErrCode ERR_UPDATE_ID = new LoginErrCode(6, 1005, "ERR_UPDATE_ID");
    public static final LoginErrCode ERR_UPDATE_PROFILE = new LoginErrCode(7, 1006, "ERR_UPDATE_PROFILE");
    public static final LoginErrCode ERR_OVERLOAD = new LoginErrCode(8, 1007, "ERR_OVERLOAD");
    public static final LoginErrCode ERR_SNS_UPDATE = new LoginErrCode(9, 1008, "ERR_SNS_UPDATE");
    public static final LoginErrCode ERR_TIMEOUT_M2UREAD = new LoginErrCode(10, 1009, "ERR_TIMEOUT_M2UREAD");
    public static final LoginErrCode ERR_WXPROXY = new LoginErrCode(11, 1010, "ERR_WXPROXY");
    public static final LoginErrCode ERR_M2UREAD = new LoginErrCode(12, 1011, "ERR_M2UREAD");
    public static final LoginErrCode ERR_WRITE_UIN = new LoginErrCode(13, 1012, "ERR_WRITE_UIN");
    public static final LoginErrCode ERR_GET_VIDEOTOKEN = new LoginErrCode(14, 1013, "ERR_GET_VIDEOTOKEN");
    public static final LoginErrCode ERR_GET_VIDEOTOKEN_TIMEOUT = new LoginErrCode(15, 1014, "ERR_GET_VIDEOTOKEN_TIMEOUT");
    public static final LoginErrCode ERR_CHECK_VIDEOTOKEN = new LoginErrCode(16, 1015, "ERR_CHECK_VIDEOTOKEN");
    public static final LoginErrCode ERR_CHECK_VIDEOTOKEN_TIMEOUT = new LoginErrCode(17, 1016, "ERR_CHECK_VIDEOTOKEN_TIMEOUT");
    public static final LoginErrCode ERR_GET_WXQQ = new LoginErrCode(18, 1017, "ERR_GET_WXQQ");
    public static final LoginErrCode ERR_READ_PROFILE_TIMEOUT = new LoginErrCode(19, 1018, "ERR_READ_PROFILE_TIMEOUT");
    public static final LoginErrCode ERR_READ_PROFILE = new LoginErrCode(20, 1019, "ERR_READ_PROFILE");
    public static final LoginErrCode ERR_CHECK_PTLOGIN = new LoginErrCode(21, 1020, "ERR_CHECK_PTLOGIN");
    public static final LoginErrCode ERR_CHECK_PTLOGIN_TIMEOUT = new LoginErrCode(22, 1021, "ERR_CHECK_PTLOGIN_TIMEOUT");
    public static final LoginErrCode ERR_READ_QQ_PROFILE = new LoginErrCode(23, 1022, "ERR_READ_QQ_PROFILE");
    /**
     * Holds the name passed to the constructor; the empty initial string is always replaced by it.
     */
    public String __T = new String();
    public int __value;

    /**
     * Each new instance overwrites the slot at index, so constructing another one with an existing
     * index replaces that shared entry for both convert methods. An index outside 0 to 23 throws
     * ArrayIndexOutOfBoundsException.
     */
    public LoginErrCode(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Linear scan over every slot comparing value(). For example convert(1014) stops at slot 15
     * and returns ERR_GET_VIDEOTOKEN_TIMEOUT, while an unknown number such as 2 runs past slot 23
     * and returns null, so callers must check for null.
     */
    public static LoginErrCode convert(int value) {
        int i = 0;
        while (true) {
            LoginErrCode[] codes = __values;
            if (i >= codes.length) {
                return null;
            }
            if (codes[i].value() == value) {
                return __values[i];
            }
            i++;
        }
    }

    /**
     * Matches the exact, case-sensitive name from toString(); a null or unknown name equals no
     * entry and yields null.
     */
    public static LoginErrCode convert(String T) {
        int i = 0;
        while (true) {
            LoginErrCode[] codes = __values;
            if (i >= codes.length) {
                return null;
            }
            if (codes[i].toString().equals(T)) {
                return __values[i];
            }
            i++;
        }
    }

    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }
}
