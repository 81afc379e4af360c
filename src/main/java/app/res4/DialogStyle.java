package app.res4;

/**
 * Style resource ids that the code looks up by name, taken from the generated R class.
 */
public final class DialogStyle {
    public static final int ConfirmDialog = app.res4.R.style.ConfirmDialog;
}
