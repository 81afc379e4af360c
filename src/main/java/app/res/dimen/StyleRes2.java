package app.res.dimen;

/**
 * Style resource ids that the code looks up by name, taken from the generated R class.
 */
public final class StyleRes2 {
    public static final int DialogFadeInFadeOut = com.tencent.videolivekaibo.R.style.DialogFadeInFadeOut;
    public static final int DialogFadeInFadeOutNoDim = com.tencent.videolivekaibo.R.style.DialogFadeInFadeOutNoDim;
}
