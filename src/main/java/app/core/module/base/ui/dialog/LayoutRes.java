package app.core.module.base.ui.dialog;

import com.tencent.videolivekaibo.R;

/**
 * Layout ids used by the centre dialog.
 */
public class LayoutRes {
    public static final int tencent_live_dialog_layout = R.layout.tencent_live_dialog_layout;
}
