package app.res.drawable;

/**
 * Layout resource ids of the upgrade dialog, taken from the generated R class.
 */
public final class LayoutIds {
    public static final int dialog_upgrade = com.tencent.videolivekaibo.R.layout.dialog_upgrade;
}
