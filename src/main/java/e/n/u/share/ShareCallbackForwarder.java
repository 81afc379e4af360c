package e.n.u.share;

import com.tencent.qqlive.share.ShareContent;

/**
 * Maps events onto the owner's ShareLauncher. Success goes to onShareSuccess, cancel to
 * onShareCancel, and failure to onShareFailure.
 */
public class ShareCallbackForwarder implements ShareCallback {
    public final ShareManager owner;
    /**
     * Holds the channel code given to createCallback, not the request id returned by ShareManager.
     */
    public final int shareId;
    public final ShareContent shareContent;

    public ShareCallbackForwarder(ShareManager shareManager, int shareId, ShareContent shareContent) {
        this.owner = shareManager;
        this.shareId = shareId;
        this.shareContent = shareContent;
    }

    @Override
    public void onSuccess() {
        // Events are dropped, not queued, while the owner has no listener.
        if (ShareManager.getListener(this.owner) != null) {
            ShareManager.getListener(this.owner).onShareSuccess(this.shareId, this.shareContent);
        }
    }

    @Override
    public void onCancel() {
        if (ShareManager.getListener(this.owner) != null) {
            ShareManager.getListener(this.owner).onShareCancel(this.shareId, this.shareContent);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (ShareManager.getListener(this.owner) != null) {
            ShareManager.getListener(this.owner).onShareFailure(this.shareId, errorCode, this.shareContent, message);
        }
    }
}
