package app.share.dialog;

import app.share.ShareMode;

/**
 * The share_from value of a shared URL: the channel tag of the mode ("wxf", "wxq", "qqf", "qzone",
 * "copy"), empty for a mode without one.
 */
public class ShareFromUtils {
    public static String getShareFrom(ShareMode mode) {
        if (AppShareHandler.isWechat(mode)) {
            mode = ShareMode.WX;
        } else if (AppShareHandler.isWechatTimeline(mode)) {
            mode = ShareMode.WX_TIMELINE;
        } else if (AppShareHandler.isCopyLink(mode)) {
            mode = ShareMode.COPY_LINK;
        }
        String tag = ShareDialogModelRegistry.tagOf(mode);
        return tag == null ? "" : tag;
    }
}
