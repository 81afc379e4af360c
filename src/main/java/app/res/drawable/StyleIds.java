package app.res.drawable;

/**
 * Style resource ids of the upgrade dialog, taken from the generated R class.
 */
public final class StyleIds {
    public static final int UpgradeTheme = com.tencent.videolivekaibo.R.style.UpgradeTheme;
}
