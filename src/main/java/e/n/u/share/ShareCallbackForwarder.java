package e.n.u.share;

import com.tencent.qqlive.share.ShareContent;

/**
 * Maps events onto the owner's ShareLauncher. Start goes to launch, complete to launchAlternate,
 * and failure to launchOnChannel.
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
    public void onStart() {
        // Events are dropped, not queued, while the owner has no listener.
        if (ShareManager.getListener(this.owner) != null) {
            ShareManager.getListener(this.owner).launch(this.shareId, this.shareContent);
        }
    }

    @Override
    public void onComplete() {
        if (ShareManager.getListener(this.owner) != null) {
            ShareManager.getListener(this.owner).launchAlternate(this.shareId, this.shareContent);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (ShareManager.getListener(this.owner) != null) {
            ShareManager.getListener(this.owner).launchOnChannel(this.shareId, errorCode, this.shareContent, message);
        }
    }
}
