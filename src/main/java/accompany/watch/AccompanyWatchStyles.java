package accompany.watch;

/**
 * Style of the accompany-watch panels, taken from the generated R class.
 */
public final class AccompanyWatchStyles {
    public static final int Actionsheet_Theme = com.tencent.videolivekaibo.R.style.Actionsheet_Theme;
}
