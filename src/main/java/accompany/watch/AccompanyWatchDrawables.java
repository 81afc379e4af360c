/*
 * Holds int constants named after drawables. The first four are compile-time constants; the last
 * two are assigned in the static block and read at runtime.
 */
package accompany.watch;

public final class AccompanyWatchDrawables {
    public static final int accom_icon_close = 2131558400;
    public static final int accom_icon_switch_screen = 2131558401;
    public static final int accom_icon_video_lib = 2131558402;
    public static final int accom_icon_volume = 2131558403;
    public static final int accompany_watch_icon_clicked;
    public static final int accompany_watch_icon_normal;

    static {
        accompany_watch_icon_clicked = 2131558404;
        accompany_watch_icon_normal = 2131558405;
    }
}
