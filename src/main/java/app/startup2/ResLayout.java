package app.startup2;

/**
 * Layout resource ids that the code looks up by name, taken from the generated R class.
 */
public final class ResLayout {
    public static final int popup_toast = com.tencent.videolivekaibo.R.layout.popup_toast;
}
