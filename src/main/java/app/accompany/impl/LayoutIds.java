package app.accompany.impl;

import com.tencent.videolivekaibo.R;

/**
 * Layouts of the accompaniment panel (music settings, volume settings, the menu row).
 */
public final class LayoutIds {
    public static final int layout_music_settings = R.layout.layout_music_settings;
    public static final int layout_volume_setting = R.layout.layout_volume_setting;
    public static final int item_accompany_menu = R.layout.item_accompany_menu;
}
