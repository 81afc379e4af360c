package app.share.resources;

/**
 * Style resource ids that the code looks up by name, taken from the generated R class.
 */
public final class StyleResources {
    public static final int ShareDialogAnimation = com.tencent.videolivekaibo.R.style.ShareDialogAnimation;
    public static final int ShareDialogStyle = com.tencent.videolivekaibo.R.style.ShareDialogStyle;
}
