/*
 * Base listener for the share dialog. Item exposure does nothing by default, while item click and
 * close run throw null, which raises NullPointerException unless a subclass overrides them.
 */
package share.ui.callback;

import app.share.ShareMode;

public class ShareDialogListener {
    public static final int CLICK_CLOSE_BTN = 0;
    public static final int CLICK_CANCEL_BTN = 1;
    public static final int CLICK_ITEM = 2;
    public static final int CLICK_OUTSIDE = 3;

    public void onItemExposure(ShareMode item, int position, int total, Object extra) {

    }

    public void onItemClick(ShareMode item, int position, int total, Object extra) {
        throw null;
    }

    public void onClose(int type) {
        throw null;
    }
}
