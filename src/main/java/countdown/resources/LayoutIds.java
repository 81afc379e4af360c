package countdown.resources;

/**
 * Layout of the count-down window, taken from the generated R class.
 */
public final class LayoutIds {
    public static final int windowmanager_count_down = com.tencent.videolivekaibo.R.layout.windowmanager_count_down;
}
