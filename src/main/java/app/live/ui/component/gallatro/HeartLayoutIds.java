package app.live.ui.component.gallatro;

import com.tencent.videolivekaibo.R;

/**
 * Layout of the floating hearts component.
 */
public final class HeartLayoutIds {
    public static final int float_heart_layout = R.layout.float_heart_layout;
}
