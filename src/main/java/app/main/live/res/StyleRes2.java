package app.main.live.res;

/**
 * Style resource ids that the code looks up by name, taken from the generated R class.
 */
public final class StyleRes2 {
    public static final int ConfirmDialog = com.tencent.videolivekaibo.R.style.ConfirmDialog;
}
