package app.res3;

/**
 * Layout resource ids of the cover picker, taken from the generated R class.
 */
public final class CoverLayoutRes {
    public static final int cover_layout = com.tencent.videolivekaibo.R.layout.cover_layout;
    public static final int dialog_select_photo = com.tencent.videolivekaibo.R.layout.dialog_select_photo;
}
