package app.ui.resources;

/**
 * Style resource ids that the code looks up by name, taken from the generated R class.
 */
public final class StyleIds {
    public static final int Actionsheet_Theme = app.ui.resources.R.style.Actionsheet_Theme;
    public static final int AnchorMoreAnimationStyle = app.ui.resources.R.style.AnchorMoreAnimationStyle;
    public static final int AnchorMoreAnimationStyleLand = app.ui.resources.R.style.AnchorMoreAnimationStyleLand;
}
