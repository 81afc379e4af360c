package app.resource;

/**
 * Color resource ids that the code looks up by name, taken from the generated R class.
 */
public final class ColorResources {
    public static final int black_60 = com.tencent.videolivekaibo.R.color.black_60;
    public static final int cb1 = com.tencent.videolivekaibo.R.color.cb1;
    public static final int white_70 = com.tencent.videolivekaibo.R.color.white_70;
}
