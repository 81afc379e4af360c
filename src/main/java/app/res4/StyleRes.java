package app.res4;

/**
 * Style resource ids that the code looks up by name, taken from the generated R class.
 */
public final class StyleRes {
    public static final int BottomInAndOutStyle = app.res4.R.style.BottomInAndOutStyle;
    public static final int PermissionTipsDialogStyle = app.res4.R.style.PermissionTipsDialogStyle;
}
