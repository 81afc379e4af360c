/*
 * Abstract receiver of a share's outcome for a ShareMode: failure with a return code and message,
 * success, or cancellation.
 */
package share.ui.callback;

import app.share.ShareMode;

public abstract class ShareResultListener {
    public abstract void onShareFailed(ShareMode mode, int retCode, String retMsg);

    public abstract void onShareSucceed(ShareMode mode);

    public abstract void onShareCanceled(ShareMode mode);
}
