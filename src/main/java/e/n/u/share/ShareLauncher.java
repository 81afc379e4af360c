/*
 * Listener for share results; each event carries the share type code and the shared content.
 */
package e.n.u.share;

import com.tencent.qqlive.share.ShareContent;

public interface ShareLauncher {
    void onShareSuccess(int shareType, ShareContent shareContent);

    void onShareCancel(int shareType, ShareContent shareContent);

    void onShareFailure(int shareType, int errorCode, ShareContent shareContent, String msg);
}
