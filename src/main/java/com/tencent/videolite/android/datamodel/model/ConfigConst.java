/*
 * Holds three statistics keys in mutable static strings that the static initializer sets when the
 * class first loads.
 */
package com.tencent.videolite.android.datamodel.model;

public class ConfigConst {
    public static String MTA_STAT_APP_ID;
    public static String MTA_STAT_APP_KEY;
    public static String MTA_BEACON_APP_KEY;
static {
	    MTA_STAT_APP_ID = "YOUR_MTA_STAT_APP_ID";
	    MTA_STAT_APP_KEY = "YOUR_MTA_STAT_APP_KEY";
	    MTA_BEACON_APP_KEY = "YOUR_MTA_BEACON_APP_KEY";

}
}
