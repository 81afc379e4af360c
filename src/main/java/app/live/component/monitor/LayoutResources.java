package app.live.component.monitor;

import com.tencent.videolivekaibo.R;

/**
 * Layout of the anchor's live monitor (record timer and network state).
 */
public final class LayoutResources {
    public static final int anchor_monitor_layout = R.layout.anchor_monitor_layout;
}
