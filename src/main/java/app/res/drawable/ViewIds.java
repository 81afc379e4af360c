package app.res.drawable;

/**
 * View ids of the upgrade dialog, pinned in res/values/public.xml.
 */
public final class ViewIds {
    public static final int upgrade_content_tv = 0x7f09055f;
    public static final int upgrade_negative_tv = 0x7f090560;
    public static final int upgrade_positive_tv = 0x7f090561;
    public static final int upgrade_root_view = 0x7f090562;
    public static final int upgrade_title_tv = 0x7f090563;
}
