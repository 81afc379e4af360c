package app.minicard.ui;

/**
 * Style resource ids that the code looks up by name, taken from the generated R class.
 */
public final class StyleRes2 {
    public static final int MiniCardTheme = app.minicard.R.style.MiniCardTheme;
}
