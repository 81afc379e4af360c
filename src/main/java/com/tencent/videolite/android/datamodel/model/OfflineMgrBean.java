/*
 * Serializable bundle payload for the offline manager screen, carrying a requested tab name and a
 * package name, with the tab name mapped to an index.
 */
package com.tencent.videolite.android.datamodel.model;

import java.io.Serializable;

public class OfflineMgrBean implements Serializable {
    public static final String BUNDLE_KEY = "OfflineMgrBean";
    public String switch_tab = "";//视频tab
    public String package_name = "";//应用排重的包名

    /**
     * Maps "video" to 0 and "app" to 1. Any other value, including the empty default or null,
     * falls back to 0, because equals is called on the literal.
     */
    public int getMgrTabIndex() {
        if ("video".equals(switch_tab)) {
            return 0;
        } else if ("app".equals(switch_tab)) {
            return 1;
        }
        return 0;
    }

}
