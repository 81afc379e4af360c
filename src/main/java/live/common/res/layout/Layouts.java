package live.common.res.layout;

/**
 * Layouts of the live room's module containers, taken from the generated R class.
 */
public final class Layouts {
    public static final int room_bottom_layout = com.tencent.videolivekaibo.R.layout.room_bottom_layout;
    public static final int room_normal_layout = com.tencent.videolivekaibo.R.layout.room_normal_layout;
}
