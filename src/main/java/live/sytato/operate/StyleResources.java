package live.sytato.operate;

/**
 * Style resource ids of the link-mic operate dialog, taken from the generated R class.
 */
public final class StyleResources {
    public static final int PelraRiaAnimationStyle = com.tencent.videolivekaibo.R.style.PelraRiaAnimationStyle;
    public static final int Actionsheet_Theme = com.tencent.videolivekaibo.R.style.Actionsheet_Theme;
}
