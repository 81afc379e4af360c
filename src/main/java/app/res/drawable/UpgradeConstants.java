/*
 * Holds "Upgrade", which UpdateDialog uses both as its trace tag and as its fragment tag.
 */
package app.res.drawable;

public class UpgradeConstants {

    public static String TAG = "Upgrade";
}
