package e.n.u.share;

import com.tencent.qqlive.share.ShareContent;

public interface ShareLauncher {
    void launch(int requestId, ShareContent shareContent);

    void launchAlternate(int requestId, ShareContent shareContent);

    /**
     * ShareCallbackForwarder passes a failure's error code in the channel argument.
     */
    void launchOnChannel(int requestId, int channel, ShareContent shareContent, String msg);
}
