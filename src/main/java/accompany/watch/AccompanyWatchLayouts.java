package accompany.watch;

/**
 * Layouts of the accompany-watch panels, taken from the generated R class.
 */
public final class AccompanyWatchLayouts {
    public static final int accom_volume_dialog = com.tencent.videolivekaibo.R.layout.accom_volume_dialog;
    public static final int accom_watch_panel_layout = com.tencent.videolivekaibo.R.layout.accom_watch_panel_layout;
}
