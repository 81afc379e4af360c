package live.landback;

/**
 * Layout of the landscape back icon, taken from the generated R class.
 */
public final class LandBackLayoutRes {
    public static final int land_back_icon = com.tencent.videolivekaibo.R.layout.land_back_icon;
}
