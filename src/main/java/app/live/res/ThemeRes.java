package app.live.res;

import com.tencent.videolivekaibo.R;

/**
 * Theme (style) ids of the live pages.
 */
public final class ThemeRes {
    /**
     * Translucent page theme for the H5 dialogs.
     */
    public static final int translucent = R.style.translucent;
}
