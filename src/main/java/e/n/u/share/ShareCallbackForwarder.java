/*
 * Adapts per-share callbacks to the single listener held by a ShareManager. Each event is tagged
 * with the share type and content captured when the forwarder was built.
 */
package e.n.u.share;

import com.tencent.qqlive.share.ShareContent;

/**
 * Maps events onto the owner's ShareLauncher. Success goes to onShareSuccess, cancel to
 * onShareCancel, and failure to onShareFailure.
 */
public class ShareCallbackForwarder implements ShareCallback {
    public final ShareManager owner;
    /**
     * Same type code that ShareManager passed when starting the share, handed to the listener
     * unchanged.
     */
    public final int shareType;
    public final ShareContent shareContent;

    public ShareCallbackForwarder(ShareManager shareManager, int shareType, ShareContent shareContent) {
        this.owner = shareManager;
        this.shareType = shareType;
        this.shareContent = shareContent;
    }

    @Override
    public void onSuccess() {
        // The listener is looked up when the event fires, not at construction. A setListener call
        // made after the share started still takes effect, and if no listener is set the event is
        // dropped.
        if (ShareManager.getListener(this.owner) != null) {
            ShareManager.getListener(this.owner).onShareSuccess(this.shareType, this.shareContent);
        }
    }

    @Override
    public void onCancel() {
        if (ShareManager.getListener(this.owner) != null) {
            ShareManager.getListener(this.owner).onShareCancel(this.shareType, this.shareContent);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (ShareManager.getListener(this.owner) != null) {
            ShareManager.getListener(this.owner).onShareFailure(this.shareType, errorCode, this.shareContent, message);
        }
    }
}
