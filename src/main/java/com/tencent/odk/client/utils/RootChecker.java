package com.tencent.odk.client.utils;

import java.io.File;

/**
 * A device counts as rooted when an su binary lies in one of the usual places.
 */
public class RootChecker {

    public static final String[] SU_PATHS = {
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
        "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su"
    };

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            try {
                if (new File(path).exists()) {
                    return true;
                }
            } catch (Throwable ignored) {
            }
        }
        return false;
    }
}
