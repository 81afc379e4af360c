package app.live.ids2;

import com.tencent.videolivekaibo.R;

/**
 * Layouts of the screen-capture live's floating window and its message list.
 */
public final class RLayout {
    public static final int floating_record_panel = R.layout.floating_record_panel;
    public static final int layout_acnhor_gift_msg_content = R.layout.layout_acnhor_gift_msg_content;
    public static final int layout_acnhor_text_msg_content = R.layout.layout_acnhor_text_msg_content;
}
