package app.videostate.res;

/**
 * Style resource ids that the code looks up by name, taken from the generated R class.
 */
public final class DialogThemeRes {
    public static final int AppDialog = app.videostate.res.R.style.AppDialog;
    public static final int Dialog_FullScreen = app.videostate.res.R.style.Dialog_FullScreen;
    public static final int LandscapeHalfWebDlgEnterOutAnimation = app.videostate.res.R.style.LandscapeHalfWebDlgEnterOutAnimation;
    public static final int NoAnimationDialog = app.videostate.res.R.style.NoAnimationDialog;
}
