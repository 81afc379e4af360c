// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its one caller in the
// tree (downloader/hijackdetect/HijackTask) with only the members it uses.
package com.tencent.halley.common.utils;

public class Utils {
    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    /** A value fit for a comma-separated report line: null becomes "", commas are escaped. */
    public static String changeStrToReport(String str) {
        return str == null ? "" : str.replace(",", "%2C");
    }
}
